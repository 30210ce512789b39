/*
 * Shows an editable list of questions loaded through UoQaModel, lets the user add, edit or delete
 * them, and returns the item count and comma-joined ids to the caller as an activity result. Each
 * resume reloads the list for contentType. The observer in observeQa then replaces the adapter
 * data and toggles the empty layout. The add and edit buttons all open the same option-edit route,
 * with a type query of 0 to 3, and only show a loading indicator on RESULT_OK. Both title-bar
 * buttons call collectSelectedIds first, so qaIdList matches the adapter before it is joined.
 */
package com.dorriza.operation.ui.fragment.qa

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorriza.base.toRoute
import com.dorriza.base.ktx.back
import com.dorriza.base.ktx.instantiateFragment
import com.dorriza.base.ktx.dataBinding
import com.dorriza.base.ktx.finish
import com.dorriza.base.ktx.onClick
import com.dorriza.base.ktx.setResult
import com.dorriza.base.ktx.fillEmptyUI
import com.dorriza.base.ktx.resColor
import com.dorriza.base.ktx.resString
import com.dorriza.base.ktx.startRouteForResult
import com.dorriza.base.ktx.toColoredText
import com.dorriza.base.ktx.toSpan
import com.dorriza.base.ktx.withSize
import com.dorriza.base.ktx.toast
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.observeResource
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.base.ui.dialog.ConfirmationDialog
import com.dorriza.base.ui.fragments.BaseFragment
import com.dorriza.base.utils.dp2px
import com.dorriza.operation.R
import com.dorriza.operation.components.LinearItemDecoration
import com.dorriza.operation.databinding.UoFragmentQaEditBinding
import com.dorriza.operation.databinding.UoViewItemQaBinding
import com.dorriza.operation.model.UoQaVO
import com.dorriza.ui.ktx.dismissLoading
import com.dorriza.ui.ktx.showLoading

open class UoQaEditFragment : BaseFragment() {

    private val bindingDelegate = dataBinding<UoFragmentQaEditBinding>(R.layout.uo_fragment_qa_edit)
    private val viewModel: UoQaModel by viewModels()
    /**
     * Read from the extras in initExtra. When true, the back button returns a result instead of
     * just navigating back.
     */
    private var updateData = false
    /**
     * Set from the "scroll" extra of an add result. The value -1000 makes the next successful load
     * scroll to the last item.
     */
    private var scrollTarget = 0L
    /**
     * Passed to loadQaEditList on every resume.
     */
    private var contentType = "content"
    /**
     * Matched against item.type to choose the edit route. Items of any other type get no edit
     * action.
     */
    private val choiceType = "choice"
    private val questionType = "question"
    /**
     * Rebuilt by collectSelectedIds from the adapter. It is null when the list is empty, so the
     * joined id string is null too.
     */
    private var qaIdList: ArrayList<String>? = ArrayList()
    /**
     * Assigned only in the back handler, and only when qaIdList has entries. Otherwise it keeps
     * its earlier value, which starts as null.
     */
    private var selectedIds: String? = null
    private val binding: UoFragmentQaEditBinding? get() = bindingDelegate.value as UoFragmentQaEditBinding?

    private val deleteDialog: ConfirmationDialog by lazy {
        (instantiateFragment(ConfirmationDialog::class) as ConfirmationDialog).apply {
            // Created lazily once and shared by every row. Each delete click replaces its confirm
            // callback with one bound to that row's item and position.
            setContent(this@UoQaEditFragment.getText(R.string.uo_del_dialog_content).withSize(dp2px(7))) // 设置内容
            setCancelText(this@UoQaEditFragment.resString(R.string.uo_cancel)) // 设置取消按钮
            setConfirmText(this@UoQaEditFragment.resString(R.string.uo_delete).toColoredText(Color.RED)) // 设置确认按钮
        }
    }

    override fun initExtra(extra: Bundle) {
        super.initExtra(extra)
        // A missing key defaults to false, so the back button just goes back.
        updateData = extra.getBoolean("updateData", false)
    }

