/*
 * Exposes the settings screen's four TextViews as final fields: the check-upgrade, feedback and
 * help rows and the version label. A concrete subclass finds them and passes them in parameter
 * order, and the constructor only stores them.
 */
package com.dorriza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for app_fragment_setting: the settings rows and the current version.
 */
public abstract class AppFragmentSettingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView checkUpgrade;

    @NonNull
    public final android.widget.TextView feedback;

    @NonNull
    public final android.widget.TextView help;

    @NonNull
    public final android.widget.TextView versionText;

    protected AppFragmentSettingBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , android.widget.TextView checkUpgrade
            , android.widget.TextView feedback
            , android.widget.TextView help
            , android.widget.TextView versionText
    ) {
        // The Impl passes 0 because no observable is watched on this screen.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkUpgrade = checkUpgrade;
        this.feedback = feedback;
        this.help = help;
        this.versionText = versionText;
    }
}
