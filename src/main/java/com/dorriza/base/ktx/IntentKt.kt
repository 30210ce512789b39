/*
 * Turns route strings into ARouter navigation: it starts pages with or without a result, builds
 * fragments, dialogs and cells, and dispatches on a type string. Most entry points share one
 * sequence: parse the route with RoutePath, build a Postcard from its path, merge the parsed
 * parameters with applyParams, then navigate. Fragment routes reached through navigation are
 * wrapped by asPage so that the /project/page route hosts them. Fragment, dialog and cell creation
 * first shorten routes with normalizeRoute. navigateByType lets a configured mapper rewrite type,
 * url and appId before choosing a handler, and otherwise shows a dialog or starts the route.
 */
package com.dorriza.base.ktx

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.core.app.ActivityOptionsCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.dorriza.base.Config
import com.dorriza.base.R
import com.dorriza.base.route.RoutePath
import com.dorriza.base.toRoute
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.ui.cell.BaseCell
import com.dorriza.base.ui.cell.Cell
import com.dorriza.base.ui.cell.CellLayout
import com.dorriza.base.ui.dialog.BaseDialogFragment
import com.dorriza.base.ui.fragments.EmptyFragment
import com.dorriza.base.utils.toast
import kotlin.reflect.KClass

/**
 * Intent拓展
 */
fun Fragment.startRouteForResult(
    route: String,
    activityOptionsCompat: ActivityOptionsCompat? = null,
    navCallback: NavigationCallback? = null,
    extras: Bundle? = null,
    onActivityResult: ((ActivityResult) -> Unit)? = null
): Any? = this.baseActivity?.startRouteForResult(
    route,
    activityOptionsCompat,
    navCallback,
    extras,
    onActivityResult
)

/**
 * An empty parsed path shows route_tips when that string is non-empty and returns null. On success
 * the result is Unit, never the navigation result, so callers can only tell a rejected route from
 * an attempted launch.
 */
fun BaseActivity.startRouteForResult(
    route: String,
    activityOptionsCompat: ActivityOptionsCompat? = null,
    navCallback: NavigationCallback? = null,
    extras: Bundle? = null,
    onActivityResult: ((ActivityResult) -> Unit)? = null
): Any? {
    val target = RoutePath(route)
    val targetPath = target.path
    if (targetPath.isEmpty()) {
        val tips = resString(R.string.route_tips)
        if (tips.isNotEmpty()) toast(tips)
        return null
    }
    val postCard = router().build(targetPath)

    // 传递机制
    target.applyParams(postCard, extras)
    // The target reads "isForResult" to know it was opened for a result; the request code is
    // always 100.
    postCard.withBoolean("isForResult", true)
    postCard.withOptionsCompat(activityOptionsCompat)
    // The callback is registered before navigation starts, so it is in place when the launched
    // page returns.
    if (onActivityResult != null) {
        registerForActivityResult { activityResult: ActivityResult ->
            onActivityResult.invoke(activityResult)
        }
    }
    postCard.navigation(this, 100, navCallback)
    // For a fragment route, asPage yields a second postcard for /project/page, which is navigated
    // with the same request code and callback.
    postCard.asPage()?.navigation(this, 100, navCallback)
    return Unit
}

/**
 * Delegates to the host activity, so the result is null when the fragment has no activity.
 */
fun Fragment.startRoute(
    route: String,
    activityOptionsCompat: ActivityOptionsCompat? = null,
    navCallback: NavigationCallback? = null,
    extras: ((Postcard) -> Unit)? = null
): Any? = this.activity?.startRoute(route, activityOptionsCompat, navCallback, extras)

