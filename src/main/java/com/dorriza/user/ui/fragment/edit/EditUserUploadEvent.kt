/*
 * Runs after an upload tagged with the user_edit_info event key. It takes the first uploaded path
 * and asks AuthorRepo to update the field named by the extras' "key" entry, or "avatar" when that
 * entry is missing. An empty image array ends the run without any update.
 */
package com.dorriza.user.ui.fragment.edit

import android.content.Context
import com.dorriza.base.power.upload.JbAfterUploadEvent
import com.dorriza.user.api.repo.AuthorRepo
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import org.json.JSONObject

/**
 * 编辑资料的上传（头像）完成后：把资料的 ext "key" 项改为上传后的地址
 */
object EditUserUploadEvent : JbAfterUploadEvent {
    const val KEY = "user_edit_info"

    override fun getEventKey(): String = KEY

    override suspend fun run(ctx: Context, imgs: Array<String>, ext: JSONObject) {
        val path = imgs.firstOrNull() ?: return
        ctx.authorRepo.updateInfo(ext.optString("key", "avatar"), path)
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AuthorRepoEntryPoint {
        fun authorRepo(): AuthorRepo
    }

    /**
     * Looked up from the application's singleton component on each access, so any Context
     * belonging to the app can be used.
     */
    private val Context.authorRepo: AuthorRepo
        get() = EntryPointAccessors.fromApplication(this, AuthorRepoEntryPoint::class.java).authorRepo()
}
