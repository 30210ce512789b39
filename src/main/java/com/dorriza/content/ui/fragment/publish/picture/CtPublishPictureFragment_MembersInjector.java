/*
 * Static setters put an UploadManager into userRepo and a TopicDecor into topicDecor on a
 * CtPublishPictureFragment by plain assignment, with no null check; the private constructor blocks
 * instances.
 */
package com.dorriza.content.ui.fragment.publish.picture;

import com.dorriza.base.power.upload.UploadManager;
import com.dorriza.content.model.TopicDecor;

/**
 * Sets CtPublishPictureFragment's injected fields.
 */
public final class CtPublishPictureFragment_MembersInjector {
  private CtPublishPictureFragment_MembersInjector() {
  }

  public static void injectUserRepo(CtPublishPictureFragment instance, UploadManager userRepo) {
    instance.userRepo = userRepo;
  }

  public static void injectTopicDecor(CtPublishPictureFragment instance, TopicDecor topicDecor) {
    instance.topicDecor = topicDecor;
  }
}
