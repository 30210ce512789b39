/*
 * Contract the component implements; Hilt_ColumnOtherCell calls injectColumnOtherCell once, on
 * attach.
 */
package com.dorriza.pcba.content.ui.cell;

public interface ColumnOtherCell_GeneratedInjector {
  void injectColumnOtherCell(ColumnOtherCell columnOtherCell);
}
