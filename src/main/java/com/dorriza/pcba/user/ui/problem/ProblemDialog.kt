/*
 * A full-width dialog, anchored at the bottom, that offers a forgotten-password path or cancel. It
 * shares LoginImplModel with the host activity, so it can read the account already typed on the
 * login screen. Choosing forget opens the set-password route, passing that account under "phone"
 * when it is not empty. Either choice then closes the dialog.
 */
package com.dorriza.pcba.user.ui.problem

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.ktx.dialogDataBinding
import com.dorriza.base.ktx.startRoute
import com.dorriza.base.utils.screenWidth
import com.dorriza.pcba.user.R
import com.dorriza.pcba.user.databinding.DialogProblemBinding
import com.dorriza.user.model.Phone
import com.dorriza.user.ui.fragment.login.LoginImplModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/user/problem-dialog")
class ProblemDialog : Hilt_ProblemDialog() {

    /**
     * This model is scoped to the activity, so the dialog sees the same account field as the login
     * screen, not a fresh copy.
     */
    private val model: LoginImplModel by activityViewModels()

    private val binding: DialogProblemBinding by dialogDataBinding(R.layout.dialog_problem)

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        binding.setClickHandler(ClickHandler())
        setGravity(Gravity.CENTER_VERTICAL or Gravity.BOTTOM)
        setDialogStyle(R.style.dialogAnim)
        // Using the full screen width makes the dialog span edge to edge.
        setDialogWidth(screenWidth())
    }

    inner class ClickHandler {
        fun onForget(view: View) {
            // Pass the entered account on to the set-password page when there is one
            val bundle = if (!model.account.get().isNullOrEmpty()) {
                bundleOf("phone" to Phone(phone = model.account.get()!!))
            } else {
                null
            }
            // When the account is null or empty, bundle is null and the route opens with no phone.
            startRoute("/user/set-pwd-page") {
                it.with(bundle)
            }
            // The dialog closes even if the activity state is already saved, instead of throwing
            // IllegalStateException.
            dismissAllowingStateLoss()
        }

        fun onCancel(view: View) {
            dismissAllowingStateLoss()
        }
    }


}
