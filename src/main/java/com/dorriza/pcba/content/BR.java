package com.dorriza.pcba.content;

public class BR {
  /**
   * Id 0 stands for every bound property changing at once.
   */
  public static final int _all = 0;

  /**
   * The list-row variable, the same id in every module (the ui adapters set it).
   */
  public static final int item = 29;

  public static final int style = 30;

  public static final int userInfo = 31;

  public static final int fragmentUserInfo = 32;

  public static final int count = 33;

  public static final int showEmpty = 34;
}
