package com.dorriza.content.ui.fragment.publish.shortVideo;

/**
 * The fragment's component is cast to this to inject a CtPublishVideoFragment.
 */
public interface CtPublishVideoFragment_GeneratedInjector {
  void injectCtPublishVideoFragment2(CtPublishVideoFragment ctPublishVideoFragment);
}
