/*
 * Abstract binding for the privacy settings screen that holds nullable liked and collected flags
 * and five views. Subclass setters store the flags here, and the subclass's binding pass reads
 * them to choose each status text.
 */
package com.dorriza.appimpl.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentPrivateSettingBinding extends ViewDataBinding{
    public FragmentPrivateSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout block,
        FrameLayout collect, TextView collectStatusText, TextView likeStatusText, FrameLayout like) {
        super(_bindingComponent, _root, _localFieldCount);
        this.block = block;
        this.collect = collect;
        this.collectStatusText = collectStatusText;
        this.likeStatusText = likeStatusText;
        this.like = like;
    }
    public abstract void setCollected(Boolean collected);
    public abstract void setLiked(Boolean liked);

    /**
     * Both fields are public and nullable; the subclass treats null as false, so isLiked and
     * isCollected may return null while the screen shows the false text.
     */
    public Boolean liked;
    public Boolean collected;

    public Boolean isLiked() {
        return liked;
    }

    public Boolean isCollected() {
        return collected;
    }

    public final FrameLayout block;
    public final FrameLayout collect;
    public final TextView collectStatusText;
    public final TextView likeStatusText;
    public final FrameLayout like;
}
