// Stand-in for com.tencent.bugly.BuglyStrategy (Tencent Bugly): the init options the code sets.
package com.tencent.bugly;

public class BuglyStrategy {

    private String deviceID;

    public String getDeviceID() {
        return deviceID;
    }

    public BuglyStrategy setDeviceID(String deviceID) {
        this.deviceID = deviceID;
        return this;
    }
}
