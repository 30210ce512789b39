package com.dorriza.base.power.imageload

/**
 * 基于 Glide 的默认图片加载引擎
 */
object GlideImageEngine : ImageEngine
