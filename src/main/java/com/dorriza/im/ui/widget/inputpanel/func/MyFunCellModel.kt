/*
 * Splits IMConfig.extensionModules into pages of 8 for the extension panel and creates fresh
 * module instances for a page on request. pageCount rounds up and never drops below 1: 0 modules
 * give 1 page, 9 give (9 + 7) / 8 = 2 pages, the second holding one module.
 */
package com.dorriza.im.ui.widget.inputpanel.func

import androidx.lifecycle.ViewModel
import com.dorriza.im.IMConfig
import com.dorriza.im.ui.widget.inputpanel.func.module.ExtensionModule
import kotlin.reflect.full.createInstance

/**
 * 扩展面板的分页：每页 [PAGE_SIZE] 个模块（IMConfig.extensionModules 的顺序）
 */
class MyFunCellModel : ViewModel() {

    fun pageCount(): Int = maxOf(1, (IMConfig.extensionModules.size + PAGE_SIZE - 1) / PAGE_SIZE)

    /** 第 [page] 页的模块（新建的实例） */
    fun modulesOf(page: Int): List<ExtensionModule> =
        IMConfig.extensionModules.drop(page * PAGE_SIZE).take(PAGE_SIZE).map { it.createInstance() }

    companion object {
        const val PAGE_SIZE = 8
    }
}
