// Stand-in for io.dcloud.feature.sdk.Interface.IUniMP from DCloud's uni mini-program SDK, which no
// registry serves (see DCUniMPSDK).
package io.dcloud.feature.sdk.Interface;

/** Handle of an opened mini-program. */
public interface IUniMP {
    String getAppid();

    /** (sic, the SDK's spelling) */
    boolean isRuning();

    boolean showUniMP();

    boolean hideUniMP();

    boolean closeUniMP();

    /** Sends an event from the host to the mini-program; false when it isn't running. */
    boolean sendUniMPEvent(String event, Object data);
}
