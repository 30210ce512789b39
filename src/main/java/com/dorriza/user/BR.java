package com.dorriza.user;

public class BR {
  /**
   * Id 0 stands for every bound property changing at once.
   */
  public static final int _all = 0;

  /**
   * The list-item variable id (base adapters set the item under 29).
   */
  public static final int user = 29;
}
