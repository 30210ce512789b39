package com.dorriza.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.dorriza.course.R;

/**
 * Base for course_recycler: the category popup's list.
 */
public abstract class CourseRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;

    protected CourseRecyclerBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , RecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }

    @NonNull
    public static CourseRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CourseRecyclerBinding>inflateInternal(inflater, R.layout.course_recycler, root, attachToRoot, null);
    }
}
