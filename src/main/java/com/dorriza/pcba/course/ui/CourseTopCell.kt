/*
 * Routes "/course/course-top-cell" to a Hilt-injected cell that adds nothing to its base.
 */
package com.dorriza.pcba.course.ui

import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/course/course-top-cell")
class CourseTopCell : Hilt_CourseTopCell()
