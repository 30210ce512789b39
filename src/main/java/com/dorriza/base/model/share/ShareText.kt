package com.dorriza.base.model.share

/**
 * 纯文本分享
 */
class ShareText(val text: String) : ShareType
