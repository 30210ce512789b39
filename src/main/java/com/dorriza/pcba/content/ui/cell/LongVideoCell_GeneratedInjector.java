/*
 * Contract the component implements; Hilt_LongVideoCell calls injectLongVideoCell once, on attach.
 */
package com.dorriza.pcba.content.ui.cell;

public interface LongVideoCell_GeneratedInjector {
  void injectLongVideoCell(LongVideoCell longVideoCell);
}
