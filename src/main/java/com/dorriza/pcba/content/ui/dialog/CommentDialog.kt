/*
 * Registers a router path for a dialog that inherits all its behavior.
 */
package com.dorriza.pcba.content.ui.dialog

import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/content/comment-dialog")
class CommentDialog : Hilt_CommentDialog()
