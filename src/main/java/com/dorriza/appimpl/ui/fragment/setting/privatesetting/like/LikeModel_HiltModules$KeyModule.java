/*
 * Supplies the fully qualified class name of LikeModel as a string key.
 */
package com.dorriza.appimpl.ui.fragment.setting.privatesetting.like;

public final class LikeModel_HiltModules$KeyModule {
    public static String getModelClassName() {
        return "com.dorriza.appimpl.ui.fragment.setting.privatesetting.like.LikeModel";
    }
}