fun Context.startRoute(
    route: String,
    activityOptionsCompat: ActivityOptionsCompat? = null,
    navCallback: NavigationCallback? = null,
    extras: ((Postcard) -> Unit)? = null
): Any? {
    val target = RoutePath(route)
    val targetPath = target.path
    if (targetPath.isEmpty()) {
        val tips = resString(R.string.route_tips)
        if (tips.isNotEmpty()) toast(tips)
        return null
    }
    val postcard = router().build(targetPath)
    // The caller's callback fills the postcard first; applyParams then receives that same
    // postcard.extras bundle.
    extras?.invoke(postcard)

    // 传递机制
    target.applyParams(postcard, postcard.extras)
    val result = postcard.withOptionsCompat(activityOptionsCompat).navigation(this, navCallback)
    // For a fragment route this returns the /project/page result, falling back to the direct
    // result when that is null or the route is not a fragment.
    return postcard.asPage()?.navigation(this, navCallback) ?: result
}


/**
 * Works like Context.startRoute but calls navigation with no context, and an empty path returns
 * null without a toast.
 */
fun navigateRoute(
    route: String,
    activityOptionsCompat: ActivityOptionsCompat? = null,
    extras: ((Postcard) -> Unit)? = null
): Any? {
    val target = RoutePath(route)
    val targetPath = target.path
    if (targetPath.isEmpty()) return null
    val postcard = router().build(targetPath)
    extras?.invoke(postcard)

    // 传递机制
    target.applyParams(postcard, postcard.extras)

    val result = postcard.withOptionsCompat(activityOptionsCompat).navigation()
    return postcard.asPage()?.navigation() ?: result
}

/**
 * A fragment route is no page of its own (ARouter only makes the fragment): the page route
 * /project/page hosts it by "detailPath", with the same extras. null for any other route (or one not found).
 */
private fun Postcard.asPage(): Postcard? =
    if (type == RouteType.FRAGMENT) router().build("/project/page").with(extras).withString("detailPath", path) else null

/**
 * 直接启动页面
 */
fun Context.startPage(
    clazz: KClass<out Activity>,
    options: ActivityOptionsCompat? = null,
    data: Uri? = null,
    dataType: String? = null,
    flag: Int? = null,
    extras: Bundle? = null
) = startActivity(
    newIntentForClass(this, clazz) {
        // Data, type and flags are set before the extras, and the extras are added only when a
        // bundle was given.
        it.setIntentData(data, dataType, flag)
        extras?.let { bundle -> it.putExtras(bundle) }
    },
    options?.toBundle()
)


@PublishedApi
internal fun Intent.setIntentData(data: Uri?, dataType: String?, flag: Int?) {
    applyIntentData(data, dataType, flag)
}


@PublishedApi
internal fun Intent.applyIntentData(data: Uri?, dataType: String?, flag: Int?) {
    // A non-null flag replaces every existing flag rather than adding to them.
    if (flag != null) flags = flag
    // setType and setData each clear the other, so when both are present they must go through
    // setDataAndType together.
    if (!dataType.isNullOrEmpty()) {
        if (data == null) type = dataType
        else setDataAndType(data, dataType)
    } else data?.let { setData(it) }
}


fun newIntentForClass(context: Context?, kClass: KClass<out Activity>, body: (Intent) -> Unit) =
    Intent(context, kClass.java).apply { body(this) }


/**
 * The fragment comes from createFragment, which falls back to EmptyFragment, so something is
 * always added to the container id parent.
 */
fun Fragment.addChildFragment(
    route: String,
    parent: Int,
    extras: ((Bundle) -> Unit)? = null//拓展字段
) = createFragment(route, extras).also {
    childFragmentManager.transaction {
        add(parent, it)
    }
}


/**
 * Returns null when the route is not found or does not resolve to a fragment, so callers can fall
 * back to ordinary navigation.
 */
fun createDialog(
    route: String,
    extras: ((Bundle) -> Unit)? = null//拓展字段
): BaseDialogFragment? {
    val target = RoutePath(normalizeRoute(route))
    val postCard = router().build(target.path)
    val bundle = target.applyParams(postCard)
    // The callback writes into the bundle returned by applyParams, and that bundle becomes the
    // dialog's arguments.
    extras?.invoke(bundle)
    try {
        // completion fills in the route type and destination, and throws NoRouteFoundException for
        // an unknown path.
        LogisticsCenter.completion(postCard)
    } catch (e: NoRouteFoundException) {
        return null
    }
    if (postCard.type != RouteType.FRAGMENT) return null
    return (postCard.navigation() as? BaseDialogFragment)?.also {
        it.arguments = bundle
    }
}

