/*
 * ARouter interceptor: each navigation passes through process, which lets it continue unless the
 * target's extra has the NEED_LOGIN bit set and ApiManager reports no login. In that case it
 * interrupts the original navigation and starts a new one to LOGIN_PATH, carrying the original
 * path as a Redirect.
 */
package com.dorriza.user.route

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.dorriza.base.network.api.ApiManager
import com.dorriza.user.model.Redirect

/**
 * 路由的登录拦截：extra 带 [NEED_LOGIN] 标记的页面，未登录时改为打开登录页，登录后再去原页面
 */
class LoginInterceptorImpl : IInterceptor {

    override fun init(context: Context?) {
    }

    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        // extra is a bit mask: with extra 3, 3 and 1 is 1, so login is needed; with extra 2, 2 and
        // 1 is 0, so navigation continues.
        if (postcard.extra and NEED_LOGIN == 0 || ApiManager.isLogin()) {
            callback.onContinue(postcard)
            return
        }
        // The original navigation is stopped first, then the login page is opened as a separate
        // navigation.
        callback.onInterrupt(null)
        ARouter.getInstance().build(LOGIN_PATH)
            .withParcelable("login_redirect", Redirect(postcard.path))
            .navigation()
    }

    companion object {
        /** @Route(extras = NEED_LOGIN) 的页面要先登录 */
        const val NEED_LOGIN = 1
        const val LOGIN_PATH = "/user/login"
    }
}
