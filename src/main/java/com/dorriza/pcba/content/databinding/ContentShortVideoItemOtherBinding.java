package com.dorriza.pcba.content.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for content_short_video_item_other: one short video's page, with a container on top for
 * the like animation.
 */
public abstract class ContentShortVideoItemOtherBinding extends ViewDataBinding {
    // views
    @NonNull
    public final FrameLayout container;

    public ContentShortVideoItemOtherBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
                        , FrameLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
