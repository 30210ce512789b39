/*
 * Abstract binding for the like sheet that holds a nullable liked flag; the subclass setter stores
 * it here, and its binding pass reads it to choose which icon shows.
 */
package com.dorriza.appimpl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the like sheet; of its eight views, only cancel, like and
 * publicLike are kept as fields.
 */
public abstract class FragmentLikeBinding extends ViewDataBinding{
    public FragmentLikeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel,
        ConstraintLayout like, View line1, View line2, View line3, TextView privateLikeText, TextView publicLike,
        TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.like = like;
        this.publicLike = publicLike;
    }
    public abstract void setLiked(Boolean liked);

    /**
     * Public and nullable; the subclass treats null as not liked when it binds the icons, so
     * isLiked may return null.
     */
    public Boolean liked;

    public Boolean isLiked() {
        return liked;
    }

    public final TextView cancel;
    public final ConstraintLayout like;
    public final TextView publicLike;

}
