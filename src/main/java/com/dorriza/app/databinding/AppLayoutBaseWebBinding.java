/*
 * Gives typed access to the web layout's ProgressBar and WebView, so callers reach both without a
 * view lookup; the concrete subclass finds the two views and passes them in.
 */
package com.dorriza.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for app_layout_base_web: the web view and its loading progress.
 */
public abstract class AppLayoutBaseWebBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar progress;

    @NonNull
    public final android.webkit.WebView webView;

    /**
     * Both views arrive already found by the subclass; this class only stores them, progress
     * first, then the web view.
     */
    protected AppLayoutBaseWebBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , android.widget.ProgressBar progress
            , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.webView = webView;
    }
}
