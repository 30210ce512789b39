/*
 * Shows an available upgrade in a dialog-styled activity. onCreate takes the UpgradleInfo from the
 * intent, or else observes UpgradleModel.newVersion and closes when that gives none. show fills
 * the texts and wires the buttons; a forced upgrade hides cancel and blocks dismissal by outside
 * touch and by back.
 */
package com.dorriza.app.ui.upgradle

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.dorriza.app.R
import com.dorriza.app.databinding.AppBaseUpgradleLayoutBinding
import com.dorriza.app.model.UpgradleInfo
import com.dorriza.base.ktx.onClick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 新版本提示（对话框样式的页面）：版本说明、立即更新（下载）和以后再说；必须更新时不能关闭。
 * 新版本由 UpgradleManager 放在 [EXTRA_INFO]，没有时自己查询。
 */
@AndroidEntryPoint
class UpgradleDialog : Hilt_UpgradleDialog() {

    /**
     * Assigned by UpgradleDialog_MembersInjector.injectUpgradleManager; show reads it only inside
     * the confirm click handler.
     */
    @Inject
    lateinit var upgradleManager: UpgradleManager

    private val viewModel by viewModels<UpgradleModel>()
    private lateinit var binding: AppBaseUpgradleLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.app_base_upgradle_layout)
        // as? gives null both when the extra is missing and when it holds another type, and either
        // case falls back to the query below.
        val info = intent.getSerializableExtra(EXTRA_INFO) as? UpgradleInfo
        if (info != null) {
            show(info)
        } else {
            viewModel.newVersion().observe(this) { result ->
                result.data?.let { show(it) } ?: finish()
            }
        }
    }

    private fun show(info: UpgradleInfo) {
        binding.upgradeTitle.text = getString(R.string.app_upgrade_title, info.versionName)
        binding.upgradeContent.text = info.content
        binding.upgradeConfirm.onClick {
            upgradleManager.download(info)
            // A forced upgrade stays open after the download starts.
            if (!info.force) finish()
        }
        binding.upgradeCancel.visibility = if (info.force) View.GONE else View.VISIBLE
        binding.upgradeCancel.onClick { finish() }
        setFinishOnTouchOutside(!info.force)
        // A forced upgrade can't be dismissed with back.
        onBackPressedDispatcher.addCallback(this, info.force) {}
    }

    companion object {
        const val EXTRA_INFO = "upgradleInfo"
    }
}
