package com.dorriza.base.network.api

import com.dorriza.base.model.BaseUrl
import kotlin.reflect.KClass

/** Base addresses of its own for a module's repos, by repo class. */
interface ModuleApiBaseUrl {
    fun testUrl(repo: KClass<*>): BaseUrl?

    fun releaseUrl(repo: KClass<*>): BaseUrl?
}
