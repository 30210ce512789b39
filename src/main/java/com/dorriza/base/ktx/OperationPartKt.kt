/*
 * Helpers for dialog bindings, result flows, styled text and navigation, plus page events carried
 * by the activity's EventViewModel. setPageEventId records a page's event id in a weak map, so the
 * entry goes away with the fragment. onEvent registers the page's callback under that id, and
 * sendEvent posts an EventAction with the target's id. startPageEvents and stopPageEvents call the
 * view model's getData and clearEventGetData for the page.
 */
package com.dorriza.base.ktx

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorriza.base.model.EventAction
import com.dorriza.base.model.api.Result
import com.dorriza.base.ui.dialog.BaseDialogFragment
import com.dorriza.base.viewmodel.EventViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.util.WeakHashMap

/** 对话框上一个布局的 binding（同 BaseFragment.dataBinding）；对话框内容区为空时作为内容 */
fun <T : ViewDataBinding> BaseDialogFragment.dialogDataBinding(@LayoutRes layoutId: Int): BindingLazy<T> =
    BindingLazy<T>(this, layoutId).also { bindingLazies.add(it) }

/** 结果的数据换成 [body] 的结果（没有数据时仍为 null），code 和 message 不变 */
fun <T, G> Flow<Result<T>>.mapData(body: (T) -> G): Flow<Result<G>> = map {
    // body runs once for each emitted result, when the flow is collected.
    Result(it.code, it.message, it.data?.let(body))
}

/** 接上 [text]，保留两段各自的样式 */
fun CharSequence.append(text: CharSequence): CharSequence = SpannableStringBuilder(this).append(text)

/** 整段文字设为 [px] 像素大小 */
fun CharSequence.withSize(px: Int): CharSequence =
    SpannableString(this).apply { setSpan(AbsoluteSizeSpan(px), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

/** 转为可带样式的文字 */
fun CharSequence.toSpan(): SpannableString = SpannableString(this)

/** 返回上一页（同系统返回键） */
fun Fragment.back() {
    // Does nothing when the fragment has no activity.
    activity?.onBackPressed()
}

// ---- 页面事件：由 Activity 范围的 EventViewModel 送达，接收的页面 RESUMED 时才收到 ----

/** 页面的事件 id（registerViewEvent 登记），没有登记时为 0 */
private val pageEventIds = WeakHashMap<Fragment, Int>()

/**
 * requireActivity throws when detached. Each call gets the single EventViewModel of the activity.
 */
fun Fragment.eventViewModel(): EventViewModel =
    ViewModelProvider(requireActivity()).get(EventViewModel::class.java)

/** 登记页面的事件 id：之后发给本页面的事件以它为 id */
fun Fragment.setPageEventId(id: Int) {
    // Call this before onEvent and before any sendEvent to the page. Both read the id at call time
    // and fall back to 0.
    pageEventIds[this] = id
}

/** 开始接收发给本页面的事件（每个页面一次） */
fun Fragment.startPageEvents() {
    // requireActivity inside eventViewModel makes this throw when the fragment is detached.
    eventViewModel().getData(this)
}

/** 停止接收：清掉本页面的事件回调 */
fun Fragment.stopPageEvents() {
    eventViewModel().clearEventGetData(this)
}

/** 发给本页面的事件交给 [body]；再次调用时替换之前的 */
fun Fragment.onEvent(body: (Bundle) -> Unit) {
    // The id is read now, so a later setPageEventId does not change a callback already registered.
    eventViewModel().addEventGetData(this, Pair(pageEventIds[this] ?: 0, body))
}

/** 把 [data] 作为事件发给页面 [target]（其 onEvent 收到） */
fun sendEvent(target: Fragment, data: Bundle) {
    // Uses the target's recorded id. The target must be attached, because eventViewModel uses
    // requireActivity.
    target.eventViewModel().setData(EventAction(target, pageEventIds[target] ?: 0, data))
}
