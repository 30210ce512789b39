/*
 * Binds the notification banner layout: the constructor maps the inflated views into an array,
 * hands the banner and its button to the base class and keeps the FrameLayout root. The layout has
 * no variables, so setVariable accepts none, onFieldChange observes nothing and executeBindings
 * only clears the dirty flags that invalidateAll sets.
 */
package com.dorriza.im.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorriza.im.BR;
import com.dorriza.im.R;

public class ImViewSessionTopBindingImpl extends ImViewSessionTopBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Index of each view with an id in the bindings array. Index 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.im_notify_layout, 1);
    sViewsWithIds.put(R.id.im_open_notify, 2);
  }
  public final FrameLayout mboundView0;

  public ImViewSessionTopBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: index 0 for the root plus the two indices from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ImViewSessionTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[1]
      , (TextView) bindings[2]
      );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's tag before setRootTag attaches this binding to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero value marks a rebind as pending; hasPendingBindings reads the same field
      // under the same lock.
      mDirtyFlags = 0x1L;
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
    // No variable id is accepted, so callers always get false.
    variableSet = false;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock makes hasPendingBindings report false
      // afterwards; there are no expressions to evaluate.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
