package com.dorriza.app.model

import android.widget.ImageView

/**
 * 宣传卡的样式：高度与边距（px）、占位图、背景、缩放方式、是否自动轮播
 */
class BannerConfig(
    val bannerHeight: Int,
    val icon: Int,
    val horizontalPaddingDp: Int,
    val verticalPaddingDp: Int,
    val bottomPaddingDp: Int,
    val backgroundResId: Int,
    val scaleType: ImageView.ScaleType,
    val autoPlay: Boolean
)
