package com.dorriza.base.power.imageload

/**
 * 图片地址变换，Config 按顺序持有（OSS、GCS）
 */
interface ImageTransform
