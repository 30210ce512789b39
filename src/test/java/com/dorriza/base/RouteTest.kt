/*
 * Robolectric tests of route handling. Config.resolvePath maps page paths and applies the path
 * rewriter, and resolveRoute converts parameter values. normalizeRoute drops a directory segment,
 * and RoutePath puts query parameters into an ARouter postcard.
 */
package com.dorriza.base

import com.alibaba.android.arouter.launcher.ARouter
import com.dorriza.base.ktx.normalizeRoute
import com.dorriza.base.route.RoutePath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RoboConfig

@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = TestApp::class)
class RouteTest {

    @Before
    fun rewriter() {
        // Set before each test; the rewriter returns null for paths it leaves alone and turns /im/
        // into /message/.
        Config.setPathRewriter { if (it.contains("/im/")) it.replace("/im/", "/message/") else null }
    }

    @Test
    fun resolvePathMapsPagesAndRewrites() {
        // Paths under /pages/ map to the project page with a detailPath, as these two cases show.
        assertEquals("/project/page?detailPath=/mall/detail", Config.resolvePath("/pages/mall/goods/detail"))
        assertEquals("/project/page?detailPath=/app/about", Config.resolvePath("/pages/settings/about"))
        assertEquals("/message/chat-page", "/im/chat-page".toRoute())
        assertEquals("/content/user-page", Config.resolvePath("/content/user-page"))
    }

    @Test
    fun resolveRouteTypesIdsAndPassesContent() {
        // userId becomes a Long and content stays a String. title is not accepted for the user
        // page, so first is false.
        assertEquals(true to 12L, Config.resolveRoute("/content/user-page", "userId", "12"))
        assertEquals(true to "a b", Config.resolveRoute("/app/webpage-page", "content", "a b"))
        assertFalse(Config.resolveRoute("/content/user-page", "title", "x").first)
    }

    @Test
    fun normalizeRouteDropsTheDirectory() {
        assertEquals("/course/cr-course-page?id=3", normalizeRoute("/pages/course/course/cr-course-page?id=3"))
        assertEquals("/mod/page", normalizeRoute("/mod/dir/page"))
        assertEquals("/mod/page?x=1", normalizeRoute("/mod/page?x=1"))
    }

    @Test
    fun routeParamsGoIntoThePostcard() {
        val route = RoutePath("/im/chat-page?sessionId=5&name=abc")
        assertEquals("/message/chat-page", route.path)
        // RoutePath has already rewritten the path. applyParams returns a Bundle with sessionId as
        // a Long and name as a String.
        val bundle = route.applyParams(ARouter.getInstance().build(route.path))
        assertEquals(5L, bundle.getLong("sessionId"))
        assertEquals("abc", bundle.getString("name"))
    }
}
