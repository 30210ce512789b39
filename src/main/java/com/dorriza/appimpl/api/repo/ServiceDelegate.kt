/*
 * Property delegate that supplies an AppService by calling getService on the BaseRepo given at
 * construction, passing its stored name, on every read.
 */
package com.dorriza.appimpl.api.repo

import com.dorriza.appimpl.api.AppService
import com.dorriza.base.network.repo.BaseRepo
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ServiceDelegate(
    private val repo: BaseRepo,
    private val name: String
) : ReadOnlyProperty<BaseRepo, AppService> {

    override fun getValue(thisRef: BaseRepo, property: KProperty<*>): AppService {
        return findService(thisRef, property)
    }

    /**
     * The repo and property arguments go unused; the lookup always goes through this.repo.
     */
    private fun findService(repo: BaseRepo, property: KProperty<*>): AppService {
        return this.repo.getService(name, AppService::class)
    }

}
