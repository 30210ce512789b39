/*
 * Lets the user pick feedback pictures, shows them in a horizontal list and hands the text form
 * and the pictures to the upload manager. The picture list lives in the activity-scoped
 * FeedbackModel, whose last entry is an empty placeholder that renders the add tile, and this
 * fragment copies that list into the adapter after each change. Adding pictures runs through a
 * permission check, the picture handler, limitPictures and refreshPictures, in that order.
 * Submitting goes from ClickHandler to FeedbackModel.submit and then to upload, whose event key
 * ties the queued task to FeedbackUploadEvent, registered in onCreateContentView.
 */
package com.dorriza.app.ui.fragment.feedback

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.annotation.MainThread
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.dorriza.app.R
import com.dorriza.app.components.DividerDecoration
import com.dorriza.app.databinding.AppFragmentFeedbackBinding
import com.dorriza.app.databinding.AppViewItemFeedPicBinding
import com.dorriza.base.ktx.finish
import com.dorriza.base.ktx.dataBinding
import com.dorriza.base.ktx.dimen
import com.dorriza.base.ktx.resString
import com.dorriza.base.ktx.showToast
import com.dorriza.base.ktx.onClick
import com.dorriza.base.power.picture.PictureHandler
import com.dorriza.base.power.upload.UploadManager
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.base.ui.fragments.BaseFragment
import com.dorriza.base.utils.defaultGson
import com.dorriza.ui.ktx.UploadState
import com.dorriza.ui.ktx.showUploading
import androidx.databinding.ViewDataBinding
import java.lang.ref.SoftReference
import javax.inject.Inject
import org.json.JSONObject

open class FeedBackFragment : BaseFragment() {

    @Inject
    lateinit var manager: UploadManager

    private val viewModel by activityViewModels<FeedbackModel>()
    private val binding by dataBinding<AppFragmentFeedbackBinding>(R.layout.app_fragment_feedback)
    private val handler by lazy { PictureHandler.from(this) }

    /**
     * Each row shows one entry of viewModel.images, and the rows follow the model list's order
     * with the placeholder last.
     */
    private val adapter: RecycleAdapter<Uri> = object : RecycleAdapter<Uri>() {
        override fun getItemLayoutId(position: Int, data: Uri): Int {
            return R.layout.app_view_item_feed_pic
        }

        override fun onBindData(viewBinding: ViewDataBinding, data: Uri, position: Int) {
            super.onBindData(viewBinding, data, position)

            val fragment = this@FeedBackFragment
            val binding = viewBinding as AppViewItemFeedPicBinding
            // Forces a square picture cell from the dimension resource, overriding the size set in
            // the item layout.
            binding.ivPicture.layoutParams.apply {
                val size = fragment.dimen(R.dimen.app_feedback_img_size).toInt()
                width = size
                height = size
            }
            // Request code 0 ties this check to onPermissionsGranted, which resumes selectPicture
            // once the user grants access.
            binding.flAdd.onClick {
                if (fragment.hasPermissions(0)) {
                    fragment.selectPicture()
                } else {
                    fragment.requestPermissions()
                }
            }

            // Ten entries means nine pictures plus the placeholder, so the last row (the add tile)
            // is hidden. With 4 entries, every row stays visible.
            if (adapter.getDataList().size == 10 && position == adapter.getDataList().size - 1) {
                binding.root.visibility = View.GONE
            } else {
                binding.root.visibility = View.VISIBLE
            }

            // Notifies removal at the position from this bind, drops the tapped Uri from both the
            // adapter list and the model list, then redraws.
            binding.ivDelete.setOnClickListener {
                adapter.notifyItemRemoved(position)
                if (viewModel.images.size == adapter.getDataList().size) {
                    viewModel.images.remove(data)
                }
                adapter.getDataList().remove(data)
                viewModel.images.remove(data)

                adapter.refresh()
            }
        }

    }

    /**
     * Only request code 0, raised from the add tile, goes on to the picture picker.
     */
    override fun onPermissionsGranted(requestCode: Int) {
        super.onPermissionsGranted(requestCode)

        if (requestCode == 0) {
            selectPicture()
        }
    }

