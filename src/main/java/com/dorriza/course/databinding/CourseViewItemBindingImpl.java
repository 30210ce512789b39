/*
 * Binds a Course to a course row: cover image, name, price, and an action view whose visibility
 * follows isMy. setCourse, or setVariable with the matching id, stores the course, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears
 * the flags under the lock and reads the course once. If either bit was set, it pushes all four
 * values to the views. The action and line views come from the id table, and the others come from
 * their bound slots in the layout.
 */
package com.dorriza.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.viewBinding.bindingAdapter.ImageEngineAdapterKt;
import com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt;
import com.dorriza.course.BR;
import com.dorriza.course.R;

/**
 * Binds one Course to a row: cover, name, price, and the order action shown only for owned courses.
 */
public class CourseViewItemBindingImpl extends CourseViewItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids occupy slots 4 and 5 of the 6-slot bindings array. The constructor casts
        // slots 0 to 3 to the root, cover, name and price views.
        sViewsWithIds.put(R.id.action, 4);
        sViewsWithIds.put(R.id.line, 5);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.ImageView coverView;
    public final android.widget.TextView nameText;
    public final android.widget.TextView priceText;

    public CourseViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CourseViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.action.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.coverView = (android.widget.ImageView) bindings[1];
        this.coverView.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[3];
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 asks for a full pass. executeBindings tests mask 0x3, so this bit alone
                // rewrites every view, for example on the first bind before any course is set,
                // when the texts get null.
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
        // Only BR.bindingVariableId is accepted; any other id leaves mCourse unchanged and returns
        // false.
        if (BR.bindingVariableId == variableId) {
            setCourse((com.dorriza.course.model.Course) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCourse(com.dorriza.course.model.Course Course) {
        this.mCourse = Course;
        synchronized(this) {
            // The bit is ORed in, so a pending 0x2 from invalidateAll is kept; either bit leads to
            // the same full write.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bindingVariableId);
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
            // Flags are copied and zeroed under the lock. A setCourse that arrives during the pass
            // therefore sets a fresh bit and requests another rebind instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String courseCover = null;
        java.lang.String courseName = null;
        java.lang.CharSequence coursePrice = null;
        boolean courseMy = false;
        // The course is read into a local once, so all four values come from the same object.
        com.dorriza.course.model.Course course = mCourse;

        // With a null course, every value keeps its default: null cover, name and price, and false
        // for courseMy.
        if ((dirtyFlags & 0x3L) != 0) {
                if (course != null) {
                    // read course.cover
                    courseCover = course.getCover();
                    // read course.name
                    courseName = course.getName();
                    // read course.getPrice(root.context)
                    coursePrice = course.getPrice(getRoot().getContext());
                    // read course.my
                    courseMy = course.isMy();
                }
        }
        // Same mask as above, so any dirty bit rewrites all four views. For example, 0x1 after
        // setCourse gives 0x1 & 0x3 = 1, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageEngineAdapterKt.loadImage(this.coverView, courseCover, null, null, false, 0, false, false);
            TextViewBindingAdapter.setText(this.nameText, courseName);
            TextViewBindingAdapter.setText(this.priceText, coursePrice);
            // The action's visibility is set from courseMy, so a null course passes false.
            ViewAdapterKt.setVisible(this.action, courseMy);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): null
    flag mapping end*/
}
