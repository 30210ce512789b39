// Stand-in for com.umeng.umverify.model.UMTokenRet (Umeng one-tap sign-in): a token answer, sent to
// the listeners as JSON.
package com.umeng.umverify.model;

import org.json.JSONException;
import org.json.JSONObject;

public class UMTokenRet {
    private String code;
    private String msg;
    /**
     * Unlike Umeng's class, nothing sets this here: it stays null and toJson drops its key.
     */
    private String token;

    public UMTokenRet() {
    }

    public UMTokenRet(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }

    public String toJson() {
        try {
            return new JSONObject().put("code", code).put("msg", msg).put("token", token).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
