/*
 * Holds one lazily built paging setup that is shared by the chat paging code.
 */
package com.dorriza.im.chat

import androidx.paging.PagingConfig

/**
 * 分页配置
 */
internal val ChatPageConfig: PagingConfig by lazy {
    PagingConfig(40, prefetchDistance = 1, enablePlaceholders = false, initialLoadSize = 20)
}
