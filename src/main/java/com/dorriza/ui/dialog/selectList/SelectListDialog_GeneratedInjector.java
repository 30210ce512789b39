package com.dorriza.ui.dialog.selectList;

/**
 * Hilt_SelectListDialog casts its component to this type before injecting itself.
 */
public interface SelectListDialog_GeneratedInjector {
  void injectSelectListDialog(SelectListDialog selectListDialog);
}
