/*
 * Component entry point that injects dependencies into a CourseListFragment.
 */
package com.dorriza.pcba.course.ui;

public interface CourseListFragment_GeneratedInjector {
  void injectCourseListFragment2(CourseListFragment courseMainFragment);
}
