// Stand-in for com.taobao.weex.WXSDKEngine from the weex engine inside DCloud's uni mini-program
// SDK, which no registry serves (see io.dcloud.feature.sdk.DCUniMPSDK). It keeps the registered
// module classes by name, as the engine's module table does; no JS runs here.
package com.taobao.weex;

import io.dcloud.feature.uniapp.common.UniModule;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WXSDKEngine {
    private static final Map<String, Class<? extends UniModule>> modules = new ConcurrentHashMap<>();

    /** Registers a module class under the name JS calls it by; a later class replaces an earlier one. */
    public static boolean registerModule(String moduleName, Class<? extends UniModule> moduleClass) {
        if (moduleName == null || moduleClass == null) return false;
        modules.put(moduleName, moduleClass);
        return true;
    }
}
