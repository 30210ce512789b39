package com.dorriza.ui;

public class BR {
  /**
   * Id 0 stands for every bound property changing at once.
   */
  public static final int _all = 0;

  public static final int i = 1;

  public static final int navData = 2;

  /**
   * The list-item variable id (base adapters set the item under 29).
   */
  public static final int image = 29;
}
