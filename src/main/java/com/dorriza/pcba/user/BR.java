package com.dorriza.pcba.user;

public class BR {
  /**
   * Id 0 stands for every bound property changing at once.
   */
  public static final int _all = 0;

  public static final int clickHandler = 1;

  public static final int model = 2;

  public static final int user = 3;
}
