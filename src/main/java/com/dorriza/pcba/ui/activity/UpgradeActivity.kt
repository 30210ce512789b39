/*
 * Upgrade screen built on BuglyUpgradeBaseActivity. initLayout binds the layout, appends the new
 * feature text from Bugly's upgrade info, wires the cancel button to back navigation, and keeps
 * the start button label in step with the progressLiveData it observes.
 */
package com.dorriza.pcba.ui.activity

import android.view.View
import androidx.databinding.DataBindingUtil
import com.dorriza.bugly.activity.BuglyUpgradeBaseActivity
import com.dorriza.pcba.R
import com.dorriza.pcba.databinding.ActivityUpgradeBinding
import com.tencent.bugly.beta.Beta

class UpgradeActivity : BuglyUpgradeBaseActivity() {
    var binding: ActivityUpgradeBinding? = null

    override fun initLayout() {
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_upgrade
        )
        binding?.feature?.text = binding?.feature?.text.toString() + Beta.getUpgradeInfo().newFeature
        binding?.cancel?.setOnClickListener{onBackClick(it)}
        progressLiveData.observe(this) {
            updateButtonText(it)
        }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    // Sets the start button label for the given download state code
    private fun updateButtonText(code: Int? = null) {
        // Codes 0, 4 and 5 share one label, and null or any other code leaves the text unchanged.
        when (code) {
            0, 4, 5 -> binding?.start?.setText("前往更新")
            1 -> binding?.start?.setText("立即安装")
            2 -> binding?.start?.setText("暂停下载")
            3 -> binding?.start?.setText("继续下载")
        }
    }

    override fun getClickViewId(): Int {
        return R.id.start
    }

    override fun showProgress(progress: Int) {

    }
}
