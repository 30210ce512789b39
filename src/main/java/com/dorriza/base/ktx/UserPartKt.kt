/*
 * Two view helpers. setProtocolText builds one spannable string in which each protocol name after
 * the lead text becomes a tappable, coloured link to the in-app web page. observe ties an
 * ObservableField callback to a lifecycle, so the callback is removed at ON_DESTROY and body stops
 * being called.
 */
package com.dorriza.base.ktx

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.dorriza.base.toRoute

/**
 * 协议文字：[text] 后接各协议名（“、”分隔），协议名着 [linkColor] 色（[underline] 时加下划线），
 * 点击打开 key 为其值的网页（/app/webpage-page?key=...&title=...）
 */
fun TextView.setProtocolText(
    text: String,
    @ColorInt linkColor: Int,
    underline: Boolean,
    vararg protocols: Pair<String, String>
) {
    val builder = SpannableStringBuilder(text)
    protocols.forEachIndexed { index, (name, key) ->
        if (index > 0) builder.append("、")
        // start is read after the separator is appended, so the span covers only the name; e.g.
        // text "Agree " with names "A" and "B" gives spans 6..7 and 8..9.
        val start = builder.length
        builder.append(name)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The title goes through textEncode so the name can sit in the query string.
                widget.context.startRoute("/app/webpage-page".toRoute() + "?key=$key&title=${name.textEncode()}")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = linkColor
                ds.isUnderlineText = underline
            }
        }, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    this.text = builder
    // Without LinkMovementMethod, taps never reach the ClickableSpan's onClick.
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * 观察 ObservableField：先以当前值调用 [body]，之后每次变化时调用，[owner] 销毁时停止
 */
fun <T> ObservableField<T>.observe(owner: LifecycleOwner, body: (T?) -> Unit) {
    // A destroyed owner sends no further ON_DESTROY, so a callback added now would never be
    // removed; returning early also skips the initial call to body.
    if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
    val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            body(get())
        }
    }
    addOnPropertyChangedCallback(callback)
    owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) removeOnPropertyChangedCallback(callback)
    })
    // The initial call comes only after both registrations are in place.
    body(get())
}
