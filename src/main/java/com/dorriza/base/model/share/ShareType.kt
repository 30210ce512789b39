package com.dorriza.base.model.share

/**
 * 分享内容类型，由 Config 的 shareTypeResolver 从分享对象得出
 */
interface ShareType
