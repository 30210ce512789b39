/*
 * Routes to a dialog whose behavior comes entirely from its generated base.
 */
package com.dorriza.pcba.content.ui.dialog

import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/content/reply-dialog")
class ReplyDialog : Hilt_ReplyDialog()
