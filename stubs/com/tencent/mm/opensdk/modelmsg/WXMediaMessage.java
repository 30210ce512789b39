// Stand-in for com.tencent.mm.opensdk.modelmsg.WXMediaMessage (WeChat open SDK): the served SDK's classes
// carry no stack map frames and fail the JVM's verifier. A shared message: title, description and content.
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {
    public String title;
    public String description;
    public IMediaObject mediaObject;

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    /** The content of a message (web page, mini program, text). */
    public interface IMediaObject {
    }
}
