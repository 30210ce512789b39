/*
 * Supplies the CourseTopModel map key both statically and through Provider.get, throwing through
 * Dagger's check if the key is null.
 */
package com.dorriza.course.ui.cell.topcell;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseTopModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    String key = CourseTopModel_HiltModules$KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }
}