/**
 * Never returns null: an empty route, or navigation that yields no Fragment, produces an
 * EmptyFragment.
 */
fun createFragment(
    route: String,
    extras: ((Bundle) -> Unit)? = null//拓展字段
): Fragment {
    val normalized = normalizeRoute(route)
    val target = RoutePath(normalized)
    if (normalized.isEmpty()) return EmptyFragment()
    val postCard = router().build(target.path)
    val bundle = target.applyParams(postCard)
    //是否设置参数
    extras?.invoke(bundle)
    return (postCard.navigation() as? Fragment)?.also {
        it.arguments = bundle
    } ?: EmptyFragment()
}


/**
 * 把 /模块/目录/页面 格式的路由path（可带 /pages 前缀）转为 /模块/页面，
 * 其他格式原样返回
 */
fun normalizeRoute(path: String): String {
    val uri = path.toUri()
    var uriPath = uri.path ?: return path
    // replace strips every "/pages" occurrence, not only the prefix.
    if (uriPath.startsWith("/pages")) {
        uriPath = uriPath.replace("/pages", "")
    }
    val arr = uriPath.split("/")
    // Example: "/pages/mall/goods/detail?id=3" becomes "/mall/goods/detail", splits into ["",
    // "mall", "goods", "detail"], and returns "/mall/detail?id=3"; "/mall/detail" splits into 3
    // parts and is returned unchanged.
    if (arr.size != 4) return path
    return "/${arr[1]}/${arr[3]}" + (uri.query?.let { "?$it" } ?: "")
}


fun CellLayout.createCell(
    route: String,
    extras: ((Bundle) -> Unit)?//拓展字段
): BaseCell? {
    val normalized = normalizeRoute(route)
    val target = RoutePath(normalized)
    if (normalized.isEmpty()) return null
    val postCard = router().build(target.path)
    // Unlike attachCell, the caller's callback runs before applyParams, on the postcard's own
    // extras bundle.
    extras?.invoke(postCard.extras)
    target.applyParams(postCard, postCard.extras)
    return postCard.navigation().let { it as? BaseCell }
}


/**
 * Checks the raw path before normalization. A route that is not a dialog fragment is opened with
 * navigateRoute, using a fresh bundle filled by block.
 */
fun FragmentManager.showDialog(
    context: Context,
    path: String,
    block: ((Bundle) -> Unit)? = null
) {
    if (path.isEmpty()) {
        val tips = context.resString(R.string.route_tips)
        if (tips.isNotEmpty()) context.toast(tips)
        return
    }

    val dialog = createDialog(path, block)

    if (dialog == null) {
        navigateRoute(path) {
            it.with(bundleOf().apply { block?.invoke(this) })
        }
    } else {
        dialog.show(this)
    }
}


/**
 * requireContext throws when the fragment is not attached.
 */
fun Fragment.showRouteDialog(
    route: String,
    block: ((Bundle) -> Unit)?
) = childFragmentManager.showDialog(requireContext(), route, block)


fun <T : Cell> Fragment.attachCell(
    route: String,
    block: ((Postcard) -> Unit)? = null
): T? = attachCell<T>(route, childFragmentManager, block)


fun <T : Cell> FragmentActivity.attachCell(
    route: String,
    block: ((Postcard) -> Unit)? = null
): T? = attachCell<T>(route, supportFragmentManager, block)


/**
 * Returns null for an empty route or when navigation yields no BaseCell. The cell is added without
 * a container, tagged with the route exactly as passed rather than the normalized one.
 */
