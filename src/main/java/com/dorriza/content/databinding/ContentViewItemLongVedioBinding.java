/*
 * Abstract binding for a long-video row. It holds the row's views, which the implementation's
 * constructor passes in, and the bindable content that setContent stores and getContent reads
 * back.
 */
package com.dorriza.content.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorriza.content.model.Content;

/**
 * Base for content_view_item_long_vedio: a long-video row with cover, duration, title and author.
 */
public abstract class ContentViewItemLongVedioBinding extends ViewDataBinding {
    public final View backgroundView;
    public final ImageView cover;
    public final View overlay;
    public final TextView durationView;
    public final TextView titleView;
    public final TextView nicknameView;

    /**
     * Writes should go through setContent, which also marks the binding dirty and asks for a
     * rebind; assigning the field directly does neither.
     */
    @Bindable
    public Content content;

    /**
     * Views arrive already cast from the mapped bindings array, in field order.
     */
    protected ContentViewItemLongVedioBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View backgroundView
            , ImageView cover
            , View overlay
            , TextView durationView
            , TextView titleView
            , TextView nicknameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.cover = cover;
        this.overlay = overlay;
        this.durationView = durationView;
        this.titleView = titleView;
        this.nicknameView = nicknameView;
    }

    /**
     * The implementation stores the value, sets its dirty bit and requests a rebind.
     */
    public abstract void setContent(Content content);

    public Content getContent() {
        return content;
    }
}
