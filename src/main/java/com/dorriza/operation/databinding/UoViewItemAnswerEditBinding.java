/*
 * Holds the views of one editable answer row (the delete icon, the name EditText and the switch
 * that marks the correct answer) plus the UoQaOptionForm the subclass binds them to.
 */
package com.dorriza.operation.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorriza.operation.model.qa.UoQaOptionForm;

public abstract class UoViewItemAnswerEditBinding extends ViewDataBinding {
  public final ImageView answerDelete;

  public final EditText answerEdit;

  public final Switch answerSetting;

  /**
   * Set through setForm. Text typed in answerEdit is written back into it by the subclass's
   * listener.
   */
  public UoQaOptionForm mForm;

  public UoViewItemAnswerEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView answerDelete, EditText answerEdit, Switch answerSetting, TextView answerTips,
      TextView line1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerDelete = answerDelete;
    this.answerEdit = answerEdit;
    this.answerSetting = answerSetting;
  }
}
