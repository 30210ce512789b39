package com.dorriza.base.power.picture

/**
 * 图片选择处理器，由 Config.setPictureHandler 注册
 */
interface PictureHandler
