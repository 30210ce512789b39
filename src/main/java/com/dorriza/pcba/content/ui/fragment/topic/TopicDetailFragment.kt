package com.dorriza.pcba.content.ui.fragment.topic

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.erolc.exbar.statusBar
import com.dorriza.base.toRoute
import com.dorriza.base.ktx.setupWindow
import com.dorriza.base.ktx.showToast
import com.dorriza.base.ktx.toPage
import com.dorriza.pcba.content.R
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.a
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.GlideEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureSelectorUIStyle

@Route(path = "/content/topic-page")
class TopicDetailFragment : Hilt_TopicDetailFragment() {
    init {
        statusBar(TopicDetailStatusBar)
    }

    override fun onViewCreated(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onViewCreated(parent, savedInstanceState)
        rootView().setBackgroundResource(R.color.backgroundSub)
        activity?.apply {
            setupWindow()
        }
    }

    override fun onPublish() {
        // Request code 0 is the storage request; onPermissionsDenied shows its hint only for code
        // 0.
        if (hasPermissions(0)) {
            openPictureSelector()
        } else {
            askPermissions()
        }
    }

    /**
     * The selector opens for any granted request code, not only 0.
     */
    override fun onPermissionsGranted(requestCode: Int) {
        super.onPermissionsGranted(requestCode)
        openPictureSelector()
    }

    override fun onPermissionsDenied(requestCode: Int, permissions: Array<String>) {
        super.onPermissionsDenied(requestCode, permissions)
        if (requestCode == 0) {
            getString(R.string.permission_read_storage_fail_hint).also {
                showToast(it)
            }
        }
    }

    fun openPictureSelector() {
        val model = PictureSelector.a(this)
            .j(PictureMimeType.n())
        model.e(GlideEngine.f())
        model.n(PictureSelectorUIStyle.a())
        // 188 must match the request code checked in onActivityResult.
        model.b(188)
    }

    override fun requiredPermissions(requestCode: Int): Array<String> {
        return arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a null Intent does nothing.
        if (data != null && resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                188 -> {
                    val mediaList = PictureSelector.h(data) as ArrayList<LocalMedia>
                    // An empty selection opens no page.
                    if (mediaList.isNotEmpty()) {
                        //返回是否为视频
                        when (PictureMimeType.j(mediaList[0].j())) {
                            true -> {
                                // Only the first item's type picks the route. A video sends just
                                // that one path, while otherwise every selected path goes to the
                                // image-text page.
                                val media = mediaList[0]
                                val path = media.a()
                                toPage("/content/publish-short-video-page".toRoute()) {
                                    withString("publishVideoPath", path)
                                }
                            }
                            else -> {
                                toPage("/content/publish-image-text-page".toRoute()) {
                                    // Image paths go under the same "publishVideoPath" key that
                                    // the video branch uses.
                                    withStringArrayList("publishVideoPath", mediaList.map { m ->
                                        m.a()
                                    }.toCollection(ArrayList()))
                                }
                            }
                        }
                    }
                }
            }
        }

    }
}
