package com.dorriza.pcba.content.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for fragment_short_video: no views or variables beyond the root.
 */
public abstract class FragmentShortVideoBinding extends ViewDataBinding {
    public FragmentShortVideoBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
