/*
 * Mutable form whose content, version and image list all start null.
 */
package com.dorriza.app.model

/**
 * 意见反馈表单（POST sys/v1/feedback）
 */
class FeedbackForm {
    var content: String? = null
    var appVersion: String? = null

    /** 上传后的图片地址 */
    var images: List<String>? = null
}
