package com.dorriza.base.power.uni

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner

/**
 * uni 小程序处理器，navigateByType 的 "inner_uni" 类型经它打开
 */
interface UniHandler {
    /**
     * 打开 uni 小程序 [appId]，[url] 为要打开的页面（为 null 时打开首页）
     */
    fun openUniApp(context: Context, owner: LifecycleOwner, appId: String, url: String?, extra: Bundle)
}
