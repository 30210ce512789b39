package com.dorriza.content.model.enumType

/**
 * 与某个用户的关注关系：none 互不关注，follow_me 对方关注我，follow_other 我关注对方，both 互相关注
 */
enum class FollowStatus {
    none, follow_me, follow_other, both;

    /** 我是否关注了对方 */
    fun isFollowing(): Boolean = this == follow_other || this == both

    /** 关注或取消关注后的关系 */
    fun toggle(): FollowStatus = when (this) {
        // Only my side flips and the other side is kept, e.g. follow_me becomes both and both
        // becomes follow_me.
        none -> follow_other
        follow_me -> both
        follow_other -> none
        both -> follow_me
    }

    companion object {
        /** 按名称取关系，不认识的为 none */
        fun getStatus(name: String?): FollowStatus = values().firstOrNull { it.name == name } ?: none
    }
}
