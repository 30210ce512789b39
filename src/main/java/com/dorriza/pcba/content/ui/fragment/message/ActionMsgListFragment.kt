package com.dorriza.pcba.content.ui.fragment.message

import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

/**
 * 消息里的赞和收藏：全部继承，这里只登记路由
 */
@AndroidEntryPoint
@Route(path = "/content/content-action-list-page")
class ActionMsgListFragment : Hilt_ActionMsgListFragment()
