/*
 * Binds a user line: a UserVO and a creation Date, each set under its own variable id, drive an
 * avatar ImageView, a nickname TextView and a time TextView, while actionText is only exposed for
 * the including row to fill. Each setter marks its own dirty bit, 0x1 for the time and 0x2 for the
 * user, and requests a rebind; invalidateAll marks 0x4. executeBindings takes and clears the bits
 * under the lock. It then rewrites only the views whose inputs changed, using one mask for each
 * group of views.
 */
package com.dorriza.operation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.viewBinding.bindingAdapter.ImageEngineAdapterKt;
import com.dorriza.base.viewBinding.bindingAdapter.TextAdapterKt;
import com.dorriza.operation.BR;
import com.dorriza.operation.R;
import com.dorriza.operation.model.UserVO;

import java.util.Date;

public class UoViewUserBindingImpl extends UoViewUserBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Slots 1 to 3 (avatar, nickname, time) are found by binding tags; slot 4 by id.
        viewIds.put(R.id.actionText, 4);
    }
    public final LinearLayout mboundView0;
    public final ImageView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;

    public UoViewUserBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: root 0, avatar 1, nickname 2, time 3 and actionText 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }
    public UoViewUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // actionText goes to the base class as slot 4 and, unlike slots 0 to 3, keeps its tag
        // here.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the refresh-everything bit; both masks in executeBindings include it, so
                // a full pass touches every bound view.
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
        // Two variable ids are accepted; any other id leaves the state untouched and returns
        // false.
        if (BR.createTime == variableId) {
            setCreateTime((Date) variable);
        }
        else if (BR.user == variableId) {
            setUser((UserVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreateTime(Date CreateTime) {
        this.mCreateTime = CreateTime;
        synchronized(this) {
            // Only the time bit is raised, so a new time does not reload the avatar.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.createTime);
        super.requestRebind();
    }

    @Override
    public void setUser(UserVO User) {
        this.mUser = User;
        synchronized(this) {
            // Raising only bit 0x2 leaves the time text alone on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Date createTime = mCreateTime;
        UserVO user = mUser;
        String userAvatar = null;
        String userNickname = null;

        // Mask 0x6 means user or full refresh. Example: after only setCreateTime, dirtyFlags is
        // 0x1 and 0x1 & 0x6 = 0, so the image and nickname are not reloaded.
        if ((dirtyFlags & 0x6L) != 0) {
                if (user != null) {
                    // read user.avatar
                    userAvatar = user.getAvatar();
                    // read user.nickname
                    userNickname = user.getNickname();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A round avatar; a null user shows no image.
            ImageEngineAdapterKt.loadImage(this.mboundView1, userAvatar, null, null, true, 0, true, false);
            TextViewBindingAdapter.setText(this.mboundView2, userNickname);
        }
        // Mask 0x5 means time or full refresh: after only setUser, 0x2 & 0x5 = 0, so the time text
        // stays as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            // Within a day the time reads as "n minutes ago".
            TextAdapterKt.setDateText(this.mboundView3, createTime, "yyyy-MM-dd HH:mm", true);
        }
    }
    /**
     * Bits follow the mapping below; the constructor's invalidateAll replaces the all-ones start
     * value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): createTime
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}
