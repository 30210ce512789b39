/*
 * Declares injectMoreDialog2, which fills a MoreDialog's members.
 */
package com.dorriza.pcba.ui.dialog;

public interface MoreDialog_GeneratedInjector {
  void injectMoreDialog2(MoreDialog moreDialog);
}
