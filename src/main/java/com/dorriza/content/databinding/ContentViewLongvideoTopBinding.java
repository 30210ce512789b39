/*
 * Abstract binding for the top of a long-video page. It holds the cover, title, play area and back
 * views, plus a bindable content set by setContent and read by getContent.
 */
package com.dorriza.content.databinding;

import android.view.View;
import android.widget.FrameLayout;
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
    /** 播放区（16:9），封面与标题在其中 */
    public final FrameLayout playLayout;
    public final TextView backView;

    @Bindable
    public Content content;

    /**
     * The views arrive in field order; coverView and titleView are the two the implementation
     * fills from content.
     */
    protected ContentViewLongvideoTopBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView coverView
            , TextView titleView
            , FrameLayout playLayout
            , TextView backView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverView = coverView;
        this.titleView = titleView;
        this.playLayout = playLayout;
        this.backView = backView;
    }

    /**
     * The implementation stores the content and requests a rebind.
     */
    public abstract void setContent(Content content);

    public Content getContent() {
        return content;
    }
}
