/*
 * Fixed integer ids for the binding variables primaryText and secondaryText.
 */
package com.dorriza.base;

public class BR {
  public static final int _all = 0;

  public static final int primaryText = 1;

  public static final int secondaryText = 2;
}
