/*
 * Declares the call that fills the injected fields of a QaListFragment.
 */
package com.dorriza.pcba.operation.qa;

public interface QaListFragment_GeneratedInjector {
  void injectQaListFragment(QaListFragment uiFragmentQaList);
}
