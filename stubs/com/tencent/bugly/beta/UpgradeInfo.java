// Stand-in for com.tencent.bugly.beta.UpgradeInfo (Tencent Bugly): an upgrade strategy.
package com.tencent.bugly.beta;

public class UpgradeInfo {
    /** What the new version brings. */
    public String newFeature = "";
    /** Where the new apk is downloaded from. */
    public String apkUrl = "";
    public int versionCode;
    public String versionName = "";
}
