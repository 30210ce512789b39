package com.dorriza.user.model

/**
 * 扫码内容的解析结果：[type] 为 "login" 时是扫码登录，[message] 为要向用户说明的内容
 */
class QrInfo {
    var type: String? = null
    var message: String? = null
}
