/*
 * An abstract binding for the shared page frame. It holds the nav bar, the root RelativeLayout,
 * and the top, content, bottom and other FrameLayouts, and passes the root and local field count
 * up to ViewDataBinding.
 */
package com.dorriza.base.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.ui.components.NavBar;

/**
 * Base for layout_base: the page frame with the nav bar, top, content, bottom and other
 * containers.
 */
public abstract class LayoutBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bottom;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final NavBar navBar;

    @NonNull
    public final FrameLayout other;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final FrameLayout top;

    /**
     * The view parameters come in alphabetical order of their ids (bottom, flContainer, navBar,
     * other, rootLayout, top), and a subclass must pass them in that order. Swapping two
     * FrameLayouts would compile but put content in the wrong container.
     */
    protected LayoutBaseBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , FrameLayout bottom
            , FrameLayout flContainer
            , NavBar navBar
            , FrameLayout other
            , RelativeLayout rootLayout
            , FrameLayout top
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.flContainer = flContainer;
        this.navBar = navBar;
        this.other = other;
        this.rootLayout = rootLayout;
        this.top = top;
    }
}
