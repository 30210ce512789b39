/*
 * Sends local chat records after their images are uploaded, passing each record id and its
 * uploaded address to ChatManager.sendUploadChat.
 */
package com.dorriza.im.chat

import android.content.Context
import com.dorriza.base.power.upload.JbAfterUploadEvent
import com.dorriza.base.power.upload.UploadManager
import com.dorriza.im.api.repo.ChatRepo
import com.dorriza.im.api.repo.IMRepo
import com.dorriza.im.di.ImModule
import org.json.JSONObject

/**
 * 聊天图片上传完成：extras 以本地路径为键、本地聊天记录 id 为值，用上传后的地址发出那条记录
 */
object ImUploadEvent : JbAfterUploadEvent {

    const val KEY = "im_chat_image"

    override fun getEventKey(): String = KEY

    override suspend fun run(ctx: Context, imgs: Array<String>, ext: JSONObject) {
        // A fresh ChatManager with its own repos and DAOs is built on every run.
        val manager = ChatManager(
            ctx, ChatRepo(ctx), IMRepo(ctx), ImModule.getChatDao(ctx), ImModule.getSessionDao(ctx), UploadManager(ctx)
        )
        // Keys are paired with imgs by position, so key order must follow upload order; a key past
        // the end of imgs is skipped.
        ext.keys().asSequence().forEachIndexed { index, path ->
            val url = imgs.getOrNull(index) ?: return@forEachIndexed
            manager.sendUploadChat(ext.getLong(path), url)
        }
    }
}
