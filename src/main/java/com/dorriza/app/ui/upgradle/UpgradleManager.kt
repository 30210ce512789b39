/*
 * Checks for a newer version and opens the upgrade dialog or the download link. check asks
 * SubUpgradleModel on a coroutine. It then starts UpgradleDialog with the info under EXTRA_INFO,
 * and on manual checks only, toasts a latest-version or error message; download hands the URL to
 * whatever app handles ACTION_VIEW.
 */
package com.dorriza.app.ui.upgradle

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dorriza.app.R
import com.dorriza.app.model.UpgradleInfo
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.utils.toast
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 版本更新：检查新版本，有新版本时打开更新提示（UpgradleDialog），下载交给浏览器
 */
class UpgradleManager(private val context: Context, private val subModel: SubUpgradleModel) {

    /**
     * MainScope runs on the main dispatcher, so the startActivity and toast calls in check happen
     * on the main thread.
     */
    private val scope = MainScope()

    /** 检查新版本；[manual] 为 true（用户点“检查更新”）时，没有新版本或失败也提示 */
    fun check(manual: Boolean = false) {
        scope.launch {
            val result = subModel.newVersion()
            val info = result.data
            when {
                // NEW_TASK is needed because the context passed in need not be an activity.
                info != null -> context.startActivity(
                    Intent(context, UpgradleDialog::class.java)
                        .putExtra(UpgradleDialog.EXTRA_INFO, info)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                // Branch order matters: an automatic check with no info stays silent whether the
                // query succeeded or failed.
                !manual -> {}
                result.status == SUCCESS -> context.toast(context.getString(R.string.app_upgrade_latest))
                else -> context.toast(result.message ?: "")
            }
        }
    }

    /** 打开新版本的下载地址 */
    fun download(info: UpgradleInfo) {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(info.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
