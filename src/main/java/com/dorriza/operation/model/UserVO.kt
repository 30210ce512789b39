/*
 * Immutable user record extending BaseModel; every field is required at construction, and
 * data-class equals, hashCode and toString use only these constructor fields.
 */
package com.dorriza.operation.model

import com.dorriza.base.model.BaseModel

data class UserVO(
    val birthday: String,
    val profession: String,
    val business: Any,
    val mail: String,
    val city: String,
    val level: Int,
    val sex: String,
    val inviteSysUserId: Long,
    val avatar: String,
    val source: String,
    val isEnable: String,
    val tags: String,
    val inviteUserId: Long,
    val phone: String,
    val countryCode: String,
    val intro: String,
    val nickname: String,
    val inviteRoleId: Long
):BaseModel()
