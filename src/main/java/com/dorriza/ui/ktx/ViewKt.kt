/*
 * Provides a lazy View lookup by id that Fragments and Activities can use as a property delegate.
 * Each read asks a root provider for the current root View. It reuses the cached lookup while that
 * root is unchanged and looks again when the root is replaced. With no root, it drops the cache
 * and yields null.
 */
package com.dorriza.ui.ktx

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

/**
 * 按 id 查找页面上的 View：第一次读取时才查找，页面的根 View 换了（Fragment 重建视图）就重新查找
 */
class ViewLazy(@IdRes private val id: Int, private val root: () -> View?) : Lazy<View?> {

    private var rootRef: View? = null
    private var view: View? = null

    override val value: View?
        get() {
            val current = root()
            if (current == null) {
                rootRef = null
                view = null
                return null
            }
            // Also looks again when the previous lookup found nothing.
            if (current !== rootRef || view == null) {
                rootRef = current
                view = current.findViewById(id)
            }
            return view
        }

    override fun isInitialized(): Boolean = view != null

    /** `val x: TextView? by findView(id)`：按属性的类型返回 */
    @Suppress("UNCHECKED_CAST")
    operator fun <T : View> getValue(thisRef: Any?, property: KProperty<*>): T? = value as T?
}

fun Fragment.findView(@IdRes id: Int): ViewLazy = ViewLazy(id) { view }

fun Activity.findView(@IdRes id: Int): ViewLazy = ViewLazy(id) { window?.peekDecorView() }
