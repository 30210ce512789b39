/*
 * Keeps the inherited dialog unchanged except for a bottom gap from pageGap, set right after the
 * base class builds its content view.
 */
package com.dorriza.pcba.content.ui.dialog

import android.os.Bundle
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.utils.pageGap
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/content/edit-comment-dialog")
class EditCommentDialog :Hilt_EditCommentDialog() {
    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        super.onCreateContentView(parent, bundle)
        setBottomGap(pageGap())
    }

    override fun onResume() {
        super.onResume()
    }

}
