// Stand-in for com.umeng.message.UmengMessageHandler (Umeng push): receives each delivered message
// (PushAgent.getMessageHandler().handleMessage) and sends it to the custom or the notification
// branch, which the app overrides.
package com.umeng.message;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {

    public void handleMessage(Context context, UMessage msg) {
        if (UMessage.DISPLAY_TYPE_CUSTOM.equals(msg.display_type)) {
            dealWithCustomMessage(context, msg);
        } else {
            dealWithNotificationMessage(context, msg);
        }
    }

    /** Custom messages carry data for the app only; the app overrides this. */
    public void dealWithCustomMessage(Context context, UMessage msg) {
    }

    /** The app overrides this to show its own notification. */
    public void dealWithNotificationMessage(Context context, UMessage msg) {
    }

    /** Tapping the notification hands the message to PushAgent's notification click handler. */
    public PendingIntent getClickPendingIntent(Context context, UMessage msg) {
        Intent intent = new Intent(context, NotificationProxyBroadcastReceiver.class)
                .putExtra(NotificationProxyBroadcastReceiver.EXTRA_MESSAGE, msg.getRaw().toString());
        return PendingIntent.getBroadcast(context, msg.getRaw().toString().hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
