package com.dorriza.content.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorriza.content.model.Content;

/**
 * Base for content_view_longvideo_top: the cover and title above a long-video page.
 */
public abstract class ContentViewLongvideoTopBinding extends ViewDataBinding {
    public final ImageView coverView;
    public final TextView titleView;

    @Bindable
    public Content content;

    protected ContentViewLongvideoTopBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView coverView
            , TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverView = coverView;
        this.titleView = titleView;
    }

    public abstract void setContent(Content content);

    public Content getContent() {
        return content;
    }
}
