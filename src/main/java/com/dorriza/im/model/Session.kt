/*
 * Mutable, Serializable session for list display and storage; setUser keeps name in step with the
 * peer's nickname, and contentDiff joins the shown fields for list comparison.
 */
package com.dorriza.im.model

import com.dorriza.im.model.type.SessionType
import java.io.Serializable
import java.util.Date

/**
 * 一个会话：[ownerId] 为本人，[targetId]/[targetType] 为对方；对方的用户信息由 setUser 设置，名称随之
 */
class Session : Serializable {

    var id: String = ""

    private var mUser: ImUser? = null

    val user: ImUser?
        get() = mUser

    /** 显示的名称：对方的昵称 */
    var name: String = ""

    var ownerId: Long = 0

    var targetId: Long = 0

    var targetType: SessionType = SessionType.user

    var latestMessage: String? = null

    var latestTime: Date? = null

    var unreadCount: Int = 0

    var sessionKey: String? = null

    var createTime: Date? = null

    var updateTime: Date? = null

    fun setUser(user: ImUser?) {
        mUser = user
        // name is a plain var, so later assignments can diverge from the user's nickname; a null
        // user clears it to "".
        name = user?.nickname ?: ""
    }

    /** 未读数的显示，0 时为空 */
    fun unreadText(): String = if (unreadCount <= 0) "" else if (unreadCount > 99) "99+" else unreadCount.toString()

    /** 列表比较用：影响显示的内容 */
    fun contentDiff(): String =
        "$id|$name|${mUser?.contentDiff()}|$targetId|$targetType|$latestMessage|${latestTime?.time}|$unreadCount"
}
