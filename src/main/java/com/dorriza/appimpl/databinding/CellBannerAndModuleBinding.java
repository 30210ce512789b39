/*
 * Abstract binding for a cell layout that holds a banner frame and a module frame. Subclasses
 * implement setModel, and getModel returns the shared protected mModel field.
 */
package com.dorriza.appimpl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.dorriza.app.ui.cell.bam.AppBothModel;

public abstract class CellBannerAndModuleBinding extends ViewDataBinding {
    public CellBannerAndModuleBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bannerLayout,
        FrameLayout moduleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(AppBothModel model);

    protected AppBothModel mModel;

    public AppBothModel getModel() {
        return mModel;
    }

}
