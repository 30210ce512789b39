package com.dorriza.operation.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorriza.operation.components.PagerIndicator;

/**
 * Binding for the answer dialog: the question being answered (type, title, options or text box,
 * submit) or, once answered, the result pager with its page dots.
 */
public abstract class UoDialogQaAnswerBinding extends ViewDataBinding {
  public final EditText etAnswer;

  public final ImageView ivClose;

  public final ImageView ivResult;

  public final PagerIndicator pagerIndicator;

  public final ViewPager resultPager;

  public final RecyclerView rvOptions;

  public final TextView tvSubmit;

  public final TextView tvTitle;

  public final TextView tvType;

  /**
   * true shows the result pager and its dots in place of the question title.
   */
  @Bindable
  public boolean mAnswered;

  public UoDialogQaAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAnswer, ImageView ivClose, ImageView ivResult, PagerIndicator pagerIndicator,
      ViewPager resultPager, RecyclerView rvOptions, TextView tvSubmit, TextView tvTitle,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAnswer = etAnswer;
    this.ivClose = ivClose;
    this.ivResult = ivResult;
    this.pagerIndicator = pagerIndicator;
    this.resultPager = resultPager;
    this.rvOptions = rvOptions;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  public abstract void setAnswered(boolean answered);
}
