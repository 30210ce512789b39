/*
 * Routed user list page for follow, fans or message lists. Its title depends on the list type and
 * on whether the "userId" argument is the current user, as decided by UserListModel. An
 * "updateFollow" event reloads the list. It also configures the status bar content colour and
 * tints the title bar.
 */
package com.dorriza.pcba.content.ui.fragment.list

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.erolc.exbar.statusBar
import com.dorriza.base.anno.Event
import com.dorriza.base.comm.broadcast.BaseEvent
import com.dorriza.base.ktx.resColor
import com.dorriza.base.ktx.setupWindow
import com.dorriza.base.ktx.resString
import com.dorriza.content.model.enumType.UserListType
import com.dorriza.pcba.content.R
import com.dorriza.pcba.content.ui.fragment.user.UserListModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/content/user-fans-list-page")
class UserListFragment : Hilt_UserListFragment() {
    private val userListModel by viewModels<UserListModel>()

    @Event(actions = ["updateFollow"])
    class ActionBroad : BaseEvent<UserListFragment>() {
        // The event is a no-op once the fragment reference has been cleared.
        override fun onEvent(action: String, data: Bundle) {
            if (action == "updateFollow") {
                reference.get()?.let {
                    it.reloadData()
                }
            }
        }
    }
    init {
        // Runs at construction, before any view exists.
        statusBar {
            setContentColor(true)
        }
    }

    private fun reloadData() {
        refreshData()
    }

    override fun initExtra(extra: Bundle) {
        super.initExtra(extra)
        // A missing userId falls back to -1, which is passed to checkIsSelf unchanged.
        val userId = extra.getLong("userId", -1)
        // getTitle reads isSelf, which depends on this check.
        userListModel.checkIsSelf(userId)
    }

    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        super.onCreateContentView(parent, bundle)
        getTitleBar().setBackgroundColor(resColor(this, R.color.backgroundSub))
        activity?.setupWindow()
    }

    /**
     * For example, a fans list of another user yields other_fans_title; types other than the three
     * listed give an empty title.
     */
    override fun getTitle(): String = when (listModel.type) {
        UserListType.message -> resString(R.string.message_follow_title)
        UserListType.follow -> resString(if (userListModel.isSelf) R.string.follow_title else R.string.other_follow_title)
        UserListType.fans -> resString(if (userListModel.isSelf) R.string.fans_title else R.string.other_fans_title)
        else -> ""
    }
}
