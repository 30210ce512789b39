// Stand-in for com.umeng.umverify.listener.UMAuthUIControlClickListener (Umeng one-tap sign-in):
// taps on the sign-in page's controls.
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMAuthUIControlClickListener {
    void onClick(String code, Context context, String jsonObj);
}
