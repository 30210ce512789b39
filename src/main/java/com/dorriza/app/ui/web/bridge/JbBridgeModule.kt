/*
 * A base for native modules that pages can call. Subclasses supply a module name and override only
 * the lifecycle hooks they need, which are empty by default.
 */
package com.dorriza.app.ui.web.bridge

import androidx.lifecycle.LifecycleOwner

/**
 * 网页可调用的原生模块：按 [moduleName] 注册到 BridgeManager.modules，带 @JbWebMethod 的方法供网页调用，
 * 随网页所在页面的生命周期收到回调
 */
abstract class JbBridgeModule {
    abstract val moduleName: String

    open fun onCreate(owner: LifecycleOwner) {}

    open fun onStart() {}

    open fun onResume() {}

    open fun onPause() {}

    open fun onStop() {}

    open fun onDestroy() {}
}
