// Stand-in for com.umeng.umverify.UMVerifyHelper (Umeng one-tap phone sign-in), which no registry
// serves and which needs the carrier's network. One-tap sign-in is never available here: the
// prefetch and every token request fail (on the main thread) with CODE_UNAVAILABLE, so callers fall
// back to account login. No sign-in page is ever shown.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

public class UMVerifyHelper {
    public static final String CODE_UNAVAILABLE = "600008";
    private static final String MESSAGE_UNAVAILABLE = "one-tap sign-in is not available";

    private static UMVerifyHelper instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private UMTokenResultListener authListener;
    private UMPreLoginResultListener preLoginListener;

    private UMVerifyHelper() {
    }

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) instance = new UMVerifyHelper();
        instance.authListener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String secret) {
    }

    public void setLoggerEnable(boolean enable) {
    }

    public void setAuthListener(UMTokenResultListener listener) {
        authListener = listener;
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
    }

    public void accelerateLoginPage(int timeout, UMPreLoginResultListener listener) {
        preLoginListener = listener;
        main.post(() -> {
            UMPreLoginResultListener current = preLoginListener;
            if (current != null) current.onTokenFailed("", unavailable());
        });
    }

    public void getLoginToken(Context context, int timeout) {
        main.post(() -> {
            UMTokenResultListener current = authListener;
            if (current != null) current.onTokenFailed(unavailable());
        });
    }

    /** No verification session is ever opened. */
    public String getVerifyId(Context context) {
        return "";
    }

    /** No sign-in page, so no loading to hide. */
    public void hideLoginLoading() {
    }

    /** No sign-in page is ever shown. */
    public void quitLoginPage() {
    }

    public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    /** Views are only registered through xml configs here. */
    public void removeAuthRegisterViewConfig() {
    }

    public void releasePreLoginResultListener() {
        preLoginListener = null;
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
    }

    private static String unavailable() {
        return new UMTokenRet(CODE_UNAVAILABLE, MESSAGE_UNAVAILABLE).toJson();
    }
}
