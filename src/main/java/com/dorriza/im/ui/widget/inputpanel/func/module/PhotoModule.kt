package com.dorriza.im.ui.widget.inputpanel.func.module

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dorriza.im.R
import com.dorriza.im.ui.widget.inputpanel.ContentAction

/**
 * 相册：选择图片后作为图片消息发送
 */
class PhotoModule : ExtensionModule() {

    override fun toFunModule(context: Context): FunModule =
        FunModule(R.drawable.im_ic_photo, context.getString(R.string.im_photo))

    override fun start(fragment: Fragment) {
        PhotoModuleOnClick(fragment, this).invoke(permissions())
    }

    /** 发送 [data] 里 [key] 下的消息（一个或一组） */
    fun sendMessages(data: Bundle, key: String) {
        sendInput(ContentAction(key, data.get(key)))
    }
}
