/*
 * Holds the views of one record list row, including the nested user-view binding from an included
 * layout, and the UoQaRecordVO the subclass reads. The constructor registers the nested binding
 * with setContainedBinding so it is handled as part of this row.
 */
package com.dorriza.operation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorriza.operation.model.UoQaRecordVO;

public abstract class UoViewItemListBinding extends ViewDataBinding {
  public final ImageView coverImg;

  public final TextView qaChooseCount;

  public final TextView qaQuestionCount;

  public final ConstraintLayout rootView;

  /**
   * Nested binding for the included uo_view_user layout, which receives the record's user and
   * creation time.
   */
  public final UoViewUserBinding user;

  /**
   * Row data read by the subclass; it may be null.
   */
  public UoQaRecordVO mRecord;

  public UoViewItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootView, ImageView coverImg, TextView qaChooseCount,
      TextView qaQuestionCount, UoViewUserBinding user) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.coverImg = coverImg;
    this.qaChooseCount = qaChooseCount;
    this.qaQuestionCount = qaQuestionCount;
    this.user = user;
    setContainedBinding(this.user);
  }
}
