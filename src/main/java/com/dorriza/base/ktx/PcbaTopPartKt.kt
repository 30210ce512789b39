package com.dorriza.base.ktx

import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.dorriza.base.ui.activies.BaseActivity

/** 页面的内容布局：onCreate 时放入，之后调用 onCreateContentView */
fun BaseActivity.contentLayout(@LayoutRes layoutId: Int) {
    contentLayoutId = layoutId
}

/** 整段可点击的文字，点击时调用 [onClick]（所在 TextView 要有 LinkMovementMethod） */
fun String.clickableSpan(onClick: (View) -> Unit): CharSequence = SpannableString(this).apply {
    setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) = onClick(widget)
    }, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/** 本 Activity 的字符串（在对话框等 Fragment 的 apply 块里也取 Activity 的） */
fun Activity.resourceString(@StringRes id: Int): String = getString(id)
