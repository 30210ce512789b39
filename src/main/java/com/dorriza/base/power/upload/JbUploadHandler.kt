package com.dorriza.base.power.upload

/**
 * 上传处理器，由 Config.setUploadHandler 注册
 */
interface JbUploadHandler
