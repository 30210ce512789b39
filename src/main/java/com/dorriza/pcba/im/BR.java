/*
 * Holds the data binding variable id that the notice binding compares against in setVariable.
 */
package com.dorriza.pcba.im;

public class BR {
  public static final int notice = 29;
}
