// Stand-in for com.tencent.bugly.beta.upgrade.UpgradeListener (Tencent Bugly): the answer of an
// upgrade check; strategy is null when there is no upgrade.
package com.tencent.bugly.beta.upgrade;

import com.tencent.bugly.beta.UpgradeInfo;

public interface UpgradeListener {
    void onUpgrade(int ret, UpgradeInfo strategy, boolean isManual, boolean isSilence);
}
