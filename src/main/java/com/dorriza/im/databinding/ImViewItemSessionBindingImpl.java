/*
 * Shows one Session row: avatar, name, latest message, time and unread count, with the unread view
 * hidden when there is no unread text. The two clickable views are found by id and handed to the
 * base class. setSession sets dirty bit 0x1 and invalidateAll sets bit 0x2. When either bit is
 * set, executeBindings clears the flags under the object lock and rewrites all five bound views.
 */
package com.dorriza.im.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorriza.base.viewBinding.bindingAdapter.ImageEngineAdapterKt;
import com.dorriza.im.BR;
import com.dorriza.im.R;
import com.dorriza.im.model.Session;
import com.dorriza.im.utils.MessageUtilsKt;

public class ImViewItemSessionBindingImpl extends ImViewItemSessionBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Index of each view with an id in the bindings array. Index 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The views with ids come after the six views without ids at 0 to 5: the session container is
    // at 6 and the delete view at 7.
    sViewsWithIds.put(R.id.im_session, 6);
    sViewsWithIds.put(R.id.im_delete, 7);
  }
  public final FrameLayout mboundView0;
  public final ImageView mboundView1;
  public final TextView mboundView2;
  public final TextView mboundView3;
  public final TextView mboundView4;
  public final TextView mboundView5;

  public ImViewItemSessionBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eight slots in all, which covers the highest index, 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ImViewItemSessionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passed in the base constructor's order: the delete view first, then the session container.
    super(bindingComponent, root, 0
      , (TextView) bindings[7]
      , (LinearLayout) bindings[6]
      );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x2 outright. The 0x3 mask still takes it, so the constructor's call forces a
      // first pass.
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only BR.session is accepted; a value of another type throws ClassCastException at the cast.
    if (BR.session == variableId) {
      setSession((Session) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSession(Session session) {
    this.mSession = session;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.session);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are read and cleared together under the lock, so a setSession during the pass
      // sets a new bit and triggers another pass.
      mDirtyFlags = 0;
    }
    Session sessionObj = mSession;
    String avatar = null;
    String name = null;
    String latestMessage = null;
    String time = null;
    String unread = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null session clears every text.
      if (sessionObj != null) {
        // A session with no user gets a null avatar.
        avatar = sessionObj.getUser() == null ? null : sessionObj.getUser().getAvatar();
        name = sessionObj.getName();
        latestMessage = sessionObj.getLatestMessage();
        // The time is formatted with the root view's Context only when a latest time exists;
        // otherwise it stays null.
        time = sessionObj.getLatestTime() == null ? null : MessageUtilsKt.formatChatTime(getRoot().getContext(), sessionObj.getLatestTime());
        unread = sessionObj.unreadText();
      }
      ImageEngineAdapterKt.loadImage(this.mboundView1, avatar, null, null, true, 0, false, false);
      TextViewBindingAdapter.setText(this.mboundView2, name);
      TextViewBindingAdapter.setText(this.mboundView3, latestMessage);
      TextViewBindingAdapter.setText(this.mboundView4, time);
      TextViewBindingAdapter.setText(this.mboundView5, unread);
      // The unread view is GONE when unreadText gives null or empty, so it shows only when there
      // is text.
      this.mboundView5.setVisibility(TextUtils.isEmpty(unread) ? View.GONE : View.VISIBLE);
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
