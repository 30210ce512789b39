/*
 * Declares the two text views and the address variable for an address row; the subclass fills both
 * views from mAddress when bindings run.
 */
package com.dorriza.jbmap.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorriza.jbmap.model.AddressVO;

public abstract class JbmapFragmentSearchAddressBinding extends ViewDataBinding {
    /**
     * Read by executeBindings in the subclass; when it is null, both text views are given null
     * text.
     */
    public AddressVO mAddress;

    public final TextView subNameView;

    public final TextView nameView;

    public JbmapFragmentSearchAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             TextView subNameView, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subNameView = subNameView;
        this.nameView = nameView;
    }
}
