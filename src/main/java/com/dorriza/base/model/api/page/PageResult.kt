package com.dorriza.base.model.api.page

import com.dorriza.base.model.api.IResult

/** One page of a paged API answer. */
interface PageResult<T> : IResult {
    val page: Int
    val total: Int
    val list: List<T>
}
