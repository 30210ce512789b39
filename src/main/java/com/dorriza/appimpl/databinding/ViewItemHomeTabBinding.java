package com.dorriza.appimpl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorriza.ui.model.TabBaseModel;

public abstract class ViewItemHomeTabBinding extends ViewDataBinding {
    public final TextView tab;

    /**
     * Only its name is read during binding. A null value leaves the tab text null.
     */
    public TabBaseModel mBitsToSet;


    public ViewItemHomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tab
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tab = tab;
    }
}
