package com.dorriza.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorriza.ui.widget.LabelLayout;

import com.dorriza.course.R;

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

    @NonNull
    public static CourseLecturerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CourseLecturerDialogBinding>inflateInternal(inflater, R.layout.course_lecturer_dialog, root, attachToRoot, null);
    }
}
