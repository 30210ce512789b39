/*
 * Finishes an upload task whose event key is app_feedback. It rebuilds the FeedbackForm from the
 * JSON extras, attaches the uploaded image strings and sends the form through SettingRepo. Because
 * this is a singleton object and not an injected class, the repository comes from the Hilt
 * singleton component through an entry point.
 */
package com.dorriza.app.ui.fragment.feedback

import android.content.Context
import com.dorriza.app.R
import com.dorriza.app.api.repo.SettingRepo
import com.dorriza.app.model.FeedbackForm
import com.dorriza.base.ktx.resString
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.power.upload.JbAfterUploadEvent
import com.dorriza.base.utils.defaultGson
import com.dorriza.base.utils.toast
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import org.json.JSONObject

object FeedbackUploadEvent : JbAfterUploadEvent {
    override fun getEventKey(): String {
        return "app_feedback"
    }

    /**
     * A success toast appears only when the response status equals SUCCESS. Any other status
     * produces no message.
     */
    override suspend fun run(ctx: Context, imgs: Array<String>, ext: JSONObject) {
        val form = defaultGson().fromJson<FeedbackForm>(ext.toString(), FeedbackForm::class.java)
        form.images = imgs.toList()

        val settingRepo = ctx.settingRepo

        val resp = settingRepo.submitFeedback(form)
        if (resp.status == SUCCESS) {
            ctx.toast(
                ctx.resString(R.string.app_feedback_success)
            )
        }
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface SettingRepoEntryPoint {
        fun settingRepo(): SettingRepo
    }

    /**
     * Resolves the repository from the application component on each access, so any Context can be
     * used.
     */
    val Context.settingRepo: SettingRepo
        get() = EntryPointAccessors
            .fromApplication(
                this,
                SettingRepoEntryPoint::class.java
            ).settingRepo()

}
