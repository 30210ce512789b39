/*
 * Declares the injection entry point that fills a WebFragment's dependencies.
 */
package com.dorriza.appimpl.ui.fragment;

public interface WebFragment_GeneratedInjector {
  void injectWebFragment(WebFragment webFragment);
}
