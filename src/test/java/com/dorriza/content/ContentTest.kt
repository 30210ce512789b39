/*
 * Robolectric tests that run the content repositories against a local MockWebServer and check both
 * the parsed results and the exact requests sent. start() installs a dispatcher that records each
 * request as "METHOD path body" and answers by path. It then points TestApp.baseUrl at the server
 * so the repositories talk to it, and stop() shuts the server down after each test. Calls that
 * return a Flow run through onMainLoop. Calls that return LiveData go through await, which pumps
 * the Robolectric main looper until a value arrives. The last test is a pure string check of
 * toDetailPageUrl.
 */
package com.dorriza.content

import android.os.Looper
import androidx.lifecycle.LiveData
import com.dorriza.base.TestApp
import com.dorriza.base.di.dataRequest.RequestHandlerImpl
import com.dorriza.base.model.BaseUrl
import com.dorriza.base.model.api.Resource
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.onMainLoop
import com.dorriza.content.api.repo.CommentRepo
import com.dorriza.content.api.repo.ContentRepo
import com.dorriza.content.api.repo.FollowRepo
import com.dorriza.content.api.repo.ReportRepo
import com.dorriza.content.model.enumType.ContentType
import com.dorriza.content.model.from.ReportFrom
import kotlinx.coroutines.flow.first
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class ContentTest {
    private val server = MockWebServer()
    /**
     * Synchronized because the dispatcher appends from the server's thread while the test thread
     * reads the list.
     */
    private val requests = Collections.synchronizedList(mutableListOf<String>())
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                // readUtf8 drains the body; a GET has an empty body, so its entry ends with a
                // trailing space, as the expected strings show.
                requests.add("${request.method} $path ${request.body.readUtf8()}")
                // Unmatched paths get a bare {"code":0} with no data, which is enough for the
                // actions that only check status.
                return MockResponse().setBody(when {
                    path.startsWith("/content/v1/view/page") ->
                        """{"code":0,"page":1,"total":3,"list":[{"id":1,"type":"article","title":"First","user":{"id":7,"nickname":"Ann"}},{"id":2,"type":"short_video","title":"Clip"}]}"""
                    // Only a POST to this exact path gets the comment payload; other comment calls
                    // fall through to the bare reply.
                    path == "/content/comment/v1" && request.method == "POST" -> """{"code":0,"data":{"id":5,"content":"nice"}}"""
                    path.startsWith("/content/report/v1/type/list") -> """{"code":0,"data":[{"id":3,"name":"Spam"}]}"""
                    else -> """{"code":0}"""
                })
            }
        }
        server.start()
        // Set after start() because the port is only known once the server is listening.
        TestApp.baseUrl = BaseUrl("http", "127.0.0.1:${server.port}")
    }

    @After
    fun stop() = server.shutdown()

    /**
     * Observes with observeForever, so no lifecycle is needed. It idles the main looper in 5 ms
     * steps for up to 5 seconds, because LiveData values are delivered there. If nothing arrives,
     * value!! throws and the test fails. The observer is never removed.
     */
    private fun <T> await(live: LiveData<Resource<T>>): Resource<T> {
        var value: Resource<T>? = null
        live.observeForever { value = it }
        val end = System.currentTimeMillis() + 5000
        while (value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return value!!
    }

    @Test
    fun listPagesComeFromTheApiAsContent() {
        // Asks for types "article,short_video", page 1, page size 2; the request check below shows
        // the comma sent as %2C plus the fixed flag parameters the repository adds.
        val page = onMainLoop { ContentRepo(app).getViewList("article,short_video", 1, 2).first() }
        assertEquals(3, page.total)
        assertEquals(listOf("First", "Clip"), page.list.map { it.title })
        // The string "short_video" in the fixture is read into the ContentType enum constant of
        // the same name.
        assertEquals(ContentType.short_video, page.list[1].type)
        assertEquals("Ann", page.list[0].user!!.nickname)
        // The trailing space is the empty GET body.
        assertEquals("GET /content/v1/view/page?types=article%2Cshort_video&page=1&hasTopic=0&pageSize=2&hasFollowStatus=1&hasLike=1&hasCollect=0 ", requests.last())
    }

    @Test
    fun actionsPostTheirRequests() {
        val contents = ContentRepo(app)
        // like with status 1 and collect with status 0 are sent as form fields, as the expected
        // list shows.
        assertEquals(SUCCESS, await(contents.likeContent(1, 1)).status)
        assertEquals(SUCCESS, await(contents.collectContent(1, 0)).status)
        assertEquals(SUCCESS, await(FollowRepo(app).follow(1, 7)).status)
        // publish returns its result directly, so it runs inside onMainLoop instead of await.
        val comment = onMainLoop { CommentRepo(app, RequestHandlerImpl(app)).publish(1, "nice") }
        assertEquals("nice", comment.data!!.content)
        val reports = ReportRepo(app)
        assertEquals(listOf("Spam"), await(reports.getReportTypes("content")).data!!.map { it.name })
        assertEquals(SUCCESS, await(reports.report(ReportFrom(1, "content", 3, "bad"))).status)
        // The order matches the call order because each call finishes before the next starts.
        // Like, collect and follow send form fields, while comment and report send JSON bodies.
        assertEquals(listOf(
            "POST /content/v1/1/like status=1",
            "POST /content/v1/1/collect status=0",
            "POST /content/user/fans/v1/follow status=1&targetId=7",
            "POST /content/comment/v1 {\"contentId\":1,\"content\":\"nice\"}",
            "GET /content/report/v1/type/list?targetType=content ",
            "POST /content/report/v1 {\"targetId\":1,\"targetType\":\"content\",\"typeId\":3,\"content\":\"bad\"}"
        ), requests.toList())
    }

    @Test
    fun shortVideoListUrlsBecomeDetailUrls() {
        // Only a short-video-page URL with an id query maps to the detail page, keeping the query.
        // A URL without the query, or any other page, gives null.
        assertEquals("/content/short-video-detail-page?id=5", "/content/short-video-page?id=5".toDetailPageUrl())
        assertNull("/content/short-video-page".toDetailPageUrl())
        assertNull("/content/article-page?id=5".toDetailPageUrl())
    }
}
