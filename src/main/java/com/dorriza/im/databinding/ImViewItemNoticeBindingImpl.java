/*
 * Shows one Notice in a list row: publisher logo, name, push time, title, optional cover and
 * description. setItem stores the notice and sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * When either bit is set, executeBindings clears the flags under the object lock, reads all six
 * values and writes every view. The push time is formatted with the root view's Context.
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
import com.dorriza.im.model.Notice;

public class ImViewItemNoticeBindingImpl extends ImViewItemNoticeBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Index of each view with an id in the bindings array. Index 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
  }
  public final LinearLayout mboundView0;
  public final ImageView mboundView1;
  public final TextView mboundView2;
  public final TextView mboundView3;
  public final TextView mboundView4;
  public final ImageView mboundView5;
  public final TextView mboundView6;

  public ImViewItemNoticeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root at 0 and the six bound views at 1 to 6, none of them with an id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ImViewItemNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Each setTag(null) clears the layout tag that mapBindings used to find the view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (ImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces all flags with 0x2, which the 0x3 mask in executeBindings accepts, so the
      // constructor's call ensures a first pass.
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
    // Only BR.item is taken; any other id returns false and changes nothing.
    if (BR.item == variableId) {
      setItem((Notice) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(Notice item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property listeners are notified before the rebind is scheduled.
    notifyPropertyChanged(BR.item);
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
      // Reading and clearing in one locked step means a setItem that arrives mid-pass sets a fresh
      // bit and triggers another pass.
      mDirtyFlags = 0;
    }
    Notice itemObj = mItem;
    String logo = null;
    String name = null;
    String pushTime = null;
    String title = null;
    String cover = null;
    String describe = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null item leaves all six values null, so every text in the row is cleared rather than
      // left from the previous notice.
      if (itemObj != null) {
        logo = itemObj.getLogo();
        name = itemObj.getName();
        pushTime = itemObj.getPushTimeStr(getRoot().getContext());
        title = itemObj.getTitle();
        cover = itemObj.getCover();
        describe = itemObj.getDescribe();
      }
      ImageEngineAdapterKt.loadImage(this.mboundView1, logo, null, null, true, 0, false, false);
      TextViewBindingAdapter.setText(this.mboundView2, name);
      TextViewBindingAdapter.setText(this.mboundView3, pushTime);
      TextViewBindingAdapter.setText(this.mboundView4, title);
      // The cover view is GONE for a null or empty cover, and the load on the next line still runs
      // either way.
      this.mboundView5.setVisibility(TextUtils.isEmpty(cover) ? View.GONE : View.VISIBLE);
      ImageEngineAdapterKt.loadImage(this.mboundView5, cover, null, null, false, 0, true, false);
      TextViewBindingAdapter.setText(this.mboundView6, describe);
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
