/*
 * Exposes the background view of course_list_other_view in a public final field and offers a
 * static inflate that builds the layout and returns its binding.
 */
package com.dorriza.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.dorriza.course.R;

/**
 * Base for course_list_other_view: the dim overlay shown over the course list while a filter popup is open.
 */
public abstract class CourseListOtherViewBinding extends ViewDataBinding {
    @NonNull
    public final View background;

    protected CourseListOtherViewBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , View background
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
    }

    @NonNull
    public static CourseListOtherViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding; null means no DataBindingComponent is given.
        return ViewDataBinding.<CourseListOtherViewBinding>inflateInternal(inflater, R.layout.course_list_other_view, root, attachToRoot, null);
    }
}
