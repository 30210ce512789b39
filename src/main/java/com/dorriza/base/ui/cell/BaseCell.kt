package com.dorriza.base.ui.cell

import androidx.fragment.app.Fragment

/**
 * 单元基类，以 Fragment 的形式挂到页面的 FragmentManager 上（tag 为路由）
 */
open class BaseCell : Fragment(), Cell
