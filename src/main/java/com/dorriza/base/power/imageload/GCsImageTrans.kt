package com.dorriza.base.power.imageload

/**
 * Google Cloud Storage 图片变换
 */
object GCsImageTrans : ImageTransform
