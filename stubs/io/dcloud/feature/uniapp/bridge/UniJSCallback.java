// Stand-in for io.dcloud.feature.uniapp.bridge.UniJSCallback from DCloud's uni mini-program SDK,
// which no registry serves (see io.dcloud.feature.sdk.DCUniMPSDK).
package io.dcloud.feature.uniapp.bridge;

/** A JS callback handed to a UniJSMethod. */
public interface UniJSCallback {
    /** Answers once; the callback is released afterwards. */
    void invoke(Object data);

    /** Answers and keeps the callback for further answers (progress). */
    void invokeAndKeepAlive(Object data);
}
