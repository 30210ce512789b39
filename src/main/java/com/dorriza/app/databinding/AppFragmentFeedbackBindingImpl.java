/*
 * Connects the feedback screen to its model and click handler. Setters and observable changes each
 * OR a bit into mDirtyFlags and request a rebind, and executeBindings then takes the bits and
 * updates only the views whose inputs changed. The bits are 0x1 for model.content, 0x2 for
 * model.maxLength, 0x4 for the handler, 0x8 for the model itself and 0x10 for a full invalidate.
 * Text typed into the box flows back to model.content through an inverse listener, so data moves
 * both ways.
 */
package com.dorriza.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.app.BR;
import com.dorriza.app.R;

public class AppFragmentFeedbackBindingImpl extends AppFragmentFeedbackBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only rvPictures is looked up by id. content (slot 1) and submit (slot 3) are mapped
        // without an id entry, and the constructor clears their tags once they are mapped.
        sViewsWithIds.put(R.id.rvPictures, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // dirty flag
    public long mDirtyFlags = -1L;

    public AppFragmentFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AppFragmentFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 watches model.content and slot 1 watches model.maxLength,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.content.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit. Every mask in executeBindings includes it, so
                // after this call every view update runs, including the one-time text watcher
                // setup.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than handler or model, which reports that the variable
        // does not belong to this layout.
        if (BR.handler == variableId) {
            setHandler((com.dorriza.app.ui.fragment.feedback.FeedBackFragment.ClickHandler) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.dorriza.app.ui.fragment.feedback.FeedbackModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.dorriza.app.ui.fragment.feedback.FeedBackFragment.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Marks only the submit listener as stale. notifyPropertyChanged then tells observers
            // of this binding that handler changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable com.dorriza.app.ui.fragment.feedback.FeedbackModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Masks 0x19 and 0x1a both include 0x8. So the next pass re-reads content and
            // maxLength and re-registers on the new model's observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts rely on executeBindings registering slot 0 only with model.content and slot 1
        // only with model.maxLength.
        switch (localFieldId) {
            case 0 :
                return onChangeModelContent((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelMaxLength((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriza.app.ui.fragment.feedback.FeedBackFragment.ClickHandler handler = mHandler;
        com.dorriza.app.ui.fragment.feedback.FeedbackModel model = mModel;
        ObservableField<String> modelContent = null;
        ObservableInt modelMaxLength = null;
        String modelContentGet = null;
        int modelMaxLengthGet = 0;
        android.view.View.OnClickListener submitClick = null;

        // 0x19 covers a full invalidate, a new model or a changed content. Example: setModel sets
        // 0x8, and 0x8 & 0x19 is non-zero, so content is re-read.
        if ((dirtyFlags & 0x19L) != 0) {
            if (model != null) {
                // read model.content
                modelContent = model.getContent();
            }
            // Called even when modelContent is null, so that any registration from the previous
            // model's content is replaced.
            updateRegistration(0, modelContent);
            if (modelContent != null) {
                modelContentGet = modelContent.get();
            }
        }
        // 0x1a covers a full invalidate, a new model or a changed maxLength. With no model or no
        // maxLength, the value passed on stays 0.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (model != null) {
                // read model.maxLength
                modelMaxLength = model.getMaxLength();
            }
            updateRegistration(1, modelMaxLength);
            if (modelMaxLength != null) {
                modelMaxLengthGet = modelMaxLength.get();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // With a null handler, submitClick stays null and the button's listener is set to
            // null. Otherwise one cached listener is reused and pointed at the new handler.
            if (handler != null) {
                // handler::onClickSubmit
                submitClick = (mHandlerOnClickSubmit == null ? (mHandlerOnClickSubmit = new OnClickListenerImpl()) : mHandlerOnClickSubmit).setValue(handler);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.content, modelContentGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setMaxLength(this.content, modelMaxLengthGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watcher is attached only on a full invalidate. It reads mModel each time it
            // fires, so it does not need re-attaching when the model changes.
            TextViewBindingAdapter.setTextWatcher(this.content, null, null, null, contentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.submit.setOnClickListener(submitClick);
        }
    }

    private boolean onChangeModelContent(ObservableField<String> ModelContent, int fieldId) {
        // Only a whole-object change (BR._all) counts. Any other fieldId returns false and marks
        // nothing dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelMaxLength(ObservableInt ModelMaxLength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // Listener Stub Implementations
    private OnClickListenerImpl mHandlerOnClickSubmit;

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.dorriza.app.ui.fragment.feedback.FeedBackFragment.ClickHandler value;

        public OnClickListenerImpl setValue(com.dorriza.app.ui.fragment.feedback.FeedBackFragment.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings calls setValue only with a non-null handler, so value is set
            // whenever this listener is attached.
            this.value.onClickSubmit(arg0);
        }
    }

    // Inverse Binding Event Handlers: the typed text goes back into model.content
    private InverseBindingListener contentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text. If the model or its content field is null, the typed text is
            // not stored anywhere.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(content);
            com.dorriza.app.ui.fragment.feedback.FeedbackModel model = mModel;
            if (model != null) {
                ObservableField<String> modelContent = model.getContent();
                if (modelContent != null) {
                    // Setting content notifies its observers. That sets bit 0x1 through
                    // onChangeModelContent and leads to another pass that writes the text back
                    // into the box.
                    modelContent.set(callbackArg_0);
                }
            }
        }
    };
}
