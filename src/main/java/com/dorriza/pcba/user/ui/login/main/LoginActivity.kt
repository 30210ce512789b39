/*
 * Routes /user/login to an activity whose content is a LoginFragment created through
 * instantiateFragment.
 */
package com.dorriza.pcba.user.ui.login.main

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.ktx.instantiateFragment

@Route(path = "/user/login")
class LoginActivity : Hilt_LoginActivity() {

    override fun createContentFragment(): Fragment {
        return instantiateFragment(LoginFragment::class)
    }
}
