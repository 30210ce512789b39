package com.dorriza.im.ui.widget.inputpanel.func.module

import androidx.annotation.DrawableRes

/**
 * 扩展面板上的一项：图标与名称
 */
class FunModule(@DrawableRes val icon: Int, val name: String)
