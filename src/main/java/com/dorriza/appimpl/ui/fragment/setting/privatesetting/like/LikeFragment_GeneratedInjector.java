/*
 * Callback that Hilt_LikeFragment.inject uses to fill a LikeFragment's fields.
 */
package com.dorriza.appimpl.ui.fragment.setting.privatesetting.like;

public interface LikeFragment_GeneratedInjector {


    void injectLikeFragment(LikeFragment likeFragment);

}
