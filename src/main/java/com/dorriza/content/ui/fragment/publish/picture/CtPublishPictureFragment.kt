/*
 * Fills CtPublishFragment's hooks for a picture post: the local paths to upload,
 * PublishPictureEvent as the after-upload step, and the ImageAndTextFrom body.
 */
package com.dorriza.content.ui.fragment.publish.picture

import com.dorriza.base.power.upload.JbAfterUploadEvent
import com.dorriza.content.model.from.ImageAndTextFrom
import dagger.hilt.android.AndroidEntryPoint

/**
 * 发布图文：图片为参数 publishPicturePath
 */
@AndroidEntryPoint
open class CtPublishPictureFragment : Hilt_CtPublishPictureFragment() {

    /**
     * Empty when there are no arguments or the list is missing.
     */
    override fun mediaPaths(): List<String> = arguments?.getStringArrayList("publishPicturePath").orEmpty()

    override val afterUploadEvent: JbAfterUploadEvent
        get() = PublishPictureEvent

    /**
     * The image list starts empty; PublishPictureEvent sets it to the uploaded addresses.
     */
    override fun buildForm(text: String, topicIds: List<Long>, atUserIds: List<Long>, categoryCode: String?): Any =
        ImageAndTextFrom(text, emptyList(), topicIds, atUserIds, categoryCode)
}
