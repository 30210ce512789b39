// Stand-in for io.dcloud.feature.sdk.Interface.IDCUniMPPreInitCallback from DCloud's uni
// mini-program SDK, which no registry serves (see DCUniMPSDK).
package io.dcloud.feature.sdk.Interface;

/** Told when DCUniMPSDK.initialize has finished. */
public interface IDCUniMPPreInitCallback {
    void onInitFinished(boolean isSuccess);
}
