/*
 * Integer ids that bindings compare in setVariable and change callbacks.
 */
package com.dorriza.finance;

public class BR {
  public static final int defaultId = 0;

  public static final int recordId = 29;

  public static final int withdrawModelId = 33;
}
