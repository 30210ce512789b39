package com.dorriza.base.network.api.error

/** An API failure as the app shows it: a message and its code. */
class ApiError(message: String, val code: Int) : Exception(message) {
    constructor(message: String, errorCode: ErrorCode) : this(message, errorCode.code)

    override val message: String get() = super.message ?: ""
}
