package com.dorriza.operation.ui.fragment.integral

import com.dorriza.base.model.Group
import com.dorriza.base.recyclerview.ExpandRecyclerAdapter
import com.dorriza.operation.R
import com.dorriza.operation.model.Record
import java.util.Date

/**
 * Groups records by their exact createTime, so records share a group only when their timestamps
 * are equal to the millisecond.
 */
class RecordAdapter : ExpandRecyclerAdapter<Date, Record>() {
    override fun getGroupData(data: Record): Date {
        // A record without createTime gets a fresh current Date on each call, so such records
        // rarely land in the same group.
        return data.createTime ?: Date()
    }

    override fun isGroupMatch(group: Group<Date, Record>, groupData: Date): Boolean {
        return group.group == groupData
    }

    override fun getChildLayoutId(groupIndex: Int, childIndex: Int): Int {
        return R.layout.uo_view_item_record_child
    }

    override fun getGroupLayoutId(groupIndex: Int): Int {
        return R.layout.uo_view_item_record_group
    }


}
