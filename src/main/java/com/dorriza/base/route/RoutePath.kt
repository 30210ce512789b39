package com.dorriza.base.route

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import com.alibaba.android.arouter.facade.Postcard
import com.dorriza.base.Config
import java.io.Serializable

/**
 * A route string "/module/page?key=value", resolved through Config (page mapping, path rewriter, url
 * converter):
 * its ARouter path and its query parameters, which go into the postcard's bundle.
 */
class RoutePath(route: String) {
    private val uri: Uri = Uri.parse(
        if (route.isEmpty()) route else Config.resolvePath(route).let { Config.getUrlConverter()?.invoke(it) ?: it }
    )

    val path: String = uri.path ?: ""

    /**
     * Puts extras, then each query parameter (typed by Config.resolveRoute, else as a String) into
     * the postcard's bundle, and returns that bundle.
     */
    fun applyParams(postcard: Postcard, extras: Bundle? = null): Bundle {
        val bundle = postcard.extras
        if (extras != null && extras !== bundle) bundle.putAll(extras)
        for (key in uri.queryParameterNames) {
            val value = uri.getQueryParameter(key) ?: continue
            val (handled, parsed) = Config.resolveRoute(path, key, value)
            when {
                !handled -> bundle.putString(key, value)
                parsed is Long -> bundle.putLong(key, parsed)
                parsed is Int -> bundle.putInt(key, parsed)
                parsed is Boolean -> bundle.putBoolean(key, parsed)
                parsed is Parcelable -> bundle.putParcelable(key, parsed)
                parsed is Serializable -> bundle.putSerializable(key, parsed)
                else -> bundle.putString(key, parsed?.toString())
            }
        }
        return bundle
    }
}
