/*
 * Holds the label TextView passed to the constructor and a TabMode field, mTab, which the
 * subclass's setTab fills and its binding pass reads.
 */
package com.dorriza.appimpl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorriza.app.model.TabMode;

public abstract class ViewItemDynamicTabBinding extends ViewDataBinding {
    public final TextView label;

    public TabMode mTab;


    public ViewItemDynamicTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }
}
