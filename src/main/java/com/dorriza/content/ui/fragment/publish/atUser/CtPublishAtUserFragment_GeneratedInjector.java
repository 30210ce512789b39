package com.dorriza.content.ui.fragment.publish.atUser;

/**
 * The fragment's component is cast to this to inject a CtPublishAtUserFragment.
 */
public interface CtPublishAtUserFragment_GeneratedInjector {
  void injectCtPublishAtUserFragment(CtPublishAtUserFragment ctPublishAtUserFragment);
}
