/*
 * Exposes Hilt_AppModuleCell to ARouter under /app/module-cell and adds no members.
 */
package com.dorriza.appimpl.ui.cell

import com.alibaba.android.arouter.facade.annotation.Route

@Route(
    path = "/app/module-cell"
)
class AppModuleCell : Hilt_AppModuleCell() {
}
