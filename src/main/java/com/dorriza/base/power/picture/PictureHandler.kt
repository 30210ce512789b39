package com.dorriza.base.power.picture

import androidx.fragment.app.Fragment
import com.dorriza.base.Config

/**
 * 图片选择处理器，由 Config.setPictureHandler 注册
 */
interface PictureHandler {

    /**
     * 从 [fragment] 打开选择：最多 [maxCount] 个，[type] 为选择的类型（0 全部，1 图片，2 视频），
     * [selected] 为已选的（uri 字符串）；选完把所选的 uri 字符串交给 [callback]
     */
    fun select(
        fragment: Fragment,
        maxCount: Int,
        type: Int,
        selected: Array<String>,
        callback: (List<String>) -> Unit
    )

    companion object {
        /** 以 [fragment] 发起的选择，由注册的处理器完成 */
        fun from(fragment: Fragment) = PictureRequest(fragment)
    }
}

class PictureRequest(private val fragment: Fragment) {

    fun select(maxCount: Int, type: Int, selected: Array<String>, callback: (List<String>) -> Unit) {
        Config.getPictureHandler().select(fragment, maxCount, type, selected, callback)
    }
}
