// Stand-in for the ExSystemBar library's entry points (com.github.ErolC:ExSystemBar), which no registry
// serves: `statusBar {}` / `navigationBar {}` give a page its own bar style.
package com.erolc.exbar

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.erolc.exbar.bar.Bar
import com.erolc.exbar.bar.WindowBar

fun Fragment.statusBar(body: Bar.() -> Unit): BarDelegate = BarDelegate(this, true, { activity }, body)

fun Fragment.navigationBar(body: Bar.() -> Unit): BarDelegate = BarDelegate(this, false, { activity }, body)

/**
 * The owner's bar: made (and [body] run on it) at first use or when the owner first resumes; its
 * style goes back on the window each time the owner resumes.
 */
class BarDelegate(
    owner: LifecycleOwner,
    private val isStatus: Boolean,
    private val activity: () -> Activity?,
    private val body: Bar.() -> Unit
) : Lazy<Bar> {
    private var bar: WindowBar? = null

    override val value: Bar
        get() = bar ?: WindowBar(isStatus, activity).also {
            bar = it
            it.body()
        }

    init {
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_RESUME) (value as WindowBar).apply()
            }
        })
    }

    override fun isInitialized(): Boolean = bar != null
}
