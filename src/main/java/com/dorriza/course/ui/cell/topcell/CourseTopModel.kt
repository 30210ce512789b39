/*
 * Loads the filter options for a course list header: a flat lecturer list and a two-level category
 * tree, each published through a MutableLiveData. It also fetches recommended courses and hands
 * them to a callback. Each loader makes its repository calls inside launchApi. On a non-SUCCESS
 * status it passes the response message, or "" if there is none, to dispatchToast and stops. Both
 * option lists begin with a selected "all" entry, so that choice is preselected. The trailing
 * fields hold selection and paging state that callers read and write; nothing in this class
 * changes them.
 */
package com.dorriza.course.ui.cell.topcell

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dorriza.base.ktx.resString
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.course.R
import com.dorriza.course.api.CourseRepo
import com.dorriza.course.model.Course
import com.dorriza.course.model.Option
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CourseTopModel @Inject constructor(app: Application, private val repo: CourseRepo) :
    UIViewModel(app) {
    val lecturers = MutableLiveData<List<Option>>()
    /**
     * Returns the same LiveData object as the lecturers field, not a copy.
     */
    fun getLecturerOptions() = lecturers
    fun loadLecturers() {
        launchApi(body = {
            val resp = repo.lecturerList()
            if (resp.status != SUCCESS) {
                dispatchToast(resp.message ?: "")
                return@launchApi
            }
            val lecturers = arrayListOf<Option>()
            lecturers.add(Option("all", baseApp.resString(R.string.course_all)).apply {
                isSelect = true
            })
            resp.data?.map {
                // The numeric id becomes the option key as a string. A null name becomes an empty
                // label.
                Option(it.id.toString(), it.name ?: "")
            }?.apply {
                lecturers.addAll(this)
            }
            getLecturerOptions().value = lecturers
        })
    }


    val categories = MutableLiveData<List<Option>>()
    fun getCategoryOptions() = categories
    fun loadCategories() {
        launchApi(body = {
            val resp = repo.getTopList()
            if (resp.status != SUCCESS) {
                dispatchToast(resp.message ?: "")
                return@launchApi
            }
            val categories = arrayListOf<Option>()
            categories.add(Option("all", "").apply {
                childOption = listOf(Option("all", baseApp.resString(R.string.course_all)).apply {
                    isSelect = true
                })
            })
            // 逐个加载顶级分类的子分类
            resp.data?.forEach {
                val childResp = repo.getChildList(it.code ?: "")
                if (childResp.status == SUCCESS) {
                    val childOption = childResp.data?.map { c ->
                        Option(c.code ?: "", c.name ?: "")
                    } ?: emptyList()
                    val option = Option(it.code ?: "", it.name ?: "")
                    option.childOption = childOption
                    categories.add(option)
                } else {
                    // A failed child request drops only that category. The loop goes on with the
                    // rest.
                    dispatchToast(childResp.message ?: "")
                }
            }
            getCategoryOptions().value = categories
        })
    }

    /**
     * body runs only on success, and null data is turned into an empty list. On failure the
     * callback is never called.
     */
    fun loadRecommendList(body: (List<Course>) -> Unit) {
        launchApi(body = {
            val resp = repo.getRecommends()
            if (resp.status == SUCCESS) {
                body.invoke(resp.data ?: emptyList())
            } else {
                dispatchToast(resp.message ?: "")
            }
        })
    }

    /**
     * Not read or written inside this class.
     */
    var selectedLecturerIds = emptyArray<String>()
    var selectedCategoryCodes = emptyArray<String>()
    var firstLoad = true
    var page = 0


}
