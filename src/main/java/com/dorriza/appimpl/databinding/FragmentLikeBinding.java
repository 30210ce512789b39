package com.dorriza.appimpl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the like sheet; of its eight views, only cancelText, likeLayout and
 * publicLikeText are kept as fields.
 */
public abstract class FragmentLikeBinding extends ViewDataBinding{
    public FragmentLikeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelText,
        ConstraintLayout likeLayout, View line1, View line2, View line3, TextView privateLikeText, TextView publicLikeText,
        TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.likeLayout = likeLayout;
        this.publicLikeText = publicLikeText;
    }
    public abstract void setLiked(Boolean liked);

    /**
     * The current liked state; the implementation shows null as not liked.
     */
    public Boolean liked;

    public final TextView cancelText;
    public final ConstraintLayout likeLayout;
    public final TextView publicLikeText;

}
