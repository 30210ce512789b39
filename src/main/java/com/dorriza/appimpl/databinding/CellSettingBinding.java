package com.dorriza.appimpl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the setting cell; it holds seven TextViews, each taken from a fixed slot of the
 * implementation's view array.
 */
public abstract class CellSettingBinding extends ViewDataBinding{
    public CellSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView customerServiceView, TextView feedbackView,
        TextView integralView, TextView logoutView, TextView sysStringView, TextView walletView, TextView watchHistoryView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customerServiceView = customerServiceView;
        this.feedbackView = feedbackView;
        this.integralView = integralView;
        this.logoutView = logoutView;
        this.sysStringView = sysStringView;
        this.walletView = walletView;
        this.watchHistoryView = watchHistoryView;
    }
    /**
     * These are final and assigned once in the constructor, so the views cannot be swapped after
     * binding.
     */
    public final TextView customerServiceView;
    public final TextView feedbackView;
    public final TextView integralView;
    public final TextView logoutView;
    public final TextView sysStringView;
    public final TextView walletView;
    public final TextView watchHistoryView;
}
