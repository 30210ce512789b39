/*
 * AppConfig is a process-wide singleton holding module and banner registries plus callbacks
 * supplied by the host app. Tab creation notifies the tab listener, then tries the class provider,
 * then the path provider, and falls back to an EmptyFragment. openCategory works out a Context,
 * lets the interceptor claim the launch, and otherwise navigates by the category's target. All of
 * this is shared mutable state, so providers must be set before tabs are built.
 */
package com.dorriza.app

import android.content.Context
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.dorriza.app.model.BannerConfig
import com.dorriza.app.model.Category
import com.dorriza.app.model.ModuleConfig
import com.dorriza.app.model.TabMode
import com.dorriza.base.ktx.createFragment
import com.dorriza.base.ktx.instantiateFragment
import com.dorriza.base.ktx.logW
import com.dorriza.base.ktx.navigateByType
import com.dorriza.base.ui.fragments.EmptyFragment
import java.lang.ref.SoftReference
import kotlin.reflect.KClass

/**
 * App 级运行时配置。
 *
 * 集中承载发现页模块、宣传卡、Tab 页面映射、跳转拦截与 WebView 引用等可在运行时设置的对象与回调。
 */
object AppConfig {

    /** 发现页模块注册表，按 key 索引 */
    val modules: MutableMap<String, ModuleConfig> = LinkedHashMap()

    /** 宣传卡注册表，按 key 索引 */
    val banners: MutableMap<String, BannerConfig> = LinkedHashMap()

    /**
     * Tab 对应的 Fragment 类引用，由宿主注入。
     */
    var tabFragmentProvider: ((TabMode) -> KClass<Fragment>)? = null

    /**
     * Tab 对应的页面路径（用于 [com.dorriza.base.ktx.createFragment] 创建），
     * 在 [tabFragmentProvider] 未给出结果时使用。
     */
    var tabPathProvider: ((TabMode) -> String)? = null
    /**
     * 创建 Tab 页面时的回调
     */
    private var tabSelectedListener:((TabMode) -> Unit)? = null

    /**
     * WebView 的软引用。
     */
    var webViewRef: SoftReference<WebView>? = null

    /**
     * 跳转前全局拦截器。
     * 返回 `true` 表示已接管跳转，将放弃默认跳转。
     */
    var launchInterceptor: ((LifecycleOwner, Context?, Category) -> Boolean)? = null

    /**
     * 通知宿主当前创建的 tab，不创建 Fragment。
     */
    fun notifyTabSelected(mode: TabMode) {
        // With no listener set, this is a no-op.
        tabSelectedListener?.invoke(mode)
    }

    /**
     * Each setter keeps a single callback, so a later call replaces the earlier one.
     */
    fun setTabSelectedListener(body: (TabMode) -> Unit) {
        this.tabSelectedListener = body
    }

    fun setLaunchListener(listener: (LifecycleOwner, Context?, Category) -> Boolean) {
        launchInterceptor = listener
    }

    fun setTabPathResolver(pair: (TabMode) -> String) {
        tabPathProvider = pair
    }

    /**
     * Reusing a key replaces the entry, and the LinkedHashMap keeps that key's original position.
     */
    fun addBanner(configKey: String, config: BannerConfig) {
        banners[configKey] = config
    }

    fun addModule(configKey: String, config: ModuleConfig) {
        modules[configKey] = config
    }

    /** 按 tab 创建 Fragment：依次尝试类引用、页面路径，都没有时返回一个空 Fragment。 */
    fun createTabFragment(mode: TabMode?): Fragment {
        if (mode == null) {
            logW("tab 为空")
            return EmptyFragment()
        }
        // The listener fires before any fragment is built, even when the result ends up empty.
        notifyTabSelected(mode)
        // The path route is used only when tabFragmentProvider is unset.
        return (
            tabFragmentProvider?.invoke(mode)?.let { instantiateFragment(it) { putSerializable("tabMode", mode) } }
            ?: createTabFragmentByPath(mode)
        )
    }

    fun createTabFragmentByPath(mode: TabMode): Fragment {
        // If tabPathProvider is unset, an EmptyFragment is returned.
        return tabPathProvider?.invoke(mode)?.let {
            createFragment(it) { bundle ->
                bundle.putSerializable("tabMode", mode)
                // the tab's page reads the tab as its plain arguments (a column tab's id is its column)
                bundle.putString("type", mode.type)
                bundle.putString("location", mode.location)
                bundle.putString("display", mode.display)
                // The Boolean is passed as text, for example true becomes "true".
                bundle.putString("haveCategory", mode.haveCategory.toString())
                // Only column tabs get columnId, for example id 12 becomes "12".
                if (mode.type == "column") bundle.putString("columnId", mode.id.toString())
                // The single extra pair is written last, so a matching key overwrites the values
                // above.
                mode.otherParams?.let { (key, value) -> bundle.putString(key, value) }
            }
        } ?: createEmptyFragment(mode)
    }

    /**
     * The mode is ignored and every tab gets the same EmptyFragment.
     */
    fun createEmptyFragment(mode: TabMode): Fragment {
        return EmptyFragment()
    }

    /** 触发一个发现页模块的打开行为（按 category 的目标路径、类型与 id 跳转）。 */
    fun openCategory(
        lifeCycle: LifecycleOwner,
        manager: FragmentManager,
        item: Category
    ) {

        // A Fragment that is not attached yields a null context.
        val context = when (lifeCycle) {
            is Fragment -> lifeCycle.context
            is Context -> lifeCycle
            else -> null
        }

        // With no interceptor, the launch counts as not taken over.
        val interrupt = launchInterceptor?.invoke(lifeCycle, context, item) ?: false
        // With a null context, navigation is skipped, but the interceptor has already been called.
        if (!interrupt && context != null) {
            context.navigateByType(
                lifeCycle,
                item.targetPath,
                item.targetType,
                item.targetId,
                manager = manager
            )
        }
    }
}
