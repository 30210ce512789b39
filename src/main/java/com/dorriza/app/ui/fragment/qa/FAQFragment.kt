/*
 * FAQ page. The view model's helpList gives help categories, and each category has child
 * questions. The inner adapter turns a category into a flat row list in which an expanded question
 * is followed by its answer row. Clicking a question asks the view model to toggle it and
 * refreshes the adapter, so rows are rebuilt from the view model's expanded state on every call. A
 * failed load shows a toast, and a successful load replaces the groups and expands every category.
 */
package com.dorriza.app.ui.fragment.qa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.dorriza.app.R
import com.dorriza.app.databinding.AppFragmentFqaBinding
import com.dorriza.app.model.Help
import com.dorriza.base.ktx.dataBinding
import com.dorriza.base.ktx.resString
import com.dorriza.base.ktx.toast
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.ui.adapter.simple.ITEM_VARIABLE_ID
import dagger.hilt.android.AndroidEntryPoint

/**
 * 常见问题：帮助分类下列出问题，点问题展开或收起它的解答
 */
@AndroidEntryPoint
open class FAQFragment : Hilt_FAQFragment() {

    private val binding by dataBinding<AppFragmentFqaBinding>(R.layout.app_fragment_fqa)
    private val viewModel by viewModels<FAQModel>()
    private val adapter = HelpAdapter()

    override fun getTitle(): String = resString(R.string.app_faq_title)

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        binding.helpList.setAdapter(adapter)
        // The child position indexes the row list, not the questions, so the rows are rebuilt here
        // to find what was clicked.
        binding.helpList.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
            val row = adapter.rows(groupPosition)[childPosition]
            // Only question rows toggle; an answer row does nothing.
            if (!row.second) {
                viewModel.toggle(row.first)
                adapter.notifyDataSetChanged()
            }
            // Returning true marks the click as handled.
            true
        }
        viewModel.helpList.observe(viewLifecycleOwner) {
            // On failure, the groups already shown stay as they are.
            if (it.status != SUCCESS) {
                toast(it.message ?: "")
                return@observe
            }
            // Null data shows an empty list.
            adapter.groups = it.data.orEmpty()
            adapter.notifyDataSetChanged()
            // Runs after the data change, so each newly loaded category opens by default.
            for (i in 0 until adapter.groupCount) binding.helpList.expandGroup(i)
        }
    }

    /** 分类为组；组内为问题行，展开的问题后跟它的解答行（second 为 true） */
    inner class HelpAdapter : BaseExpandableListAdapter() {
        var groups: List<Help> = emptyList()

        /**
         * Example: questions Q1 and Q2, with Q2 expanded, give rows (Q1, false), (Q2, false), (Q2,
         * true), so child position 2 is Q2's answer. The list is rebuilt on each call from the
         * view model's expanded state at that moment.
         */
        fun rows(groupPosition: Int): List<Pair<Help, Boolean>> =
            groups[groupPosition].children.orEmpty().flatMap { question ->
                if (viewModel.isExpanded(question)) listOf(question to false, question to true) else listOf(question to false)
            }

        override fun getGroupCount() = groups.size

        /**
         * The count grows by one for each expanded question, so toggling changes the number of
         * children.
         */
        override fun getChildrenCount(groupPosition: Int) = rows(groupPosition).size

        override fun getGroup(groupPosition: Int): Any = groups[groupPosition]

        override fun getChild(groupPosition: Int, childPosition: Int): Any = rows(groupPosition)[childPosition].first

        override fun getGroupId(groupPosition: Int) = groupPosition.toLong()

        override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()

        override fun hasStableIds() = false

        /**
         * Two child view types, question and answer, so a recycled view is only reused at a
         * position of the same kind.
         */
        override fun getChildTypeCount() = 2

        override fun getChildType(groupPosition: Int, childPosition: Int) =
            if (rows(groupPosition)[childPosition].second) 1 else 0

        override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View =
            bind(convertView, parent, R.layout.app_view_item_help_group, groups[groupPosition])

        override fun getChildView(
            groupPosition: Int,
            childPosition: Int,
            isLastChild: Boolean,
            convertView: View?,
            parent: ViewGroup
        ): View {
            // An answer row binds the same Help object as its question, but in a different layout.
            val (help, isAnswer) = rows(groupPosition)[childPosition]
            val layout = if (isAnswer) R.layout.app_view_item_help_sub_child else R.layout.app_view_item_help_child
            return bind(convertView, parent, layout, help)
        }

        override fun isChildSelectable(groupPosition: Int, childPosition: Int) = true

        private fun bind(convertView: View?, parent: ViewGroup, layout: Int, help: Help): View {
            // A recycled view of the same child type already has the right layout, so only the
            // item variable is set again.
            val binding = convertView?.let { DataBindingUtil.getBinding<ViewDataBinding>(it) }
                ?: DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false)
            binding.setVariable(ITEM_VARIABLE_ID, help)
            binding.executePendingBindings()
            return binding.root
        }
    }
}
