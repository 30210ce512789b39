/*
 * Hosts one routed page: the string extra under DETAIL_PATH goes to createFragment, and a missing
 * or empty path gives no content fragment.
 */
package com.dorriza.ui.activity

import androidx.fragment.app.Fragment
import com.dorriza.base.ktx.createFragment
import com.dorriza.base.ui.activies.BaseFragmentActivity

/**
 * 放一个页面路由的 Activity：页面为参数 "detailPath" 的路由（如 /user/account-login-page?x=1），
 * Activity 的其他参数一起交给页面
 */
open class BasePathFragmentActivity : BaseFragmentActivity() {

    override fun createContentFragment(): Fragment? =
        intent.getStringExtra(DETAIL_PATH)?.takeIf { it.isNotEmpty() }?.let { createFragment(it) }

    companion object {
        const val DETAIL_PATH = "detailPath"
    }
}
