/*
 * Shows a flat list of options as labels in a fixed-height popup, filled from the LiveData passed
 * to setDatas and observed once the content is built. Taps toggle isSelect with the same "all" and
 * fallback rules as the category popup. Dismissing hands every option to the optional onSelected
 * callback.
 */
package com.dorriza.course.ui.popup

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.databinding.ViewDataBinding
import com.dorriza.base.ktx.onClick
import com.dorriza.base.ui.adapter.simple.SimpleAdapter
import com.dorriza.base.utils.dp2px
import com.dorriza.course.R
import com.dorriza.course.model.Option
import com.dorriza.ui.widget.LabelLayout

class LecturerPopupDialog(
    fragment: Fragment, layoutResId: Int = R.layout.course_lecturer_dialog, init: LecturerPopupDialog.() -> Unit
) : BasePopupDialog(fragment.requireContext(), fragment, layoutResId, {
    (this as LecturerPopupDialog).init()
}) {

    private var datas: LiveData<List<Option>>? = null
    // This is nullable, so dismissing without ever calling setOnSelected simply skips the
    // callback.
    private var onSelected: ((Array<Option>) -> Unit)? = null


    override fun onCreateContentView(parent: View, owner: LifecycleOwner) {
        val labelLayout = contentView.findViewById<LabelLayout>(R.id.recycler)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = dp2px(300)
        labelLayout.setBackgroundResource(com.dorriza.ui.R.color.backgroundSub)
        val oAdapter = object :
            SimpleAdapter<Option>() {

            override fun getItemLayoutId(position: Int, viewType: Int): Int {
                return R.layout.course_view_option_item
            }

            override fun onBindData(binding: ViewDataBinding, data: Option, viewType: Int) {
                super.onBindData(binding, data, viewType)

            }

        }
        labelLayout.setOnItemClickListener { _, which ->
            val item = oAdapter.dataList[which]
            if (item.code == "all") {

                oAdapter.dataList.forEach { o ->
                    o.isSelect = false
                }
                item.isSelect = true
                dismiss()
            } else {
                // Selecting any other option clears "all"; here every selected "all" is cleared,
                // not just the first one found.
                item.isSelect = !item.isSelect
                oAdapter.dataList.forEach {
                    if (it.code == "all" && it.isSelect) {
                        it.isSelect = false
                    }
                }
                // nothing selected any more: fall back to the first option
                if (oAdapter.dataList.find {
                    it.isSelect
                } == null) {
                    // Example: list [all, a, b] with only a selected. Tapping a clears it and
                    // nothing remains selected, so all at index 0 is reselected. This needs a
                    // non-empty list.
                    oAdapter.dataList.get(0).isSelect = true
                }
                oAdapter.refresh()
            }
        }
        labelLayout.setAdapter(oAdapter)
        datas?.observe(owner) {
            // Each emission replaces the whole list, so selections made on the previous items are
            // dropped.
            oAdapter.dataList.clear()
            oAdapter.addData(it)
        }
        setOnDismissListener {
            onSelected?.invoke(oAdapter.dataList.toTypedArray())
        }

        labelLayout.onClick {

        }

        // Any click that reaches the content view closes the popup.
        contentView.onClick {
            dismiss()
        }
    }

    fun setOnSelected(block: (Array<Option>) -> Unit) {
        onSelected = block
    }

    // This is read only in onCreateContentView, so set it from the init block.
    fun setDatas(datas: LiveData<List<Option>>) {
        this.datas = datas
    }


    override fun showAsDropDown(anchor: View?) {
        super.showAsDropDown(anchor)
    }

}
