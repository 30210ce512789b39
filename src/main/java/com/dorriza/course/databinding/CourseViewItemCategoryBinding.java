/*
 * Abstract base binding for a category row. It keeps the non-null LabelLayout named categories,
 * which a subclass constructor passes in, and the bindable Option that the implementation's
 * setOption stores.
 */
package com.dorriza.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorriza.course.model.Option;
import com.dorriza.ui.widget.LabelLayout;

/**
 * Base binding for a category row: its name and the labels of its child options.
 */
public abstract class CourseViewItemCategoryBinding extends ViewDataBinding {
    @NonNull
    public final LabelLayout categories;

    @Bindable
    public Option mOption;

    protected CourseViewItemCategoryBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , LabelLayout categories
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categories = categories;
    }

    public abstract void setOption(@Nullable Option option);
}
