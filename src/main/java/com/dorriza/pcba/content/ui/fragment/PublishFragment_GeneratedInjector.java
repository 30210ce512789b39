package com.dorriza.pcba.content.ui.fragment;

/**
 * Hilt_PublishFragment casts its component to this type to inject a PublishFragment.
 */
public interface PublishFragment_GeneratedInjector {
  void injectPublishFragment(PublishFragment publishFragment);
}
