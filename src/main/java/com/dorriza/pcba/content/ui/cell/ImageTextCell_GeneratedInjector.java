/*
 * Contract the component implements; Hilt_ImageTextCell calls injectImageTextCell once, on attach.
 */
package com.dorriza.pcba.content.ui.cell;

public interface ImageTextCell_GeneratedInjector {
  void injectImageTextCell(ImageTextCell imageTextCell);
}
