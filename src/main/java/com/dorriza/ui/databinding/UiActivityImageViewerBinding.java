/*
 * Abstract binding for the image viewer layout. It keeps non-null references to the index text and
 * the image pager, which ImageViewerActivity reads after setContentView.
 */
package com.dorriza.ui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Base for ui_activity_image_viewer: the image pager and the index text
 */
public abstract class UiActivityImageViewerBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvIndex;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The subclass passes the two views in, and they stay final for the binding's life.
     */
    protected UiActivityImageViewerBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , TextView tvIndex
            , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvIndex = tvIndex;
        this.viewPager = viewPager;
    }
}