fun <T : Cell> attachCell(
    route: String,
    manager: FragmentManager,
    block: ((Postcard) -> Unit)?
): T? {
    val normalized = normalizeRoute(route)
    val target = RoutePath(normalized)
    if (normalized.isEmpty()) return null
    val postCard = router().build(target.path)
    //补充bundle
    target.applyParams(postCard, postCard.extras)
    // The caller's block runs after applyParams, so it can adjust the postcard last.
    block?.invoke(postCard)

    return (postCard.navigation() as? BaseCell)?.also {
        manager.transaction {
            add(it, route)
        }
    } as? T
}


/**
 * Every lifecycle event is forwarded to function along with its source owner.
 */
fun Lifecycle.observeLifecycle(function: (LifecycleOwner, Lifecycle.Event) -> Unit) {
    addObserver(LifecycleEventObserver { source: LifecycleOwner, event: Lifecycle.Event ->
        function(source, event)
    })
}


fun FragmentActivity.navigateByType(url: String?, type: String, appId: String? = null, extra: Bundle = bundleOf()) =
    navigateByType(this, url, type, appId, extra, supportFragmentManager)

/**
 * The fragment itself is the lifecycle owner, and its child manager lets the url open as a dialog
 * first.
 */
fun Fragment.navigateByType(url: String?, type: String, appId: String? = null, extra: Bundle = bundleOf()) =
    requireContext().navigateByType(this, url, type, appId, extra, childFragmentManager)

fun Context.navigateByType(
    owner: LifecycleOwner,
    url: String?,
    type: String,
    appId: String? = null,
    extra: Bundle = bundleOf(),
    manager: FragmentManager? = null
) {
    //type类型映射
    val mapped = Config.getTripleMapper()?.invoke(Triple(type, url ?: "", appId ?: "")) ?: Triple(null, null, null)
    // Each null component of the mapped triple keeps the original value. Example: a mapper result
    // of ("inner_web", null, null) for type "x" and url "u" gives mType "inner_web" and mUrl "u".
    val (mappedType, mappedUrl, mappedAppId) = mapped
    val mType = mappedType ?: type
    val mUrl = mappedUrl ?: url
    val mAppId = mappedAppId ?: appId
    when (mType) {
        "outside_mini" -> {
            if (mAppId.isNullOrEmpty()) {
                val tips = resString(R.string.openWxMini_tips)
                if (tips.isNotEmpty()) toast(tips)
                return
            }
            // MINIPROGRAM_TYPE defaults to 0; with no handler configured, only a warning is
            // logged.
            Config.getWxHandler()?.openMiniProgram(mAppId, mUrl ?: "", extra.getInt("MINIPROGRAM_TYPE", 0))
                ?: logW("请加入微信模块")
            return
        }
        "inner_uni" -> {
            // An empty appId is passed on as is; only a null appId falls back to
            // Config.getUniAppId.
            val target = mAppId ?: Config.getUniAppId()
            if (target == null) {
                val tips = resString(R.string.openUni_tips)
                if (tips.isNotEmpty()) toast(tips)
                return
            }
            Config.getUniHandler()?.openUniApp(this, owner, target, mUrl, extra) ?: logW("请加入uni模块")
            return
        }
        "inner_web" -> {
            // A null url is dropped silently; otherwise the url travels as "content" to the web
            // page route.
            if (mUrl == null) return
            startRoute("/app/webpage-page".toRoute()) {
                it.with(createBundle("content" to mUrl))
            }
            return
        }
        "outside_app" -> {
            logW("暂未实现跳转到外部app")
            return
        }
    }
    // Any other type treats the url as a route: with a manager it is tried as a dialog first, with
    // extra copied into the bundle; without one it is started directly, with extra set as the
    // postcard's bundle.
    if (mUrl != null) {
        if (manager != null) {
            manager.showDialog(this, mUrl) { it.putAll(extra) }
        } else {
            startRoute(mUrl) { it.with(extra) }
        }
    } else {
        logE("category's url is empty,please check the setting")
    }
}
