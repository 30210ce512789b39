package com.dorriza.user.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * 协议勾选的样式：勾选时的图 [drawable]，协议文字的颜色 [textColor]（0 为不改）
 */
data class ProtocolChooseState(@DrawableRes val drawable: Int, @ColorRes val textColor: Int = 0)
