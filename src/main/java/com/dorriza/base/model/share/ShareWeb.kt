package com.dorriza.base.model.share

/**
 * 网页分享
 */
class ShareWeb(val url: String, val title: String?, val image: ShareImage?, val desc: String?) : ShareType
