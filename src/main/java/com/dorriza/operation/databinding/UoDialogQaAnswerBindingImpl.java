/*
 * Binds the answer dialog layout. The constructor collects its views into ten slots and stores
 * them in the base fields, and the single variable answered decides whether the title or the
 * result pager is visible. setAnswered and invalidateAll set a bit in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock, and it applies
 * visibility only when a bit in 0x3 was set.
 */
package com.dorriza.operation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorriza.operation.BR;
import com.dorriza.operation.R;
import com.dorriza.operation.components.PagerIndicator;

public class UoDialogQaAnswerBindingImpl extends UoDialogQaAnswerBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills; slot 0 is the root.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Slots 1 to 3 (title, pager, dots) are found by binding tags; the rest by id.
        viewIds.put(R.id.tvType, 4);
        viewIds.put(R.id.ivResult, 5);
        viewIds.put(R.id.ivClose, 6);
        viewIds.put(R.id.rvOptions, 7);
        viewIds.put(R.id.etAnswer, 8);
        viewIds.put(R.id.tvSubmit, 9);
    }
    public final LinearLayout mboundView0;

    public UoDialogQaAnswerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIds));
    }
    public UoDialogQaAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own parameter order, so these indexes must
        // match viewIds and the tagged views: etAnswer is slot 8 and tvTitle is slot 1.
        super(bindingComponent, root, 0
            , (EditText) bindings[8]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (PagerIndicator) bindings[3]
            , (ViewPager) bindings[2]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views, leaving their tags
        // free.
        this.mboundView0.setTag(null);
        this.pagerIndicator.setTag(null);
        this.resultPager.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for everything. It replaces any earlier flags, including the
                // all-ones start value, so the first pass binds answered with its default false,
                // showing the title and hiding the pager and dots.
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
        if (BR.answered == variableId) {
            // Unboxes the value, so passing null throws NullPointerException; any other id returns
            // false and changes nothing.
            setAnswered((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnswered(boolean Answered) {
        this.mAnswered = Answered;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.answered);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter running meanwhile marks a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean answered = mAnswered;
        int answeredViewVisible = 0;
        int answeredViewGone = 0;

        // Example: answered true makes the pager and dots VISIBLE and the title GONE; false gives
        // the reverse.
        if ((dirtyFlags & 0x3L) != 0) {
                // read answered ? View.VISIBLE : View.GONE
                answeredViewVisible = answered ? View.VISIBLE : View.GONE;
                // read answered ? View.GONE : View.VISIBLE
                answeredViewGone = answered ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.pagerIndicator.setVisibility(answeredViewVisible);
            this.resultPager.setVisibility(answeredViewVisible);
            this.tvTitle.setVisibility(answeredViewGone);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): answered
        flag 1 (0x2L): null
    flag mapping end*/
}
