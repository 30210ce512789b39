/*
 * Members injector for FeedBackFragment: injectMembers takes an UploadManager from the provider
 * and stores it in the fragment's manager field through injectMUserRepo.
 */
package com.dorriza.app.ui.fragment.feedback;

import com.dorriza.base.power.upload.UploadManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedBackFragment_MembersInjector implements MembersInjector<FeedBackFragment> {
  private final Provider<UploadManager> managerProvider;

  public FeedBackFragment_MembersInjector(Provider<UploadManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<FeedBackFragment> create(Provider<UploadManager> managerProvider) {
    return new FeedBackFragment_MembersInjector(managerProvider);
  }

  @Override
  public void injectMembers(FeedBackFragment instance) {
    // Calls get() on each injection; whether the instance is shared depends on the provider's
    // scope.
    injectMUserRepo(instance, managerProvider.get());
  }

  /**
   * Sets the fragment's UploadManager field (manager).
   */
  public static void injectMUserRepo(FeedBackFragment instance, UploadManager manager) {
    instance.manager = manager;
  }
}
