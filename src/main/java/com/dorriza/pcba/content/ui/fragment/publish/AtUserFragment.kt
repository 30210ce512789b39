package com.dorriza.pcba.content.ui.fragment.publish

import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

/**
 * 发布时选择要 @ 的用户：全部继承，这里只登记路由
 */
@AndroidEntryPoint
@Route(path = "/content/user-select-page")
class AtUserFragment : Hilt_AtUserFragment()
