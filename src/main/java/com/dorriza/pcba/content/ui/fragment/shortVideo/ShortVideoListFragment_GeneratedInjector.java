/*
 * Declares the single method that injects a ShortVideoListFragment's dependencies.
 */
package com.dorriza.pcba.content.ui.fragment.shortVideo;

public interface ShortVideoListFragment_GeneratedInjector {
  void injectShortVideoListFragment(ShortVideoListFragment shortVideoListFragment);
}
