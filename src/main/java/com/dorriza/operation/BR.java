package com.dorriza.operation;

public class BR {
  /**
   * Id 0 stands for every bound property changing at once.
   */
  public static final int _all = 0;

  public static final int answer = 1;

  public static final int answerText = 2;

  public static final int answered = 3;

  public static final int createTime = 4;

  public static final int model = 5;

  public static final int user = 6;

  /**
   * The list-item variable id (base adapters set the item under 29).
   */
  public static final int item = 29;
}
