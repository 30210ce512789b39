/*
 * A protocol dialog that gives its base class two protocol links as label-to-key pairs. It renders
 * the protocol text with those links and reports a WeChat login choice to the activity as an
 * event.
 */
package com.dorriza.pcba.user.ui.protocol

import android.widget.TextView
import androidx.core.os.bundleOf
import com.dorriza.base.ktx.postEvent
import com.dorriza.base.ktx.resString
import com.dorriza.base.ktx.setProtocolText
import com.dorriza.pcba.user.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProtocolDialog : Hilt_ProtocolDialog() {


    override fun getProtocols(): Array<Pair<String, String>> {
        return arrayOf(
            resString(R.string.user_protocol) to "user_protocol",
            resString(R.string.private_protocol) to "user_privacy_protocol"
        )
    }

    override fun onWechatLogin() {
        super.onWechatLogin()
        // After the base handling runs, a bundle with "wechat" = true is posted on the activity
        // for its listeners.
        requireActivity().postEvent(data = bundleOf("wechat" to true))
    }

    override fun showProtocolText(
        view: TextView,
        toString: String,
        textLinkColor: Int,
        protocol: Array<Pair<String, String>>
    ) {
        // The spread operator passes the pairs array as varargs.
        view.setProtocolText(toString, textLinkColor, false, *protocol)
    }

}
