package com.dorriza.base.model.api.page

/** A page as the API sends it: code, message, page number, total count and the page's items. */
open class PageResultImpl<T>(
    override var code: Int = 0,
    override var message: String? = null,
    override val page: Int = 1,
    override val total: Int = 0,
    override val list: List<T> = emptyList()
) : PageResult<T>
