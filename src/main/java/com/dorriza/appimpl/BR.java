package com.dorriza.appimpl;

public class BR {
  /**
   * Id 0 stands for every bound property changing at once.
   */
  public static final int _all = 0;

  /**
   * The tab item variables: the same id as com.dorriza.ui.BR.i, which tab hosts set.
   */
  public static final int tab = 1;

  public static final int bitsToSet = 1;

  public static final int model = 4;

  public static final int liked = 5;

  public static final int collected = 6;
}
