/*
 * Drives one-key phone-number login through the Umeng verify SDK from one shared object. loginImpl
 * stores the caller's token callback and clears it when the given activity or fragment is
 * destroyed. It then either builds the helper in init or reuses it, and requestLoginToken runs the
 * stored config block before asking for a token. Results arrive in the listener built by init,
 * which acts on certain codes, passes the parsed result and verify id to the callback, and
 * detaches listeners on code 600000. The helper, listener, config block and callback are shared by
 * all calls.
 */
package com.dorriza.umengverify.login

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleOwner
import com.dorriza.base.ktx.appModel
import com.dorriza.base.ktx.isDebugModel
import com.dorriza.base.ktx.metaData
import com.dorriza.base.ktx.weakLifecycle
import com.dorriza.base.utils.getAny
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMPreLoginResultListener
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import com.umeng.umverify.view.UMAbstractPnsViewDelegate
import com.umeng.umverify.view.UMAuthRegisterXmlConfig
import com.umeng.umverify.view.UMAuthUIConfig
import java.lang.ref.SoftReference

object UMSingleLogin {
    private var helperRef: SoftReference<UMVerifyHelper>? = null

    /**
     * Optional block run with this object as receiver before each token request; cleared when the
     * owner passed to config is destroyed.
     */
    private var configBody: (UMSingleLogin.(UMVerifyHelper?) -> Unit)? = null

    /**
     * Kept so a later accelerated login can attach it again after releaseListeners has set the
     * helper's auth listener to null.
     */
    private var authListener: UMTokenResultListener? = null

    /**
     * A null result or an unlisted code does nothing; codes 600001 and 600024 are matched but also
     * do nothing.
     */
    private fun onTokenResult(result: UMTokenRet?) {
        when(result?.code) {
            "600001" -> {}
            "600015" -> hideLoading()
            "600024" -> {}
            "700000" -> quitLoginPage()
        }
    }

    private fun hideLoading() {
        helperRef?.get()?.hideLoginLoading()
    }

    private fun init(context: Context) {
        val listener = object : UMTokenResultListener {
            override fun onTokenSuccess(result: String?) {
                val token = result.getAny<UMTokenRet>()
                onTokenResult(token)
                // The verify id becomes an empty string when the soft reference is cleared or the
                // helper returns null.
                tokenCallBack?.invoke(token to helperRef?.get()?.getVerifyId(context).orEmpty())
                if (token?.code == "600000") releaseListeners()
            }

            override fun onTokenFailed(result: String?) {
                val token = result.getAny<UMTokenRet>()
                // The verify id is read before the login page is closed, and failures are passed
                // to the callback the same way as successes.
                val verifyId = helperRef?.get()?.getVerifyId(context).orEmpty()
                onTokenResult(token)
                helperRef?.get()?.quitLoginPage()
                tokenCallBack?.invoke(token to verifyId)
            }
        }
        val preListener = object : UMPreLoginResultListener {
            override fun onTokenSuccess(rspData: String?) {
                // With acceleration on, a first loginImpl call only runs init, so this successful
                // pre-login is what starts the token request.
                if (accelerateEnabled) {
                    requestLoginToken(context)
                }
            }

            override fun onTokenFailed(vendor: String?, rspData: String?) {

            }
        }

        authListener = listener
        helperRef = SoftReference(UMVerifyHelper.getInstance(context, listener))
        helperRef?.get()?.also { verifyHelper ->
            verifyHelper.setAuthSDKInfo(context.metaData().getString("umengVerifySecret").orEmpty())
            verifyHelper.setLoggerEnable(isDebugModel(context.appModel()))
            // 5*60*1000 is 300000, passed together with the pre-login listener.
            verifyHelper.accelerateLoginPage(5*60*1000, preListener)
        }
    }

    /**
     * When true, init runs only while no helper reference exists and later logins reuse it; when
     * false, every login rebuilds the helper and requests a token at once.
     */
    var accelerateEnabled = false

    fun loginWithFragment(fragment: Fragment, tokenCallBack: (Pair<UMTokenRet?,String>) -> Unit) {
        loginImpl(fragment = fragment, context = fragment.requireContext(), tokenCallBack = tokenCallBack)
    }

