package com.dorriza.pcba.content.ui.fragment.message

import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

/**
 * 消息里的 @我：全部继承，这里只登记路由
 */
@AndroidEntryPoint
@Route(path = "/content/content-at-list-page")
class AtMsgListFragment : Hilt_AtMsgListFragment()
