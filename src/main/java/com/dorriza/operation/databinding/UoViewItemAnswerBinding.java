/*
 * Holds the views of one answer-option row (its text, root container and image) along with the
 * UoQaOptionVO that the subclass reads to style the row as selected or not.
 */
package com.dorriza.operation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorriza.operation.model.UoQaOptionVO;

public abstract class UoViewItemAnswerBinding extends ViewDataBinding {
  public final TextView answerText;

  public final ConstraintLayout mboundView0;

  public final ImageView qaAnswerImg;

  /**
   * Assigned through setOption. When it is null, the row shows its unselected look.
   */
  public UoQaOptionVO mOption;

  public UoViewItemAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answerText, ConstraintLayout mboundView0, ImageView qaAnswerImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerText = answerText;
    this.mboundView0 = mboundView0;
    this.qaAnswerImg = qaAnswerImg;
  }
}
