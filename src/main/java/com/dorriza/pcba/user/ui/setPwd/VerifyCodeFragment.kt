/*
 * Second step. It shows which phone the code went to, resends on request and checks the entered
 * code with the server. A good code is saved in ForgetModel and the flow moves to STEP_PASSWORD; a
 * rejected one toasts the server message.
 */
package com.dorriza.pcba.user.ui.setPwd

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.dorriza.base.ktx.dataBinding
import com.dorriza.base.ktx.onClick
import com.dorriza.base.ktx.resString
import com.dorriza.base.ktx.toast
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.pcba.user.R
import com.dorriza.pcba.user.databinding.FragmentForgetVerifyCodeBinding
import com.dorriza.user.ui.fragment.setPwd.SetPwdModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 第二步：验证码（可重发），校验通过后到下一步
 */
@AndroidEntryPoint
class VerifyCodeFragment : Hilt_VerifyCodeFragment() {

    private val binding: FragmentForgetVerifyCodeBinding by dataBinding(R.layout.fragment_forget_verify_code)
    private val model: ForgetModel by activityViewModels()
    private val setPwdModel: SetPwdModel by activityViewModels()

    override fun getTitle(): String = resString(R.string.user_forget_title)

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        // model.phone is the number saved by CheckPhoneFragment, or an empty string when none was
        // saved.
        binding.tip.text = String.format(resString(R.string.user_code_tip), model.phone)
        binding.resend.onClick {
            // Resends to the stored phone rather than reading any field here. Each tap starts a
            // new observation, and each emission toasts either the sent text or the server
            // message.
            setPwdModel.sendCode(model.phone).observe(viewLifecycleOwner) { resource ->
                toast(if (resource.status == SUCCESS) resString(R.string.user_code_sent) else resource.message.orEmpty())
            }
        }
        binding.next.onClick {
            // Trimmed, so a code of only spaces counts as empty and stops with the hint toast.
            val code = binding.code.text.toString().trim()
            if (code.isEmpty()) {
                toast(resString(R.string.user_code_hint))
                return@onClick
            }
            // The code is checked against the stored phone; nothing is saved until the server
            // answers.
            setPwdModel.checkCode(model.phone, code).observe(viewLifecycleOwner) { resource ->
                if (resource.status == SUCCESS) {
                    // Stored only after the check passes, so ResetPwdFragment submits a code the
                    // server has already accepted.
                    model.code = code
                    model.toStep(ForgetModel.STEP_PASSWORD)
                } else {
                    toast(resource.message.orEmpty())
                }
            }
        }
    }
}
