/*
 * Abstract binding for the reset-password step. It exposes the password and confirm EditTexts and
 * the submit TextView as final fields, which the implementation fills from its mapped views.
 */
package com.dorriza.pcba.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for fragment_forget_reset_pwd.
 */
public abstract class FragmentForgetResetPwdBinding extends ViewDataBinding {
    @NonNull
    public final EditText password;

    @NonNull
    public final EditText confirm;

    @NonNull
    public final TextView submit;

    protected FragmentForgetResetPwdBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , EditText password
            , EditText confirm
            , TextView submit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.password = password;
        this.confirm = confirm;
        this.submit = submit;
    }
}
