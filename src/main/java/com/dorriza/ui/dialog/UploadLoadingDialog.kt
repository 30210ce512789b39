/*
 * Shows upload progress in a dialog that back press and outside taps cannot close, with an
 * optional button that closes it and hands the upload off through onAsync. The progress value is
 * kept in a field and pushed to the views whenever both exist, so setProgress may be called before
 * the view is created or after it is destroyed.
 */
package com.dorriza.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.dorriza.base.ui.dialog.BaseDialogFragment
import com.dorriza.ui.R
import com.dorriza.ui.databinding.UiDialogUploadLoadingBinding

/**
 * 上传进度弹窗（见 UploadManager.showUploading）：显示进度，可选“后台上传”
 */
class UploadLoadingDialog : BaseDialogFragment() {

    /** 点了“后台上传”；弹窗重建后没有它，弹窗直接关掉 */
    var onAsync: (() -> Unit)? = null

    private var binding: UiDialogUploadLoadingBinding? = null
    private var progress = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        // onAsync is checked here for every instance, so the caller has to assign it before the
        // dialog is created, even when the button is hidden.
        if (onAsync == null) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = UiDialogUploadLoadingBinding.inflate(inflater, container, false)
        this.binding = binding
        val async = arguments?.getBoolean(KEY_ASYNC) == true
        binding.tvAsync.visibility = if (async) View.VISIBLE else View.GONE
        binding.tvAsync.setOnClickListener {
            dismissAllowingStateLoss()
            onAsync?.invoke()
        }
        showProgress()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** 进度 0-100 */
    fun setProgress(value: Int) {
        // For example, 130 becomes 100 and -5 becomes 0.
        progress = value.coerceIn(0, 100)
        showProgress()
    }

    private fun showProgress() {
        val binding = binding ?: return
        binding.progressBar.progress = progress
        binding.tvProgress.text = getString(R.string.ui_uploading_progress, progress)
    }

    companion object {
        private const val KEY_ASYNC = "async"

        fun newInstance(async: Boolean) = UploadLoadingDialog().apply {
            arguments = bundleOf(KEY_ASYNC to async)
        }
    }
}
