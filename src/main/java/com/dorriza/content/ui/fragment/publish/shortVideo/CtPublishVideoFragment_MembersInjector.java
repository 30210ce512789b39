/*
 * Static setters put an UploadManager into userRepo and a TopicDecor into topicDecor on a
 * CtPublishVideoFragment by plain assignment, with no null check; the private constructor blocks
 * instances.
 */
package com.dorriza.content.ui.fragment.publish.shortVideo;

import com.dorriza.base.power.upload.UploadManager;
import com.dorriza.content.model.TopicDecor;

/**
 * Sets CtPublishVideoFragment's injected fields.
 */
public final class CtPublishVideoFragment_MembersInjector {
  private CtPublishVideoFragment_MembersInjector() {
  }

  public static void injectUserRepo(CtPublishVideoFragment instance, UploadManager userRepo) {
    instance.userRepo = userRepo;
  }

  public static void injectTopicDecor(CtPublishVideoFragment instance, TopicDecor topicDecor) {
    instance.topicDecor = topicDecor;
  }
}
