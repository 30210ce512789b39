/*
 * An abstract binding for the plain empty view. It holds the image and the description TextView,
 * and forwards the root and field count to ViewDataBinding.
 */
package com.dorriza.base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for view_empty_normal: the empty image and its description, with no variables.
 */
public abstract class ViewEmptyNormalBinding extends ViewDataBinding {
    @NonNull
    public final ImageView emptyImg;

    @NonNull
    public final TextView tvDesc;

    /**
     * A subclass supplies the image before the text, matching the parameter order.
     */
    protected ViewEmptyNormalBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , ImageView emptyImg
            , TextView tvDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyImg = emptyImg;
        this.tvDesc = tvDesc;
    }
}
