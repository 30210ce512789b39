package com.dorriza.appimpl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the settings page, given ten FrameLayouts.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding{
    public FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout accountLogoutLayout, FrameLayout blockLayout, FrameLayout checkUpdateLayout,
        FrameLayout feedbackLayout, FrameLayout helpLayout, FrameLayout notificationSettingLayout,
        FrameLayout privateProtocolLayout, FrameLayout privateSettingLayout, FrameLayout serverLayout,
        FrameLayout userProtocolLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // Seven layouts are kept as fields; blockLayout, checkUpdateLayout and feedbackLayout have
        // no field here.
        this.accountLogoutLayout = accountLogoutLayout;
        this.helpLayout = helpLayout;
        this.notificationSettingLayout = notificationSettingLayout;
        this.privateProtocolLayout = privateProtocolLayout;
        this.privateSettingLayout = privateSettingLayout;
        this.serverLayout = serverLayout;
        this.userProtocolLayout = userProtocolLayout;
    }

    public final FrameLayout accountLogoutLayout;
    public final FrameLayout helpLayout;
    public final FrameLayout notificationSettingLayout;
    public final FrameLayout privateProtocolLayout;
    public final FrameLayout privateSettingLayout;
    public final FrameLayout serverLayout;
    public final FrameLayout userProtocolLayout;
}
