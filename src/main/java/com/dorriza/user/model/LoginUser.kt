/*
 * Adds only a nullable refreshToken to the fields inherited from BaseUser.
 */
package com.dorriza.user.model

import com.dorriza.base.model.BaseUser

/**
 * 登录的结果：登录的用户与用于再次登录的 [refreshToken]
 */
class LoginUser : BaseUser() {
    var refreshToken: String? = null
}
