package com.dorriza.user.model

/**
 * 编辑资料的一行：字段 [key]、标题 [title] 和当前值 [value]
 */
class UserInfoItem(val key: String, val title: String, var value: String?)
