package com.dorriza.base.model.share

/**
 * 分享结果：[code] 为 0 表示成功，[msg] 为说明
 */
class ShareResult(val code: Int, val msg: String)
