/*
 * Abstract binding for the settings screen. Its constructor receives ten frame layouts from the
 * subclass in a fixed order and keeps the rows below as final fields, set exactly once.
 */
package com.dorriza.appimpl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentSettingBinding extends ViewDataBinding{
    /**
     * The subclass passes mapped views by position, and every parameter is a FrameLayout, so
     * reordering these parameters would put views in the wrong fields without a compile error.
     */
    public FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout accountLogout, FrameLayout block, FrameLayout checkUpdate,
        FrameLayout feedback, FrameLayout help, FrameLayout notificationSetting,
        FrameLayout privateProtocol, FrameLayout privateSetting, FrameLayout server,
        FrameLayout userProtocol) {
        super(_bindingComponent, _root, _localFieldCount);
        // Seven layouts are kept as fields; block, checkUpdate and feedback have
        // no field here.
        this.accountLogout = accountLogout;
        this.help = help;
        this.notificationSetting = notificationSetting;
        this.privateProtocol = privateProtocol;
        this.privateSetting = privateSetting;
        this.server = server;
        this.userProtocol = userProtocol;
    }

    public final FrameLayout accountLogout;
    public final FrameLayout help;
    public final FrameLayout notificationSetting;
    public final FrameLayout privateProtocol;
    public final FrameLayout privateSetting;
    public final FrameLayout server;
    public final FrameLayout userProtocol;
}
