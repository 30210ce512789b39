// Stand-in for com.umeng.message.PushAgent (Umeng push, com.umeng.umsdk:push): the served 6.0.1
// doesn't load on the JVM (its classes fail bytecode verification), lacks the setup/register forms
// the code calls, and needs Umeng's push servers and a device. Here the agent is the push service
// itself: register gives this install a device token (made once, kept in preferences) once the app
// key is set up; alias and tags are kept in preferences; a message is delivered by handing it to
// getMessageHandler().handleMessage(context, message).
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.tag.TagManager;

import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;
    private static String appKey;
    private static String secret;

    private final Context context;
    private final SharedPreferences prefs;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final TagManager tagManager;
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler notificationClickHandler;
    private String resourcePackageName;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        prefs = this.context.getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
        tagManager = new TagManager(this.context);
    }

    public static synchronized void setup(Context context, String appKey, String secret) {
        PushAgent.appKey = appKey;
        PushAgent.secret = secret;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent(context);
        return instance;
    }

    /** Marks the app as started for the push statistics; there are none here. */
    public void onAppStart() {
        prefs.edit().putLong("last_start", System.currentTimeMillis()).apply();
    }

    public void setResourcePackageName(String name) {
        resourcePackageName = name;
    }

    public void setNotificationPlaySound(int mode) {
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    public TagManager getTagManager() {
        return tagManager;
    }

    /** Needs the app key from setup or, when setup wasn't called, from UMConfigure. */
    public void register(UPushRegisterCallback callback) {
        String key = appKey != null ? appKey : UMConfigure.sAppkey;
        if (key == null || key.isEmpty()) {
            main.post(() -> callback.onFailure("-1", "no app key: neither PushAgent.setup nor UMConfigure was given one"));
            return;
        }
        String token = prefs.getString("device_token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_token", token).apply();
        }
        String deviceToken = token;
        main.post(() -> callback.onSuccess(deviceToken));
    }

    public void setAlias(String alias, String type, UTrack.ICallBack callBack) {
        prefs.edit().putString("alias_" + type, alias).apply();
        main.post(() -> callBack.onMessage(true, ""));
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callBack) {
        boolean had = alias.equals(prefs.getString("alias_" + type, null));
        if (had) prefs.edit().remove("alias_" + type).apply();
        main.post(() -> callBack.onMessage(had, had ? "" : "alias not set"));
    }
}
