/*
 * Makes the user module's login interceptor visible to ARouter in this package, and forwards every
 * IInterceptor call to a wrapped instance.
 */
package com.dorriza.pcba.user

import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.template.IInterceptor

// Routes interception to the user module's login interceptor.
@Interceptor(priority = 1, name = "loginInterceptor")
class LoginInterceptorImpl(
    implWrap: com.dorriza.user.route.LoginInterceptorImpl
) : IInterceptor by implWrap {

    /**
     * ARouter needs a no-argument constructor, and this one builds a fresh delegate for it.
     */
    constructor() : this(com.dorriza.user.route.LoginInterceptorImpl())
}