    override fun getTitle(): String = resString(R.string.uo_question_add)

    /**
     * Example: an adapter holding items with ids 5 and 9 leaves qaIdList as ["5", "9"], which the
     * handlers join to "5,9". An empty adapter sets qaIdList to null.
     */
    private fun collectSelectedIds() {
        if (adapter.getDataList().size == 0) {
            // 列表为空时，qaIdList 置为 null
            qaIdList = null
        } else {
            // Recreated because an earlier call on an empty list may have set it to null.
            if (qaIdList == null) {
                qaIdList = ArrayList()
            }
            // 清空列表并按当前列表重新添加
            qaIdList?.clear()
            for (item in adapter.getDataList()) {
                qaIdList?.add(item.id.toString())
            }
        }
    }

    /**
     * Every item uses one row layout. Each row binds a type label and a delete action, plus an
     * edit action for choice and question items.
     */
    private val adapter = object : RecycleAdapter<UoQaVO>() {
        override fun getItemLayoutId(position: Int, item: UoQaVO): Int {
            return R.layout.uo_view_item_qa
        }

        override fun onBindData(binding: ViewDataBinding, item: UoQaVO, position: Int) {
            super.onBindData(binding, item, position)
            val viewBinding = binding as UoViewItemQaBinding
            // Uses the literal "choice" rather than choiceType. An isMultiAnswer of "1" picks the
            // multi-select label; any other value picks the single-select label.
            if (item.type == "choice") {
                // 根据 isMultiAnswer 设置状态文本
                if (item.isMultiAnswer == "1") {
                    viewBinding.questionStatus.text = "多选"
                } else {
                    viewBinding.questionStatus.text = "单选"
                }
            } else {
                // 如果不是 choice 类型，显示为问答
                viewBinding.questionStatus.text = "问答"
            }

            viewBinding.qaDelete.onClick {
                // Asks the model to delete the item and removes the row locally right away,
                // without waiting for deleteQaResult. The lambda returns true to the dialog.
                deleteDialog.setOnConfirm {
                    viewModel.deleteQa(item.id)
                    getDataList().removeAt(position)
                    notifyItemRemoved(position)
                    notifyDataSetChanged()
                    true
                }
                // Shown through childFragmentManager, so the dialog belongs to this fragment.
                deleteDialog.show(childFragmentManager)
            }

            viewBinding.qaEdit.onClick {
                when (item.type) {
                    choiceType -> {
                        // The item id is passed under the key uoQaType. type=2 opens the editor
                        // for a choice item.
                        val args = bundleOf("uoQaType" to item.id)
                        this@UoQaEditFragment.startRouteForResult(
                            "/uo/qa-option-edit-page".toRoute() + "?type=2",
                            extras = args,
                            onActivityResult = {
                                if (it.resultCode == Activity.RESULT_OK) {
                                    // Only shows the loading indicator. The list is refreshed by
                                    // onResume, and the success observer dismisses the indicator.
                                    showLoading()
                                }
                            }
                        )
                    }

                    questionType -> {
                        // Same as the choice branch, with type=3 for a question item.
                        val args = bundleOf("uoQaType" to item.id)
                        this@UoQaEditFragment.startRouteForResult(
                            "/uo/qa-option-edit-page".toRoute() + "?type=3",
                            extras = args,
                            onActivityResult = {
                                if (it.resultCode == Activity.RESULT_OK) {
                                    showLoading()
                                }
                            }

                        )
                    }
                }
            }
        }
    }

    /**
     * Handles delete results. It shows the empty layout only when the request succeeded and the
     * local list is already empty, for example after the last row was removed.
     */
    private fun onResourceStatus(resource: Resource<*>) {
        if (resource.status == SUCCESS && adapter.getDataList().isEmpty()) {
            binding?.emptyLayout?.visibility = View.VISIBLE
        }
    }

