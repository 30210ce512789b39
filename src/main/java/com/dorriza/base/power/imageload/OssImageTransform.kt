package com.dorriza.base.power.imageload

/**
 * 阿里云 OSS 图片变换
 */
object OssImageTransform : ImageTransform
