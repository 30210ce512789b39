/*
 * Declares typed references to the views in course_cell_top, so callers reach them without
 * findViewById. A subclass passes each view into the constructor, which stores it in a public
 * final field. Each field is set once there and never reassigned.
 */
package com.dorriza.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for course_cell_top: banner and module cell slot, the recommended list and the lecturer / category filter bar.
 */
public abstract class CourseCellTopBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bannerAndModule;

    /**
     * No adapter or layout manager is set here.
     */
    @NonNull
    public final RecyclerView recommendList;

    @NonNull
    public final TextView lecturer;

    @NonNull
    public final ImageView lecturerIcon;

    @NonNull
    public final TextView category;

    @NonNull
    public final ImageView categoryIcon;

    /**
     * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; the six views
     * follow in the same order as the fields.
     */
    protected CourseCellTopBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , FrameLayout bannerAndModule
            , RecyclerView recommendList
            , TextView lecturer
            , ImageView lecturerIcon
            , TextView category
            , ImageView categoryIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerAndModule = bannerAndModule;
        this.recommendList = recommendList;
        this.lecturer = lecturer;
        this.lecturerIcon = lecturerIcon;
        this.category = category;
        this.categoryIcon = categoryIcon;
    }
}
