package com.dorriza.base

import android.os.Looper
import com.dorriza.base.model.AppModel
import com.dorriza.base.model.BaseUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** The app under test: a BaseApp whose test base address points at the test's local server. */
class TestApp : BaseApp() {
    override fun initAppModel() = AppModel("com.dorriza.pcba", "1.2.0", 7, "test", false)

    override fun getTestBaseUrl() = baseUrl

    companion object {
        var baseUrl: BaseUrl? = null
    }
}

/**
 * Runs body off the main thread while this (main) thread works the main looper, where Retrofit
 * hands its answers on, as on a device.
 */
fun <T> onMainLoop(body: suspend () -> T): T {
    val result = GlobalScope.async(Dispatchers.IO) { body() }
    while (!result.isCompleted) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    return runBlocking { result.await() }
}
