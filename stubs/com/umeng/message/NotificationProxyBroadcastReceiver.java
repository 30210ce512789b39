// Stand-in for com.umeng.message.NotificationProxyBroadcastReceiver (Umeng push): receives the tap
// on a push notification and hands the message to PushAgent's notification click handler. Declared
// in the app's manifest.
package com.umeng.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationProxyBroadcastReceiver extends BroadcastReceiver {
    static final String EXTRA_MESSAGE = "umeng_message";

    @Override
    public void onReceive(Context context, Intent intent) {
        String json = intent.getStringExtra(EXTRA_MESSAGE);
        UmengNotificationClickHandler handler = PushAgent.getInstance(context).getNotificationClickHandler();
        if (json == null || handler == null) return;
        try {
            handler.handleMessage(context, new UMessage(new JSONObject(json)));
        } catch (JSONException ignored) {
        }
    }
}
