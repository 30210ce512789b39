package com.dorriza.im;

public class BR {
  public static final int _all = 0;

  /**
   * The list-row variable: the same id in every module's BR.
   */
  public static final int item = 29;

  public static final int a = 30;

  public static final int session = 31;
}
