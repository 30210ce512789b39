/*
 * Abstract binding for the verify-code step. It exposes the tip, code, resend and next views as
 * final fields, filled by the implementation in slot order.
 */
package com.dorriza.pcba.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for fragment_forget_verify_code.
 */
public abstract class FragmentForgetVerifyCodeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tip;

    @NonNull
    public final EditText code;

    @NonNull
    public final TextView resend;

    @NonNull
    public final TextView next;

    protected FragmentForgetVerifyCodeBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , TextView tip
            , EditText code
            , TextView resend
            , TextView next
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tip = tip;
        this.code = code;
        this.resend = resend;
        this.next = next;
    }
}