    private fun observeQa() {
        viewModel.qaEditListResult.observeResource(this) {
            // A null list takes the else branch: the adapter is cleared and the empty layout is
            // hidden.
            onSuccess { data ->
                    if (data?.isEmpty() == true) {
                        dismissLoading()
                        adapter.getDataList().clear()
                        adapter.refresh()
                        binding?.emptyLayout?.visibility = View.VISIBLE
                    } else {
                        dismissLoading()
                        binding?.emptyLayout?.visibility = View.GONE
                        adapter.getDataList().clear()
                        if (data != null) {
                            adapter.getDataList().addAll(data)
                        }
                        adapter.refresh()
                        // 为 -1000 时滚动到最后一项
                        if (scrollTarget == -1000L) {
                            // Scrolls to the newest item. scrollTarget is not reset here, so later
                            // loads also scroll to the end while it stays -1000.
                            binding?.recyclerView?.scrollToPosition(adapter.itemCount - 1)
                        }
                    }
                }
            }
        viewModel.deleteQaResult.observeResource(this) { onResourceStatus(this) }

    }

    override fun onResume() {
        super.onResume()
        // Runs on first display and again whenever an editor screen returns, which is how the list
        // picks up adds and edits.
        viewModel.loadQaEditList(contentType)
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        getTitleBar().apply {
            setRightText(getText(R.string.uo_qa_confirm).toSpan())
            setRightTextColor(resColor(requireContext(), R.color.uo_qa_confirm_bg))
            rightView.onClick {
               collectSelectedIds()
                // Refuses to confirm with no questions and shows a toast asking the user to add
                // one.
                if (adapter.getDataList().size==0){
                    toast( "请添加问题")
                }else {
                    val selectedQaIds=qaIdList?.joinToString(",")
                    val intent= Intent()
                    // Result extras: "qa" holds the item count and "ids" the comma-joined ids, for
                    // example 2 and "5,9".
                    intent.putExtra("qa",adapter.getDataList().size)
                    intent.putExtra("ids",selectedQaIds)
                    setResult(Activity.RESULT_OK,intent)
                    finish()
                }
            }

            leftView.onClick {
                collectSelectedIds()
                // Without updateData, back discards nothing and just leaves. With it, back returns
                // the same extras as confirm, except that "ids" keeps the last selectedIds when
                // the list is empty.
                if (updateData) {
                    if (qaIdList?.isNotEmpty() == true) {
                        selectedIds = qaIdList?.joinToString(",")
                    }
                    val intent = Intent()
                    intent.putExtra("qa",adapter.getDataList().size)
                    intent.putExtra("ids", selectedIds)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    back()
                }
            }
        }
        binding?.emptyLayout?.let { fillEmptyUI(it) }
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(LinearItemDecoration())
            adapter = this@UoQaEditFragment.adapter
        }

        binding?.addChoice?.onClick {
            // type=0 adds a choice item. On RESULT_OK the editor's result is expected to carry a
            // Long under "scroll".
            startRouteForResult("/uo/qa-option-edit-page".toRoute() + "?type=0",
                onActivityResult = {
                    val data = it.data
                    if (it.resultCode == Activity.RESULT_OK) {
                        scrollTarget = data?.getSerializableExtra("scroll") as Long
                        showLoading()
                    }
                }
            )
        }

        binding?.addQuestion?.onClick {
            // type=1 adds a question item and is handled the same way as adding a choice.
            startRouteForResult("/uo/qa-option-edit-page".toRoute() + "?type=1",
                onActivityResult = {
                    val data = it.data
                    if (it.resultCode == Activity.RESULT_OK) {
                        scrollTarget = data?.getSerializableExtra("scroll") as Long
                        showLoading()
                    }
                })
        }
        // The observers are registered after the views are set up, so the first result can reach
        // the binding.
        observeQa()
        getTitleBar().setBackgroundColor(resColor(requireContext(), R.color.backgroundSub))
    }
}
