package com.dorriza.course;

/**
 * Binding variable ids for this module.
 */
public class BR {
  /**
   * A static final int is a compile-time constant, so it can be used in switch cases.
   */
  public static final int bindingVariableId = 29;
}
