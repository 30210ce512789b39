// Stand-in for com.umeng.umverify.listener.UMTokenResultListener (Umeng one-tap sign-in): token
// answers as UMTokenRet JSON.
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
