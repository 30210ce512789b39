// Stand-in for io.dcloud.common.DHInterface.ICallBack from DCloud's uni mini-program SDK, which no
// registry serves (see io.dcloud.feature.sdk.DCUniMPSDK).
package io.dcloud.common.DHInterface;

/** A result callback: code 1 is success. */
public interface ICallBack {
    Object onCallBack(int code, Object pArgs);
}
