/*
 * Declares the call that fills the injected fields of a QaQuitDialog.
 */
package com.dorriza.pcba.operation.dialog;

public interface QaQuitDialog_GeneratedInjector {
  void injectQaQuitDialog(QaQuitDialog uiQaQuitDialog);
}
