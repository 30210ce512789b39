/*
 * Abstract binding for a short-video card. Its final fields hold the card's views in the order the
 * constructor receives them. content is the bindable item that setContent stores and getContent
 * returns.
 */
package com.dorriza.content.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorriza.content.model.Content;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base for content_view_item_short_vedio: the short-video card of a two-column list.
 */
public abstract class ContentViewItemShortVedioBinding extends ViewDataBinding {
    public final CircleImageView avatarView;
    public final TextView likeCountView;
    public final CardView cardView;
    public final ImageView cover;
    public final ImageView mask;
    public final TextView titleView;
    public final TextView nicknameView;
    public final TextView viewCountView;

    /**
     * Write through setContent so the binding is marked for a rebind; setting the field alone
     * skips that.
     */
    @Bindable
    public Content content;

    /**
     * A subclass must pass the eight views in exactly this order. Five of them are TextView or
     * ImageView in a row, so a wrong order would compile and still swap the views.
     */
    protected ContentViewItemShortVedioBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CircleImageView avatarView
            , TextView likeCountView
            , CardView cardView
            , ImageView cover
            , ImageView mask
            , TextView titleView
            , TextView nicknameView
            , TextView viewCountView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.likeCountView = likeCountView;
        this.cardView = cardView;
        this.cover = cover;
        this.mask = mask;
        this.titleView = titleView;
        this.nicknameView = nicknameView;
        this.viewCountView = viewCountView;
    }

    /**
     * The implementation stores the item and requests a rebind.
     */
    public abstract void setContent(Content content);

    public Content getContent() {
        return content;
    }
}
