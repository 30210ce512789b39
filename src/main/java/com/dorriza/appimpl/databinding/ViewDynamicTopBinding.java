package com.dorriza.appimpl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ViewDynamicTopBinding extends ViewDataBinding {
    public final LinearLayout search;


    /**
     * Only search is kept. In the subclass the search id fills slot 1 and the root fills slot
     * 0.
     */
    public ViewDynamicTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout search
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.search = search;
    }
}
