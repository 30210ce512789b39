/*
 * Declares the method that injects dependencies into a PublishVideoFragment.
 */
package com.dorriza.pcba.content.ui.fragment.publish;

public interface PublishVideoFragment_GeneratedInjector {
  void injectPublishVideoFragment2(PublishVideoFragment publishVideoFragment);
}
