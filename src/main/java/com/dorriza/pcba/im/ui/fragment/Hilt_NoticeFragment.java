package com.dorriza.pcba.im.ui.fragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of NoticeFragment. Its parent is already a Hilt fragment (component, wrapped context, attach), so
 * only the injection is its own: once, through this fragment's injector.
 */
public abstract class Hilt_NoticeFragment extends com.dorriza.im.ui.fragment.notice.ImNoticeFragment {
  public boolean injected2 = false;

  @Override
  public void inject() {
    if (!injected2) {
      injected2 = true;
      ((NoticeFragment_GeneratedInjector) generatedComponent()).injectNoticeFragment(UnsafeCasts.<NoticeFragment>unsafeCast(this));
    }
  }
}
