// Stand-in for com.tencent.mm.opensdk.modelmsg.WXTextObject (WeChat open SDK): the served SDK's classes
// carry no stack map frames and fail the JVM's verifier. Shared text.
package com.tencent.mm.opensdk.modelmsg;

public class WXTextObject implements WXMediaMessage.IMediaObject {
    public String text;

    public WXTextObject(String text) {
        this.text = text;
    }
}
