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
 * Base for course_dialog_category: a category list.
 */
public abstract class CourseDialogCategoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;

    protected CourseDialogCategoryBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , RecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }

    @NonNull
    public static CourseDialogCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CourseDialogCategoryBinding>inflateInternal(inflater, R.layout.course_dialog_category, root, attachToRoot, null);
    }
}
