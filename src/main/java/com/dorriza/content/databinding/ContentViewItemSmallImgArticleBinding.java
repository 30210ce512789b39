/*
 * Holds the current item and six views of a small-image article card. A subclass locates the views
 * and passes them into the constructor. The view references are final, so they stay fixed for the
 * binding's life, while mContent is left for the subclass to set and read.
 */
package com.dorriza.content.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorriza.content.model.Content;

public abstract class ContentViewItemSmallImgArticleBinding extends ViewDataBinding {

    /**
     * Current item. The implementing class's setContent writes it and executeBindings reads it; it
     * may be null.
     */
    public Content mContent;
    public final TextView commentCountView;
    public final ConstraintLayout rootLayout;
    public final ImageView coverImage;
    public final TextView titleView;
    public final TextView nicknameView;
    public final TextView viewCountView;
    public ContentViewItemSmallImgArticleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView commentCountView
            , ConstraintLayout rootLayout
            , ImageView coverImage
            , TextView titleView
            , TextView nicknameView
            , TextView viewCountView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentCountView = commentCountView;
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.titleView = titleView;
        this.nicknameView = nicknameView;
        this.viewCountView = viewCountView;
    }
}
