package com.dorriza.umengverify.di

import com.dorriza.base.power.singlelogin.SingleLoginService

/**
 * Umeng one-tap sign-in as the app's single-login service (Config.setSingleLoginService); the
 * sign-in itself runs through UMSingleLogin.
 */
object UmengSingleLogin : SingleLoginService
