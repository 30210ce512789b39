/*
 * Abstract binding for the check-phone step. It exposes the phone EditText and the next TextView,
 * which the implementation passes in from its mapped views array.
 */
package com.dorriza.pcba.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for fragment_forget_check_phone.
 */
public abstract class FragmentForgetCheckPhoneBinding extends ViewDataBinding {
    @NonNull
    public final EditText phone;

    @NonNull
    public final TextView next;

    protected FragmentForgetCheckPhoneBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , EditText phone
            , TextView next
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phone = phone;
        this.next = next;
    }
}
