/*
 * Contract the component implements; Hilt_CategoryCell calls injectCategoryCell once, on attach.
 */
package com.dorriza.pcba.content.ui.cell;

public interface CategoryCell_GeneratedInjector {
  void injectCategoryCell(CategoryCell categoryCell);
}
