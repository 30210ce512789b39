// Stand-in for com.umeng.socialize.UMShareAPI (Umeng share SDK, not served): the SDK shares by handing the
// content to the target app (WeChat, QQ), and no such app is ever installed here: isInstall answers false
// and every share ends in onError.
package com.umeng.socialize;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    /** Whether the app of [media] is installed. */
    public boolean isInstall(SHARE_MEDIA media) {
        return false;
    }

    /** Shares [content] to [media]; the outcome goes to [listener]. */
    public void share(SHARE_MEDIA media, UMShareContent content, UMShareListener listener) {
        if (!isInstall(media)) {
            listener.onError(media, new Throwable(media + " is not installed"));
        }
    }
}
