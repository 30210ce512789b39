/*
 * Robolectric tests of the network layer against a local MockWebServer. Services from
 * ServiceManager.createService add the base path, the version and the app headers. They keep the
 * token from a login response and send it on later calls. A body code of 401 clears the token and
 * starts the login activity. CallAdapterTest checks how server errors and empty bodies reach
 * callers.
 */
package com.dorriza.base

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.dorriza.base.model.BaseUrl
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.ApiManager
import com.dorriza.base.network.api.callAdapter.coroutine.BodyCallAdapter
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.base.network.repo.ServiceManager
import com.dorriza.base.network.repo.tokenManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RoboConfig
import retrofit2.http.GET
import retrofit2.http.Headers

/**
 * The @{path} placeholder takes the version given to createService, so login goes to user/v1/login
 * under the base path.
 */
@ServicePath("user/@{path}")
interface UserApi {
    /**
     * The client consumes this header instead of sending it, and the token from this login
     * response is saved.
     */
    @Headers("localAuth: x|save|")
    @GET("login")
    fun login(): Flow<Result<String>>

    @GET("info")
    fun info(): Flow<Result<String>>

    /**
     * The same endpoint as info, but returned as a plain Retrofit Call for use with
     * BodyCallAdapter.
     */
    @GET("info")
    fun infoCall(): retrofit2.Call<Result<String>>
}

@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = TestApp::class)
class NetworkTest {
    private val server = MockWebServer()

    @Before
    fun start() {
        server.start()
        // The path "api" becomes the first segment of every request path.
        TestApp.baseUrl = BaseUrl("http", "127.0.0.1:${server.port}").apply { path = "api" }
    }

    @After
    fun stop() = server.shutdown()

    private fun api(): UserApi =
        ServiceManager.createService(RuntimeEnvironment.getApplication(), "v1", UserApi::class)

    @Test
    fun serviceSendsAppHeadersKeepsTheTokenAndLogsOutOnUnLogin() {
        server.enqueue(MockResponse().setBody("""{"code":0,"data":"hi"}""").addHeader("JB-Authorization", "tok-1"))
        server.enqueue(MockResponse().setBody("""{"code":0,"data":"me"}"""))
        assertEquals("hi", onMainLoop { api().login().first() }.data)
        val login = server.takeRequest()
        assertEquals("/api/user/v1/login", login.path)
        // The version header carries the 7 from TestApp's AppModel.
        assertEquals("7", login.getHeader("version"))
        assertEquals("android", login.getHeader("source"))
        assertEquals(null, login.getHeader("localAuth"))
        val app = RuntimeEnvironment.getApplication() as TestApp
        // The token from the login response's JB-Authorization header is stored, and ApiManager
        // then reports a login.
        assertEquals("tok-1", app.tokenManager().currentToken())
        assertTrue(ApiManager.isLogin())
        assertEquals("me", onMainLoop { api().info().first() }.data)
        assertEquals("tok-1", server.takeRequest().getHeader("JB-Authorization"))

        // A body code of 401 on an HTTP 200 clears the token to an empty string. It also starts an
        // activity whose action is the process name plus ".LOGIN".
        server.enqueue(MockResponse().setBody("""{"code":401,"message":"login"}"""))
        onMainLoop { api().info().first() }
        assertEquals("", app.tokenManager().currentToken())
        val started: Intent = shadowOf(app).nextStartedActivity
        assertEquals(app.applicationInfo.processName + ".LOGIN", started.action)
    }
}

/** Failures as callers see them; a class of its own, as ApiManager's client is built once per process. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = TestApp::class)
class CallAdapterTest {
    private val server = MockWebServer()

    @Before
    fun start() {
        server.start()
        TestApp.baseUrl = BaseUrl("http", "127.0.0.1:${server.port}")
    }

    @After
    fun stop() = server.shutdown()

    private fun api(): UserApi =
        ServiceManager.createService(RuntimeEnvironment.getApplication(), "v1", UserApi::class)

    @Test
    fun failedCallsReachTheCallerAsApiErrors() {
        // The HTTP status is 400 and the body has its own code; resolveError returns that body
        // code as both the error code and the status.
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"code":1003,"message":"wrong password"}"""))
        try {
            onMainLoop { api().info().first() }
            fail()
        } catch (e: Throwable) {
            val (error, status) = Config.resolveError(e)
            assertEquals(1003, error.code)
            assertEquals("wrong password", error.message)
            assertEquals(1003, status)
        }
        server.enqueue(MockResponse().setResponseCode(204))
        // A 204 has no body, so the Deferred from the adapter fails with an HttpException carrying
        // 204.
        val deferred = BodyCallAdapter<Result<String>>(Result::class.java).adapt(api().infoCall())
        try {
            onMainLoop { deferred.await() }
            fail()
        } catch (e: retrofit2.HttpException) {
            assertEquals(204, e.code())
        }
    }
}
