/*
 * Hosts the message screen: an app bar cell, a top view holding a notification banner, and pages
 * that each show a session list. On each resume the banner is shown or hidden from the current
 * notification setting, and its button opens the system notification settings. An "updateTitle"
 * event can replace the app bar title.
 */
package com.dorriza.im.ui.fragment.session

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.dorriza.base.ktx.instantiateFragment
import com.dorriza.base.ktx.observeEvent
import com.dorriza.base.ktx.click
import com.dorriza.im.R
import com.dorriza.im.ui.cell.ImServiceCell
import com.dorriza.im.utils.Utils
import com.dorriza.ui.cell.AppBarCell
import com.dorriza.ui.fragment.baseAppBar.viewpager.BaseAppBarFragment
import com.dorriza.ui.ktx.findView

open class ImSessionFragment : BaseAppBarFragment() {
    private val notifyLayout: View? by findView(R.id.im_notify_layout)
    private val openNotify: View? by findView(R.id.im_open_notify)

    override fun createAppBar(): AppBarCell {
        // The cast fixes the app bar as ImServiceCell, and the updateTitle handler below relies on
        // it.
        return instantiateFragment(ImServiceCell::class) as ImServiceCell
    }

    override fun getTitle(): String {
        return getString(R.string.im_message_title)
    }

    override fun createPage(position: Int): Fragment {
        // Each page position gets a new session list fragment, whatever the position.
        return instantiateFragment(ImSessionListFragment::class)
    }

    override fun onResume() {
        // Checked on every resume, so the banner reflects a change made in the system settings
        // while the app was away.
        super.onResume()
        requireContext().let { context ->
            if (Utils.isNotifyHidden(context)) {
                notifyLayout?.let { it.visibility = View.GONE }
            } else {
                notifyLayout?.let { it.visibility = View.VISIBLE }
            }
        }
    }

    override fun onCreateContentView(container: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(container, savedInstanceState)

        openNotify?.apply {
            click {
                Utils.openNotifySettings(requireContext())
            }
        }
        observeEvent("updateTitle") {
            // Only events whose bundle holds updateTitle set to true change the title, and the
            // title passed on may be null.
            if (it.getBoolean("updateTitle")) {
                (getAppBar() as ImServiceCell).setTitle(it.getString("title"))
            }
        }
    }

    override fun onCreateTopView(group: ViewGroup?): View {
        return DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater, R.layout.im_view_session_top, group,
            false
        ).root
    }
}
