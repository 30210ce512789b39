package com.dorriza.base.ui.cell

/**
 * 页面单元：按路由创建、挂到页面上的一块界面（见 attachCell）
 */
interface Cell
