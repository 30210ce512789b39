package com.dorriza.course.ui.cell.topcell;

public final class CourseTopModel_HiltModules$KeyModule {
  // Map key under which the view model is registered
  public static String provide() {
    // Holds the fully qualified name of CourseTopModel. It has to change if that class is renamed
    // or moved.
    return "com.dorriza.course.ui.cell.topcell.CourseTopModel";
  }
}
