/*
 * Ties page event delivery to a fragment's lifecycle and manages one non-cancelable loading dialog
 * per fragment, found by a fixed tag in the child fragment manager.
 */
package com.dorriza.ui.ktx

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.dorriza.base.ktx.setPageEventId
import com.dorriza.base.ktx.startPageEvents
import com.dorriza.base.ktx.stopPageEvents
import com.dorriza.base.ui.dialog.BaseDialogFragment

/**
 * 登记页面接收事件（sendEvent / onEvent），[id] 为本页面的事件 id：页面创建时开始接收，销毁时停止。
 * 在构造时调用。
 */
fun Fragment.registerViewEvent(@IdRes id: Int) {
    setPageEventId(id)
    // Lifecycle replays missed events to a new observer, so registering after creation still
    // starts events while the fragment is alive.
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_CREATE -> startPageEvents()
            Lifecycle.Event.ON_DESTROY -> stopPageEvents()
            else -> Unit
        }
    })
}

/**
 * Both showLoading and dismissLoading look the dialog up by this tag.
 */
private const val LOADING_TAG = "com.dorriza.ui.loading"

/** 加载中弹窗：一个转圈，不能取消 */
class LoadingDialog : BaseDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { setCanceledOnTouchOutside(false) }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        // Unlike the outside-touch flag, this also stops back press from closing the dialog.
        isCancelable = false
        val padding = (24 * resources.displayMetrics.density).toInt()
        parent.setPadding(padding, padding, padding, padding)
        parent.addView(ProgressBar(requireContext()), FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
}

/** 显示加载中弹窗（已显示时不重复） */
fun Fragment.showLoading() {
    if (childFragmentManager.findFragmentByTag(LOADING_TAG) != null) return
    // showNow commits at once, so an immediate second call finds the tag and returns.
    LoadingDialog().showNow(childFragmentManager, LOADING_TAG)
}

/** 关掉加载中弹窗 */
fun Fragment.dismissLoading() {
    (childFragmentManager.findFragmentByTag(LOADING_TAG) as? LoadingDialog)?.dismissAllowingStateLoss()
}
