// Stand-in for com.tencent.mm.opensdk.openapi.WXAPIFactory (WeChat open SDK): the served SDK's classes
// carry no stack map frames and fail the JVM's verifier. No WeChat app is ever present here: WeChat is
// unavailable (nothing registers or is sent), and only an answer already in an intent (the SDK's bundle
// form) reaches the app.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public final class WXAPIFactory {
    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return false;
            }

            @Override
            public boolean isWXAppInstalled() {
                return false;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                Bundle extras = intent == null ? null : intent.getExtras();
                if (extras == null || !extras.containsKey("_wxapi_command_type") || handler == null) return false;
                int type = extras.getInt("_wxapi_command_type");
                handler.onResp(type == new SendAuth.Resp().getType() ? new SendAuth.Resp(extras) : new AnyResp(type, extras));
                return true;
            }
        };
    }

    /** An answer of another kind: keeps all it carried. */
    private static final class AnyResp extends BaseResp {
        private final int type;
        private final Bundle extras;

        AnyResp(int type, Bundle extras) {
            this.type = type;
            this.extras = extras;
            fromBundle(extras);
        }

        @Override
        public int getType() {
            return type;
        }

        @Override
        public void toBundle(Bundle bundle) {
            bundle.putAll(extras);
            super.toBundle(bundle);
        }
    }
}
