/*
 * Extends BaseUser with the ids of the admin, user and role that invited this user.
 */
package com.dorriza.course.model

import com.dorriza.base.model.BaseUser

class User : BaseUser() {
    var inviteSysUserId: Long = 0 //用户邀请管理员
    var inviteUserId: Long = 0 //用户邀请用户
    var inviteRoleId: Long = 0 //用户邀请角色
}
