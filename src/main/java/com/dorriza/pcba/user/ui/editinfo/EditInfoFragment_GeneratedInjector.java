package com.dorriza.pcba.user.ui.editinfo;

/**
 * Hilt_EditInfoFragment casts its component to this type before injecting itself.
 */
public interface EditInfoFragment_GeneratedInjector {
  void injectEditInfoFragment2(EditInfoFragment editInfoFragment);
}
