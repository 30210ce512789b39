// Stand-in for com.chanven.lib.cptr.PtrClassicFrameLayout from the outside pull-to-refresh library
// (chanven CommonPullToRefresh), which no registry serves. Project layouts (view_expandable) only
// name it as a container, so it is a plain FrameLayout with the library's constructors.
package com.chanven.lib.cptr;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PtrClassicFrameLayout extends FrameLayout {

    public PtrClassicFrameLayout(Context context) {
        super(context);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
