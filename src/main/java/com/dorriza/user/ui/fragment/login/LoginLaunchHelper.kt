/*
 * Remembers the post-login target from the page arguments. Once the shared model has reported a
 * login, it opens that route with the optional extra string or runs the caller's default, then
 * finishes the Activity. restoreState must run first, or no redirect is used.
 */
package com.dorriza.user.ui.fragment.login

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.dorriza.base.ktx.startRoute
import com.dorriza.user.model.Redirect

/**
 * 登录后去哪：登录页带的 login_redirect（Redirect 或路由字符串）与 extra，没有时由调用方决定；之后关闭登录页
 */
class LoginLaunchHelper(private val model: LoginImplModel) {

    private var redirect: String? = null
    private var extra: String? = null

    /** 从登录页的参数读出 login_redirect 与 extra */
    fun restoreState(bundle: Bundle) {
        // An empty string counts as no redirect, and a Parcelable other than Redirect is ignored.
        redirect = when (val value = bundle.get("login_redirect")) {
            is Redirect -> value.path
            is String -> value
            is Parcelable -> null
            else -> null
        }?.takeIf { it.isNotEmpty() }
        extra = bundle.getBundle("extra")?.getString("extra")
    }

    /** 登录已完成：去 login_redirect，没有时执行 [default]；然后关闭登录页 */
    fun launch(fragment: Fragment, default: () -> Unit) {
        if (model.loginState.value == null) return
        val target = redirect
        if (target != null) {
            fragment.startRoute(target) { postcard -> extra?.let { postcard.withString("extra", it) } }
        } else {
            default()
        }
        fragment.activity?.finish()
    }
}
