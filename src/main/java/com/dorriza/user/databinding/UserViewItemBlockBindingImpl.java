/*
 * Concrete binding for the blocked-user row: it maps the inflated views, records which inputs
 * changed in a bit mask, and in executeBindings copies the user's avatar and nickname into the
 * views. setUser, or setVariable with BR.user, sets bit 0x1 and requests a rebind; invalidateAll
 * sets bit 0x2. executeBindings takes and clears the mask under the object lock, then writes both
 * views when either bit is set. The remove view is mapped but never bound.
 */
package com.dorriza.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.user.BR;
import com.dorriza.user.R;

/**
 * Binding for user_view_item_block: user.avatar into the avatar (round), user.nickname into the
 * nickname.
 */
public class UserViewItemBlockBindingImpl extends UserViewItemBlockBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is found through its view id; the other three slots of the four-slot array get no
        // id entry here.
        sViewsWithIds.put(R.id.user_block_remove, 3);
    }
    /**
     * Starts with every bit set, so a binding is pending until the constructor's invalidateAll
     * replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout mboundView0;

    public UserViewItemBlockBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root LinearLayout at 0, avatar at 1, nickname at 2 and remove at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public UserViewItemBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatar.setTag(null);
        this.nickname.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views receive the still-null user once executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; the 0x2 bit alone still passes the 0x3 test in
                // executeBindings, so both views are rewritten.
                mDirtyFlags = 0x2L;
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
        // Only BR.user is accepted; any other id returns false so the caller knows the variable
        // was ignored.
        if (BR.user == variableId) {
            setUser((com.dorriza.user.model.BlockUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(com.dorriza.user.model.BlockUser User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind is scheduled; the views change later, in
        // executeBindings, not here.
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask in one locked step means a setUser that arrives during a
        // bind sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriza.user.model.BlockUser user = mUser;
        java.lang.String userAvatar = null;
        java.lang.String userNickname = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null user both values stay null, and that null is what the views receive.
                if (user != null) {
                    // read user.avatar
                    userAvatar = user.getAvatar();
                    // read user.nickname
                    userNickname = user.getNickname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written together whenever either bit is set, so a user change and a
            // full invalidation take the same path.
            com.dorriza.base.viewBinding.bindingAdapter.ImageAdapterKt.loadImage(this.avatar, userAvatar, null, null, null, null, true, 0, 0, 0, null, null, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, userNickname);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