    override fun requiredPermissions(requestCode: Int): Array<String>? {
        return arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
    }

    /**
     * Passes the current entries as strings with empty strings dropped, and turns the picked
     * strings back into Uri values before adding them.
     */
    fun selectPicture() {
        handler.select(
            9, 1,
            viewModel.images.map { it.toString() }.filter { it.isNotEmpty() }.toTypedArray()
        ) { pictures ->
            addPictures(pictures.map { Uri.parse(it) })
        }
    }

    @MainThread
    fun addPictures(pictures: List<Uri>) {
        val limitedPictures = limitPictures(pictures)
        refreshPictures(limitedPictures)
    }

    /**
     * Inserts at size - 1 so new pictures land before the trailing placeholder. For example, [a,
     * EMPTY] plus [b, c] becomes [a, b, c, EMPTY]. The adapter list is then rebuilt from the model
     * list.
     */
    private fun refreshPictures(pictures: List<Uri>) {
        viewModel.images.addAll(viewModel.images.size - 1, pictures)
        adapter.getDataList().clear()
        adapter.getDataList().addAll(viewModel.images)
        adapter.refresh()
    }

    /**
     * 限制图片数量， 调用UI提示
     */
    @MainThread
    private fun limitPictures(pictures: List<Uri>): List<Uri> {
        // Caps the model list at 10 entries, placeholder included. With 7 entries and 5 picked, 12
        // > 10, so a toast is shown and only the first 10 - 7 = 3 are kept.
        var newPictures = pictures
        if (pictures.size + viewModel.images.size > 10) {
            val allowCount = 10 - viewModel.images.size
            showToast(
                resString(R.string.app_feedback_img_max)
            )
            newPictures = newPictures.subList(0, allowCount)

        }
        return newPictures
    }


    override fun getTitle(): String {
        return resString(R.string.app_feedback_title)
    }


    /**
     * Serializes the form to JSON as the task extras. The event key must match
     * FeedbackUploadEvent.getEventKey so the after-upload step can submit the form.
     */
    private fun upload(imgs: List<String>) {
        val content = defaultGson().toJson(viewModel.form)
        val taskId = manager.upload(
            *imgs.toTypedArray(),
            module = "app",
            eventKey = "app_feedback",
            extras = JSONObject(content)
        )

        // Closes the screen once the upload succeeds or continues in the background. Any other
        // state leaves the fragment open.
        manager.showUploading(taskId, childFragmentManager, true) {
            when (it) {
                UploadState.success, UploadState.async -> {
                    finish()
                }
                else -> {}
            }
        }

    }

    /**
     * Bound into the layout as the submit handler. The soft reference lets the fragment be
     * released while the binding still holds this object, and in that case taps do nothing.
     */
    class ClickHandler(feedback: FeedBackFragment) {
        val fragmentRef = SoftReference(feedback)

        fun onClickSubmit(view: View) {
            fragmentRef.get()?.viewModel?.submit {
                fragmentRef.get()?.upload(it.map { uri -> uri.toString() })
            }
        }


    }


    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        binding.setHandler(ClickHandler(this))
        binding.setModel(viewModel)

        // The model is activity-scoped, so pictures chosen before the view was recreated are
        // restored into the adapter.
        adapter.getDataList().clear()
        adapter.getDataList().addAll(viewModel.images)

        // Registers the after-upload event that turns a finished upload into the feedback request.
        manager.addAfterUploadEvent(FeedbackUploadEvent)
        //限制输入字数
        binding.content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Shows a toast, with maxLength formatted in, once the text length reaches the
                // limit.
                if ((s?.length ?: 0) >= viewModel.maxLength.get()) {
                    showToast(String.format(resString(R.string.app_count_max_tips), viewModel.maxLength.get()))
                }
            }
        })
        //RecyclerView 初始化
        binding.rvPictures.layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(
                requireContext(), RecyclerView.HORIZONTAL, false
            )
        binding.rvPictures.addItemDecoration(
            DividerDecoration(requireContext(), RecyclerView.HORIZONTAL, ContextCompat.getColor(requireContext(), R.color.white))
                .apply { setDividerWidth(4) }
        )


        binding.rvPictures.adapter = adapter
    }


}
