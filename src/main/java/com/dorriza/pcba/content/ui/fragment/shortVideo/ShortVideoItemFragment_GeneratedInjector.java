/*
 * Declares the single method that injects a ShortVideoItemFragment's dependencies.
 */
package com.dorriza.pcba.content.ui.fragment.shortVideo;

public interface ShortVideoItemFragment_GeneratedInjector {
  void injectShortVideoItemFragment2(ShortVideoItemFragment shortVideoItemFragment);
}
