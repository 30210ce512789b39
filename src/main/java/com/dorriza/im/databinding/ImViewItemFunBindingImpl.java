/*
 * Shows one FunModule's icon and name. setA stores the module and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the object lock,
 * then rewrites both views when either bit is set.
 */
package com.dorriza.im.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorriza.im.BR;
import com.dorriza.im.R;
import com.dorriza.im.ui.widget.inputpanel.func.module.FunModule;

public class ImViewItemFunBindingImpl extends ImViewItemFunBinding {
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

  public ImViewItemFunBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: root at 0, icon at 1, name at 2. None has an id, so sViewsWithIds stays empty.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ImViewItemFunBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending 0x1 is dropped, but the 0x3 mask in executeBindings
      // still covers 0x2.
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
    // Only BR.a is accepted; a value that is not a FunModule throws ClassCastException at the
    // cast.
    if (BR.a == variableId) {
      setA((FunModule) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setA(FunModule a) {
    this.mA = a;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.a);
    // Listeners hear of the change first, and then a rebind is scheduled.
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
      // Flags are read and cleared in one locked step, so a setA during the pass sets a new bit
      // and asks for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FunModule module = mA;
    int icon = 0;
    String name = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null module leaves icon at 0 and name null, so both views are cleared.
      if (module != null) {
        icon = module.getIcon();
        name = module.getName();
      }
      this.mboundView1.setImageResource(icon);
      TextViewBindingAdapter.setText(this.mboundView2, name);
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
