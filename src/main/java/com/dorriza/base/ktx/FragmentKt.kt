/*
 * Shorthands for the ARouter instance, bundles, the fragment's BaseActivity and fragment
 * transactions.
 */
package com.dorriza.base.ktx

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.launcher.ARouter
import com.dorriza.base.ui.activies.BaseActivity

fun router(): ARouter = ARouter.getInstance()

fun createBundle(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

/**
 * Null when the host is missing or is not a BaseActivity.
 */
val Fragment.baseActivity: BaseActivity? get() = activity as? BaseActivity

inline fun FragmentManager.transaction(body: FragmentTransaction.() -> Unit) {
    // commitAllowingStateLoss lets the transaction run after state is saved, but it can be lost if
    // the activity is restored.
    beginTransaction().apply(body).commitAllowingStateLoss()
}
