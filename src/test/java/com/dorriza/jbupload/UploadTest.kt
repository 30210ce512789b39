/*
 * Robolectric test that uploads two files through UploadManager against a MockWebServer with two
 * queued replies. It registers the default upload targets and the upload handler before the
 * manager is built. It attaches an after-upload event under the key the upload names, then follows
 * the task by id through getResult. It checks the returned server paths, the final progress and
 * that the event received the paths and the extras. It also checks that the upload request was a
 * multipart post with a module field.
 */
package com.dorriza.jbupload

import android.content.Context
import android.os.Looper
import com.dorriza.base.Config
import com.dorriza.base.TestApp
import com.dorriza.base.model.BaseUrl
import com.dorriza.base.power.upload.JbAfterUploadEvent
import com.dorriza.base.power.upload.UploadManager
import com.dorriza.upload.core.UploadConfig
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RoboConfig
import java.io.File

@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = TestApp::class)
class UploadTest {

    @Test
    fun filesArePostedThenTheAfterUploadEventRuns() {
        val server = MockWebServer()
        // Queued replies are served in the order requests arrive, one per file upload.
        server.enqueue(MockResponse().setBody("""{"code":0,"data":"/files/a.png"}"""))
        server.enqueue(MockResponse().setBody("""{"code":0,"data":"/files/b.png"}"""))
        server.start()
        TestApp.baseUrl = BaseUrl("http", "127.0.0.1:${server.port}")
        val app = RuntimeEnvironment.getApplication()
        UploadConfig.addDefaultTargets()
        Config.setUploadHandler(UploadHandlerImpl())
        val manager = UploadManager(app)
        var ran: Pair<List<String>, String>? = null
        // Registered under "app_feedback", which is the eventKey the upload passes, so the manager
        // runs it with the uploaded paths and the extras object.
        manager.addAfterUploadEvent(object : JbAfterUploadEvent {
            override fun getEventKey() = "app_feedback"
            override suspend fun run(ctx: Context, imgs: Array<String>, ext: JSONObject) {
                ran = imgs.toList() to ext.getString("content")
            }
        })
        // Two three-byte files in the cache dir, whose paths are passed to upload.
        val files = listOf("a", "b").map { File(app.cacheDir, "$it.png").apply { writeBytes(byteArrayOf(1, 2, 3)) } }
        val taskId = manager.upload(*files.map { it.path }.toTypedArray(), module = "app", eventKey = "app_feedback",
            extras = JSONObject().put("content", "hello"))
        var result: Result<Array<String?>>? = null
        val progress = mutableListOf<Int>()
        // The first callback gets progress values and the second the final result. The loop pumps
        // the main looper every 20 ms for up to 10 seconds until the result arrives.
        manager.getResult(taskId, { progress.add(it) }) { result = it }
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf("/files/a.png", "/files/b.png"), result!!.getOrThrow().toList())
        assertEquals(listOf("/files/a.png", "/files/b.png") to "hello", ran)
        assertEquals(100, progress.last())
        // The oldest recorded request, which is enough to check the endpoint and that the
        // multipart body has a form part named module.
        val request = server.takeRequest()
        assertEquals("/file/v1/upload", request.path)
        assertTrue(request.body.readUtf8().contains("name=\"module\""))
        server.shutdown()
    }
}
