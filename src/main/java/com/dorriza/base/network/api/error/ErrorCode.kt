/*
 * Sealed codes that compare by number alone: equals and hashCode ignore the text, so Other(401,
 * "") equals unLogin. errorCodeOf maps 0, 401 and -1 back to their singletons and any other number
 * to Other.
 */
package com.dorriza.base.network.api.error

/** The codes the API and the network layer report. */
sealed class ErrorCode(val code: Int, private val text: String) {
    object success : ErrorCode(0, "success")
    object unLogin : ErrorCode(401, "未登录")
    object unknownHost : ErrorCode(-1, "网络连接失败，请检查网络")
    class Other(code: Int, text: String) : ErrorCode(code, text)

    fun message() = text

    override fun equals(other: Any?) = other is ErrorCode && other.code == code

    override fun hashCode() = code
}

fun Int.errorCodeOf(): ErrorCode = when (this) {
    ErrorCode.success.code -> ErrorCode.success
    ErrorCode.unLogin.code -> ErrorCode.unLogin
    ErrorCode.unknownHost.code -> ErrorCode.unknownHost
    else -> ErrorCode.Other(this, "")
}
