/*
 * Reports the outcome of a publish call to the user. On success it also sets a persistent refresh
 * flag and broadcasts an update.
 */
package com.dorriza.content.ui.fragment.publish

import android.content.Context
import com.dorriza.base.ktx.sendBroadcastEvent
import com.dorriza.base.model.api.Resource
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.utils.toast
import com.dorriza.content.R

/**
 * 发布完成后：提示结果；成功时记下“我的”列表要刷新（refreshPublishContent / isRefresh），并告诉开着的列表（updatePublic）
 */
internal fun onPublished(context: Context, result: Resource<Any>) {
    if (result.status == SUCCESS) {
        // apply() writes asynchronously. The flag stays in the refreshPublishContent preferences
        // file, surviving restarts, until other code changes it.
        context.getSharedPreferences("refreshPublishContent", Context.MODE_PRIVATE).edit().putBoolean("isRefresh", true).apply()
        // Sent after the flag is queued, so a receiver that reads the flag right away finds it set
        // in memory.
        context.sendBroadcastEvent("updatePublic")
        context.toast(context.getString(R.string.content_publish_success))
    } else {
        // The server's message is shown if present, otherwise the generic failure text.
        context.toast(result.message ?: context.getString(R.string.content_publish_failed))
    }
}
