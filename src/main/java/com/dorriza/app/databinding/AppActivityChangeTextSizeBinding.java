/*
 * Holds the two views that the generated implementation finds by id, so callers reach them as
 * typed fields.
 */
package com.dorriza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for app_activity_change_text_size: the preview text and the four-stop size bar.
 */
public abstract class AppActivityChangeTextSizeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView appContent;

    @NonNull
    public final android.widget.SeekBar appSeekBar;

    /**
     * The views arrive already found; the local field count is passed on to ViewDataBinding
     * unchanged.
     */
    protected AppActivityChangeTextSizeBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , android.widget.TextView appContent
            , android.widget.SeekBar appSeekBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appContent = appContent;
        this.appSeekBar = appSeekBar;
    }
}
