package com.dorriza.operation.ui.fragment.integral

import com.dorriza.base.model.Group
import com.dorriza.base.recyclerview.ExpandRecyclerAdapter
import com.dorriza.operation.R
import com.dorriza.operation.model.Record
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Groups records by the day of their createTime; a group follows the one before it only when
 * the day changes.
 */
class RecordAdapter : ExpandRecyclerAdapter<Date, Record>() {
    override fun getGroupData(data: Record): Date {
        // A record without createTime gets a fresh current Date on each call, so such records
        // rarely land in the same group.
        return data.createTime ?: Date()
    }

    override fun isGroupMatch(group: Group<Date, Record>, groupData: Date): Boolean {
        // Grouped by day: records of the same calendar day share one header.
        val day = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        return day.format(group.group) == day.format(groupData)
    }

    override fun getChildLayoutId(groupIndex: Int, childIndex: Int): Int {
        return R.layout.uo_view_item_record_child
    }

    override fun getGroupLayoutId(groupIndex: Int): Int {
        return R.layout.uo_view_item_record_group
    }


}
