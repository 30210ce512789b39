package com.dorriza.user.model

import com.dorriza.base.model.BaseUser

/**
 * 上次登录的用户（头像、昵称），没有时 [user] 为 null
 */
class PreLoginUser(val user: BaseUser?)
