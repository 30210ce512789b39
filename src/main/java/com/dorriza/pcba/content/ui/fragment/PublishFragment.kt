/*
 * Opens a picture picker once its content view is built and forwards the picks to a publish page:
 * a single video goes as a path string to the short-video page, anything else as a path list to
 * the image-text page. The page then goes back in every case, so it never stays on screen.
 */
package com.dorriza.pcba.content.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.ktx.mimeType
import com.dorriza.base.ktx.back
import com.dorriza.base.ktx.startRoute
import com.dorriza.base.power.picture.PictureHandler
import com.dorriza.base.toRoute
import dagger.hilt.android.AndroidEntryPoint

/**
 * 发布
 */
@AndroidEntryPoint
@Route(path = "/content/publish-post-page")
class PublishFragment : Hilt_PublishFragment() {

    fun choosePicture() {
        PictureHandler.from(this).select(9, 0, emptyArray()) { list ->
            if (list.isEmpty()) {
                back()
                return@select
            }
            // Only the first item's MIME type is checked; a null type falls to the image-text
            // branch.
            val uri = Uri.parse(list[0])
            val type = uri.mimeType(requireContext())
            if (list.size == 1 && type != null && type.startsWith("video")) {
                //视频地址
                startRoute("/content/publish-short-video-page".toRoute()) {
                    it.withString("publishVideoPath", list[0])
                }
            } else {
                //多张图片、贴文
                startRoute("/content/publish-image-text-page".toRoute()) {
                    // Copied into an ArrayList because withStringArrayList requires one.
                    val tmp = arrayListOf<String>()
                    tmp.addAll(list)
                    it.withStringArrayList("publishPicturePath", tmp)
                }
            }
            back()
        }


    }

    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        super.onCreateContentView(parent, bundle)
        choosePicture()
    }
}
