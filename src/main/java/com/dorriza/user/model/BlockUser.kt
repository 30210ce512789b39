package com.dorriza.user.model

import com.dorriza.base.model.BaseUser

/**
 * 拉黑的用户
 */
class BlockUser : BaseUser()
