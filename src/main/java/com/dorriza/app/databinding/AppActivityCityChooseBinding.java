/*
 * Exposes the three views of the city-choose layout as typed final fields, which the generated
 * implementation's constructor fills once.
 */
package com.dorriza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for app_activity_city_choose: the grouped country list, its letter index and the letter hint.
 */
public abstract class AppActivityCityChooseBinding extends ViewDataBinding {
    /**
     * Typed as the app's own LetterIndexView, so the layout must use that class for this id.
     */
    @NonNull
    public final com.dorriza.app.ui.fragment.cityCodeChoose.LetterIndexView index;

    @NonNull
    public final android.widget.ExpandableListView listView;

    @NonNull
    public final android.widget.TextView text;

    /**
     * index, listView and text arrive in that order and must match the casts the implementation
     * makes from its bindings array.
     */
    protected AppActivityCityChooseBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , com.dorriza.app.ui.fragment.cityCodeChoose.LetterIndexView index
            , android.widget.ExpandableListView listView
            , android.widget.TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.index = index;
        this.listView = listView;
        this.text = text;
    }
}
