/*
 * Declares the injection entry point that fills a CourseFragment's dependencies.
 */
package com.dorriza.appimpl.ui.fragment.course;

public interface CourseFragment_GeneratedInjector {
  void injectCourseFragment(CourseFragment courseFragment);
}
