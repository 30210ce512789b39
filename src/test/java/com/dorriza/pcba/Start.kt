package com.dorriza.pcba

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.dorriza.base.ktx.startRoute
import com.dorriza.pcba.ui.activity.SplashActivity
import com.dorriza.pcba.ui.activity.main.MainActivity
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.ServerSocket
import java.time.Duration

/**
 * The app's start: boots the real App and SplashActivity under Robolectric, as Android would, with the
 * backend stand-in (stubs/backend) on this machine, then follows the steps given in the system property
 * `steps` (separated by ";"), printing the screen's visible texts and saving a PNG after each:
 *   route:/app/search          open a route        tap:登录 / tap:#login   tap a view by its text or id
 *   type:#phone=138...         type into a view (by id, text or hint)   back                    press back
 *   wait / wait:2000           work the main looper (ms)   login / login:phone/password   agree and log in by password
 * Run: mvn test -Dtest=Start -Dsteps="tap:同意;wait"  (PNGs in target/start/).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class Start : Screen() {
    @Test
    fun start() {
        show("start")
        System.getProperty("steps").orEmpty().split(";").map { it.trim() }.filter { it.isNotEmpty() }.forEach { step ->
            when {
                step.startsWith("route:") -> route(step.substringAfter(":"))
                step.startsWith("tap:") -> tap(step.substringAfter(":"))
                step.startsWith("type:") -> step.substringAfter(":").split("=", limit = 2).let { type(it[0], it[1]) }
                step == "back" -> back()
                step.startsWith("login") -> step.substringAfter(":", "").split("/").let { if (it.size == 2) login(it[0], it[1]) else login() }
                step.startsWith("wait") -> waitFor(step.substringAfter(":", "1000").toLong())
                else -> error("unknown step: $step")
            }
            show(step)
        }
    }
}

/**
 * Drives the app as a person would: the activities it starts are created, finished ones are closed and
 * hand their result back, and each step works the main looper while the backend answers.
 * Job tests extend it (RobolectricTestRunner) and go through the same steps.
 */
abstract class Screen {
    lateinit var server: backend.BackendServer
    val app get() = RuntimeEnvironment.getApplication() as App
    private val stack = ArrayList<Pair<ActivityController<out Activity>, Intent?>>()
    val top: Activity get() = stack.last().first.get()
    private var shots = 0
    private var lastToast: CharSequence? = null

    @Before
    fun boot() {
        server = backend.BackendServer.start(java.net.URI(System.getProperty("pcba.baseUrl")).port)
        // ARouter inits once per JVM and keeps that first App as the context it starts routes from: this test's App instead.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
        // The third parties start once per process (on agreeing): once per test's App here.
        com.dorriza.base.startup.StartUp::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(null, false)
        // Android names the process after the package when the manifest names none; Robolectric leaves it null.
        if (app.applicationInfo.processName == null) app.applicationInfo.processName = app.packageName
        // So do the data services (made once, with the App of the test that first asked): made again for this one.
        (com.dorriza.base.di.dataRequest.DataServiceManager::class.java.getDeclaredField("instances").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        launch(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity::class.java))
    }

    /** Starts an activity as the launcher (or a notification) would. */
    fun launch(intent: Intent) {
        stack += Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup() to null
        waitFor()
    }

    /** Agrees to the privacy dialog on a fresh install and logs in by password (seeded users: stubs/backend/seed.json). */
    fun login(phone: String = "13800000001", password: String = "123456") {
        tap("同意")
        tap("手机号登录")
        type("#user_phone", phone)
        type("#user_password", password)
        tap("#user_protocol_choose")
        tap("登录")
        // the answer comes from the backend thread: wait for the main screen it opens
        waitUntil { top is MainActivity }
    }

