/*
 * A routed topic detail screen whose publish action checks storage read access, opens a picture
 * selector and routes the picked media to a publish page. The permission flow uses request code 0
 * through hasPermissions, requestPermissions and the grant and deny callbacks. onPicked then picks
 * the video page or the image-text page from the MIME type of the first item.
 */
package com.dorriza.pcba.content.ui.fragment.topic

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.erolc.exbar.statusBar
import com.dorriza.base.toRoute
import com.dorriza.base.ktx.mimeType
import com.dorriza.base.ktx.setupWindow
import com.dorriza.base.ktx.showToast
import com.dorriza.base.ktx.startRoute
import com.dorriza.base.power.picture.PictureHandler
import com.dorriza.pcba.content.R

@Route(path = "/content/topic-page")
class TopicDetailFragment : Hilt_TopicDetailFragment() {
    init {
        statusBar(TopicDetailStatusBar)
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        rootView().setBackgroundResource(R.color.backgroundSub)
        activity?.apply {
            setupWindow()
        }
    }

    /**
     * When access is already held, no request is made; otherwise the grant callback below opens
     * the selector.
     */
    override fun onPublish() {
        if (hasPermissions(0)) {
            openPictureSelector()
        } else {
            requestPermissions()
        }
    }

    /**
     * Opens the selector for any granted request code, while the denial path checks for code 0.
     */
    override fun onPermissionsGranted(requestCode: Int) {
        super.onPermissionsGranted(requestCode)
        openPictureSelector()
    }

    /**
     * A toast is shown only for request code 0, the code that onPublish checks.
     */
    override fun onPermissionsDenied(requestCode: Int, permissions: Array<String>) {
        super.onPermissionsDenied(requestCode, permissions)
        if (requestCode == 0) {
            getString(R.string.permission_read_storage_fail_hint).also {
                showToast(it)
            }
        }
    }

    fun openPictureSelector() {
        PictureHandler.from(this).select(9, 0, emptyArray()) { onPicked(it) }
    }

    /**
     * The same single permission is asked for every request code.
     */
    override fun requiredPermissions(requestCode: Int): Array<String> {
        return arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /**
     * Only the MIME type of the first item decides the page, and a null type counts as not video.
     */
    private fun onPicked(mediaList: List<String>) {
        // A cancelled pick gives no call; an empty selection opens no page.
        if (mediaList.isNotEmpty()) {
            //返回是否为视频
            when (Uri.parse(mediaList[0]).mimeType(requireContext())?.startsWith("video") == true) {
                true -> {
                    // For example, picking a video and then an image sends only the video's path;
                    // the image is dropped.
                    val path = mediaList[0]
                    startRoute("/content/publish-short-video-page".toRoute()) {
                        it.withString("publishVideoPath", path)
                    }
                }
                else -> {
                    startRoute("/content/publish-image-text-page".toRoute()) {
                        // Image paths go under "publishPicturePath", the key the image-text page
                        // reads.
                        it.withStringArrayList("publishPicturePath", mediaList.toCollection(ArrayList()))
                    }
                }
            }
        }
    }
}
