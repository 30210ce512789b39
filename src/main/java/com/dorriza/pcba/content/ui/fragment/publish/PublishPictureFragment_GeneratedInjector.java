/*
 * Declares the method that injects dependencies into a PublishPictureFragment.
 */
package com.dorriza.pcba.content.ui.fragment.publish;

public interface PublishPictureFragment_GeneratedInjector {
  void injectPublishPictureFragment2(PublishPictureFragment publishPictureFragment);
}
