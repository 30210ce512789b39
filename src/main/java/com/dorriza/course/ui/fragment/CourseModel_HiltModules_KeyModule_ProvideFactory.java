/*
 * Supplies the CourseModel map key through a Provider, using Dagger's check to throw if the key is
 * null.
 */
package com.dorriza.course.ui.fragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    String key = CourseModel_HiltModules$KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }
}
