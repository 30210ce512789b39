/*
 * Abstract binding for the long video player layout that holds the cover ImageView, the ExoPlayer
 * PlayerView and a nullable Content variable; subclasses implement setContent.
 */
package com.dorriza.pcba.content.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.dorriza.content.model.Content;

public abstract class ViewLongVideoPlayerBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final PlayerView playerView;
    // variables
    @Nullable
    public Content content;

    public ViewLongVideoPlayerBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
                        , ImageView imageView
                        , PlayerView playerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = imageView;
        this.playerView = playerView;

    }
    public abstract void setContent(@Nullable Content Content);
}
