package com.dorriza.user.model

import java.io.Serializable

/**
 * 手机号，随 "phone" 交给设置密码页
 */
data class Phone(val phone: String) : Serializable
