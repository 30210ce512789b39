package com.dorriza.umengverify.di

import androidx.fragment.app.Fragment
import com.dorriza.base.power.singlelogin.SingleLoginService
import com.dorriza.umengverify.login.UMSingleLogin

/**
 * Umeng one-tap sign-in as the app's single-login service (Config.setSingleLoginService); the
 * sign-in itself runs through UMSingleLogin.
 */
object UmengSingleLogin : SingleLoginService {
    override fun login(fragment: Fragment, result: (token: String?) -> Unit) {
        UMSingleLogin.loginWithFragment(fragment) { (ret, _) ->
            // 600001: the sign-in page is shown, the answer comes later.
            if (ret?.code == "600001") return@loginWithFragment
            result(if (ret?.code == "600000") ret.token else null)
        }
    }
}
