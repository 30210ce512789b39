/*
 * Declares the call that fills the injected fields of an IntegralFragment.
 */
package com.dorriza.pcba.operation.integral;

public interface IntegralFragment_GeneratedInjector {
  void injectIntegralFragment(IntegralFragment uiFragmentIntegral);
}
