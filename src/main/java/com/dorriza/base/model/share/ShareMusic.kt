package com.dorriza.base.model.share

/**
 * 音乐（音频）分享，[url] 为音频地址
 */
class ShareMusic(val url: String, val title: String?, val image: ShareImage?, val desc: String?) : ShareType
