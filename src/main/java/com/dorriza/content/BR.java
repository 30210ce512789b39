package com.dorriza.content;

public class BR {
  /**
   * Id 0 stands for every bound property changing at once.
   */
  public static final int _all = 0;

  /**
   * The list-row variable, the same id in every module (the ui adapters set it).
   */
  public static final int item = 29;

  public static final int user = 30;

  public static final int createTime = 31;

  public static final int style = 32;

  public static final int content = 33;
}
