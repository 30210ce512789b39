package com.dorriza.pcba.operation.dialog

import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 帮助于反馈 弹窗
 */
@Route(path="/operation/qa-dialog")
class QaAnswerDialog : Hilt_QaAnswerDialog()
