package com.dorriza.pcba.im.ui.fragment;

/**
 * Hilt_NoticeFragment casts its component to this type before injecting itself.
 */
public interface NoticeFragment_GeneratedInjector {
  void injectNoticeFragment(NoticeFragment fragment);
}
