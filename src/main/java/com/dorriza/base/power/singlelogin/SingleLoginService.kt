package com.dorriza.base.power.singlelogin

/**
 * 一键登录服务，由 Config.setSingleLoginService 注册
 */
interface SingleLoginService
