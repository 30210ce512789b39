/*
 * Property delegate that supplies an AppUserService by calling getService on the BaseRepo given at
 * construction, passing its stored name, on every property read.
 */
package com.dorriza.appimpl.api.repo

import com.dorriza.appimpl.api.AppUserService
import com.dorriza.base.network.repo.BaseRepo
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ContentUserServiceDelegate(
    private val repo: BaseRepo,
    private val name: String
) : ReadOnlyProperty<BaseRepo, AppUserService> {

    override fun getValue(thisRef: BaseRepo, property: KProperty<*>): AppUserService {
        return findService(thisRef, property)
    }

    /**
     * Uses the constructor's repo, not the repo argument, so the delegate stays bound to the repo
     * that created it.
     */
    private fun findService(repo: BaseRepo, property: KProperty<*>): AppUserService {
        return this.repo.getService(name, AppUserService::class)
    }

}
