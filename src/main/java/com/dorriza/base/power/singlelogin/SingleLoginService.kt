package com.dorriza.base.power.singlelogin

import androidx.fragment.app.Fragment

/**
 * 一键登录服务，由 Config.setSingleLoginService 注册
 */
interface SingleLoginService {
    /**
     * 从 [fragment] 发起一键登录：取得登录 token 时以它调用 [result]，不可用、失败或取消时以 null 调用
     */
    fun login(fragment: Fragment, result: (token: String?) -> Unit)
}
