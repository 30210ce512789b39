/*
 * Provider wrapper for the SearchAddressModel key: get and provide both return that key after
 * checking that it is non-null.
 */
package com.dorriza.jbmap.ui;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchAddressModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    String key = SearchAddressModel_HiltModules$KeyModule.provideKey();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }
}
