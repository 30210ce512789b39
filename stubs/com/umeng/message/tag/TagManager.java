// Stand-in for com.umeng.message.tag.TagManager (Umeng push): there is no push server here, so the
// device's tags are kept in the stand-in's preferences and each call answers on the main thread.
package com.umeng.message.tag;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.common.inter.ITagManager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class TagManager {
    public interface TCallBack {
        void onMessage(boolean isSuccess, ITagManager.Result result);
    }

    private static final String KEY_TAGS = "tags";
    private final SharedPreferences prefs;
    private final Handler main = new Handler(Looper.getMainLooper());

    public TagManager(Context context) {
        prefs = context.getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
    }

    public void addTags(TCallBack callBack, String... tags) {
        Set<String> all = new HashSet<>(prefs.getStringSet(KEY_TAGS, new HashSet<>()));
        all.addAll(Arrays.asList(tags));
        prefs.edit().putStringSet(KEY_TAGS, all).apply();
        ITagManager.Result result = new ITagManager.Result("ok", "");
        main.post(() -> callBack.onMessage(true, result));
    }
}
