/*
 * Routes calls from web pages to registered modules: callModuleMethod finds a module by
 * moduleName, looks up its JbWebMethod functions by reflection, builds the arguments and invokes
 * the function with the matching name. init stores the WebView that callback arguments later
 * receive, and forwards each lifecycle event to every module. The shared modules list must be
 * filled before init, because init subscribes only the modules present at that moment.
 */
package com.dorriza.app.ui.web.bridge

import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dorriza.base.ktx.observeLifecycle
import com.dorriza.base.ktx.log
import java.lang.ref.SoftReference
import kotlin.reflect.KFunction
import kotlin.reflect.full.createType
import kotlin.reflect.full.findAnnotation
import kotlin.reflect.full.memberFunctions
import org.json.JSONObject

object BridgeManager {
	val modules = arrayListOf<JbBridgeModule>()

	//按名称收集带JbWebMethod注解的方法
	private fun getBridgeFunctions(module: JbBridgeModule): Map<String, KFunction<*>> {
		val functions = mutableMapOf<String, KFunction<*>>()
		// memberFunctions includes inherited functions. Overloads share a name, so only the last
		// one iterated is kept.
		for (f in module::class.memberFunctions) {
			if (f.findAnnotation<JbWebMethod>() != null) functions[f.name] = f
		}
		return functions
	}

	/**
	 * Being a SoftReference, this lets the WebView be collected; callbacks built later hold this
	 * same reference.
	 */
	var webViewRef: SoftReference<WebView?>? = null

	fun init(lifecycleOwner: LifecycleOwner, webView: WebView) {
		webViewRef = SoftReference(webView)
		for (module in modules) {
			// Each module gets its own observer, and every call to init adds another set.
			lifecycleOwner.lifecycle.observeLifecycle { source, event ->
				when (event) {
					Lifecycle.Event.ON_CREATE -> module.onCreate(source)
					Lifecycle.Event.ON_START -> module.onStart()
					Lifecycle.Event.ON_RESUME -> module.onResume()
					Lifecycle.Event.ON_PAUSE -> module.onPause()
					Lifecycle.Event.ON_STOP -> module.onStop()
					Lifecycle.Event.ON_DESTROY -> module.onDestroy()
					else -> {}
				}
			}
		}
	}


	/**
	 * JS调用桥接模块
	 */
	fun callModuleMethod(module: String, name: String, payload: JSONObject?) {
		val bridge = modules.firstOrNull { it.moduleName == module }
		if (bridge==null) {
			log("缺少模块，请使用registerWebModule方法进行注册")
			return
		}
		// The annotated functions are gathered again by reflection on every call, with no caching.
		val bridgeFunctions = getBridgeFunctions(bridge)
		val func = bridgeFunctions[name]
		// An unknown method name does nothing and logs nothing.
		if (func != null) {
			val params = func.parameters.map {
				// A callback parameter is found by an exact type match and gets the stored WebView
				// reference together with the module and method names.
				if(it.type== JbBridgeCallBack::class.createType()){
					JbBridgeCallBackImpl(webViewRef,module,name)
				}else {
					val paramsName = it.name
					// The nameless parameter is the receiver, so the module itself is passed.
					// Other parameters are read from payload by name. A key missing from payload,
					// or a null payload, gives null to a nullable parameter and otherwise skips the call.
					if (paramsName.isNullOrEmpty()) bridge
					else if (payload == null || !payload.has(paramsName)) {
						if (!it.type.isMarkedNullable) {
							log("缺少参数：$paramsName")
							return
						}
						null
					} else payload.get(paramsName)
				}
			}
			// If a payload value's JSON type does not fit the parameter type, the reflective call
			// throws.
			func.call(*params.toTypedArray())
		}
	}

	var currentUrl = ""
}
