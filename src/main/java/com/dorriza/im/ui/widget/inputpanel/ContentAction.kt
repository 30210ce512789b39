package com.dorriza.im.ui.widget.inputpanel

/**
 * 要发送的内容：[type] 为消息类型名，[value] 为内容（文字，或已做好的消息内容及其数组）
 */
class ContentAction(val type: String, @Transient val value: Any?) : InputAction()
