/*
 * Abstract binding base that holds the Course field, which the implementing class writes in
 * setCourse and reads when rebinding.
 */
package com.dorriza.course.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorriza.course.model.Course;

public abstract class CourseViewSimpleItemBinding extends ViewDataBinding {
    public Course mCourse;

    public CourseViewSimpleItemBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
