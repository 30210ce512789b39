/*
 * Fragment helpers for data binding, activity results, resources, toasts and permissions.
 * BindingLazy inflates a layout on first read and caches it until clear. dataBinding adds each
 * holder to the BaseFragment's bindingLazies list, and setLayout only records the content layout
 * id for the fragment to use later.
 */
package com.dorriza.base.ktx

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.dorriza.base.ui.fragments.BaseFragment
import kotlin.reflect.KClass

/**
 * 页面上一个布局的 binding：第一次读取时用页面的 LayoutInflater 创建（不挂到父 View），视图销毁后重建。
 * 页面没有放入其他内容时，BaseFragment 把第一个声明的作为内容。
 */
class BindingLazy<T : ViewDataBinding>(
    private val fragment: Fragment,
    @LayoutRes private val layoutId: Int
) : Lazy<T> {
    /**
     * Null until the first read and again after clear, so the next read inflates a fresh binding.
     */
    private var binding: T? = null

    override val value: T
        get() = binding ?: DataBindingUtil.inflate<T>(fragment.layoutInflater, layoutId, null, false).also {
            // Reading before the view exists skips the lifecycle owner, because viewLifecycleOwner
            // throws then. Such a cached binding never gets an owner later.
            if (fragment.view != null) it.setLifecycleOwner(fragment.viewLifecycleOwner)
            binding = it
        }

    /**
     * Tells whether a binding is cached now, so it becomes false again after clear.
     */
    override fun isInitialized(): Boolean = binding != null

    fun clear() {
        binding = null
    }
}

/**
 * Each call adds a new holder to bindingLazies, so declaring it as a property delegate gives one
 * holder per fragment instance.
 */
fun <T : ViewDataBinding> BaseFragment.dataBinding(@LayoutRes layoutId: Int): BindingLazy<T> =
    BindingLazy<T>(this, layoutId).also { bindingLazies.add(it) }

/** 页面内容布局，视图创建时放进内容区 */
fun BaseFragment.setLayout(@LayoutRes layoutId: Int) {
    // Only stores the id; nothing is inflated here.
    contentLayoutId = layoutId
}

/** 把 [layoutId] 填进 [parent] 并返回其 binding */
fun Fragment.inflateBinding(parent: ViewGroup, @LayoutRes layoutId: Int): ViewDataBinding =
    DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, layoutId, parent, true).also {
        // The inflate call has already attached the layout to parent. The lifecycle owner is set
        // only when the fragment's view exists.
        if (view != null) it.setLifecycleOwner(viewLifecycleOwner)
    }

/** 关闭页面所在的 Activity */
fun Fragment.finish() {
    activity?.finish()
}

fun Fragment.setResult(resultCode: Int, data: Intent? = null) {
    activity?.setResult(resultCode, data)
}

fun Fragment.setResultOk(data: Intent? = null) = setResult(Activity.RESULT_OK, data)

fun Fragment.getResString(@StringRes id: Int): String = getString(id)

fun Fragment.resString(@StringRes id: Int): String = getString(id)

fun Fragment.dimen(@DimenRes id: Int): Float = resources.getDimension(id)

fun Fragment.showToast(message: String) {
    // requireContext throws once the fragment is detached.
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}

fun Fragment.toast(message: String) = showToast(message)

fun View.onClick(body: (View) -> Unit) {
    setOnClickListener { body(it) }
}

/** 清单里是否声明了权限 [permission] */
fun Fragment.hasManifestPermission(permission: String): Boolean = requireContext().hasManifestPermission(permission)

fun Context.hasManifestPermission(permission: String): Boolean {
    val info = packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS)
    // Checks only what the manifest requests, not whether it was granted. An app with no requested
    // permissions gives null here, and so false.
    return info.requestedPermissions?.contains(permission) == true
}

/** 按类创建 Fragment，参数由 [args] 填入 */
fun instantiateFragment(kClass: KClass<out Fragment>, args: Bundle.() -> Unit = {}): Fragment =
    kClass.java.getDeclaredConstructor().newInstance().apply {
        // Arguments are set before the fragment is added anywhere. The class needs an accessible
        // no-argument constructor, or newInstance throws.
        arguments = Bundle().apply(args)
    }
