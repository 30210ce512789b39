// Stand-in for com.tencent.mm.opensdk.modelmsg.WXWebpageObject (WeChat open SDK): the served SDK's classes
// carry no stack map frames and fail the JVM's verifier. A shared web page.
package com.tencent.mm.opensdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;

    public WXWebpageObject(String webpageUrl) {
        this.webpageUrl = webpageUrl;
    }
}
