/*
 * Binds a Course model to a CardView item holding a cover image, a video icon and a type label.
 * setCourse, or setVariable with the matching id, stores the course, sets bit 0x1 in mDirtyFlags
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the
 * flags under the lock. If either bit is set, it reads cover, free and video from the course and
 * picks the label string and background from the free flag. It then loads the cover image, sets
 * the video icon's visibility and styles the label.
 */
package com.dorriza.course.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorriza.base.viewBinding.bindingAdapter.ImageEngineAdapterKt;
import com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt;
import com.dorriza.course.BR;
import com.dorriza.course.R;

public class CourseViewSimpleItemBindingImpl extends CourseViewSimpleItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final androidx.cardview.widget.CardView mboundView0;
    public final android.widget.ImageView coverView;
    public final android.widget.ImageView videoIconView;
    public final android.widget.TextView typeText;

    public CourseViewSimpleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps the layout's four views: the card root at index 0, then the cover, the video icon
        // and the type label at indexes 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CourseViewSimpleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.coverView = (android.widget.ImageView) bindings[1];
        this.coverView.setTag(null);
        this.videoIconView = (android.widget.ImageView) bindings[2];
        this.videoIconView.setTag(null);
        this.typeText = (android.widget.TextView) bindings[3];
        this.typeText.setTag(null);
        setRootTag(root);
        // Runs an initial pass so the label and icon are set before any course arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, which also clears a pending 0x1, but either bit alone
                // satisfies the 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever at least one flag bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.bindingVariableId == variableId) {
            setCourse((com.dorriza.course.model.Course) variable);
        }
        else {
            // Ids other than bindingVariableId are reported back as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCourse(com.dorriza.course.model.Course Course) {
        this.mCourse = Course;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bindingVariableId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, since the super constructor was given zero local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step lets a concurrent setCourse set new
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String courseCover = null;
        boolean courseFree = false;
        android.graphics.drawable.Drawable typeTextBackground = null;
        boolean courseVideo = false;
        com.dorriza.course.model.Course course = mCourse;
        java.lang.String typeTextString = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null course leaves the cover null and free and video false, so the item shows
                // the boutique label on the good-type background.
                if (course != null) {
                    // read course.cover
                    courseCover = course.getCover();
                    // read course.free
                    courseFree = course.isFree();
                    // read course.video
                    courseVideo = course.isVideo();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(courseFree) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read typeText.resources.getString(course.free ? R.string.course_free : R.string.course_boutique)
                typeTextString = typeText.getResources().getString(courseFree ? R.string.course_free : R.string.course_boutique);
                // read AppCompatResources.getDrawable(typeText.context, course.free ? R.drawable.course_free_type_bg : R.drawable.course_good_type_bg)
                typeTextBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(typeText.getContext(), courseFree ? R.drawable.course_free_type_bg : R.drawable.course_good_type_bg);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The cover string is passed with fixed values for the remaining loader parameters.
            ImageEngineAdapterKt.loadImage(this.coverView, courseCover, null, null, false, 0, false, false);
            ViewAdapterKt.setVisible(this.videoIconView, courseVideo);
            TextViewBindingAdapter.setText(this.typeText, typeTextString);
            ViewBindingAdapter.setBackground(this.typeText, typeTextBackground);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): null
        flag 2, 4 (0x4L, 0x10L): course.free == false
        flag 3, 5 (0x8L, 0x20L): course.free == true
    flag mapping end*/
}
