/*
 * Registers the comment list route and, on each loading change, tells the parent fragment through
 * an event whose loadDataComplete value is 0 while loading and 1 once finished.
 */
package com.dorriza.pcba.content.ui.fragment.comment

import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.ktx.postEvent

@Route(path = "/content/comment-list-page")
class CommentListFragment:Hilt_CommentListFragment() {
    override fun onLoadingStateChanged(loading: Boolean) {
        super.onLoadingStateChanged(loading)

        // No event is posted when the fragment has no parent.
        parentFragment?.postEvent(
            data = bundleOf(
                "loadDataComplete" to (if (loading) 0 else 1)
            )
        )
    }
}
