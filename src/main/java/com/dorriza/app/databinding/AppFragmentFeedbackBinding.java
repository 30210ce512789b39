/*
 * Declares the feedback screen's binding. It has final fields for the text box, the picture list
 * and the submit button, plus two bindable variables: a click handler and the feedback model.
 * Subclasses implement the setters, which also mark the binding dirty. The getters here return
 * whatever was last set, which is null until a setter runs.
 */
package com.dorriza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for app_fragment_feedback: the feedback text (two-way with model.content, at most model.maxLength), the picture list and the submit button.
 */
public abstract class AppFragmentFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText content;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPictures;

    @NonNull
    public final android.widget.Button submit;

    /**
     * Set only through setHandler. The subclass uses it to wire the submit button's click.
     */
    @Bindable
    protected com.dorriza.app.ui.fragment.feedback.FeedBackFragment.ClickHandler mHandler;

    /**
     * Set only through setModel. Its content and maxLength observables feed the text box.
     */
    @Bindable
    protected com.dorriza.app.ui.fragment.feedback.FeedbackModel mModel;

    protected AppFragmentFeedbackBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , android.widget.EditText content
            , androidx.recyclerview.widget.RecyclerView rvPictures
            , android.widget.Button submit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.rvPictures = rvPictures;
        this.submit = submit;
    }

    /**
     * Implementations must store the handler and request a rebind so the submit listener is
     * refreshed.
     */
    public abstract void setHandler(@Nullable com.dorriza.app.ui.fragment.feedback.FeedBackFragment.ClickHandler handler);

    @Nullable
    public com.dorriza.app.ui.fragment.feedback.FeedBackFragment.ClickHandler getHandler() {
        return mHandler;
    }

    public abstract void setModel(@Nullable com.dorriza.app.ui.fragment.feedback.FeedbackModel model);

    @Nullable
    public com.dorriza.app.ui.fragment.feedback.FeedbackModel getModel() {
        return mModel;
    }
}
