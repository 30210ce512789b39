package com.dorriza.base.model.share

/**
 * 没有可分享的内容：分享处理器收到它时以失败应答
 */
object ShareEmpty : ShareType
