package com.dorriza.pcba.user.ui.qr

import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

/**
 * 扫到以 action 开头的内容时打开（参数 qrContent）
 */
@AndroidEntryPoint
@Route(path = "/user/qr-decode-page")
class QrDecodeFragment : Hilt_QrDecodeFragment()
