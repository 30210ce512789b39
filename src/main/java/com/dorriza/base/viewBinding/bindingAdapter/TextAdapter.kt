/*
 * Shows a Date in a TextView, either in a fixed format or, when asked, as a relative span.
 */
package com.dorriza.base.viewBinding.bindingAdapter

import android.text.format.DateUtils
import android.widget.TextView
import androidx.databinding.BindingAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 按 [format]（SimpleDateFormat 格式）显示日期，null 时为空；[relative] 时一天内的时间显示为“几分钟前”之类
 */
@BindingAdapter(value = ["date", "dateFormat", "relative"], requireAll = false)
fun setDateText(view: TextView, date: Date?, format: String?, relative: Boolean) {
    if (date == null) {
        view.text = ""
        return
    }
    val now = System.currentTimeMillis()
    // A future date makes the difference negative and one 24 hours or more old falls outside the
    // range; both are formatted instead. Relative spans are at least a minute.
    view.text = if (relative && now - date.time in 0 until DateUtils.DAY_IN_MILLIS) {
        DateUtils.getRelativeTimeSpanString(date.time, now, DateUtils.MINUTE_IN_MILLIS)
    } else {
        SimpleDateFormat(format ?: "yyyy-MM-dd HH:mm", Locale.getDefault()).format(date)
    }
}
