/*
 * Component entry point that injects dependencies into a CourseTopCell.
 */
package com.dorriza.pcba.course.ui;

public interface CourseTopCell_GeneratedInjector {
    void injectCourseTopCell2(CourseTopCell courseMainFragment);
}
