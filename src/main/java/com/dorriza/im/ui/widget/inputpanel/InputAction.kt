package com.dorriza.im.ui.widget.inputpanel

import java.io.Serializable

/**
 * 输入区交给聊天页的一次输入
 */
open class InputAction : Serializable
