/*
 * Styles the course list's rows and layout according to the "location" argument. onItemBind runs
 * after the parent binds each row. It first shows the divider, then picks a background by
 * position: a top-rounded drawable for the first row, a bottom-rounded drawable for the last row
 * with its divider hidden, and a flat colour for rows in between. For "mine", the end rows also
 * use the flat colour. onCreateContentView pads and insets the RecyclerView only when location is
 * not "mine".
 */
package com.dorriza.pcba.course.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.utils.dp2px
import com.dorriza.course.R
import com.dorriza.course.model.Course
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/course/course-list-page")
class CourseListFragment : Hilt_CourseListFragment() {

    override fun onItemBind(
        binding: ViewDataBinding?,
        data: Course,
        index: Int,
    ) {
        super.onItemBind(binding, data, index)
        var line: View? = null
        if (binding != null) {
            line = binding.root.findViewById<View>(R.id.line)
        }
        if (line != null) {
            line.visibility = View.VISIBLE
        }

        // The "mine" type uses the flat backgroundSub colour, while other types get rounded top
        // and bottom drawables. With itemCount 1, index 0 matches this branch first, so it gets
        // only top corners.
        if (index == 0) {
            val resource =
                if(arguments?.getString("location") == "mine") com.dorriza.ui.R.color.backgroundSub else R.drawable.course_top_half_radius_12
            if (binding != null) {
                binding.root.setBackgroundResource(resource)
            }
        } else if (index == (getRecyclerView()?.adapter?.itemCount ?: 0) - 1) {
            val resource =
                if(arguments?.getString("location") == "mine") com.dorriza.ui.R.color.backgroundSub else R.drawable.course_bottom_half_radius_12
            if (binding != null) {
                binding.root.setBackgroundResource(resource)
            }
            if (line != null) {
                line.visibility = View.GONE
            }
        } else {
            if (binding != null) {
                binding.root.setBackgroundResource(com.dorriza.ui.R.color.backgroundSub)
            }
        }
    }

    override fun onCreateContentView(
        view: ViewGroup,
        savedInstanceState: Bundle?,
    ) {
        super.onCreateContentView(view, savedInstanceState)
        if (arguments?.getString("location") != "mine") {
            val list = getRecyclerView()
            if (list != null) {
                list.setPadding(0, dp2px(20), 0, dp2px(50))
                // Turning off clipping lets rows scroll through the 20dp top and 50dp bottom
                // padding instead of being cut off at the padded edge.
                list.clipToPadding = false
                val params = (list.layoutParams as ViewGroup.MarginLayoutParams)
                params.marginStart = dp2px(13)
                params.marginEnd = dp2px(13)
                list.layoutParams = params
            }
        }
    }

}
