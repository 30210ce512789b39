// Stand-in for com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject (WeChat open SDK): the served SDK's
// classes carry no stack map frames and fail the JVM's verifier. A shared mini-program page.
package com.tencent.mm.opensdk.modelmsg;

public class WXMiniProgramObject implements WXMediaMessage.IMediaObject {
    /** The web page older WeChat versions open instead */
    public String webpageUrl;
    /** The mini program's original id */
    public String userName;
    public String path;
    /** 0 release, 1 test, 2 preview */
    public int miniprogramType;
}
