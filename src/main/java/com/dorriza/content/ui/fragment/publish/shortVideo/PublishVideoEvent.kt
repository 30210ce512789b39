/*
 * Gson reads the ext JSON back into a ShortVideoFrom, so ext must hold that form's serialized
 * fields; the repository is looked up from the application context on each run, and onPublished
 * receives publishShortVideo's result.
 */
package com.dorriza.content.ui.fragment.publish.shortVideo

import android.content.Context
import com.dorriza.base.power.upload.JbAfterUploadEvent
import com.dorriza.base.utils.defaultGson
import com.dorriza.content.api.repo.ContentRepo
import com.dorriza.content.model.from.ShortVideoFrom
import com.dorriza.content.ui.fragment.publish.onPublished
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import org.json.JSONObject

/**
 * 短视频上传后发布：请求体为上传时的附加数据（ShortVideoFrom），videoUrl 为上传后的地址
 */
object PublishVideoEvent : JbAfterUploadEvent {
    override fun getEventKey(): String = "content_publish_video"

    override suspend fun run(ctx: Context, imgs: Array<String>, ext: JSONObject) {
        val form = defaultGson().fromJson(ext.toString(), ShortVideoFrom::class.java)
        // Only the first address is used: [v1, v2] gives v1, and an empty array gives an empty
        // string.
        form.videoUrl = imgs.firstOrNull().orEmpty()
        onPublished(ctx, ctx.contentRepo.publishShortVideo(form))
    }

    /** 对象无法构造注入，ContentRepo 从应用的 Hilt 图里取 */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ContentRepoEntryPoint {
        fun contentRepo(): ContentRepo
    }

    /**
     * Resolved on every access through the application, which must be built with Hilt for the
     * lookup to work.
     */
    private val Context.contentRepo: ContentRepo
        get() = EntryPointAccessors.fromApplication(this, ContentRepoEntryPoint::class.java).contentRepo()
}
