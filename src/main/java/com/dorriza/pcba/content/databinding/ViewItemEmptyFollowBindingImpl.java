/*
 * Binds a UserRecommend item and a FollowStyle to a layout with three image views, a root bound
 * through bindUserPageClick, and an included content_view_user layout. Setters and the included
 * binding record each change as a bit in dirtyFlags and request a rebind. executeBindings then
 * takes those bits and pushes only the affected values into the views and into userBinding. Every
 * read and write of dirtyFlags happens under synchronized(this), so a setter can run on any thread
 * and its change is applied in a single pass.
 */
package com.dorriza.pcba.content.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorriza.base.model.BaseModel;
import com.dorriza.base.viewBinding.bindingAdapter.ImageAdapterKt;
import com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt;
import com.dorriza.content.R;
import com.dorriza.content.databinding.ContentViewUserBinding;
import com.dorriza.content.model.ContentUser;
import com.dorriza.content.model.FollowStyle;
import com.dorriza.content.viewBindingAdapter.DataBindingAdapterKt;
import com.dorriza.pcba.content.BR;
import com.dorriza.pcba.content.model.UserRecommend;

import java.util.Date;

public class ViewItemEmptyFollowBindingImpl extends ViewItemEmptyFollowBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has five binding slots; slot 0, the root, includes content_view_user, and
        // that layout's binding lands in slot 4 of the array mapBindings returns.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"content_view_user"}, new int[] {4}, new int[] {R.layout.content_view_user});
        // With no id map, every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // bits: 0x1 userBinding, 0x2 user, 0x4 style, 0x8 invalidate all
    public long dirtyFlags = -1L;

    public ViewItemEmptyFollowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewItemEmptyFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included userBinding, which
        // onFieldChange handles; slot 4 is that included binding, and slots 1, 3 and 2 are passed
        // in that order.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (ContentViewUserBinding) bindings[4]
            );
        this.icon1.setTag(null);
        this.icon2.setTag(null);
        this.icon3.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starting with every value marked dirty makes the first executeBindings fill all the
        // views, even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is used because 0x8 alone meets both
                // executeBindings masks (0xa and 0xc), so other pending bits add nothing.
                dirtyFlags = 0x8L;
        }
        // The included layout is invalidated too, so its views refresh in the same pass.
        userBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any own bit is set or if the included binding still holds changes
            // it has not applied.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (userBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only local field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onUserBindingChanged((ContentViewUserBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onUserBindingChanged(ContentViewUserBinding UserBinding, int fieldId) {
        // Only a whole-object change (BR._all) of the included binding sets 0x1. That bit matches
        // neither executeBindings mask, so it is served only by the trailing executeBindingsOn
        // call.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
            return true;
        }
            return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.item carries the UserRecommend; a value of another type makes the cast throw
        // ClassCastException. Unknown ids return false, so the caller can tell that the variable
        // does not belong to this layout.
        if (BR.item == variableId) {
            setUserRecommend((com.dorriza.pcba.content.model.UserRecommend) variable);
        }
        else if (BR.style == variableId) {
            setStyle((com.dorriza.content.model.FollowStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserRecommend(@Nullable com.dorriza.pcba.content.model.UserRecommend UserRecommend) {
        this.user = UserRecommend;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Observers of this binding learn of BR.item first, and then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable com.dorriza.content.model.FollowStyle Style) {
        this.style = Style;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means that a setter running during the
            // bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserRecommend user = this.user;
        FollowStyle style = this.style;
        String userIcon1IconImageViewIconUrl = null;
        Date usergetCreateTime = null;
        boolean userHideImage = false;
        long userGetId = 0;
        BaseModel user2 = null;
        ContentUser usergetUser = null;

        // Mask 0xa is the user bit 0x2 plus the invalidate-all bit 0x8. For example, after only
        // setStyle the flags are 0x4, this test gives 0, and the user-derived views are left
        // unchanged.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null user, every derived value keeps its default: no image URL, no create
                // time, hideImage false and id 0.
                if (user != null) {
                    // read user.setCover(icon3, icon2)
                    userIcon1IconImageViewIconUrl = user.setCover(icon3, icon2);
                    // read user.getUser()
                    user2 = user.getUser();
                    // read user.getCreateTime()
                    usergetCreateTime = user.getCreateTime();
                    // read user.getUser()
                    usergetUser = user.getUser();
                    // read user.hideImage()
                    userHideImage = user.hideImage();
                }

            // getUser() is read again here as a BaseModel only to get its id; if it returns null,
            // the id stays 0.
            if((user2) != null) {
                // read user.getUser().getId()
                userGetId = user2.getId();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewAdapterKt.setGone(this.icon1, userHideImage);
            ImageAdapterKt.loadImage(this.icon1, userIcon1IconImageViewIconUrl, null, null, 200, null, false, 0, 0, 0, null, null, false);
            ViewAdapterKt.setGone(this.icon2, userHideImage);
            ViewAdapterKt.setGone(this.icon3, userHideImage);
            // The root's click binding takes the user id, so a missing user still binds, with id
            // 0.
            DataBindingAdapterKt.bindUserPageClick(this.rootLayout, userGetId, null);
            this.userBinding.setUser(usergetUser);
            this.userBinding.setCreateTime(usergetCreateTime);
        }
        // Mask 0xc is the style bit 0x4 plus 0x8; after only setUserRecommend (flags 0x2), the
        // style is not pushed again.
        if ((dirtyFlags & 0xcL) != 0) {
            this.userBinding.setStyle(style);
        }
        // This runs whatever the flags are, so the included binding applies any changes it holds,
        // including those reported through bit 0x1.
        executeBindingsOn(this.userBinding);
    }
}
