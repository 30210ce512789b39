/*
 * Shows a centered dialog with a user's nickname and like count, the count colored red inside a
 * string resource. The view comes from a data-binding delegate, initExtras fills it from a
 * serialized ContentUser under the key user, and the submit button only dismisses.
 */
package com.dorriza.pcba.content.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.ktx.dialogDataBinding
import com.dorriza.base.ktx.highlight
import com.dorriza.base.ktx.onClick
import com.dorriza.base.ktx.resColor
import com.dorriza.base.ktx.resString
import com.dorriza.content.model.ContentUser
import com.dorriza.pcba.content.R
import com.dorriza.pcba.content.databinding.DialogPraisedMineBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 赞
 */
@AndroidEntryPoint
@Route(path = "/content/like-dialog")
class LikeDialog : Hilt_LikeDialog() {

    val bindingDelegate = dialogDataBinding<DialogPraisedMineBinding>(R.layout.dialog_praised_mine)

    val binding get() = (bindingDelegate.value)

    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        super.onCreateContentView(parent, bundle)

        setGravity(Gravity.CENTER)

        binding.submit.onClick {
            dismiss()
        }


    }


    override fun initExtras(extra: Bundle) {
        super.initExtras(extra)
        // Without a user (not loaded, or none) the dialog shows no name or count.
        val user = extra.getSerializable("user") as? ContentUser ?: return
        binding.nameText.text = user.nickname
        val count = user.getCountStr(requireContext(), user.likeCount)
        // The highlight span runs from 3 to count.length + 3, so it covers the count only if the
        // template inserts it at offset 3; a count of "12" gives 3 to 5.
        binding.likeNumberText.text =
            String.format(resString(R.string.like_dialog_content), count).highlight(resColor(this, R.color.red), 3, count.length + 3)
    }
}
