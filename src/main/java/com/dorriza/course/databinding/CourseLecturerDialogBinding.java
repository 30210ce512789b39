/*
 * Exposes the LabelLayout with id recycler from course_lecturer_dialog as a public final field,
 * set once through the constructor; the remaining arguments go unchanged to ViewDataBinding.
 */
package com.dorriza.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorriza.ui.widget.LabelLayout;

/**
 * Base for course_lecturer_dialog: the lecturer popup's labels.
 */
public abstract class CourseLecturerDialogBinding extends ViewDataBinding {
    @NonNull
    public final LabelLayout recycler;

    protected CourseLecturerDialogBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , LabelLayout recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }
}
