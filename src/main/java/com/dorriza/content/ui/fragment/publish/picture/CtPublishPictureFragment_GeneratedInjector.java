package com.dorriza.content.ui.fragment.publish.picture;

/**
 * The fragment's component is cast to this to inject a CtPublishPictureFragment.
 */
public interface CtPublishPictureFragment_GeneratedInjector {
  void injectCtPublishPictureFragment2(CtPublishPictureFragment ctPublishPictureFragment);
}
