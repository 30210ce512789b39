/*
 * Binding for activity_pre_login that shows a user's avatar and nickname. setUser stores the user,
 * sets dirty bit 0x2 and requests a rebind. executeBindings then reads the nickname and avatar
 * from the user, sends them to the nickname text and the avatar image loader, and runs the
 * included view_logo_and_slogan binding. Bit 0x4 is the full-invalidation flag set by
 * invalidateAll, and it triggers the same view updates.
 */
package com.dorriza.pcba.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.dorriza.pcba.user.BR;
import com.dorriza.pcba.user.R;

public class ActivityPreLoginBindingImpl extends ActivityPreLoginBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: root 0, avatar 1, nickname 2, the include 3, and the id'd views 4 to 7
        // listed below.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_logo_and_slogan"},
            new int[] {3}, 
            new int[] {R.layout.view_logo_and_slogan});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_login_submit, 4);
        sViewsWithIds.put(R.id.other, 5);
        sViewsWithIds.put(R.id.user_protocol_choose, 6);
        sViewsWithIds.put(R.id.user_protocol, 7);
    }
    // views
    public final ViewLogoAndSloganBinding mboundView01;

    public ActivityPreLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityPreLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            );
        // Tags are cleared on the avatar, the root and the nickname, which are the tracked views
        // not looked up by id.
        this.avatar.setTag(null);
        this.rootLayout.setTag(null);
        this.mboundView01 = (com.dorriza.pcba.user.databinding.ViewLogoAndSloganBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.nickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask in executeBindings, so a full invalidation
                // re-reads the user fields as well.
                mDirtyFlags = 0x4L;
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
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // model and user are the only ids claimed, and any other id returns false. A value of the
        // wrong type throws ClassCastException at the cast.
        if (BR.model == variableId) {
            setModel((com.dorriza.user.ui.fragment.login.LoginImplModel) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.dorriza.base.model.BaseUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is neither stored nor flagged, so calling this changes no view.
     */
    public void setModel(com.dorriza.user.ui.fragment.login.LoginImplModel Model) {
    }
    /**
     * The user is stored before bit 0x2 is set, so the executeBindings pass it triggers reads the
     * new value. A null user is accepted and results in null being sent to both views on the next
     * bind.
     */
    @Override
    public void setUser(com.dorriza.base.model.BaseUser User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared together under the lock, so a setUser that runs during
        // binding sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userNickname = null;
        com.dorriza.base.model.BaseUser user = mUser;
        java.lang.String userAvatar = null;

        // 0x6 covers bit 0x2 (user) and bit 0x4 (invalidate all). Example: after only setUser the
        // flags are 0x2, and 0x2 & 0x6 = 0x2, so both views update. With neither bit set, the
        // views keep their earlier values.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null user both strings stay null, and that null is what reaches the
                // adapters.
                if (user != null) {
                    // read user.nickname
                    userNickname = user.getNickname();
                    // read user.avatar
                    userAvatar = user.getAvatar();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The avatar string goes to loadImage as its second argument, and the nickname goes to
            // setText.
            com.dorriza.base.viewBinding.bindingAdapter.ImageAdapterKt.loadImage(this.avatar, userAvatar, null, null, null, null, false, 0, 0, 0, null, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, userNickname);
        }
        // The include is run on every pass, whatever the user flags are.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}
