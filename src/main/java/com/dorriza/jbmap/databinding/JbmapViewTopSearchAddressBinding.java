/*
 * Declares the search bar's cancel text view, search EditText and SearchAddressModel variable; the
 * subclass implements setModel and binds the edit text to the model's keyword in both directions.
 */
package com.dorriza.jbmap.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorriza.jbmap.ui.SearchAddressModel;

public abstract class JbmapViewTopSearchAddressBinding extends ViewDataBinding {
    public SearchAddressModel mModel;

    public final TextView cancelView;

    public final EditText searchEditText;

    public JbmapViewTopSearchAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            TextView cancelView, EditText searchEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelView = cancelView;
        this.searchEditText = searchEditText;
    }

    public abstract void setModel(SearchAddressModel model);
}
