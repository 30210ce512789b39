/*
 * Plain data holder for a user's id, points, experience, sign-in days, push flag, mute time and
 * chat type.
 */
package com.dorriza.pcba.user.model

import com.dorriza.base.model.BaseModel
import java.util.Date

class UserInfo : BaseModel() {

    var userId: Long = 0L
    var points = 0
    var exp: Long = 0L
    var signinDays = 0
    var isReceivePush = 0
    var muteTime: Date? = null
    var chatType: Any? = null
}
