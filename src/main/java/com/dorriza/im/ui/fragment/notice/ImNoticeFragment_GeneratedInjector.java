package com.dorriza.im.ui.fragment.notice;

/**
 * Hilt_ImNoticeFragment casts its component to this type before injecting itself.
 */
public interface ImNoticeFragment_GeneratedInjector {
  void injectImNoticeFragment(ImNoticeFragment imNoticeFragment);
}
