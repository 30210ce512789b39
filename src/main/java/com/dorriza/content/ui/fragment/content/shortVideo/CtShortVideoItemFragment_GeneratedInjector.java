package com.dorriza.content.ui.fragment.content.shortVideo;

/**
 * The fragment's component is cast to this to inject a CtShortVideoItemFragment.
 */
public interface CtShortVideoItemFragment_GeneratedInjector {
  void injectCtShortVideoItemFragment(CtShortVideoItemFragment ctShortVideoItemFragment);
}
