package com.dorriza.course.ui.fragment;

public final class CourseModel_HiltModules$KeyModule {
  // Map key under which the view model is registered
  public static String provide() {
    // Holds the fully qualified name of CourseModel. It has to change if that class is renamed or
    // moved.
    return "com.dorriza.course.ui.fragment.CourseModel";
  }
}
