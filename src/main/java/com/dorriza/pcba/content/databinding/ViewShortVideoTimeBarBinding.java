/*
 * Abstract binding for the short video time bar layout. It exposes the layout's two SeekBars as
 * final fields and offers static inflate helpers, which inflate view_short_video_time_bar and cast
 * the resulting binding to this type.
 */
package com.dorriza.pcba.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorriza.pcba.content.R;

public abstract class ViewShortVideoTimeBarBinding extends ViewDataBinding {
    // views
    @NonNull
    public final SeekBar newSeekBar;
    @NonNull
    public final SeekBar seekBar;

    public ViewShortVideoTimeBarBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
                        , SeekBar newSeekBar
                        , SeekBar seekBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.newSeekBar = newSeekBar;
        this.seekBar = seekBar;

    }

    public static ViewShortVideoTimeBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload uses DataBindingUtil's default component, so callers do not need to supply
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewShortVideoTimeBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while this layout produces a binding of this type; any other result
        // throws ClassCastException.
        return (ViewShortVideoTimeBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_short_video_time_bar, root, attachToRoot, bindingComponent);
    }
}
