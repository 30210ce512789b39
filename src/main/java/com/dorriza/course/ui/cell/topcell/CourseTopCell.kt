/*
 * Builds a collapsible top cell for a course list, holding a banner/module cell, a horizontal row
 * of recommended courses and two filter buttons that open lecturer and category dropdown popups.
 * Tapping a button while the bar is not fully collapsed collapses it first and records the pending
 * popup in viewModel.page; onSlideOffset then shows that popup once the offset reaches 1. Each
 * popup stores its selection in the view model. When the selection changes or resets to "all", it
 * is broadcast as an "option" event. "showPopup" events are posted when a popup opens and after a
 * selection is made. Filter lists load on resume when empty, and recommendations load when the
 * content is created.
 */
package com.dorriza.course.ui.cell.topcell

import android.animation.ArgbEvaluator
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorriza.base.ktx.attachCell
import com.dorriza.base.ktx.cellDataBinding
import com.dorriza.base.ktx.click
import com.dorriza.base.ktx.navigateByType
import com.dorriza.base.ktx.postEvent
import com.dorriza.base.ktx.resColor
import com.dorriza.base.ui.cell.BaseCell
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.base.utils.dp2px
import com.dorriza.course.R
import com.dorriza.course.databinding.CourseCellTopBinding
import com.dorriza.course.model.Course
import com.dorriza.course.ui.popup.CategoryPopupDialog
import com.dorriza.course.ui.popup.LecturerPopupDialog
import dagger.hilt.android.AndroidEntryPoint
import com.dorriza.ui.R as UiR

/**
 * Hilt generates the Hilt_CourseTopCell superclass, so the annotation and that superclass must
 * change together.
 */
@AndroidEntryPoint
open class CourseTopCell : Hilt_CourseTopCell() {
    val viewModel: CourseTopModel by viewModels()

    override fun getBarHeight(): Int {
        return dp2px(50)
    }

    override fun onSlideOffset(offset: Float) {
        super.onSlideOffset(offset)
        // Offset 0 gives the background color, 1 gives backgroundSub, and 0.5 gives a halfway
        // blend of each ARGB channel; ArgbEvaluator returns Any, so the cast to Int is required.
        val color = ArgbEvaluator().evaluate(
            offset,
            resColor(this, UiR.color.background),
            resColor(this, UiR.color.backgroundSub)
        ) as Int
        binding.root.setBackgroundColor(color)
        // firstLoad stays true at every offset short of fully collapsed, so the click handlers
        // collapse the bar instead of showing the popup straight away.
        viewModel.firstLoad = offset != 1f
        // Once the bar is fully collapsed, open the popup that was requested before collapsing
        if (offset == 1f) {
            // page 1 means the lecturer popup is pending and 2 means the category popup; a
            // selection in either popup sets page back to 0, and a null dialog shows nothing.
            if (viewModel.page == 1) {
                lecturerDialog?.showAsDropDown(binding.lecturer)
            } else if (viewModel.page == 2) {
                categoryDialog?.showAsDropDown(binding.category)
            }
        }
    }


    private val bindingDelegate = cellDataBinding<CourseCellTopBinding>(R.layout.course_cell_top)
    /**
     * Holds the bundle from setExtra, which is passed to the banner cell in onCreateContent; it is
     * still null there if setExtra has not run yet.
     */
    private var extra: Bundle? = null
    /**
     * A new instance is assigned on every button click, so an earlier popup object is replaced
     * rather than reused.
     */
    var categoryDialog: CategoryPopupDialog? = null
    var lecturerDialog: LecturerPopupDialog? = null


    private fun createCategoryDialog() {
        // The callback receives the whole category tree. Selected codes are gathered from the
        // child options of every category, so two categories with one selected child each give two
        // codes.
        categoryDialog = CategoryPopupDialog(this) {
            setDatas(viewModel.categories)
            setOnSelected {
                viewModel.page = 0
                val codes = it.toList().map {
                    it.childOption
                }.flatten().filter {
                    it.isSelect
                }.map {
                    it.code
                }
                val toMutableList = it.toList()
                viewModel.categories.value = toMutableList
                // A lone "all" code clears the stored category selection and posts only the other
                // filter. It then re-marks the first child of the first category, so "all" stays
                // selected in the list just stored.
                if (codes.size == 1 && codes[0] == "all") {
                    postEvent(
                        "option",
                        bundleOf(
                            "lecturerIds" to viewModel.selectedCategoryCodes
                        )
                    )
                    viewModel.selectedLecturerIds = arrayOf()
                    viewModel.categories.value?.get(0)?.childOption?.get(0)?.isSelect = true

                } else if (!viewModel.selectedLecturerIds.contentEquals(codes.toTypedArray())) {
                    // The "lecturerIds" key takes selectedCategoryCodes, which the lecturer popup
                    // fills, so the event carries the stored lecturer selection together with the
                    // new category codes.
                    postEvent(
                        "option",
                        bundleOf(
                            "lecturerIds" to viewModel.selectedCategoryCodes,
                            "categoryCodes" to codes.toTypedArray(),

                            )
                    )
                    viewModel.selectedLecturerIds = codes.toTypedArray()
                } else {
                    viewModel.selectedLecturerIds = codes.toTypedArray()
                }
                // Restores the button's closed look by undoing the rotation and tint applied on
                // click, then posts that the popup is no longer shown.
                binding.categoryIcon.animate().rotation(0f).setDuration(300)
                binding.categoryIcon.imageTintList = null
                binding.category.setTextColor(resColor(this@CourseTopCell, UiR.color.primaryText))
                postEvent("showPopup", bundleOf("isShow" to false))
            }
        }


    }


