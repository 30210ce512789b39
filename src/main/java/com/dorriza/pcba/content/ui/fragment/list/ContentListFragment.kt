/*
 * Routed content list page whose list-model type and location switch on extra behaviour. For type
 * "follow" it builds a follow overlay and, after a visible load, refreshes it when the user
 * follows nobody. For location "mine" it refreshes on an "updatePublic" event only while a
 * shared-preferences flag is true, and it clears that flag on pause. That location also narrows
 * circle-display requests to image-text and short-video types. The loaded flag makes onStart
 * refresh once per view lifetime.
 */
package com.dorriza.pcba.content.ui.fragment.list

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.anno.Event
import com.dorriza.base.comm.broadcast.BaseEvent
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.content.model.Content
import com.dorriza.content.model.enumType.ContentType
import com.dorriza.content.model.enumType.Display
import com.dorriza.pcba.content.ui.fragment.list.follow.FollowFragmentImpl
import com.dorriza.pcba.content.ui.fragment.list.follow.FollowListModel
import com.dorriza.pcba.content.ui.item.LongVideoItem
import com.dorriza.ui.fragment.page.PageItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow

/**
 * 列表页
 */
@AndroidEntryPoint
@Route(path = "/content/content-list-widget")
class ContentListFragment : Hilt_ContentListFragment() {

     @Event(actions = ["updatePublic"])
     class ActionBroad : BaseEvent<ContentListFragment>() {
        /**
         * The fragment is reached through reference; when it is already gone, get() is null and
         * the event is ignored.
         */
        override fun onEvent(action: String, data: Bundle) {
            if (action == "updatePublic") {
                reference.get()?.let {
                    it.updateData()
                }
            }
        }
    }

    /**
     * Fragment-scoped model, used only to fetch the current user's follow count.
     */
    val followListModel by viewModels<FollowListModel>()

    /**
     * Set after the first refresh in onStart and reset in onDestroyView, so a recreated view loads
     * again.
     */
    var loaded = false

    /**
     * It must be assigned before addExtraItems runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var longvideoItem: LongVideoItem

    private val followFragment by lazy { FollowFragmentImpl(this) }

    override fun setupView(parent: ViewGroup) {
        super.setupView(parent)
        // The follow list keeps its contents; the recommended users go over it when following nobody.
        if (listModel.type == "follow") {
            followFragment.createView(parent)
        }
    }

    override fun addExtraItems(items: MutableList<PageItem<Content>>) {
        // Index 1 requires items to hold at least one element already; otherwise add throws
        // IndexOutOfBoundsException.
        items.add(1,longvideoItem)
    }

    private fun updateData() {
        // This is null when the fragment has no activity, and the == true check below treats that
        // like false.
        val isRefresh = activity?.getSharedPreferences("refreshPublishContent", Context.MODE_PRIVATE)
            ?.getBoolean("isRefresh", false)
        Log.e("TAG", "updateData: $isRefresh")
        if (listModel.location == "mine") {
            if (isRefresh == true) {
                refreshData()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loaded = false
    }

    override fun onPause() {
        super.onPause()
        if (listModel.location == "mine") {
            // After a pause, a later "updatePublic" event refreshes only if isRefresh has been set
            // true again.
            activity?.getSharedPreferences("refreshPublishContent", Context.MODE_PRIVATE)
                ?.edit()?.putBoolean("isRefresh", false)?.apply()
        }
    }

    override fun onStart() {
        super.onStart()
        if (!loaded) {
            refreshData()
            loaded = true
        }
    }

    override fun onLoadDataComplete(visible: Boolean) {
        super.onLoadDataComplete(visible)
        // Runs only for visible follow lists. A null user, or a non-zero follow count, leaves the
        // overlay unrefreshed.
        if (listModel.type == "follow" && visible) {
            followListModel.getUser {
                if (it != null && it.followCount == 0)
                    followFragment.refreshOnVisible(visible)
            }
        }
    }

    override fun requestPage(page: Int, size: Int): Flow<PageResult<Content>> {
        if (listModel.display == Display.circle.name && listModel.location == "mine") {
            // The types are set on the model before every page request and stay set afterwards.
            listModel.setTypes(ContentType.getTypes(ContentType.image_text, ContentType.short_video))
        }

        return super.requestPage(page, size)
    }

    override fun onEmptyData() {
        // 空数据时不做额外处理
    }
}
