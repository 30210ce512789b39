/*
 * Helpers for colors, drawables, colored text, breakable iteration, request results, cell bindings
 * and page events within one activity. requestResource turns a Result, or a thrown error, into a
 * Resource. PageEventModel is one per activity through ViewModelProvider and keeps callbacks by
 * key. observeEvent registers a callback, tied to the fragment's view lifecycle when it has a
 * view. postEvent calls the callbacks present under the key at posting time.
 */
package com.dorriza.base.ktx

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dorriza.base.Config
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ErrorCode
import com.dorriza.base.network.repo.ERROR
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.ui.cell.BaseCell
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.coroutines.cancellation.CancellationException

/** 颜色资源的颜色值 */
@ColorInt
fun resColor(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)

/**
 * requireContext throws when the fragment is not attached.
 */
@ColorInt
fun resColor(fragment: Fragment, @ColorRes id: Int): Int = resColor(fragment.requireContext(), id)

fun Context.getDrawableCompat(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)

/** 按名称找 drawable 资源 id，没有时为 0 */
fun Context.drawableId(name: String): Int = resources.getIdentifier(name, "drawable", packageName)

/** 整段文字着色 */
fun CharSequence.toColoredText(@ColorInt color: Int): CharSequence =
    SpannableString(this).apply { setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

/** 可中途结束的遍历：在 [body] 里调用 breakLoop() 结束 */
class BreakableLoop {
    /**
     * Only breakLoop sets it and nothing resets it, so each traversal needs its own instance.
     */
    var isBroken = false
        private set

    fun breakLoop() {
        isBroken = true
    }
}

/**
 * Inline, so a return inside body leaves the calling function. The element that calls breakLoop
 * still runs to the end of body.
 */
inline fun <T> Iterable<T>.forEachBreakable(body: BreakableLoop.(T) -> Unit) {
    val loop = BreakableLoop()
    for (item in this) {
        loop.body(item)
        // Checked after body. With [1, 2, 3] and breakLoop called at 2, body sees 1 and 2 only.
        if (loop.isBroken) break
    }
}

/**
 * 执行一次请求：code 为成功时 SUCCESS，否则 ERROR（带 code 和 message）；
 * 抛出的错误按 Config.resolveError 转成 ERROR
 */
suspend fun <T> requestResource(body: suspend () -> Result<T>): Resource<T> {
    return try {
        val result = body()
        // Success depends only on the code matching ErrorCode.success. The data is passed on even
        // in the ERROR case.
        Resource(if (result.code == ErrorCode.success.code) SUCCESS else ERROR, result.data, result.code, result.message)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so a cancelled coroutine stays cancelled instead of becoming an
        // ERROR resource.
        throw e
    } catch (e: Throwable) {
        // Only the first part of what resolveError returns is used, for its code and message.
        val (error, _) = Config.resolveError(e)
        Resource(ERROR, null, error.code, error.message)
    }
}

/**
 * 单元界面的 binding：单元以 [layoutId] 为界面，读取时取其根 View 上的 binding
 */
fun <T : ViewDataBinding> BaseCell.cellDataBinding(@LayoutRes layoutId: Int): Lazy<T> {
    // The id is set as soon as the delegate is declared, that is when the property initializes,
    // before the cell's view exists.
    cellLayoutId = layoutId
    return object : Lazy<T> {
        /**
         * Each read looks the binding up again on the root view. Reading before the view exists
         * throws from requireView.
         */
        override val value: T
            get() = DataBindingUtil.getBinding<T>(requireView())
                ?: throw IllegalStateException("the cell's view has no binding")

        /**
         * True exactly while the cell has a view, so it turns false again after the view is
         * destroyed.
         */
        override fun isInitialized(): Boolean = view != null
    }
}

/**
 * 同一 Activity 内按 key 传递的事件：observeEvent 注册，postEvent 发给所有观察该 key 的页面
 */
class PageEventModel : ViewModel() {
    /**
     * Maps each key to its callbacks with their owners. The entry pair is also what the owner's
     * ON_DESTROY removes.
     */
    private val observers = mutableMapOf<String, MutableList<Pair<LifecycleOwner, (Bundle) -> Unit>>>()

    fun observe(owner: LifecycleOwner, key: String, body: (Bundle) -> Unit) {
        // An owner that is already destroyed is refused, because it would never send ON_DESTROY
        // and its entry would stay forever.
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        val entry = Pair(owner, body)
        // The same body added twice is called twice per post.
        observers.getOrPut(key) { mutableListOf() }.add(entry)
        // Removed with its owner, so a destroyed page is never called.
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) observers[key]?.remove(entry)
        })
    }

    fun post(key: String, data: Bundle) {
        // A copy is iterated, so a callback may add or remove observers during the post. A key
        // with no observers does nothing.
        observers[key]?.toList()?.forEach { it.second(data) }
    }
}

/**
 * An unattached fragment gives null, as does any owner that is neither a Fragment nor a
 * FragmentActivity.
 */
private fun LifecycleOwner.eventActivity(): FragmentActivity? = when (this) {
    is Fragment -> activity
    is FragmentActivity -> this
    else -> null
}

/**
 * ViewModelProvider returns the same PageEventModel for the activity, so its fragments and the
 * activity share one map.
 */
private fun FragmentActivity.pageEvents(): PageEventModel = ViewModelProvider(this).get(PageEventModel::class.java)

/** 观察本 Activity 内 key 为 [key] 的事件；页面有视图时随视图销毁而停止 */
fun LifecycleOwner.observeEvent(key: String = "", body: (Bundle) -> Unit) {
    // Without an activity the call does nothing.
    val activity = eventActivity() ?: return
    // With a view, the callback is removed on the view's ON_DESTROY. Before the view exists, it
    // lives until the fragment itself is destroyed.
    val owner = if (this is Fragment && view != null) viewLifecycleOwner else this
    activity.pageEvents().observe(owner, key, body)
}

/** 把事件发给本 Activity 内观察 [key] 的页面 */
fun LifecycleOwner.postEvent(key: String = "", data: Bundle) {
    // Callbacks run synchronously on the posting thread, in registration order.
    eventActivity()?.pageEvents()?.post(key, data)
}

/** 结果里的数据换成 [body] 的转换结果（数据为 null 时仍为 null），code 和 message 不变 */
fun <T, R> Flow<Result<T>>.mapPo(body: (T) -> R): Flow<Result<R>> = map {
    // body runs once for each emitted result, when the flow is collected.
    Result(it.code, it.message, it.data?.let(body))
}
