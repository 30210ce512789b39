/*
 * Declares the call that fills the injected fields of a QaAnswerDialog.
 */
package com.dorriza.pcba.operation.dialog;

public interface QaAnswerDialog_GeneratedInjector {
  void injectQaAnswerDialog(QaAnswerDialog uiQaAnswerDialog);
}
