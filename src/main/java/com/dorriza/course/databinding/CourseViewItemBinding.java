/*
 * Abstract base binding for a course row. It holds the non-null action text view and line view
 * that a subclass constructor passes in, plus the bindable Course that the implementation's
 * setCourse stores and rebinds.
 */
package com.dorriza.course.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorriza.course.model.Course;

/**
 * Base binding for a course row: the order action and the divider line, plus the bound course.
 */
public abstract class CourseViewItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView action;

    @NonNull
    public final View line;

    /**
     * Read by executeBindings in the implementation. When it is null, the row gets null cover,
     * name and price, and false for the action's visibility.
     */
    @Bindable
    public Course mCourse;

    protected CourseViewItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , TextView action
            , View line
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.line = line;
    }

    public abstract void setCourse(@Nullable Course course);
}
