/*
 * Holds the one RecyclerView of course_recycler in a public final field, assigned once in the
 * constructor, which passes its other arguments unchanged to ViewDataBinding.
 */
package com.dorriza.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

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
}
