/*
 * Abstract binding for the home fragment that exposes the more and search images, the top bar, the
 * pager and the tab strip as final fields set once by the subclass.
 */
package com.dorriza.appimpl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding{
    /**
     * Parameter order fixes which mapped view each field gets, so the subclass call must follow
     * it.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView more,
        ImageView searchBut, LinearLayout topLayout, ViewPager viewPager, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.more = more;
        this.searchBut = searchBut;
        this.topLayout = topLayout;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    public final ImageView more;
    public final ImageView searchBut;
    public final LinearLayout topLayout;
    public final ViewPager viewPager;
    public final TabLayout tabLayout;
}
