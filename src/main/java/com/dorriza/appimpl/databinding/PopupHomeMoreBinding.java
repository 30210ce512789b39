/*
 * Abstract binding for a home popup with two text views, which a subclass passes to the
 * constructor.
 */
package com.dorriza.appimpl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PopupHomeMoreBinding extends ViewDataBinding{
    public PopupHomeMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstView, TextView secondView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
