package com.dorriza.finance.ui.fragment.wallet

import com.dorriza.base.model.Group
import com.dorriza.base.recyclerview.ExpandRecyclerAdapter
import com.dorriza.finance.R
import com.dorriza.finance.model.Record
import java.util.Date

class RecordAdapter : ExpandRecyclerAdapter<Date,Record>() {

    override fun getGroupData(data: Record): Date {
        // Records share a group only when their timestamps are equal. A record with no time is
        // given the current time.
        return data.createTime ?: Date()
    }

    override fun isGroupMatch(group: Group<Date, Record>, groupData: Date): Boolean {
        // Date equality compares exact milliseconds.
        return group.group == groupData
    }

    override fun getGroupLayoutId(groupPosition: Int): Int {
        return R.layout.fn_view_item_record_group
    }

    override fun getChildLayoutId(groupPosition: Int, childPosition: Int): Int {
        return R.layout.fn_view_item_record_child
    }

}
