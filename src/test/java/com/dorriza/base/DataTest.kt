/*
 * Robolectric tests of base data helpers. They check that DataCopy copies between unrelated
 * classes, that DiskLRU stores objects by key, that ShelfLife reports whether a cached key is
 * fresh, and that notifications are tied to a channel that was created first.
 */
package com.dorriza.base

import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import com.dorriza.base.network.data.cache.DiskLRU
import com.dorriza.base.network.data.cache.ShelfLife
import com.dorriza.base.network.data.copy.DataCopy
import com.dorriza.base.notification.buildNotification
import com.dorriza.base.notification.createChannel
import com.dorriza.base.notification.notificationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RoboConfig

/**
 * The source class. vip must arrive in UserVO.isVip, and nickName has no counterpart without the
 * rename.
 */
class UserPO(val name: String, val age: Int?, val vip: Boolean, val nickName: String, val tags: List<String> = listOf("pcb"))
class UserVO {
    var name: String? = null
    var age: Int? = null
    var isVip: Boolean = false
    var title: String? = null
    var tags: List<String>? = null
}
/**
 * tags exists only as a constructor parameter, so copy has to build this class through its
 * constructor.
 */
class TaggedVO(val tags: List<String>? = null)

@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = TestApp::class)
class DataTest {
    private val app get() = RuntimeEnvironment.getApplication() as TestApp

    @Test
    fun copyPropertiesMatchesNamesTypesAndRenames() {
        val vo = UserVO()
        // The array pairs source and target properties whose names differ; the last argument is
        // passed as null.
        DataCopy.copyProperties(UserPO("ann", 30, true, "Annie"), vo, arrayOf(UserPO::nickName to UserVO::title), null)
        assertEquals("ann", vo.name)
        assertEquals(30, vo.age)
        assertTrue(vo.isVip)
        assertEquals("Annie", vo.title)
        // a list goes to a List setter or parameter as it is
        assertEquals(listOf("pcb"), vo.tags)
        assertEquals(listOf("pcb"), DataCopy.copy<TaggedVO>(UserPO("ann", 30, true, "Annie")).tags)
    }

    @Test
    fun diskCacheKeepsObjectsAndShelfLifeTellsFreshness() {
        val cache = DiskLRU<List<String>>(app)
        assertFalse(cache.contains("home-tabs"))
        cache.put("home-tabs", listOf("a", "b"))
        assertTrue(cache.contains("home-tabs"))
        assertEquals(listOf("a", "b"), cache.get("home-tabs", List::class.java))
        assertNull(cache.get("other", List::class.java))

        val shelf = ShelfLife(app)
        // In these checks, 1 comes only from a repeated check with true; passing false, or using a
        // timeout of -1, gives 0.
        assertEquals(0, shelf.checkCache("tabs", true))
        assertEquals(1, shelf.checkCache("tabs", true))
        assertEquals(0, shelf.checkCache("tabs", false))
        assertEquals(0, ShelfLife(app, timeout = -1).checkCache("tabs", true))
    }

    @Test
    fun notificationsUseTheirStoredChannel() {
        // The channel made here is read back from the system NotificationManager with its
        // importance.
        app.createChannel("push", "Push", NotificationManager.IMPORTANCE_HIGH, "messages", vibrate = longArrayOf(0, 100))
        assertEquals(NotificationManager.IMPORTANCE_HIGH, app.notificationManager.getNotificationChannel("push").importance)
        val notification = app.buildNotification("push") { setContentTitle("hello") }
        assertEquals("push", notification.channelId)
        assertEquals("hello", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        try {
            app.buildNotification("none") {}
            // AssertionError is an Error, not a RuntimeException, so the catch below does not
            // swallow it when nothing is thrown.
            throw AssertionError("no channel")
        } catch (e: RuntimeException) {
            assertEquals("请设置通知渠道（createChannel）", e.message)
        }
    }
}
