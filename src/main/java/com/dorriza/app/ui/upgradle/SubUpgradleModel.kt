/*
 * Decides whether a newer app version exists by reading the upgrade setting's items as a map from
 * subKey to value. A failed fetch passes its status, code and message through with no data.
 */
package com.dorriza.app.ui.upgradle

import android.app.Application
import com.dorriza.app.api.repo.SettingRepo
import com.dorriza.app.model.UpgradleInfo
import com.dorriza.base.ktx.appModel
import com.dorriza.base.ktx.versionCodeOf
import com.dorriza.base.model.api.Resource
import com.dorriza.base.network.repo.SUCCESS

/**
 * 查询新版本：设置 [UPGRADLE_KEY] 的各项（versionCode、versionName、content、url、force）描述最新版本
 */
class SubUpgradleModel(private val app: Application, private val settingRepo: SettingRepo) {

    /** 比当前版本新的版本，没有时 data 为 null */
    suspend fun newVersion(): Resource<UpgradleInfo?> {
        val setting = settingRepo.fetchSetting(UPGRADLE_KEY)
        if (setting.status != SUCCESS) return Resource(setting.status, null, setting.code, setting.message)
        // If subKeys repeat, the last item wins.
        val values = setting.data?.items.orEmpty().associate { it.subKey to it.value }
        // A missing or non-numeric versionCode becomes 0. force is set only for the exact text
        // "true".
        val versionCode = values["versionCode"]?.toIntOrNull() ?: 0
        val info = UpgradleInfo(
            versionCode,
            values["versionName"] ?: "",
            values["content"] ?: "",
            values["url"] ?: "",
            values["force"] == "true"
        )
        // Both a higher code and a URL are needed: code 12 over a current 11 with an empty url
        // still yields null data.
        val newer = versionCode > app.appModel().versionCodeOf() && info.url.isNotEmpty()
        return Resource(SUCCESS, if (newer) info else null, setting.code, setting.message)
    }

    companion object {
        const val UPGRADLE_KEY = "app_upgrade"
    }
}
