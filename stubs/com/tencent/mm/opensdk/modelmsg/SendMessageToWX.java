// Stand-in for com.tencent.mm.opensdk.modelmsg.SendMessageToWX (WeChat open SDK): the served SDK's classes
// carry no stack map frames and fail the JVM's verifier. A share request: the message and the scene.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class SendMessageToWX {
    private SendMessageToWX() {
    }

    public static class Req extends BaseReq {
        public static final int WXSceneSession = 0;
        public static final int WXSceneTimeline = 1;
        public static final int WXSceneFavorite = 2;

        public WXMediaMessage message;
        public int scene;

        /** ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX */
        @Override
        public int getType() {
            return 2;
        }
    }
}
