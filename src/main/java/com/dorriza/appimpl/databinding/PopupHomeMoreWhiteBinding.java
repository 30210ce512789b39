package com.dorriza.appimpl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PopupHomeMoreWhiteBinding extends ViewDataBinding {

    // the publish and scan views are passed in but not stored
    public PopupHomeMoreWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView publish
        , TextView scan
    ) {
        // The only shown subclass passes 0 for _localFieldCount because the layout has no
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
