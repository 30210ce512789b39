package com.dorriza.unimini.module.route

import com.dorriza.base.ktx.navigateRoute
import com.dorriza.unimini.module.JBUniModule
import io.dcloud.feature.uniapp.annotation.UniJSMethod

/**
 * Opens host app pages from the mini-program by route (e.g. "/user/set-pwd-page?id=1").
 */
class UniPageRouterModule : JBUniModule() {

    @UniJSMethod(uiThread = true)
    fun navigateTo(route: String) {
        navigateRoute(route)
    }
}
