package com.dorriza.base.model.api

/** The envelope every API answer carries: a code (0 is success) and a message. */
interface IResult {
    var code: Int
    var message: String?
}
