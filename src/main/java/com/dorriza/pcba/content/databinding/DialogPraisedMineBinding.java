/*
 * Abstract binding for the praise dialog that holds its three TextViews as final fields, set once
 * in the constructor; the subclass locates them and passes them in.
 */
package com.dorriza.pcba.content.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for dialog_praised_mine: the author's name, the likes received and an OK button.
 */
public abstract class DialogPraisedMineBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView likeNumberText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView submit;

    /**
     * Arguments come as likeNumberText, nameText, submit, which is not slot order; the subclass
     * passes slots 2, 1 and 3.
     */
    public DialogPraisedMineBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
                        , TextView likeNumberText
                        , TextView nameText
                        , TextView submit
    ) {
        super(bindingComponent, root, localFieldCount);
        this.likeNumberText = likeNumberText;
        this.nameText = nameText;
        this.submit = submit;
    }
}
