/*
 * Binding for the wallet detail layout that binds no data: it maps views and tracks a single dirty
 * bit. executeBindings only clears that bit, so hasPendingBindings turns false after the first
 * pass.
 */
package com.dorriza.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.finance.R;

public class FnViewWalletDetailBindingImpl extends FnViewWalletDetailBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The four views reached by id take slots 1 to 4; slot 0 is the tagged root.
    sViewsWithIds.put(R.id.line, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.fn_amount, 3);
    sViewsWithIds.put(R.id.fn_withdraw, 4);
  }

  public long dirtyFlags = -1;
  public FnViewWalletDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public FnViewWalletDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // initialize

    this.rootLayout.setTag(null);
    // Only the root carried a binding tag, so it is the only view cleared before the binding is
    // attached to it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    {
      synchronized(this)
      {
        {
          dirtyFlags = 1L;
        }
      }
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object e, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id and stores nothing, as this binding has no variables.
    boolean __varSet = true;
    return __varSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this)
    {
        {
        if (dirtyFlags != 0) {
          return true;
        }
      }
    }
    return false;
  }
}
