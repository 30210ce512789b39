/*
 * Sets the fragment's userRepo field from a Provider of UploadManager. injectMembers asks the
 * provider for an instance on each call and passes it to injectUserRepo, which assigns the public
 * field directly.
 */
package com.dorriza.user.ui.fragment.edit;

import com.dorriza.base.power.upload.UploadManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserEditInfoFragment_MembersInjector implements MembersInjector<UserEditInfoFragment> {
  private final Provider<UploadManager> userRepoProvider;

  public UserEditInfoFragment_MembersInjector(Provider<UploadManager> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  public static MembersInjector<UserEditInfoFragment> create(Provider<UploadManager> userRepoProvider) {
    return new UserEditInfoFragment_MembersInjector(userRepoProvider);
  }

  @Override
  public void injectMembers(UserEditInfoFragment instance) {
    // A fresh get() on every injection. Whether it returns a shared instance depends on the
    // provider's binding.
    injectUserRepo(instance, userRepoProvider.get());
  }

  public static void injectUserRepo(UserEditInfoFragment instance, UploadManager userRepo) {
    instance.userRepo = userRepo;
  }
}
