// Stand-in for com.umeng.umverify.listener.UMPreLoginResultListener (Umeng one-tap sign-in): the
// answer of the sign-in prefetch.
package com.umeng.umverify.listener;

public interface UMPreLoginResultListener {
    void onTokenSuccess(String rspData);

    void onTokenFailed(String vendor, String rspData);
}
