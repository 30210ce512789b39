/*
 * Shows the amount from a UoIntegralModel in the total text view and keeps it current while that
 * amount changes. setModel marks bit 0x2. A change reported by the observed amount field marks bit
 * 0x1 through onFieldChange and onChangeModelAmount, and invalidateAll marks 0x4. executeBindings
 * snapshots and clears these flags, re-registers local field 0 on the model's current amount field
 * and writes its value, so swapping models moves the observation to the new field. A null model or
 * a null amount writes null text.
 */
package com.dorriza.operation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.operation.BR;
import com.dorriza.operation.R;
import com.dorriza.operation.ui.fragment.integral.UoIntegralModel;

public class UoViewIntegralDetailBindingImpl extends UoViewIntegralDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.uo_status_bar, 2);
        viewIds.put(R.id.uo_back, 3);
        viewIds.put(R.id.title, 4);
        viewIds.put(R.id.integralBg, 5);
    }

    public UoViewIntegralDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: root 0, total text 1, and the id-mapped status bar, back icon, title and
        // background 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }
    public UoViewIntegralDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing the model's amount field.
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (View) bindings[2]
            );
        this.mboundView0.setTag(null);
        this.uoIntegralTotal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((UoIntegralModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the amount field registered in executeBindings, so the object arriving
                // here is that ObservableField.
                return onChangeModelAmount((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelAmount(ObservableField<String> ModelAmount, int fieldId) {
        // Only BR._all, the id an ObservableField reports when its value is set, counts as a
        // change; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setModel(UoIntegralModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that its model variable changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> modelAmount = null;
        UoIntegralModel model = mModel;
        String modelAmountGet = null;

        // Any of the three bits re-reads the whole chain. For example, an amount change alone
        // (0x1) still fetches model.getAmount() again before reading its value.
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.amount
                    modelAmount = model.getAmount();
                }
                // Registering null drops the previous field's listener, so a null model stops
                // tracking the old amount.
                updateRegistration(0, modelAmount);

                if (modelAmount != null) {
                    // read model.amount.get()
                    modelAmountGet = modelAmount.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The value is written whenever any bit is set, including a full refresh with no
            // model, where it is null.
            TextViewBindingAdapter.setText(this.uoIntegralTotal, modelAmountGet);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll narrows them to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.amount
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
