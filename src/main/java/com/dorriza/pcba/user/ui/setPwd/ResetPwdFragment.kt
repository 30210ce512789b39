/*
 * Last step of the flow. It checks the new password locally, then sends it with the phone and code
 * that earlier steps stored in ForgetModel. Success shows a done toast and calls the finish
 * helper; failure toasts the server message.
 */
package com.dorriza.pcba.user.ui.setPwd

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.dorriza.base.ktx.dataBinding
import com.dorriza.base.ktx.finish
import com.dorriza.base.ktx.onClick
import com.dorriza.base.ktx.resString
import com.dorriza.base.ktx.toast
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.pcba.user.R
import com.dorriza.pcba.user.databinding.FragmentForgetResetPwdBinding
import com.dorriza.user.ui.fragment.setPwd.SetPwdModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 第三步：新密码（两次一致，6-20 位），设好后关闭
 */
@AndroidEntryPoint
class ResetPwdFragment : Hilt_ResetPwdFragment() {

    private val binding: FragmentForgetResetPwdBinding by dataBinding(R.layout.fragment_forget_reset_pwd)
    private val model: ForgetModel by activityViewModels()
    private val setPwdModel: SetPwdModel by activityViewModels()

    override fun getTitle(): String = resString(R.string.user_forget_title)

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        binding.submit.onClick {
            val password = binding.password.text.toString()
            // The range is inclusive and counts characters without trimming: 5 characters fail, 6
            // and 20 pass, 21 fail. Spaces count toward the length.
            if (password.length !in 6..20) {
                toast(resString(R.string.user_password_short))
                return@onClick
            }
            // An exact, case-sensitive match with the confirm field is required.
            if (password != binding.confirm.text.toString()) {
                toast(resString(R.string.user_password_mismatch))
                return@onClick
            }
            // Phone and code come from the shared model; each is an empty string if the earlier
            // step never set it. Every tap adds another observer on the view lifecycle.
            setPwdModel.resetPassword(model.phone, model.code, password).observe(viewLifecycleOwner) { resource ->
                if (resource.status == SUCCESS) {
                    toast(resString(R.string.user_password_done))
                    finish()
                } else {
                    // Covers every status other than SUCCESS; a null message shows as an empty
                    // toast.
                    toast(resource.message.orEmpty())
                }
            }
        }
    }
}