    val binding: CourseCellTopBinding
        get() = bindingDelegate.value as CourseCellTopBinding
    val recommendAdapter: RecycleAdapter<Course> =
        object : RecycleAdapter<Course>() {
            override fun getItemLayoutId(position: Int, data: Course): Int {
                return R.layout.course_view_simple_item
            }

            // Each row opens the course page for its own id through the "inner_uni" navigation
            // type.
            override fun onBindData(binding: ViewDataBinding, data: Course, position: Int) {
                super.onBindData(binding, data, position)
                binding.root?.click {
                    navigateByType("/pages/course/course/cr-course-page?id=${data.id}", "inner_uni")
                }
            }
        }

    private fun loadRecommendData() {
        // The callback replaces the adapter's list contents in place and then refreshes, so the
        // row shows only the latest result.
        viewModel.loadRecommendList() {
            recommendAdapter.getDataList().clear()
            recommendAdapter.getDataList().addAll(it)
            recommendAdapter.refresh()
        }
    }

    private fun createLecturerDialog() {
        lecturerDialog = LecturerPopupDialog(this) {
            setDatas(viewModel.lecturers)
            setOnSelected {
                viewModel.page = 0
                // Lecturer options form a flat list, so selected codes are read directly, without
                // the flattening used for categories.
                val lecturerIds = it.toList().filter {
                    it.isSelect
                }.map {
                    it.code
                }
                val toMutableList = it.toList()
                viewModel.lecturers.value = toMutableList
                // Mirrors the category branch: "all" clears selectedCategoryCodes, posts only the
                // other filter and re-marks the first lecturer entry.
                if (lecturerIds.size == 1 && lecturerIds[0] == "all") {
                    postEvent(
                        "option",
                        bundleOf(
                            "categoryCodes" to viewModel.selectedLecturerIds
                        )
                    )
                    viewModel.selectedCategoryCodes = arrayOf()
                    viewModel.lecturers.value?.get(0)?.isSelect = true

                } else if (!viewModel.selectedCategoryCodes.contentEquals(lecturerIds.toTypedArray())) {
                    postEvent(
                        "option",
                        bundleOf(
                            "lecturerIds" to lecturerIds.toTypedArray(),
                            "categoryCodes" to viewModel.selectedLecturerIds,

                            )
                    )
                    viewModel.selectedCategoryCodes = lecturerIds.toTypedArray()
                } else {
                    viewModel.selectedCategoryCodes = lecturerIds.toTypedArray()

                }
                binding.lecturerIcon.animate().rotation(0f).setDuration(300)
                binding.lecturerIcon.imageTintList = null
                binding.lecturer.setTextColor(resColor(this@CourseTopCell, UiR.color.primaryText))
                postEvent("showPopup", bundleOf("isShow" to false))
            }
        }

    }

    override fun onCreateContent(rootView: View, savedInstanceState: Bundle?) {

        // Attaches the banner/module cell by route and hands it the stored extra. Once loaded, its
        // view is added to the bannerAndModule container; a null view is skipped.
        attachCell<BaseCell>("/app/banner-module-cell") { it.with(extra) }?.loadView { view ->
            view?.let { binding.bannerAndModule.addView(it) }
        }

        binding.recommendList.apply {
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = recommendAdapter
        }
        // The popup is built before the branch, so onSlideOffset has an instance to show after the
        // collapse. The highlight and the "showPopup" event apply in both cases.
        binding.lecturer.click {
            createLecturerDialog()
            // Collapse the bar first; the popup is shown once the offset reaches 1
            if (viewModel.firstLoad) {
                collapseAppBar()
                viewModel.page = 1
            } else {
                lecturerDialog?.showAsDropDown(binding.lecturer)

            }
            postEvent("showPopup", bundleOf("isShow" to true))
            binding.lecturerIcon.animate().rotation(180f).setDuration(300)
            binding.lecturerIcon.imageTintList =
                ColorStateList.valueOf(resColor(this, R.color.course_un_free_but_color))
            binding.lecturer.setTextColor(resColor(this, R.color.course_un_free_but_color))
        }
        binding.category.click {
            createCategoryDialog()

            if (viewModel.firstLoad) {
                collapseAppBar()
                viewModel.page = 2
            } else {
                categoryDialog?.showAsDropDown(binding.category)

            }
            postEvent("showPopup", bundleOf("isShow" to true))
            binding.categoryIcon.animate().rotation(180f).setDuration(300)
            binding.categoryIcon.imageTintList =
                ColorStateList.valueOf(resColor(this, R.color.course_un_free_but_color))
            binding.category.setTextColor(resColor(this, R.color.course_un_free_but_color))
        }
        loadRecommendData()

    }

    override fun onResume() {
        super.onResume()
        // Loads a list only when it is null or empty, so returning to the cell does not refetch
        // filters that are already loaded.
        if (viewModel.categories.value == null || viewModel.categories.value?.isEmpty() == true) {
            viewModel.loadCategories()
        }

        if (viewModel.lecturers.value == null || viewModel.lecturers.value?.isEmpty() == true) {
            viewModel.loadLecturers()
        }
    }

    /**
     * Keeps the bundle for onCreateContent after the base class has handled it.
     */
    override fun setExtra(extra: Bundle) {
        super.setExtra(extra)
        this.extra = extra
    }
}
