/*
 * Lists push subscriptions in a RecyclerView built in code, one row per entry with an optional
 * group header, an optional description and a switch. The fragment observes
 * PushSettingModel.subscribes, passes each list through transformSubscribes and rebinds every row,
 * then asks the model to load. Flipping a switch calls setSubscribed with that row's item.
 */
package com.dorriza.im.ui.fragment.pushSetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorriza.im.R
import com.dorriza.im.model.PushSubscribes
import dagger.hilt.android.AndroidEntryPoint

/**
 * 推送设置：按组列出可订阅的推送，开关即订阅或取消
 */
@AndroidEntryPoint
open class PushSettingFragment : Hilt_PushSettingFragment() {

    private val viewModel by viewModels<PushSettingModel>()

    /**
     * One adapter per fragment instance; it is attached to the new RecyclerView each time the
     * content view is created.
     */
    private val adapter = SubscribeAdapter()

    override fun getTitle(): String = getString(R.string.im_push_setting_title)

    /** 显示前对订阅列表的处理，子类可改 */
    open fun transformSubscribes(subscribe: List<PushSubscribes>): List<PushSubscribes> = subscribe

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        parent.addView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Tied to viewLifecycleOwner so updates stop once the view is destroyed.
        viewModel.subscribes.observe(viewLifecycleOwner) {
            adapter.items = transformSubscribes(it)
            // Rebinds every row, which is also how a switch is moved back when the model re-posts
            // the list after a failed change.
            adapter.notifyDataSetChanged()
        }
        viewModel.loadSubscribes()
    }

    inner class SubscribeAdapter : RecyclerView.Adapter<SubscribeAdapter.Holder>() {
        var items: List<PushSubscribes> = emptyList()

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.im_view_item_push_setting, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.group.text = item.groupName
            // A row shows a group header only when its own item has a non-empty groupName.
            holder.group.visibility = if (item.groupName.isNullOrEmpty()) View.GONE else View.VISIBLE
            holder.name.text = item.name
            holder.describe.text = item.describe
            holder.describe.visibility = if (item.describe.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The listener is cleared before isChecked is set, so neither this bind nor a recycled
            // row's old listener reports the programmatic change to setSubscribed.
            holder.switch.setOnCheckedChangeListener(null)
            holder.switch.isChecked = item.subscribed
            // Captures the item object itself, which the model flips in place.
            holder.switch.setOnCheckedChangeListener { _, checked -> viewModel.setSubscribed(item, checked) }
        }

        /**
         * Views are looked up once per holder and reused on each bind.
         */
        inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val group: TextView = view.findViewById(R.id.im_push_group)
            val name: TextView = view.findViewById(R.id.im_push_name)
            val describe: TextView = view.findViewById(R.id.im_push_describe)
            val switch: Switch = view.findViewById(R.id.im_push_switch)
        }
    }
}
