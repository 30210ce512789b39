package com.dorriza.unimini.model

/**
 * 服务端的小程序包：[uniDownloadUrl] 为 wgt 下载地址（文件名为 "<appId>.wgt"），[build] 为版本号
 */
data class UniMiniInfo(val uniDownloadUrl: String? = null, val build: Int = 0)
