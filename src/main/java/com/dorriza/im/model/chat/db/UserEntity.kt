package com.dorriza.im.model.chat.db

/**
 * 本地保存的用户（表 im_user）
 */
data class UserEntity(
    val userId: Long,
    val nickname: String?,
    val avatar: String?,
    val targetPath: String?,
    val targetId: String?,
    val targetType: String?
)
