package com.dorriza.app.model

/**
 * 发现页模块的样式：每行个数、间距、背景、是否隐藏热门标记
 */
class ModuleConfig(
    val spanCount: Int,
    val spaceDp: Int,
    val backgroundResId: Int,
    val hideHot: Boolean
)
