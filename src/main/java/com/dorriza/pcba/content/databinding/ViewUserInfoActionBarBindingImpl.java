/*
 * Binds a UserInfoModel to an action bar made of an avatar, a name view, a follow button and four
 * action icons. The model's hidden ObservableBoolean and its user LiveData are registered as local
 * fields 0 and 1, so their changes come back through onFieldChange and set dirty bits, as
 * setUserInfo and invalidateAll also do. executeBindings takes the bits and reads the hidden flag
 * and the current ContentUser only for the sections that are affected. It then applies visibility,
 * avatar, label, text color and button background, so the hidden state and the follow state
 * refresh independently.
 */
package com.dorriza.pcba.content.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorriza.base.viewBinding.bindingAdapter.ImageEngineAdapterKt;
import com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt;
import com.dorriza.content.model.ContentUser;
import com.dorriza.content.ui.cell.userCell.UserInfoModel;
import com.dorriza.content.viewBindingAdapter.DataBindingAdapterKt;
import com.dorriza.pcba.content.BR;
import com.dorriza.pcba.content.R;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unchecked")
public class ViewUserInfoActionBarBindingImpl extends ViewUserInfoActionBarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all eight views, including the avatar and the name, are found through
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CircleImageView userInfoHeader;
    @NonNull
    public final TextView userInfoName;
    // bits: 0x1 hidden state, 0x2 user data, 0x4 userInfo, 0x10 invalidate all
    public long dirtyFlags = -1L;

    public ViewUserInfoActionBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ViewUserInfoActionBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 2 gives id 0 to the hidden ObservableBoolean and id 1 to the user
        // LiveData; slots 1, 7, 6, 2 and 3 fill chat, follow, hiding, more and the follow button.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            );
        this.actionChat.setTag(null);
        this.actionFollow.setTag(null);
        this.actionHiding.setTag(null);
        this.actionMore.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userInfoHeader = (CircleImageView) bindings[4];
        this.userInfoHeader.setTag(null);
        this.userInfoName = (TextView) bindings[5];
        this.userInfoName.setTag(null);
        this.followButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone meets every mask in executeBindings (0x17, 0x15 and 0x16), so a full
                // bind refreshes both sections.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the registrations made in executeBindings; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onClientHided((ObservableBoolean) object, fieldId);
            case 1 :
                return onHold((MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onClientHided(ObservableBoolean Hided, int fieldId) {
        // Only a BR._all change counts; it sets 0x1, so the next bind redoes visibility without
        // touching the avatar or the follow styling.
        if (fieldId == BR._all) {
                synchronized(this) {
                dirtyFlags |= 0x1L;
            }
                return true;
        }
                return false;
    }
    public final boolean onHold(MutableLiveData<ContentUser> Hold, int fieldId) {
        // A new LiveData value arrives as BR._all and sets 0x2, which reruns only the avatar,
        // label, color and background section.
        if (fieldId == BR._all) {
                synchronized(this) {
                dirtyFlags |= 0x2L;
            }
                return true;
        }
                return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.userInfo == variableId) {
            setUserInfo((UserInfoModel) variable);
        }
        else if (BR.fragmentUserInfo == variableId) {
            // fragmentUserInfo is reported as set, but setFragmentUserInfo has an empty body, so
            // it stores nothing and sets no dirty bit.
            setFragmentUserInfo((com.dorriza.pcba.content.ui.fragment.user.UserInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable UserInfoModel UserInfo) {
        this.userInfo = UserInfo;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }
    public void setFragmentUserInfo(@Nullable com.dorriza.pcba.content.ui.fragment.user.UserInfoModel UserInfo) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock lets changes that arrive during the bind
        // set bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserInfoModel userInfo = this.userInfo;
        ObservableBoolean clientHided = null;
        boolean clientHidedValue = false;
        LiveData userInfoHold = null;
        ContentUser userInfoHoldValue = null;
        boolean userInfoHoldFollow = false;
        String userInfoHoldAvatar = null;
        String followText = null;
        int followTextColor = 0;
        Drawable followBackground = null;

        // 0x17 is the union of both section masks, so the reads are skipped when no relevant bit
        // is set.
        if((dirtyFlags & 0x17L) != 0) {

            // 0x15 is the hidden bit 0x1 plus userInfo 0x4 plus invalidate-all 0x10; with a null
            // userInfo, clientHided stays null and the flag reads as false.
            if((dirtyFlags & 0x15L) != 0) {
                if (userInfo != null) {
                    clientHided = userInfo.getHidden();
                }
                // Registering under field 0 swaps the observed ObservableBoolean for the current
                // one, or drops the observation when it is null, so a later change to an old one
                // no longer marks this binding dirty.
                updateRegistration(0, clientHided);
                if (clientHided != null) {
                    clientHidedValue = clientHided.get();
                }
            }

            // 0x16 is the user bit 0x2 plus 0x4 plus 0x10. For example, after onHold alone the
            // flags are 0x2, this test passes and the 0x15 block is skipped.
            if((dirtyFlags & 0x16L) != 0) {
                if(userInfo != null) {
                    userInfoHold = userInfo.getUser();
                }
                // The LiveData is registered under field 1, which is what routes its value changes
                // to onHold.
                updateLiveDataRegistration(1, userInfoHold);
                if (userInfoHold != null) {
                    userInfoHoldValue = (ContentUser) userInfoHold.getValue();
                }
                // With no user value, the avatar stays null and follow stays false, so the
                // not-followed label, color and background are chosen.
                if (userInfoHoldValue != null) {
                    userInfoHoldAvatar = userInfoHoldValue.getAvatar();
                    userInfoHoldFollow = userInfoHoldValue.isFollow();
                }
                if(userInfoHoldFollow) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }

                // Follow true picks chat_to_suer, primaryText and gray_point; false picks
                // follow_user_info, colorPrimary and parmary1_point. The resources are resolved
                // through the name view's resources and the follow button's context.
                followText = userInfoName.getResources().getString(userInfoHoldFollow ? R.string.chat_to_suer : R.string.follow_user_info);
                followTextColor = getColorFromResource(userInfoName, userInfoHoldFollow ? R.color.primaryText : R.color.colorPrimary);
                followBackground = AppCompatResources.getDrawable(followButton.getContext(), userInfoHoldFollow ? R.drawable.gray_point : R.drawable.parmary1_point);
            }
        }
        // The same hidden flag drives every icon, through setGone, setVisible or setInvisible
        // depending on the view.
        if ((dirtyFlags & 0x15L) != 0) {
            ViewAdapterKt.setGone(this.actionChat, clientHidedValue);
            ViewAdapterKt.setVisible(this.actionFollow, clientHidedValue);
            ViewAdapterKt.setInvisible(this.actionHiding, clientHidedValue);
            ViewAdapterKt.setVisible(this.actionMore, clientHidedValue);
            ViewAdapterKt.setGone(this.followButton, clientHidedValue);
        }
        // followText and its color go to userInfoName and the background goes to followButton, in
        // the same pass as the avatar load.
        if ((dirtyFlags & 0x16L) != 0) {
            ImageEngineAdapterKt.loadImage(this.userInfoHeader, userInfoHoldAvatar, null, null, false, 0, false, false);
            TextViewBindingAdapter.setText(this.userInfoName, followText);
            DataBindingAdapterKt.setTextColorValue(this.userInfoName, followTextColor);
            ViewBindingAdapter.setBackground(this.followButton, followBackground);
        }
    }
}
