/*
 * Shows one ServerNotice: time, title, optional cover and content. setItem stores the notice and
 * sets dirty bit 0x1, and invalidateAll sets bit 0x2. When either bit is set, executeBindings
 * clears the flags under the object lock and rewrites all four views.
 */
package com.dorriza.im.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorriza.base.viewBinding.bindingAdapter.ImageEngineAdapterKt;
import com.dorriza.im.BR;
import com.dorriza.im.R;
import com.dorriza.im.model.ServerNotice;

public class ImViewItemServerBindingImpl extends ImViewItemServerBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Index of each view with an id in the bindings array. Index 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
  }
  public final TextView mboundView1;
  public final TextView mboundView2;
  public final ImageView mboundView3;
  public final TextView mboundView4;

  public ImViewItemServerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root at 0 and the four bound views at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ImViewItemServerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root goes to the base class as imServerItemRoot instead of a local field, so its tag is
    // cleared through that field.
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[0]
      );
    this.imServerItemRoot.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x2 outright. The 0x3 mask still covers it, so the constructor's call guarantees
      // the first pass.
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
    // Only BR.item is accepted; a value of another type throws ClassCastException at the cast.
    if (BR.item == variableId) {
      setItem((ServerNotice) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(ServerNotice item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    // Listeners are notified before the rebind is scheduled.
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
      // Reading and clearing in one locked step lets a setItem during the pass set a fresh bit and
      // trigger another pass.
      mDirtyFlags = 0;
    }
    ServerNotice itemObj = mItem;
    String time = null;
    String title = null;
    String cover = null;
    String content = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null item leaves all four values null, so time, title and content are cleared.
      if (itemObj != null) {
        // The time is formatted with the root view's Context.
        time = itemObj.getTimeStr(getRoot().getContext());
        title = itemObj.getTitle();
        cover = itemObj.getCover();
        content = itemObj.getContent();
      }
      TextViewBindingAdapter.setText(this.mboundView1, time);
      TextViewBindingAdapter.setText(this.mboundView2, title);
      // The cover shows only when there is one.
      this.mboundView3.setVisibility(TextUtils.isEmpty(cover) ? View.GONE : View.VISIBLE);
      // The load runs even when the cover view is GONE.
      ImageEngineAdapterKt.loadImage(this.mboundView3, cover, null, null, false, 0, true, false);
      TextViewBindingAdapter.setText(this.mboundView4, content);
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
