/*
 * Abstract binding for a settings cell that exposes seven text views as final fields, filled once
 * by the subclass constructor from the views it maps.
 */
package com.dorriza.appimpl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CellSettingBinding extends ViewDataBinding{
    /**
     * Argument order decides which view lands in which field, so the subclass must pass them in
     * exactly this order.
     */
    public CellSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView customerService, TextView feedback,
        TextView integral, TextView logout, TextView sysString, TextView wallet, TextView watchHistory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customerService = customerService;
        this.feedback = feedback;
        this.integral = integral;
        this.logout = logout;
        this.sysString = sysString;
        this.wallet = wallet;
        this.watchHistory = watchHistory;
    }
    public final TextView customerService;
    public final TextView feedback;
    public final TextView integral;
    public final TextView logout;
    public final TextView sysString;
    public final TextView wallet;
    public final TextView watchHistory;
}
