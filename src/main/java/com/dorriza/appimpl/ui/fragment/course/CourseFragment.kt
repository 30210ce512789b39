/*
 * Serves the course page at /app/course-page, naming its top cell and its pages by ARouter path.
 */
package com.dorriza.appimpl.ui.fragment.course

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.ktx.createFragment

@Route(
    path = "/app/course-page"
)
class CourseFragment : Hilt_CourseFragment() {
    /**
     * The arguments are ignored, so every instance shows /course/course-top-cell.
     */
    override fun getTopCellPath(arguments: Bundle?): String {
        return "/course/course-top-cell"
    }

    /**
     * Every position asks createFragment for the same list-page path.
     */
    override fun createPageFragment(position: Int): Fragment? {
        return createFragment("/course/course-list-page")
    }
}
