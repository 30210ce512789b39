package com.dorriza.base.power.imageload

/**
 * 图片加载引擎，Config 默认使用 [GlideImageEngine]
 */
interface ImageEngine
