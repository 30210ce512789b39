package com.dorriza.base.model.api

/** An API answer with its payload. */
open class Result<T>(
    override var code: Int = 0,
    override var message: String? = null,
    var data: T? = null
) : IResult