    /**
     * Registered through weakLifecycle; on ON_DESTROY it drops the callback and detaches the
     * helper's listeners.
     */
    private object ActivityLoginObserver : (LifecycleOwner, Event) -> Unit {
        override fun invoke(owner: LifecycleOwner, event: Event) {
            if (event == Event.ON_DESTROY) {
                tokenCallBack = null
                releaseListeners()
            }
        }
    }

    /**
     * Same cleanup as ActivityLoginObserver, registered on a fragment.
     */
    private object FragmentLoginObserver : (LifecycleOwner, Event) -> Unit {
        override fun invoke(owner: LifecycleOwner, event: Event) {
            if (event == Event.ON_DESTROY) {
                tokenCallBack = null
                releaseListeners()
            }
        }
    }

    private var tokenCallBack: ((Pair<UMTokenRet?, String>) -> Unit)? = null

    /**
     * Each call replaces tokenCallBack, so only the latest caller receives results.
     */
    fun loginImpl(activity: FragmentActivity? = null, fragment: Fragment? = null, context: Context , tokenCallBack: (Pair<UMTokenRet?, String>) -> Unit) {
        this.tokenCallBack = tokenCallBack
        if (activity != null) activity.weakLifecycle(ActivityLoginObserver)
        if (fragment != null) fragment.weakLifecycle(FragmentLoginObserver)
        if (accelerateEnabled) {
            if (helperRef == null) {
                init(context)
            } else {
                // releaseListeners sets the auth listener to null after a finished login, so it is
                // attached again before reuse.
                helperRef?.get()?.setAuthListener(authListener)
                requestLoginToken(context)
            }
        } else {
            init(context)
            requestLoginToken(context)
        }
    }

    fun quitLoginPage() {
        hideLoading()
        helperRef?.get()?.quitLoginPage()
    }

    /**
     * Called after code 600000 and on lifecycle destroy; detaches listeners and registered view
     * configs but keeps the helper reference.
     */
    private fun releaseListeners() {
        helperRef?.get()?.setAuthListener(null)
        helperRef?.get()?.setUIClickListener(null)
        helperRef?.get()?.removeAuthRegisterViewConfig()
        helperRef?.get()?.removeAuthRegisterXmlConfig()
        // 释放预取号回调
        helperRef?.get()?.releasePreLoginResultListener()
        helperRef?.get()?.setAuthListener(null)
    }

    fun addAuthRegisterXmlConfig(helper: UMVerifyHelper, layoutRes: Int, function: ((View?) -> Unit)?) {
        // The callback receives the view built from layoutRes once the SDK creates it.
        helper.addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig.Builder().setLayout(layoutRes,object : UMAbstractPnsViewDelegate() {
            override fun onViewCreated(view: View?) {
                function?.invoke(view)
            }
        }).build())
    }

    fun configureAuthUi(helper: UMVerifyHelper, updateAuthUIConfig: (UMAuthUIConfig.Builder) -> Unit) {
        // Starts from a fresh builder that the caller fills before it is built and applied.
        val builder = UMAuthUIConfig.Builder()
        updateAuthUIConfig(builder)
        helper.setAuthUIConfig(builder.create())
    }

    private object ConfigLifecycleObserver : (LifecycleOwner, Event) -> Unit {
        override fun invoke(owner: LifecycleOwner, event: Event) {
            if (event == Event.ON_DESTROY) configBody = null
        }
    }

    /**
     * Only one block is kept; a later call replaces it.
     */
    fun config(owner: LifecycleOwner, configBody: UMSingleLogin.(UMVerifyHelper?) -> Unit) {
        this.configBody = configBody
        owner.weakLifecycle(ConfigLifecycleObserver)
    }

    fun requestLoginToken(context: Context, requestTimeout : Int = 5000) {
        // The block runs first so its configuration is in place before the token request; it
        // receives null if the helper is gone.
        configBody?.invoke(UMSingleLogin,helperRef?.get())
        helperRef?.get()?.getLoginToken(context, requestTimeout)
    }
}
