/*
 * Declares the call that fills the injected fields of a QaEditFragment.
 */
package com.dorriza.pcba.operation.qa;

public interface QaEditFragment_GeneratedInjector {
  void injectQaEditFragment(QaEditFragment uiFragmentSettingQaEdit);
}
