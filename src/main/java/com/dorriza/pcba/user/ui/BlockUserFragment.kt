/*
 * Routed, Hilt-injected fragment that keeps its generated base class's list behaviour and only
 * tints the status bar and title bar with the backgroundSub colour.
 */
package com.dorriza.pcba.user.ui

import android.os.Bundle
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.erolc.exbar.statusBar
import com.dorriza.base.ktx.resColor
import com.dorriza.pcba.user.R
import com.dorriza.user.model.BlockUser
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/user/block-user-page")
class BlockUserFragment : Hilt_BlockUserFragment() {

    /**
     * Status bar styling runs in the initializer, so it is registered before any view of the
     * fragment exists.
     */
    init {
        statusBar {
            setBackgroundColor(resColor(this@BlockUserFragment, R.color.backgroundSub))
            setContentColor(true)
        }
    }

    override fun getItemLayout(position: Int, user: BlockUser): Int {
        return super.getItemLayout(position, user)
    }


    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)

        // This runs after the base has built the content, so the title bar it reads already
        // exists.
        getTitleBar().setBackgroundColor(resColor(this, R.color.backgroundSub))
    }
}
