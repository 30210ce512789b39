package com.dorriza.finance.ui.fragment.wallet

import com.dorriza.base.model.Group
import com.dorriza.base.recyclerview.ExpandRecyclerAdapter
import com.dorriza.finance.R
import com.dorriza.finance.model.Record
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RecordAdapter : ExpandRecyclerAdapter<Date,Record>() {

    override fun getGroupData(data: Record): Date {
        // A record with no time is given the current time.
        return data.createTime ?: Date()
    }

    override fun isGroupMatch(group: Group<Date, Record>, groupData: Date): Boolean {
        // Grouped by day: records of the same calendar day share one header.
        val day = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        return day.format(group.group) == day.format(groupData)
    }

    override fun getGroupLayoutId(groupPosition: Int): Int {
        return R.layout.fn_view_item_record_group
    }

    override fun getChildLayoutId(groupPosition: Int, childPosition: Int): Int {
        return R.layout.fn_view_item_record_child
    }

}
