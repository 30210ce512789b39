/*
 * Wraps the PushAgent stored by PushInitImpl.init to add tags and set or delete aliases, reporting
 * results through a (succeed, message) callback. Every call does nothing while the agent is null,
 * and in that case the callback never runs.
 */
package com.dorriza.umengpush

import com.umeng.message.PushAgent
import com.umeng.message.tag.TagManager

object UmPushHelper {

    private var agent: PushAgent? = null

    fun setAgent(value: PushAgent?) {
        agent = value
        agent?.onAppStart()
    }

    /**
     * 添加tag
     */
    fun addTags(tags: Array<out String>, callback: ((succeed: Boolean, message: String) -> Unit)?) {
        // The tag callback's result object is reduced to its msg text.
        agent?.tagManager?.addTags(TagManager.TCallBack { isSuccess, result ->
            callback?.invoke(isSuccess, result.msg)
        }, *tags)
    }

    fun deleteAlias(alias: String, aliasType: String?, callback: ((succeed: Boolean, message: String) -> Unit)?) {
        agent?.deleteAlias(alias, aliasType) { isSuccess, message ->
            callback?.invoke(isSuccess, message)
        }
    }

    fun setAlias(alias: String, aliasType: String?, callback: ((succeed: Boolean, message: String) -> Unit)?) {
        // The alias is always deleted first, and setAlias runs inside the delete callback whatever
        // the delete result; the caller's callback reports only the set result.
        deleteAlias(alias, aliasType) { _, _ ->
            agent?.setAlias(alias, aliasType) { isSuccess, message ->
                callback?.invoke(isSuccess, message)
            }
        }
    }
}
