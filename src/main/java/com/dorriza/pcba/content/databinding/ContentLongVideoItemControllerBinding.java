/*
 * Abstract binding type for the long-video controller layout that only forwards its constructor
 * arguments to ViewDataBinding; ContentLongVideoItemControllerBindingImpl supplies the root view
 * and the rebind steps.
 */
package com.dorriza.pcba.content.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for content_long_video_item_controller: no views or variables beyond the root.
 */
public abstract class ContentLongVideoItemControllerBinding extends ViewDataBinding {
    public ContentLongVideoItemControllerBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
