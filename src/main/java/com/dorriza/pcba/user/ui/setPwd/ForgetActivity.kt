/*
 * Hosts the three-step password flow and follows ForgetModel.step, showing one fragment per step
 * in forget_container. Each step fragment moves the flow forward by calling toStep. Back presses
 * pop the fragment stack and move the step back to match.
 */
package com.dorriza.pcba.user.ui.setPwd

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.pcba.user.R
import com.dorriza.pcba.user.databinding.ActivityForgetBinding
import com.dorriza.user.model.Phone
import dagger.hilt.android.AndroidEntryPoint

/**
 * 设置（找回）密码：输入手机号、验证码、新密码三步；extra "phone"（Phone）预填手机号
 */
@AndroidEntryPoint
@Route(path = "/user/set-pwd-page")
class ForgetActivity : Hilt_ForgetActivity() {

    private val model: ForgetModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityForgetBinding>(this, R.layout.activity_forget)
        title = getString(R.string.user_forget_title)
        // Read only on first creation, so a restored phone is not overwritten by the launch extra.
        if (savedInstanceState == null) {
            (intent.getSerializableExtra("phone") as? Phone)?.let { model.phone = it.phone }
        }
        // The step LiveData starts at STEP_PHONE, so the first emission shows CheckPhoneFragment.
        // After recreation the restored step is emitted again.
        model.step.observe(this) { step -> show(step) }
    }

    private fun show(step: Int) {
        val tag = "step$step"
        // The fragment manager restores or pops back to existing fragments, so a re-emitted step
        // whose tag is already present adds nothing.
        if (supportFragmentManager.findFragmentByTag(tag) != null) return
        val fragment: Fragment = when (step) {
            ForgetModel.STEP_CODE -> VerifyCodeFragment()
            ForgetModel.STEP_PASSWORD -> ResetPwdFragment()
            else -> CheckPhoneFragment()
        }
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.forget_container, fragment, tag)
            // Back from a later step goes to the step before.
            if (step != ForgetModel.STEP_PHONE) addToBackStack(tag)
        }.commit()
    }

    /**
     * Example: at step 2, super pops back to "step1" and the step becomes 1, and show then finds
     * that tag and returns. At step 0 nothing is on the back stack, so super finishes and the step
     * is left alone.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val current = model.step.value ?: ForgetModel.STEP_PHONE
        if (current > ForgetModel.STEP_PHONE) model.toStep(current - 1)
    }
}
