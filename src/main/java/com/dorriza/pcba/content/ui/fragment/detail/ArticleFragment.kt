/*
 * Registers the article page route, sets the status bar content color flag when the fragment is
 * constructed, and sets up the activity window after the base class builds the content view.
 */
package com.dorriza.pcba.content.ui.fragment.detail

import android.os.Bundle
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.erolc.exbar.statusBar
import com.dorriza.base.ktx.setupWindow
import com.dorriza.content.model.Content

@Route(path = "/content/article-page")
class ArticleFragment : Hilt_ArticleFragment() {
    init {
        statusBar {
            setContentColor(true)
        }
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        // Skipped when the fragment is not attached to an activity.
        activity?.setupWindow()

    }


    /**
     * Adds nothing yet beyond the base class handling.
     */
    override fun onContentLoaded(data: Content) {
        super.onContentLoaded(data)

    }

}
