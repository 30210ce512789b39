/*
 * An abstract binding for the expandable list layout. It keeps eight views: the list and its
 * pull-to-refresh wrapper, the frames around and over them, and the root. The constructor passes
 * the root and local field count up to ViewDataBinding and stores each view.
 */
package com.dorriza.base.databinding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chanven.lib.cptr.PtrClassicFrameLayout;

/**
 * Base for view_expandable: top and bottom frames around a pull-to-refresh ExpandableListView,
 * plus the content/order overlay frames.
 */
public abstract class ViewExpandableBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentOrder;

    @NonNull
    public final FrameLayout flBottom;

    @NonNull
    public final FrameLayout flContent1;

    @NonNull
    public final FrameLayout flTop;

    @NonNull
    public final ExpandableListView lvList;

    @NonNull
    public final FrameLayout order;

    @NonNull
    public final PtrClassicFrameLayout pullRefresh;

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * The views come in alphabetical order of their ids, from contentOrder through rootLayout. Six
     * of the eight share close types, so a subclass passing them out of order (for example flTop
     * and flBottom swapped) would still compile but place content wrongly.
     */
    protected ViewExpandableBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , FrameLayout contentOrder
            , FrameLayout flBottom
            , FrameLayout flContent1
            , FrameLayout flTop
            , ExpandableListView lvList
            , FrameLayout order
            , PtrClassicFrameLayout pullRefresh
            , RelativeLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentOrder = contentOrder;
        this.flBottom = flBottom;
        this.flContent1 = flContent1;
        this.flTop = flTop;
        this.lvList = lvList;
        this.order = order;
        this.pullRefresh = pullRefresh;
        this.rootLayout = rootLayout;
    }
}
