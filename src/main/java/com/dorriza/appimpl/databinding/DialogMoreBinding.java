/*
 * Abstract binding for a dialog layout with share and action label layouts and a cancel text view;
 * DialogMoreBindingImpl supplies the concrete binding.
 */
package com.dorriza.appimpl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorriza.ui.widget.LabelLayout;

public abstract class DialogMoreBinding extends ViewDataBinding{
    public DialogMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, LabelLayout actionLabel, TextView cancel,
        LabelLayout shareLabel) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
