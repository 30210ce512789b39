/*
 * An abstract binding for the launch layout. It exposes the slogan TextView and forwards the root
 * and field count to ViewDataBinding.
 */
package com.dorriza.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for activity_launch: the slogan text, with no variables.
 */
public abstract class ActivityLaunchBinding extends ViewDataBinding {
    @NonNull
    public final TextView slogan;

    /**
     * A subclass passes the slogan view it found in the inflated layout.
     */
    protected ActivityLaunchBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , TextView slogan
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slogan = slogan;
    }
}
