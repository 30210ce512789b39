/*
 * Holds the current item and eight views of a three-image article card: three image slots, title,
 * nickname, view and comment counts, and the root layout. A subclass locates the views and passes
 * them into the constructor. The view references are final, while mContent is left for the
 * subclass to set and read.
 */
package com.dorriza.content.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorriza.content.model.Content;

public abstract class ContentViewItemThreeImgArticleBinding extends ViewDataBinding {

    /**
     * Current item. The implementing class's setContent writes it and its executeBindings reads
     * it; it may be null.
     */
    public Content mContent;
    public final TextView commentCountView;
    public final ConstraintLayout rootLayout;
    /**
     * Which layout view fills each of these three slots is decided by the order of the subclass's
     * bindings array, not by these names.
     */
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ImageView imageThird;
    public final TextView titleView;
    public final TextView nicknameView;
    public final TextView viewCountView;
    public ContentViewItemThreeImgArticleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView commentCountView
            , ConstraintLayout rootLayout
            , ImageView imageFirst
            , ImageView imageSecond
            , ImageView imageThird
            , TextView titleView
            , TextView nicknameView
            , TextView viewCountView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentCountView = commentCountView;
        this.rootLayout = rootLayout;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.titleView = titleView;
        this.nicknameView = nicknameView;
        this.viewCountView = viewCountView;
    }
}
