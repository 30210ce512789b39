/*
 * Shows a paged course list whose filters come from the fragment arguments and from "option"
 * events. Both sources go through CourseModel.applyArguments. Each row opens its course page by
 * id, and rows flagged isMy also link their action view to the order page. onResume calls
 * refreshData every time the screen comes back, so the list reloads even when no filter changed.
 * An extra overlay view is shown or hidden by "showPopup" events.
 */
package com.dorriza.course.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.navigateByType
import com.dorriza.base.ktx.observeEvent
import com.dorriza.base.ktx.onClick
import com.dorriza.course.R
import com.dorriza.course.databinding.CourseListOtherViewBinding
import com.dorriza.course.model.Course
import dagger.hilt.android.AndroidEntryPoint

/**
 * * <pre>
 * <Description> 课程列表页，根据筛选条件展示课程列表
 * </pre>
 */
@AndroidEntryPoint
open class CourseListFragment : Hilt_CourseListFragment<Course>() {
    private val courseModel: CourseModel by viewModels()

    override fun initExtra(extra: Bundle) {
        super.initExtra(extra)
        // Filters are set here from the arguments, so the first loadPageData call already uses
        // them.
        courseModel.applyArguments(extra)
    }

    /**
     * Every row uses the same layout, whatever spanCount is.
     */
    override fun getItemLayout(spanCount: Int, course: Course): Int {
        return R.layout.course_view_item
    }

    override fun onBindData(binding: ViewDataBinding?, data: Course, position: Int) {
        super.onBindData(binding, data, position)
        binding?.root?.onClick {
            navigateByType("/pages/course/course/cr-course-page?id=${data.id}", "inner_uni")
        }
        // If the layout has no action view, only the row click is wired.
        val view = binding?.root?.findViewById<View>(R.id.action)
        // 我的课程：操作按钮跳转到订单页
        if (data.isMy && view != null) {
            view.onClick {
                navigateByType("/pages/course/order/cr-course-order-page?ids=${data.courseBuyIds}", "inner_uni")
            }
        }
    }

    /**
     * pageSize is not passed on; the repository call takes only the page number.
     */
    override fun loadPageData(page: Int, pageSize: Int) = courseModel.loadCourses(page)

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        observeEvent("option") {
            // Filters must be applied before refreshData so that the reload sees them.
            courseModel.applyArguments(it)
            refreshData()
        }
    }

    override fun onCreateOther(parent: ViewGroup?): View? {
        val binding = CourseListOtherViewBinding.inflate(layoutInflater, parent, false)
        observeEvent("showPopup") {
            // A missing "isShow" key reads as false, which hides the background.
            val show = it.getBoolean("isShow")
            binding.background.visibility = if (show) View.VISIBLE else View.GONE
        }
        return binding.root
    }

}
