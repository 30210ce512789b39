// Stand-in for io.dcloud.feature.unimp.config.UniMPOpenConfiguration from DCloud's uni
// mini-program SDK, which no registry serves (see io.dcloud.feature.sdk.DCUniMPSDK).
package io.dcloud.feature.unimp.config;

import org.json.JSONObject;

/** How to open a mini-program: the page to open, the data handed to it and the splash class. */
public class UniMPOpenConfiguration {
    public String redirectPath;
    public JSONObject extraData = new JSONObject();
    public Class splashClass;
}
