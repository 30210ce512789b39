/*
 * Builds the action lists for the share and "more" dialogs, and runs block-list operations for one
 * target user. getData picks a list by type, and the "more" list is relabelled and filtered using
 * userId, the local user id, content and the caller's location string. Block state flows from
 * blockRepo through observeBlockList into the "block" preferences, and isBlock reads it back from
 * there. userId must be set before lists are built or block calls fire.
 */
package com.dorriza.pcba.ui.dialog

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import com.google.gson.reflect.TypeToken
import com.dorriza.base.di.dataRequest.RequestHandler
import com.dorriza.base.ktx.getLocalUserId
import com.dorriza.base.ktx.resString
import com.dorriza.base.ktx.stringArray
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.share.QQ
import com.dorriza.base.model.share.Wechat
import com.dorriza.base.model.share.WechatCircle
import com.dorriza.base.utils.defaultGson
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.content.model.Content
import com.dorriza.pcba.R
import com.dorriza.ui.model.MoreAction
import com.dorriza.ui.model.Operation
import com.dorriza.ui.model.ShareOperation
import com.dorriza.user.api.repo.BlockRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MoreModel @Inject constructor(
    private val app: Application,
    handler: RequestHandler,
    private val blockRepo: BlockRepo,
) : UIViewModel(app) {
    private val shareNames = app.stringArray(R.array.share_name)
    private val moreActionNames = app.stringArray(R.array.more_action_name)
    /**
     * Private preferences file shared by observeBlockList, which writes the cached ids, and
     * isBlock, which reads them.
     */
    val prefs = app.getSharedPreferences("block", Context.MODE_PRIVATE)

    private val selfId = app.getLocalUserId()
    /**
     * Target user of every block call and filter; it stays 0 until the caller assigns it, and the
     * SimpleTrans lambdas read its value when they run, not when they are created.
     */
    var userId: Long = 0

    /**
     * Only checked with an `is Content` test, which decides whether the delete action is allowed.
     */
    var content: Any? = null

    fun getData(type: Int, location: String) = liveData {
        // Any type other than 1 yields the "more" list.
        emit(if (type == 1) getShareActions() else getMoreActions(location))
    }

    /**
     * Icons follow array position: 0 is WeChat, 1 is WeChat Moments, and every later index falls
     * through to QQ.
     */
    fun getShareActions() = shareNames.mapIndexed { index, name ->
        val (operation, icon) = when (index) {
            0 -> ShareOperation(Wechat) to "ic_wechat_share"
            1 -> ShareOperation(WechatCircle) to "ic_circle_of_friends"
            else -> ShareOperation(QQ) to "ic_qq"
        }
        MoreAction(icon, name, operation)
    }

    /**
     * The filters keep copyLink only when location contains "content_long_video", delete only for
     * the user's own Content, and block only on "content_userInfo" for another user; e.g. another
     * user's profile keeps report and block.
     */
    fun getMoreActions(location: String) =
        moreActionNames.mapIndexed { index, name ->
            val (operation, icon) = when (index) {
                0 -> Operation("report") to "ic_complaint"
                1 -> Operation("delete") to "ic_more_delete"
                2 -> Operation("block") to "ct_ic_more_block"
                else -> Operation("copyLink") to "ic_more_link"
            }
            // Matches on the displayed text, so the block entry shows the remove-block label only
            // when its name equals R.string.block and userId is in the cached list.
            val newName = if (name == app.resString(R.string.block) && isBlock()) {
                app.resString(R.string.remove_block)
            } else name
            MoreAction(icon, newName, operation)
        }.filter {
            (location.contains("content_long_video") || it.operation.name != "copyLink") }
            .filter {
                (it.operation.name != "delete") || (isSelf() && content is Content)
            }
            .filter {
                (it.operation.name != "block") || (location == "content_userInfo" && isNotSelf())
            }

    private val _blockList =
        SimpleTrans.create { _: Any? -> blockRepo.getBlockList() }

    // Caches the blocked user ids so that isBlock() can read them later
    fun observeBlockList() = _blockList.apply { prepare() }.map { list ->
        prefs.edit()
            .putString("userIds", defaultGson().toJson(
                list,
                object : TypeToken<List<Long>>() {}.type
            ))
            .putBoolean("shouldUpdate", true)
            .apply()
        // Returns the list unchanged after storing it and setting shouldUpdate.
        list
    }

    fun loadBlockList() = _blockList.trigger(null)

    fun isBlock(): Boolean {
        // A null decode result is treated as an empty list, so no one counts as blocked until
        // observeBlockList has stored a list.
        val userIds =
            defaultGson().fromJson<List<Long>>(
                prefs.getString(
                    "userIds",
                    ""
                ), object : TypeToken<List<Long>>() {}.type
            ) ?: emptyList()
        return userIds.contains(userId)
    }

    fun isSelf() = userId == selfId

    fun isNotSelf() = userId != selfId

    private val _block = SimpleTrans.create { _: Any? -> blockRepo.block(userId) }

    /**
     * Calls addBlockedUser directly on the repo, bypassing the _block result stream.
     */
    fun blockUser() = blockRepo.addBlockedUser(userId)

    fun block() = _block.trigger(null)

    /**
     * reset() is applied on every fetch, before observers receive this LiveData.
     */
    fun getBlockResult(): LiveData<Resource<Any>> = _block.apply { reset() }

    private val _removeBlock = SimpleTrans.create { _: Any? -> blockRepo.removeBlock(userId) }

    fun removeBlock() = _removeBlock.trigger(null)

    fun getRemoveBlockResult(): LiveData<Resource<Any>> = _removeBlock.apply { reset() }
}
