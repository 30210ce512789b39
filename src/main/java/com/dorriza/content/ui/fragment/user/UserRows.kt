/*
 * Binds a ContentUser into a content_view_user row and wires its follow button. Bindings of any
 * other class are ignored. A tap goes through FollowModel.changeFollowStatus, and the same user
 * object is updated and rebound only when the result status is SUCCESS.
 */
package com.dorriza.content.ui.fragment.user

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.content.R
import com.dorriza.content.databinding.ContentViewUserBinding
import com.dorriza.content.model.ContentUser
import com.dorriza.content.model.Square
import com.dorriza.content.ui.viewModel.FollowModel

/**
 * 用户行（content_view_user）：关注按钮经 [FollowModel] 切换关注，成功后刷新这一行
 */
object UserRows {
    fun bindUser(fragment: Fragment, binding: ViewDataBinding?, user: ContentUser, followModel: FollowModel) {
        val row = binding as? ContentViewUserBinding ?: return
        row.setUser(user)
        row.setStyle(Square)
        // Applies the values at once instead of on the next frame, so a recycled row does not
        // briefly show the previous user.
        row.executePendingBindings()
        row.root.findViewById<View>(R.id.content_follow).setOnClickListener {
            // followStatus is read when the tap happens, not at bind time, so a second tap starts
            // from the status the first one stored.
            FollowModel.changeFollowStatus(followModel, fragment.childFragmentManager, user.followStatus, user.id) { result ->
                if (result.status != SUCCESS) return@changeFollowStatus
                // A success with null data leaves followStatus as it was but still rebinds the
                // row.
                result.data?.let { user.followStatus = it }
                row.setUser(user)
                row.executePendingBindings()
            }
        }
    }
}
