package com.dorriza.content.ui.fragment.content.shortVideo;

/**
 * The fragment's component is cast to this to inject a CtShortVideoStreamFragment.
 */
public interface CtShortVideoStreamFragment_GeneratedInjector {
  void injectCtShortVideoStreamFragment(CtShortVideoStreamFragment ctShortVideoStreamFragment);
}
