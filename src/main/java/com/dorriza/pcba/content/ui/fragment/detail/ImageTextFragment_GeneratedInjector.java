package com.dorriza.pcba.content.ui.fragment.detail;

public interface ImageTextFragment_GeneratedInjector {
  /**
   * Hilt_ImageTextFragment casts its component to this type to inject an ImageTextFragment.
   */
  void injectImageTextFragment(ImageTextFragment imageTextFragment);
}
