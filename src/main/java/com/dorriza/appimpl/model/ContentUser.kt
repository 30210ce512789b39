/*
 * Holds a user's content, follow, fan and like counts on top of BaseUser; getNoneUser returns a
 * user with id "0" and all counts at zero.
 */
package com.dorriza.appimpl.model

import com.dorriza.base.model.BaseUser

class ContentUser : BaseUser() {
    var contentCount = 0
    var followCount = 0
    var fansCount = 0
    var likeCount = 0
    companion object{
        fun getNoneUser():ContentUser
        {
            val user = ContentUser()
            user.id = "0"
            return user
        }


    }
}
