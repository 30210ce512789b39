/*
 * Binds a FnWithdrawModel to the withdraw screen: moneyText shows the model's balance formatted
 * through a string resource, and amountEditText shows and edits the model's amount in both
 * directions. Setters and observable callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes just the views
 * whose bits are set. Bit 0x1 marks a balance change, 0x2 an amount change, 0x4 a new model and
 * 0x8 a full invalidation; typed edits flow back through amountEditListener into the amount field.
 */
package com.dorriza.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.finance.BR;
import com.dorriza.finance.R;
import com.dorriza.finance.ui.fragment.withdraw.FnWithdrawModel;

public class FnFragmentWithdrawBindingImpl extends FnFragmentWithdrawBinding {

  public static final IncludedLayouts sIncludes = null;

  /**
   * Views reached only by id get slots 3 to 5 of the bindings array. Slots 0 to 2 hold the tagged,
   * bound views.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.withdrawDetail, 3);
    sViewsWithIds.put(R.id.fn_withdraw_mode_list, 4);
    sViewsWithIds.put(R.id.fn_withdraw, 5);
  }
  // views
  public final ScrollView scrollView;
  public final com.dorriza.ui.widget.DecimalEditText amountEditText;
  public final android.widget.TextView moneyText;
  // Inverse Binding Event Handlers

  public InverseBindingListener amountEditListener = new InverseBindingListener() {
    // Runs on text changes once executeBindings has installed the watcher. It copies the text into
    // withdrawModel.amount only when both the model and its amount field are non-null; otherwise
    // the typed text is not stored anywhere. Setting the field fires local field 1, which sets bit
    // 0x2 and rebinds the edit text.
    @Override
    public void onChange() {
      // Inverse of withdrawModel.amount
      String callbackArg_0 = TextViewBindingAdapter.getTextString(amountEditText);
      // localize variables for thread safety
      // withdrawModel.amount
      ObservableField<String> withdrawModelAmount = null;
      // withdrawModel != null
      boolean withdrawModelJavaLangObjectNull = false;
      // withdrawModel.amount != null
      boolean withdrawModelAmountJavaLangObjectNull = false;
      // withdrawModel
      FnWithdrawModel withdrawModel = FnFragmentWithdrawBindingImpl.this.withdrawModel;



      withdrawModelJavaLangObjectNull = (withdrawModel) != (null);
      if (withdrawModelJavaLangObjectNull) {


        withdrawModelAmount = withdrawModel.getAmount();

        withdrawModelAmountJavaLangObjectNull = (withdrawModelAmount) != (null);
        if (withdrawModelAmountJavaLangObjectNull) {




          withdrawModelAmount.set(((String) (callbackArg_0)));
        }
      }
    }
  };

  /**
   * -1 sets every bit until the constructor's invalidateAll replaces it with 0x8.
   */
  public long dirtyFlags = -1;
  public FnFragmentWithdrawBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots: the three bound views plus the three views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public FnFragmentWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2 covers the balance (0) and amount (1) observables registered in
    // executeBindings. Slots 5, 4 and 3 go to the base class as fnWithdraw, the mode list and
    // withdrawDetail.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[5]
        , (com.dorriza.ui.widget.DynamicLinearLayout) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[3]
        );
    // initialize

    this.scrollView = (android.widget.ScrollView) bindings[0];
    // The binding tags are cleared after mapping, and setRootTag then leaves the binding attached
    // to the root.
    this.scrollView.setTag(null);
    this.amountEditText = (com.dorriza.ui.widget.DecimalEditText) bindings[1];
    this.amountEditText.setTag(null);
    this.moneyText = (android.widget.TextView) bindings[2];
    this.moneyText.setTag(null);
    setRootTag(root);
    // Schedules the first full bind with only bit 0x8 set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    {
      synchronized(this)
      {
        {
          // This assigns rather than ORs. 0x8 alone still runs every branch of executeBindings,
          // because both masks 0xd and 0xe contain 0x8.
          dirtyFlags = 8L;
        }
      }
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object e, int fieldId) {
    // Local field ids come from the updateRegistration calls: 0 is the balance ObservableFloat and
    // 1 the amount ObservableField. Any other id returns false.
    switch (localFieldId) {
      case 0 :
        {
          return onAmountChanged((ObservableFloat) e, fieldId);
        }
      case 1 :
        {
          return onWithdrawFieldChanged((ObservableField<String>) e, fieldId);
        }
    }
    return false;
  }
  public final boolean onAmountChanged(ObservableFloat Amount, int fieldId) {
    // Only a whole-object change (BR.defaultId) dirties the balance bit. Any other property id
    // returns false and schedules nothing.
    if (fieldId == BR.defaultId) {
      {
        synchronized(this)
        {
          {
            dirtyFlags |= 0x1L;
          }
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onWithdrawFieldChanged(ObservableField<String> withdrawField, int fieldId) {
    if (fieldId == BR.defaultId) {
      {
        synchronized(this)
        {
          {
            dirtyFlags |= 0x2L;
          }
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean __varSet = true;
    // Only BR.withdrawModelId (33) is accepted; any other id leaves state alone and returns false.
    if (BR.withdrawModelId == variableId) {
      setWithdrawModel((FnWithdrawModel) variable);
    }
    else {
      __varSet = false;
    }
    return __varSet;
  }

  public void setWithdrawModel(FnWithdrawModel withdrawModel) {
    this.withdrawModel = withdrawModel;
    synchronized(this) {
      // Bit 0x4 falls in both 0xd and 0xe. A new model therefore re-reads balance and amount and
      // moves both registrations to its observables.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.withdrawModelId);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear happen under the lock, so changes arriving during the bind set fresh bits
    // for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // localize variables for thread safety
    // withdrawModel.balance
    ObservableFloat withdrawModelBalance = null;
    // withdrawModel
    FnWithdrawModel withdrawModel = this.withdrawModel;
    // withdrawModel.amount
    ObservableField<String> withdrawModelAmount = null;
    float withdrawModelBalanceGet = 0f;
    // formatted withdraw_money text for the balance
    java.lang.String withdrawModelBalanceToStringAllValues3 = null;
    java.lang.String withdrawModelAmountGet = null;


    if ((dirtyFlags & 0xfL) != 0) {
        // Mask 0xd covers a balance change, a new model or an invalidation. Example: a balance
        // change alone sets 0x1, so this branch runs while the 0xe branch is skipped and the edit
        // text is untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            if (withdrawModel != null) {
                withdrawModelBalance = withdrawModel.getBalance();
            }
            // Points listener slot 0 at the current balance observable; with no model, null is
            // passed.
            updateRegistration(0, withdrawModelBalance);

            // A missing balance is formatted as 0.
            withdrawModelBalanceGet = withdrawModelBalance != null ? withdrawModelBalance.get() : 0f;

            // The float becomes the format argument of the fn_withdraw_money string.
            withdrawModelBalanceToStringAllValues3 = moneyText.getResources().getString(R.string.fn_withdraw_money, withdrawModelBalanceGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (withdrawModel != null) {
                withdrawModelAmount = withdrawModel.getAmount();
            }
            updateRegistration(1, withdrawModelAmount);

            if (withdrawModelAmount != null) {
                withdrawModelAmountGet = withdrawModelAmount.get();
            }
        }
    }
    // Runs even when the model or its amount is missing, in which case a null string is passed to
    // the edit text.
    if ((dirtyFlags & 0xeL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountEditText, (java.lang.String) withdrawModelAmountGet);
    }
    // The text watcher is attached only when invalidateAll has set 0x8, not on every model or
    // amount change.
    if ((dirtyFlags & 0x8L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountEditListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyText, (java.lang.String) withdrawModelBalanceToStringAllValues3);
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
