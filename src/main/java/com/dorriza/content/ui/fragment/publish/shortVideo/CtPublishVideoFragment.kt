/*
 * Fills CtPublishFragment's hooks for a short video: the local path to upload, PublishVideoEvent
 * as the after-upload step, and the ShortVideoFrom body.
 */
package com.dorriza.content.ui.fragment.publish.shortVideo

import com.dorriza.base.power.upload.JbAfterUploadEvent
import com.dorriza.content.model.from.ShortVideoFrom
import dagger.hilt.android.AndroidEntryPoint

/**
 * 发布短视频：视频为参数 publishVideoPath
 */
@AndroidEntryPoint
open class CtPublishVideoFragment : Hilt_CtPublishVideoFragment() {

    /**
     * One path at most; a missing argument gives an empty list.
     */
    override fun mediaPaths(): List<String> = listOfNotNull(arguments?.getString("publishVideoPath"))

    override val afterUploadEvent: JbAfterUploadEvent
        get() = PublishVideoEvent

    /**
     * The video URL starts empty; PublishVideoEvent sets it after upload.
     */
    override fun buildForm(text: String, topicIds: List<Long>, atUserIds: List<Long>, categoryCode: String?): Any =
        ShortVideoFrom(text, "", null, topicIds, atUserIds, categoryCode)
}
