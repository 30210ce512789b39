/*
 * Registers the inherited Hilt_QaQuitDialog under /uo/qa-quit-page and adds nothing to it.
 */
package com.dorriza.pcba.operation.dialog

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path="/uo/qa-quit-page")
class QaQuitDialog : Hilt_QaQuitDialog()
