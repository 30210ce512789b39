/*
 * A suspending single-method interface, so a lambda can supply it.
 */
package com.dorriza.im.chat.provider

import com.dorriza.im.model.ImUser

/**
 * 本地没有的用户信息由它取得（IMConfig.registerUserProvider）
 */
fun interface UserProvider {
    suspend fun loadUser(userId: String): ImUser
}
