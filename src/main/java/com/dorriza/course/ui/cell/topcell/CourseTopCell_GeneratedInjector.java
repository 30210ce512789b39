/*
 * Declares the callback the Hilt component uses to inject CourseTopCell.
 */
package com.dorriza.course.ui.cell.topcell;

public interface CourseTopCell_GeneratedInjector {
  void injectCourseTopCell(CourseTopCell cell);
}
