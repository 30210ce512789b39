package com.dorriza.course.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorriza.course.model.Option;

/**
 * Base binding for an option item. It holds the option that the implementation reads on each
 * rebind.
 */
public abstract class CourseViewOptionItemBinding extends ViewDataBinding {
    public Option mOption;

    public CourseViewOptionItemBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
