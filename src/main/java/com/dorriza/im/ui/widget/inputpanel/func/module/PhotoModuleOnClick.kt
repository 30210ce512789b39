/*
 * Handles the photo module's permission grant by opening a picker and turning what is picked into
 * image messages, and calling it as a function takes the same path. Inside the fragment's
 * lifecycle scope a lone video is not sent, while any other pick is sent together in one bundle.
 */
package com.dorriza.im.ui.widget.inputpanel.func.module

import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dorriza.base.utils.MimeTypes
import com.dorriza.im.ktx.getImageSize
import com.dorriza.im.ktx.getType
import com.dorriza.im.model.chat.message.ImageMessage
import com.dorriza.im.utils.resolveMessageUrl
import com.dorriza.base.power.picture.PictureHandler
import kotlinx.coroutines.launch

class PhotoModuleOnClick(private val fragment: Fragment, private val module: PhotoModule) : (Array<String>) -> Unit {

    override fun invoke(permissions: Array<String>) {
        onPermissionsGranted(permissions)
    }

    fun onPermissionsGranted(it: Array<String>) {
        PictureHandler.from(fragment).select(9, 1, arrayOf()) { list -> val uris = list.map { Uri.parse(it) }.toTypedArray()
            fragment.lifecycleScope.launch {
                // Only a pick of exactly one item whose MIME type contains "video" lands here; two
                // videos, or a video plus a photo, go to the image path.
                if (uris.size == 1 && MimeTypes.getMimeType(uris[0])?.contains("video") == true) {
                    // 选择的是视频时不发送
                    val videoUri = uris[0]

                } else {
                    val images = Array(uris.size) { i ->
                        val image = uris[i]
                        val (width, height) = getImageSize(fragment.requireContext(), image.toString())
                        ImageMessage(image.toString(), width, height, resolveMessageUrl(fragment.requireContext(), image.toString()))
                    }
                    // Falls back to "image" when the class has no type, so the bundle key and the
                    // type argument always match.
                    val key = ImageMessage::class.getType() ?: "image"
                     module.sendMessages(bundleOf(key to images), key)
                }
            }
        }
    }
}
