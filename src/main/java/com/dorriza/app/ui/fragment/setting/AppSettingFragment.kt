/*
 * Settings page reached by route. Its rows start the update check and open the feedback and help
 * pages, and its footer shows the version name from AppSettingModel. upgradleManager is filled by
 * injection during attach in the base class, so it is set before onCreateContentView installs the
 * click handlers.
 */
package com.dorriza.app.ui.fragment.setting

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dorriza.app.R
import com.dorriza.app.databinding.AppFragmentSettingBinding
import com.dorriza.app.ui.upgradle.UpgradleManager
import com.dorriza.base.ktx.dataBinding
import com.dorriza.base.ktx.onClick
import com.dorriza.base.ktx.resString
import com.dorriza.base.ktx.startRoute
import com.dorriza.base.toRoute
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 设置：检查更新、意见反馈、帮助中心，底部为当前版本
 */
@Route(path = "/app/app-setting-page")
@AndroidEntryPoint
open class AppSettingFragment : Hilt_AppSettingFragment() {

    @Inject
    lateinit var upgradleManager: UpgradleManager

    private val binding by dataBinding<AppFragmentSettingBinding>(R.layout.app_fragment_setting)
    private val viewModel by viewModels<AppSettingModel>()

    override fun getTitle(): String = resString(R.string.app_setting_title)

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        binding.checkUpgrade.onClick { upgradleManager.check(manual = true) }
        binding.feedback.onClick { startRoute("/app/feedback-page".toRoute()) }
        binding.help.onClick { startRoute("/app/faq-page".toRoute()) }
        // The version name is read once, when the view is built, and formatted into the
        // app_setting_version string.
        binding.versionText.text = getString(R.string.app_setting_version, viewModel.versionName)
    }
}
