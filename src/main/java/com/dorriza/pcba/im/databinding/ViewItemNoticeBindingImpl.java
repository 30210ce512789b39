/*
 * Binds a Notice to the notice item views. setNotice stores the model, marks dirty bit 0x1 and
 * requests a rebind, while invalidateAll marks bit 0x2. executeBindings snapshots and clears the
 * flags under the lock, reads every displayed field from the notice, and pushes them into the text
 * views, images and card. A null notice leaves every field null, so texts are cleared and
 * coverEmpty is true.
 */
package com.dorriza.pcba.im.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.viewBinding.bindingAdapter.ImageEngineAdapterKt;
import com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt;
import com.dorriza.im.model.Notice;
import com.dorriza.pcba.im.BR;
import com.dorriza.pcba.im.R;

public class ViewItemNoticeBindingImpl extends ViewItemNoticeBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the divider line is placed by id, at slot 8. mapBindings fills slots 1 to 7 from the
    // views' binding tags, and slot 0 is the root.
    sViewsWithIds.put(R.id.line, 8);
  }
  public final ConstraintLayout mboundView0;
  public final ImageView mboundView4;

  public ViewItemNoticeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Nine slots: the root, seven bound views and the line.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public ViewItemNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (TextView) bindings[5]
      , (TextView) bindings[7]
      , (CardView) bindings[3]
      , (TextView) bindings[6]
      , (ImageView) bindings[1]
      , (View) bindings[8]
      , (TextView) bindings[2]
      );
    // Binding tags are cleared once the views are held in fields.
    this.describeView.setTag(null);
    this.cardView.setTag(null);
    this.logoView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.nameView.setTag(null);
    this.pushTimeView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit, separate from the notice bit 0x1; the 0x3 mask in
        // executeBindings covers both.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only the notice id is accepted; any other id returns false to signal that nothing was set.
    if (BR.notice == variableId) {
      setNotice((Notice) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setNotice(Notice Notice) {
    this.mNotice = Notice;
    synchronized(this) {
      // OR keeps any other pending bit, so 0x2 | 0x1 gives 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.notice);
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
      // Copying and zeroing under the lock means a setNotice that runs meanwhile sets a fresh bit
      // and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String noticeCover = null;
    Notice noticeObj = mNotice;
    String noticeDescribe = null;
    String noticeName = null;
    boolean coverEmpty = false;
    String noticePushTime = null;
    String noticeTitle = null;
    String noticeLogo = null;

    // After invalidateAll (0x2) or setNotice (0x1), the masked value is nonzero, so every field is
    // reread.
    if ((dirtyFlags & 0x3L) != 0) {
                // With a null notice the strings stay null, and coverEmpty becomes true because
                // TextUtils.isEmpty treats null as empty.
                if (noticeObj != null) {
                    // read notice.cover
                    noticeCover = noticeObj.getCover();
                    // read notice.pushTime
                    noticePushTime = noticeObj.getPushTimeStr(getRoot().getContext());
                    // read notice.describe
                    noticeDescribe = noticeObj.getDescribe();
                    // read notice.title
                    noticeTitle = noticeObj.getTitle();
                    // read notice.name
                    noticeName = noticeObj.getName();
                    // read notice.logo
                    noticeLogo = noticeObj.getLogo();
                }
                // read TextUtils.isEmpty(notice.cover)
                coverEmpty = TextUtils.isEmpty(noticeCover);
    }
    if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.describeView, noticeDescribe);
            TextViewBindingAdapter.setText(this.nameView, noticeName);
            // setGone receives true when the cover string is null or empty.
            ViewAdapterKt.setGone(this.cardView, coverEmpty);
            TextViewBindingAdapter.setText(this.pushTimeView, noticePushTime);
            TextViewBindingAdapter.setText(this.titleView, noticeTitle);
        // Both images go through the same loader with identical extra arguments; only the target
        // view and source string differ.
        ImageEngineAdapterKt.loadImage(this.logoView, noticeLogo, null, null, false, 0, false, false);
        ImageEngineAdapterKt.loadImage(this.mboundView4, noticeCover, null, null, false, 0, false, false);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): notice
    flag mapping end*/
}
