/*
 * Abstract base for a playback control bar binding. Its constructor receives duration, pause,
 * play, position and progress-placeholder views but forwards only the component, root and field
 * count to ViewDataBinding, and keeps none of the views in fields.
 */
package com.dorriza.pcba.content.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewLongVideoItemPlayControllerBinding extends ViewDataBinding {
    public ViewLongVideoItemPlayControllerBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
                        , TextView exoDuration
                        , ImageView exoPause
                        , ImageView exoPlay
                        , TextView exoPosition
                        , View exoProgressPlaceholder
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
