/*
 * User profile cell that inflates its own tab layout, opens a LikeDialog when the like view is
 * tapped, and loads the content user through FollowListModel. The user id comes from userModel()
 * unless it is -1; in that case the id of the user from getUser is used. This load runs on
 * creation and again on every resume. The tabs are rebuilt from the loaded content user.
 */
package com.dorriza.pcba.content.ui.cell

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.ktx.instantiateFragment
import com.dorriza.base.ktx.onClick
import com.dorriza.base.ktx.resString
import com.dorriza.content.model.UserInfoTab
import com.dorriza.pcba.content.R
import com.dorriza.pcba.content.databinding.UserViewTabBinding
import com.dorriza.pcba.content.ui.dialog.LikeDialog
import com.dorriza.pcba.content.ui.fragment.list.follow.FollowListModel

@Route(path = "/content/user-info-cell")
class UserCell : Hilt_UserCell() {

    override fun createBinding(parent: ViewGroup): ViewDataBinding {

        return DataBindingUtil.inflate<UserViewTabBinding>(layoutInflater, R.layout.user_view_tab, parent, false)
    }
   override fun onCreateContent(rootView: View, bundle: Bundle?) {
       super.onCreateContent(rootView, bundle)
       likeView()?.apply {
           onClick{
            showLikeDialog()
           }
       }
       followModel.getUser {
           // -1 marks an unset id. Example: an id of 42 loads user 42, while -1 falls back to the
           // fetched user. That user's id is used only if it is non-null.
           if (userModel().userId!=-1L) {
               followModel.loadContentUser(userModel().userId)
           } else if (it != null){
               followModel.loadContentUser(it.id)
           }
       }
   }

    //获取tab
    override fun getTabs(): LiveData<List<UserInfoTab>?> {
        // switchMap re-subscribes to the tabs source whenever the content user changes, so locks
        // and the course tab are recomputed for each new user.
        return followModel.getContentUser().switchMap {
            userModel().tabs().map { tabs : List<UserInfoTab>? ->
                it.data?.apply {
                    // Requires at least three tabs. Index 1 is locked when isOpenLike is 0, and
                    // index 2 when isOpenCollect is 0.
                    tabs?.get(1)?.showLock = this.isOpenLike == 0
                    tabs?.get(2)?.showLock = this.isOpenCollect == 0
                }
                // Copied to a mutable list so the course tab can be inserted. A null tab list
                // stays null, and then no course tab is added.
                var newTabs = if (tabs!=null){
                    tabs.toMutableList()
                }else null
               if(userModel().courseTab().isEnabled()){
                   // This is inserted after the locks are set, so the locked tabs move to
                   // positions 2 and 3 of the returned list.
                   newTabs?.add(1,UserInfoTab().apply {
                       name = resString(R.string.course)
                   })
               }
                newTabs
            }
        }
    }

    override fun onTabSelected(tab: UserInfoTab?, bundle: Bundle) {
        super.onTabSelected(tab, bundle)


    }

    override fun onResume() {
        super.onResume()
        // Refreshes the user model before reloading, so returning to the screen picks up changes.
        userModel().refresh()
        if (userModel().userId != -1L) {
            followModel.loadContentUser(userModel().userId)
        } else {
            followModel.getUser {
                if (it != null) {
                    followModel.loadContentUser(it.id)
                }
            }
        }
    }

    fun showLikeDialog() {
        (instantiateFragment(LikeDialog::class) {
            // Passes the current user value, which may be null, under the "user" key.
            putSerializable("user", userModel().user.value)
        } as LikeDialog).show(childFragmentManager)
    }


    /**
     * This view model is scoped to this fragment and shared by loading on creation, tab building
     * and reloading on resume.
     */
    val followModel by viewModels<FollowListModel>()




}
