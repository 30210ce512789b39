/*
 * Declares the callback the Hilt component uses to inject CourseListFragment.
 */
package com.dorriza.course.ui.fragment;

public interface CourseListFragment_GeneratedInjector {
  void injectCourseListFragment(CourseListFragment fragment);
}
