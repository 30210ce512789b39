/*
 * Contract the component implements; Hilt_UserCell calls injectUserCell once, on attach.
 */
package com.dorriza.pcba.content.ui.cell;

public interface UserCell_GeneratedInjector {
  void injectUserCell(UserCell userCell);
}
