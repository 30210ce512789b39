/*
 * Runs Robolectric tests on Screen, whose boot starts the backend stub and launches SplashActivity
 * before each test, so every test begins on the splash screen. The first test checks the Hilt
 * component and share handler that App builds, then completes every path in nine ARouter groups.
 * The other two follow the splash: agreeing on a fresh install opens login, and after login a new
 * splash lands on the main screen.
 */
package com.dorriza.pcba

import android.content.Intent
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.dorriza.pcba.ui.activity.SplashActivity
import com.dorriza.pcba.ui.activity.main.MainActivity
import com.dorriza.pcba.user.ui.login.main.LoginActivity
import com.dorriza.umengshare.UmengShareHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start: App with its Hilt component and routes, then the splash's routing. */
@RunWith(RobolectricTestRunner::class)
class StartTest : Screen() {

    @Test
    fun appIsInjectedAndEveryRouteResolves() {
        assertTrue(app.generatedComponent() is DaggerApp_HiltComponents_SingletonC)
        assertTrue(app.shareHandler is UmengShareHandler)
        val groups = listOf("app", "content", "course", "finance", "message", "operation", "project", "uo", "user")
        groups.forEach { group ->
            val atlas = HashMap<String, RouteMeta>()
            (Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$$group").newInstance() as IRouteGroup).loadInto(atlas)
            atlas.forEach { (path, meta) ->
                val postcard = ARouter.getInstance().build(path)
                // completion fills the postcard's destination from the router's tables, so a
                // mismatch with the group's own meta fails the assert with the path as its
                // message.
                LogisticsCenter.completion(postcard)
                assertEquals(path, meta.destination, postcard.destination)
            }
        }
    }

    @Test
    fun freshInstallAgreesThenReachesLogin() {
        assertTrue(texts().contains("同意"))
        tap("同意")
        assertTrue(top is LoginActivity)
    }

    @Test
    fun accountLoginReachesMainAndSplashThenGoesStraightToMain() {
        login()
        assertTrue(top is MainActivity)
        // launch also runs waitFor, which opens any activity the splash starts, so top is checked
        // after the splash has routed.
        launch(Intent(app, SplashActivity::class.java))
        assertTrue(top is MainActivity)
    }
}
