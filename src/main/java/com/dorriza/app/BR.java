package com.dorriza.app;

public class BR {
  /**
   * Id 0 stands for every bound property changing at once.
   */
  public static final int _all = 0;

  /**
   * The tab variable: the same id as com.dorriza.ui.BR.i, which TabLayoutViewPagerMediator sets.
   */
  public static final int i = 1;

  public static final int handler = 3;

  public static final int model = 4;

  /**
   * The list-item variable id (base adapters set the item under 29).
   */
  public static final int item = 29;
}