    @After
    fun stopServer() {
        server.stop()
        // The app's token store is a process-wide singleton made from the first App: the next test's App makes its own.
        com.dorriza.base.network.repo.TokenManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** Works the main looper for [ms], and on while other threads answer; opens started activities, closes finished ones. */
    fun waitFor(ms: Long = 1000) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
            // An intent by action for this app (no class named) opens the activity that its manifest filter names.
            val started = shadowOf(app).nextStartedActivity?.let { i -> app.packageManager.resolveActivity(i, 0)?.activityInfo
                ?.takeIf { i.component == null && i.`package` == app.packageName }?.let { i.setClassName(app, it.name) } ?: i }
            if (started != null && started.component == null) outside += started
            else if (started != null) {
                val parent = stack.lastOrNull { !it.first.get().isFinishing }?.first?.get()
                // The page underneath pauses, as on a device, and resumes when this one closes.
                stack.lastOrNull { !it.first.get().isFinishing }?.first?.pause()
                stack += Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started).setup() to started.takeIf { parent != null }
            }
            while (stack.size > 0 && stack.last().first.get().isFinishing) {
                val (done, intent) = stack.removeAt(stack.size - 1)
                val child = shadowOf(done.get())
                done.pause().stop().destroy()
                if (intent != null && stack.isNotEmpty()) runCatching { shadowOf(top).receiveResult(intent, child.resultCode, child.resultIntent) }
                if (stack.isNotEmpty()) stack.last().first.resume()
            }
        } while (System.currentTimeMillis() < end || started != null || busy() && System.currentTimeMillis() < end + 10_000)
    }

    /** While no activity is up or a call is on its way (the app's IO, OkHttp, ARouter or backend threads at work). */
    private fun busy() = stack.isEmpty() || Thread.getAllStackTraces().keys.any { t ->
        t.state == Thread.State.RUNNABLE && listOf("OkHttp", "DefaultDispatcher", "backend", "ARouter").any { t.name.startsWith(it) }
    }

    /** Intents for another app (no component: a picker, settings) that the app started, oldest first. */
    val outside = ArrayList<Intent>()

    /** Answers [intent] from [outside] as the other app would, with RESULT_OK and [data]. */
    fun answer(intent: Intent, data: Intent?) {
        outside.remove(intent)
        shadowOf(top).receiveResult(intent, Activity.RESULT_OK, data)
        waitFor()
    }

    /** Draws the screen's windows once, as the display would: a drawer's slide or a pager's scroll moves on drawn frames. */
    fun draw() = windows().forEach { it.draw(Canvas(Bitmap.createBitmap(it.width.coerceAtLeast(1), it.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888))) }

    /** Works the looper, drawing frames, until [done] holds (the backend and the router answer on other threads), at most [ms]. */
    fun waitUntil(ms: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < end) {
            draw()
            waitFor(200)
        }
        return done()
    }

    /** The screen's windows, bottom first: the activity and its dialogs or popups. */
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<View>
        val decor = top.window.decorView
        return listOf(decor) + views.filter { v -> v.isShown && stack.none { it.first.get().window.decorView === v } }
    }

    fun texts(): List<String> = windows().flatMap { visibleTexts(it) }

    private fun visibleTexts(v: View): List<String> = when {
        !v.isShown || !v.getGlobalVisibleRect(android.graphics.Rect()) -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { visibleTexts(v.getChildAt(it)) }
        v is EditText -> listOf(if (v.text.isNullOrEmpty()) "[hint: ${v.hint ?: ""}]" else "[${v.text}]")
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
        else -> emptyList()
    }

    /** The shown view with this text (or "#id"), top window first. */
    fun find(target: String): View = windows().reversed().firstNotNullOfOrNull { find(it, target) }
        ?: error("no view \"$target\" on ${top.javaClass.simpleName}: ${texts()}")

    private fun find(v: View, target: String): View? {
        if (!v.isShown) return null
        val match = if (target.startsWith("#")) v.id != View.NO_ID && v.id == app.resources.getIdentifier(target.drop(1), "id", app.packageName)
        else (v as? TextView)?.text?.toString()?.trim() == target || (v is EditText && v.hint?.toString() == target)
        if (match) return v
        return (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), target) } }
    }

    fun tap(target: String) {
        var v: View? = find(target)
        while (v != null && !v.isClickable) v = v.parent as? View
        (v ?: find(target)).performClick()
        waitFor()
    }

    fun type(target: String, text: String) {
        (find(target) as EditText).setText(text)
        waitFor(300)
    }

    fun route(path: String) {
        top.startRoute(path)
        waitFor()
    }

    fun back() {
        val window = windows().last()
        if (window === top.window.decorView) top.onBackPressed()
        else {
            window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        }
        waitFor()
    }

    /** Prints the screen's texts (and a new toast) and saves it as target/start/NN.png. */
    fun show(step: String) {
        val toast = ShadowToast.getTextOfLatestToast()
        println("== $step -> ${top.javaClass.simpleName}" + (if (toast != lastToast) "  toast: $toast" else "") + "\n   " + texts())
        lastToast = toast
        val decor = top.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        windows().forEachIndexed { i, w ->
            if (i > 0) canvas.drawColor(Color.argb(90, 0, 0, 0))
            val gravity = (w.layoutParams as? WindowManager.LayoutParams)?.gravity ?: 0
            val top = if (gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM) decor.height - w.height else (decor.height - w.height) / 2
            canvas.save(); canvas.translate((decor.width - w.width) / 2f, if (i == 0) 0f else top.toFloat()); w.draw(canvas); canvas.restore()
        }
        val out = File(System.getProperty("start.out", "target/start")).apply { if (shots == 0) deleteRecursively(); mkdirs() }
        File(out, "%02d.png".format(shots++)).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        /** The app reaches the backend stand-in through this setting, set before App starts. */
        @BeforeClass
        @JvmStatic
        fun pointAtBackend() {
            if (System.getProperty("pcba.baseUrl") == null)
                System.setProperty("pcba.baseUrl", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        }
    }
}
