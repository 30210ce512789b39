/*
 * Base for one extension panel module: subclasses describe their cell through toFunModule, list
 * required permissions and act in start when picked. Results reach the chat page through the
 * callback given to setInputCallback, and handleActivityResult can turn a returned activity result
 * into an input, yielding null by default.
 */
package com.dorriza.im.ui.widget.inputpanel.func.module

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.dorriza.im.ui.widget.inputpanel.InputAction

/**
 * 输入区扩展面板的一个模块（IMConfig.extensionModules）：点击时检查 [permissions]，再 [start]；
 * 结果经 setInputCallback 的回调交给聊天页
 */
abstract class ExtensionModule {

    /**
     * Holds one callback; a later setInputCallback replaces the earlier one, and until one is set
     * sendInput does nothing.
     */
    private var inputCallback: ((InputAction?) -> Unit)? = null

    /** 所在页面加载时调用 */
    open fun prepare(fragment: Fragment) {
    }

    abstract fun toFunModule(context: Context): FunModule

    /** 需要的权限 */
    open fun permissions(): Array<String> = arrayOf()

    fun setInputCallback(callback: (InputAction?) -> Unit) {
        inputCallback = callback
    }

    /** 把结果交给聊天页 */
    fun sendInput(action: InputAction?) {
        inputCallback?.invoke(action)
    }

    abstract fun start(fragment: Fragment)

    /** 启动的页面返回的结果，转成输入（没有时为 null） */
    open fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): InputAction? = null
}
