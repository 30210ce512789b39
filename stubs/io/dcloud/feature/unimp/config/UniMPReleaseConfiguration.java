// Stand-in for io.dcloud.feature.unimp.config.UniMPReleaseConfiguration from DCloud's uni
// mini-program SDK, which no registry serves (see io.dcloud.feature.sdk.DCUniMPSDK).
package io.dcloud.feature.unimp.config;

/** Which wgt package to release into a mini-program's run path. */
public class UniMPReleaseConfiguration {
    public String wgtPath;
}
