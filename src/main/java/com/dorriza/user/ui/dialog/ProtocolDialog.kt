/*
 * Dialog showing protocol text with links and two buttons. The content view is inflated into the
 * given parent, its text is built by showProtocolText from getProtocols, agree calls onWechatLogin
 * and cancel only dismisses. The agreement is written to the LoginImplModel shared through the
 * host activity, so other screens holding that model see it.
 */
package com.dorriza.user.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.dorriza.base.ktx.resColor
import com.dorriza.base.ktx.resString
import com.dorriza.base.ktx.setProtocolText
import com.dorriza.user.R
import com.dorriza.user.ui.fragment.login.LoginImplModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 微信登录前征求同意协议：同意时记下已同意并 [onWechatLogin]，不同意时关闭
 */
@AndroidEntryPoint
open class ProtocolDialog : Hilt_ProtocolDialog() {

    /**
     * activityViewModels gives the activity's instance, not one owned by the dialog, so the choice
     * outlives the dialog.
     */
    private val loginModel: LoginImplModel by activityViewModels()

    /** 协议：名称 to 网页 key */
    open fun getProtocols(): Array<Pair<String, String>> = arrayOf(
        resString(R.string.user_protocol_name) to "user_protocol",
        resString(R.string.user_privacy_protocol_name) to "user_privacy_protocol"
    )

    /**
     * Open hook, like getProtocols, so a subclass can change how the text and links are drawn.
     */
    open fun showProtocolText(
        view: TextView,
        toString: String,
        textLinkColor: Int,
        protocol: Array<Pair<String, String>>
    ) {
        view.setProtocolText(toString, textLinkColor, false, *protocol)
    }

    /** 用户同意并选择微信登录 */
    open fun onWechatLogin() {
        loginModel.protocol.choose(true)
        // dismissAllowingStateLoss avoids an exception if the click arrives after the host has
        // saved its state.
        dismissAllowingStateLoss()
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        // With attachToRoot true the layout is added to parent and parent itself is returned, so
        // the ids below are looked up inside it.
        val view = layoutInflater.inflate(R.layout.user_dialog_protocol, parent, true)
        showProtocolText(
            view.findViewById(R.id.user_protocol_content),
            resString(R.string.user_protocol_dialog_content),
            resColor(this, R.color.user_protocol_link),
            getProtocols()
        )
        view.findViewById<TextView>(R.id.user_protocol_agree).setOnClickListener { onWechatLogin() }
        view.findViewById<TextView>(R.id.user_protocol_cancel).setOnClickListener { dismissAllowingStateLoss() }
        // Centers the dialog once the content is in place.
        setGravity(Gravity.CENTER)
    }
}
