/*
 * Holds the integer binding ids all, address and location.
 */
package com.dorriza.jbmap;

public class BR {
  public static final int all = 0;

  public static final int address = 29;

  public static final int location = 33;
}
