/*
 * App-wide helpers. They reach the BaseApp and its AppModel from any Context and read version and
 * environment fields with defaults when the model is absent. They also tell the main process apart
 * and wrap string, locale, storage and paging operations.
 */
package com.dorriza.base.ktx

import android.app.Application
import android.content.Context
import android.os.Build
import androidx.annotation.StringRes
import com.dorriza.base.BaseApp
import com.dorriza.base.model.AppModel
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.model.api.page.PageResultImpl
import com.tencent.mmkv.MMKV
import java.net.URLEncoder
import java.util.Locale

/**
 * Null when the application object is not a BaseApp; the model helpers below then treat the model
 * as missing.
 */
fun Context.getBaseApp(): BaseApp? = applicationContext as? BaseApp

fun Context.appModel(): AppModel? = getBaseApp()?.getAppModel()

fun AppModel?.versionCodeOf() = this?.versionCode ?: 0

fun AppModel?.versionNameOf() = this?.versionName ?: ""

/** The disk cache version: the app's version code, 1 before the model is set. */
fun appModelVersion(appModel: AppModel?) = appModel?.versionCode ?: 1

/**
 * Only the exact env value "prod" counts as release, and a null model is not release.
 */
fun AppModel?.isRelease() = this?.env == "prod"

fun isDebugModel(appModel: AppModel?) = appModel?.debug == true

fun isDebug(app: BaseApp) = isDebugModel(app.getAppModel())

fun isMainProcess(context: Context): Boolean {
    // Before Android P no process name is read, so every process counts as main.
    val process = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName() else null
    // A null name also counts as main, while a process whose name adds a suffix to the package
    // name does not.
    return process == null || process == context.packageName
}

fun currentLanguage(): String = Locale.getDefault().toLanguageTag()

fun Context.resString(@StringRes id: Int): String = getString(id)

fun Context.getStringRes(@StringRes id: Int): String = getString(id)

/**
 * Form encoding, so a space becomes "+" rather than "%20".
 */
fun String.textEncode(): String = URLEncoder.encode(this, "UTF-8")

/**
 * Only the first character changes, and an empty string comes back empty.
 */
fun String.capitalize() = replaceFirstChar { it.uppercaseChar() }

fun String.decapitalize() = replaceFirstChar { it.lowercaseChar() }

/** A named key-value store. */
fun preferences(name: String): MMKV = MMKV.mmkvWithID(name)

/** The same page with each item mapped. */
fun <T, G> PageResult<T>.mapData(body: (T) -> G): PageResult<G> =
    PageResultImpl(code, message, page, total, list.map(body))
