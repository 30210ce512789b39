package com.dorriza.pcba.ui.activity.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.dorriza.base.power.picture.PictureHandler

/**
 * 用系统的选择页选图片或视频（type：0 全部，1 图片，2 视频）：在发起的页面上挂一个不显示的 Fragment
 * 打开选择，选完把所选的 uri（最多 maxCount 个）交给回调；取消时不回调
 */
object PictureHandlerImpl : PictureHandler {

    override fun select(
        fragment: Fragment,
        maxCount: Int,
        type: Int,
        selected: Array<String>,
        callback: (List<String>) -> Unit
    ) {
        val picker = PickFragment().apply {
            arguments = bundleOf("maxCount" to maxCount, "type" to type)
            this.callback = callback
        }
        fragment.childFragmentManager.beginTransaction().add(picker, PickFragment::class.java.name).commitAllowingStateLoss()
    }

    class PickFragment : Fragment() {
        var callback: ((List<String>) -> Unit)? = null

        private val maxCount get() = arguments?.getInt("maxCount", 1) ?: 1

        private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (result.resultCode == Activity.RESULT_OK && data != null) {
                val clip = data.clipData
                val uris = if (clip != null) (0 until clip.itemCount).map { clip.getItemAt(it).uri } else listOfNotNull(data.data)
                callback?.invoke(uris.take(maxCount).map { it.toString() })
            }
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // After a recreation the callback is gone: nothing to answer.
            if (callback == null) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                return
            }
            val intent = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
            when (arguments?.getInt("type")) {
                1 -> intent.type = "image/*"
                2 -> intent.type = "video/*"
                else -> intent.setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
            }
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1)
            launcher.launch(intent)
        }
    }
}
