/*
 * Provider of the FollowListModel key string. get delegates to the static provide, which reads the
 * key module's value and throws if it is null; the constant returned there never is.
 */
package com.dorriza.pcba.content.ui.fragment.list.follow;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowListModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    String key = FollowListModel_HiltModules$KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }
}
