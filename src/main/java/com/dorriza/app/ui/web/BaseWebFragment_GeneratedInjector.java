/*
 * Declares the one call that injects a BaseWebFragment's members.
 */
package com.dorriza.app.ui.web;

public interface BaseWebFragment_GeneratedInjector {
  void injectBaseWebFragment(BaseWebFragment baseWebFragment);
}
