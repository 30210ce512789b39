package com.dorriza.app.model

import java.io.Serializable

/**
 * 新版本：版本号、版本名、更新说明、下载地址，[force] 为 true 时必须更新
 */
class UpgradleInfo(
    val versionCode: Int,
    val versionName: String,
    val content: String,
    val url: String,
    val force: Boolean
) : Serializable
