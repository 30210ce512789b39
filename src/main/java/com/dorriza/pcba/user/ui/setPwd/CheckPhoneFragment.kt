/*
 * First step of the set-password flow. It reads a phone number, asks SetPwdModel to send a code,
 * and on success saves the number in ForgetModel and switches to the code step. ForgetActivity
 * observes that step and swaps in the next fragment.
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
import com.dorriza.pcba.user.databinding.FragmentForgetCheckPhoneBinding
import com.dorriza.user.ui.fragment.setPwd.SetPwdModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 第一步：手机号，发验证码后到下一步
 */
@AndroidEntryPoint
class CheckPhoneFragment : Hilt_CheckPhoneFragment() {

    private val binding: FragmentForgetCheckPhoneBinding by dataBinding(R.layout.fragment_forget_check_phone)
    /**
     * Activity-scoped, so the sibling step fragments and ForgetActivity share one instance and the
     * phone survives step changes.
     */
    private val model: ForgetModel by activityViewModels()
    private val setPwdModel: SetPwdModel by activityViewModels()

    override fun getTitle(): String = resString(R.string.user_forget_title)

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        binding.phone.setText(model.phone)
        binding.next.onClick {
            // Trimmed first, so input of only spaces counts as empty and stops with the hint
            // toast.
            val phone = binding.phone.text.toString().trim()
            if (phone.isEmpty()) {
                toast(resString(R.string.user_phone_hint))
                return@onClick
            }
            // Every tap starts a new observation tied to the view lifecycle. Any status other than
            // SUCCESS toasts the message, or an empty string when it is null.
            setPwdModel.sendCode(phone).observe(viewLifecycleOwner) { resource ->
                if (resource.status == SUCCESS) {
                    // Saved only after the send succeeds, so the model holds the number the code
                    // actually went to.
                    model.phone = phone
                    model.toStep(ForgetModel.STEP_CODE)
                } else {
                    toast(resource.message.orEmpty())
                }
            }
        }
    }
}
