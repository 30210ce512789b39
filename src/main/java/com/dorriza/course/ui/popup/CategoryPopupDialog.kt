/*
 * Shows option groups in a fixed-height vertical list, where each row binds one group's child
 * options to its own inner adapter. The LiveData passed to setDatas is observed once the content
 * is built, and each emission replaces the outer list. Taps toggle isSelect on child options, and
 * an option coded "all" excludes the rest. On dismiss, every group is handed to onSelected.
 */
package com.dorriza.course.ui.popup

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorriza.base.ktx.forEachBreakable
import com.dorriza.base.ktx.onClick
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.base.ui.adapter.simple.SimpleAdapter
import com.dorriza.base.utils.dp2px
import com.dorriza.course.R
import com.dorriza.course.databinding.CourseViewItemCategoryBinding
import com.dorriza.course.model.Option

/**
 * The base passes a BasePopupDialog receiver, so the block casts it back to reach this class's
 * setters.
 */
class CategoryPopupDialog(
    fragment: Fragment, layoutResId: Int = R.layout.course_recycler, init: CategoryPopupDialog.() -> Unit
) : BasePopupDialog(fragment.requireContext(), fragment, layoutResId, {
    (this as CategoryPopupDialog).init()
}) {

    private var datas: LiveData<List<Option>>? = null
    // This stays unset if setOnSelected is never called, and the dismiss listener checks
    // isInitialized before invoking it.
    private lateinit var onSelected: (Array<Option>) -> Unit

    override fun onCreateContentView(parent: View, owner: LifecycleOwner) {
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.recycler)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = dp2px(300)
        contentView.setBackgroundResource(com.dorriza.ui.R.color.backgroundSub)
        val oAdapter = object :
            RecycleAdapter<Option>() {

            override fun getItemLayoutId(position: Int, data: Option): Int {
                return R.layout.course_view_item_category
            }

            override fun onBindData(binding: ViewDataBinding, data: Option, viewType: Int) {
                super.onBindData(binding, data, viewType)
                val mBinding = binding as CourseViewItemCategoryBinding
                // Each bind creates a new inner adapter that holds only this group's children, so
                // which indexes into this group alone.
                val optionAdapter = object : SimpleAdapter<Option>() {
                    override fun getItemLayoutId(position: Int, viewType: Int): Int {
                        return R.layout.course_view_option_item
                    }
                }
                optionAdapter.dataList.clear()
                optionAdapter.addData(data!!.childOption)
                mBinding.categories.setOnItemClickListener { _, which ->
                    val item = optionAdapter.dataList[which]
                    if (item.code == "all") {
                        // "all" clears every other selection and closes the popup
                        getDataList().forEach {
                            it.childOption.forEach { o ->
                                o.isSelect = false
                            }
                        }
                        item.isSelect = true
                        dismiss()
                    } else {
                        // Any other option is flipped. The first selected "all" found across all
                        // groups is then unselected, and the outer list is refreshed once before
                        // breakLoop stops the scan.
                        item.isSelect = !item.isSelect
                        getDataList().forEachBreakable {
                            it.childOption.forEach { o ->
                                if (o.code == "all" && o.isSelect) {
                                    o.isSelect = false
                                    refresh()
                                    breakLoop()
                                }
                            }
                        }
                        // nothing selected any more: fall back to the first option
                        if (getDataList().mapNotNull {
                            it.childOption.find { o ->
                                o.isSelect
                            }
                        }.isEmpty()) {
                            // Example: groups [all, x] and [y] with only x selected. Tapping x
                            // again clears it, no group has a selected child, so all in the first
                            // group is reselected. This needs the first group to hold at least one
                            // child.
                            getDataList().get(0).childOption.get(0).isSelect = true
                            refresh()
                            return@setOnItemClickListener
                        }

                        optionAdapter.refresh()
                    }
                }
                mBinding.categories.setAdapter(optionAdapter)
            }
        }
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = oAdapter
        }
        datas?.observe(owner) {
            oAdapter.getDataList().clear()
            oAdapter.getDataList().addAll(it)
            // The outer refresh is posted to the content view, so it runs later on the main thread
            // rather than inside the observer callback.
            parent.post {
                oAdapter.refresh()
            }
        }
        setOnDismissListener {
            // Every group is handed back, not just the selected options, so readers must check
            // isSelect.
            if (::onSelected.isInitialized) onSelected.invoke(oAdapter.getDataList().toTypedArray())
        }

        recyclerView.onClick {

        }

        contentView.onClick {
            dismiss()
        }
    }

    fun setOnSelected(block: (Array<Option>) -> Unit) {
        onSelected = block
    }

    // This is read only in onCreateContentView, so it must be set inside the init block; calling
    // it later starts no observer.
    fun setDatas(datas: LiveData<List<Option>>) {
        this.datas = datas
    }

}
