/*
 * Declares the call that fills the injected fields of a QaOptionEditFragment.
 */
package com.dorriza.pcba.operation.qa;

public interface QaOptionEditFragment_GeneratedInjector {
  void injectQaOptionEditFragment(QaOptionEditFragment uiFragmentSettingQaOptionEdit);
}
