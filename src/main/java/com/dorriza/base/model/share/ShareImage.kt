package com.dorriza.base.model.share

/**
 * 图片分享：[url] 为图片地址，[thumb] 为缩略图（作其他分享的封面时为空）
 */
class ShareImage(val url: String, val thumb: ShareImage? = null) : ShareType
