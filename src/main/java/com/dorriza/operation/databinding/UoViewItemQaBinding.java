/*
 * Declares the view references of a question row (its answer count, status, question text and
 * remaining time labels, and its edit and delete icons) together with the UoQaVO variable a
 * subclass binds into them. The constructor only stores the views; this class writes nothing to
 * them.
 */
package com.dorriza.operation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorriza.operation.model.UoQaVO;

public abstract class UoViewItemQaBinding extends ViewDataBinding {
  public final TextView answerCount;

  public final ImageView qaDelete;

  public final ImageView qaEdit;

  public final TextView questionStatus;

  public final TextView questionText;

  public final TextView remainingTime;

  /**
   * Question data for a subclass to read; it is null until assigned.
   */
  public UoQaVO mQa;

  public UoViewItemQaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answerCount, ImageView qaDelete, ImageView qaEdit, TextView questionStatus,
      TextView questionText, TextView remainingTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerCount = answerCount;
    this.qaDelete = qaDelete;
    this.qaEdit = qaEdit;
    this.questionStatus = questionStatus;
    this.questionText = questionText;
    this.remainingTime = remainingTime;
  }
}
