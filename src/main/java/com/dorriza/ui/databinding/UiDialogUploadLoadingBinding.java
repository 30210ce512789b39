/*
 * Declares the upload loading dialog binding with direct references to its progress bar and two
 * text views. The static inflate builds the layout and returns the matching binding, and
 * subclasses supply the three views through the constructor.
 */
package com.dorriza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.dorriza.ui.R;

/**
 * Base for ui_dialog_upload_loading: the upload progress and the background-upload button
 */
public abstract class UiDialogUploadLoadingBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvAsync;

    @NonNull
    public final TextView tvProgress;

    protected UiDialogUploadLoadingBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , ProgressBar progressBar
            , TextView tvAsync
            , TextView tvProgress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The views are stored once here and the fields are final, so they refer to the same
        // widgets for the binding's lifetime.
        this.progressBar = progressBar;
        this.tvAsync = tvAsync;
        this.tvProgress = tvProgress;
    }

    @NonNull
    public static UiDialogUploadLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.ui_dialog_upload_loading into root, attaching it only when
        // attachToRoot is true, and returns the result as this type.
        return ViewDataBinding.<UiDialogUploadLoadingBinding>inflateInternal(inflater, R.layout.ui_dialog_upload_loading, root, attachToRoot, null);
    }
}
