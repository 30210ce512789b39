/*
 * Contract that the Hilt component object must implement so FeedbackFragment can be injected.
 */
package com.dorriza.appimpl.ui.fragment.setting.feedback;

public interface FeedbackFragment_GeneratedInjector {
  void injectFeedbackFragment2(FeedbackFragment fragment);
}
