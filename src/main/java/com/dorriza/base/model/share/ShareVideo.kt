package com.dorriza.base.model.share

/**
 * 视频分享，[url] 为视频地址
 */
class ShareVideo(val url: String, val title: String?, val image: ShareImage?, val desc: String?) : ShareType
