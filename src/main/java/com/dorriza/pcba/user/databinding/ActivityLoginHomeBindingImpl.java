/*
 * Binding for activity_login_home, mapped into seven slots: the root in slot 0, an included
 * view_logo_and_slogan binding in slot 1, and the id'd views in slots 2 to 6. The include is
 * handled as a child, so invalidation, the lifecycle owner, pending checks and executeBindings are
 * all passed on to it. The layout's model variable is accepted by setVariable but drives no
 * expression, so this binding's own flag only records a full invalidation.
 */
package com.dorriza.pcba.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.dorriza.pcba.user.BR;
import com.dorriza.pcba.user.R;

public class ActivityLoginHomeBindingImpl extends ActivityLoginHomeBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 7 equals the slot count given to mapBindings; the include sits under the root
        // (index 0) and takes slot 1.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_logo_and_slogan"},
            new int[] {1}, 
            new int[] {R.layout.view_logo_and_slogan});
        // The values are indices into the bindings array: 2 wechatLogin, 3 phoneLogin, 4
        // protocolGroup, 5 user_protocol_choose, 6 user_protocol. They must match the casts in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wechatLogin, 2);
        sViewsWithIds.put(R.id.phoneLogin, 3);
        sViewsWithIds.put(R.id.protocolGroup, 4);
        sViewsWithIds.put(R.id.user_protocol_choose, 5);
        sViewsWithIds.put(R.id.user_protocol, 6);
    }
    // views
    public final ViewLogoAndSloganBinding mboundView01;

    public ActivityLoginHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityLoginHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.mboundView01 = (com.dorriza.pcba.user.databinding.ViewLogoAndSloganBinding) bindings[1];
        // Registers the include as a child before invalidateAll, which calls into it.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. The include is invalidated too, so both refresh in the
                // same pass.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, so the result is true if either binding has
        // dirty flags.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.model is the only id this binding claims; any other id returns false. A value of the
        // wrong type throws ClassCastException at the cast.
        if (BR.model == variableId) {
            setModel((com.dorriza.user.ui.fragment.login.LoginImplModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is neither stored nor flagged, so calling this leaves every view unchanged.
     */
    public void setModel(com.dorriza.user.ui.fragment.login.LoginImplModel Model) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears this binding's flags first, then runs the include's pending bindings.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
