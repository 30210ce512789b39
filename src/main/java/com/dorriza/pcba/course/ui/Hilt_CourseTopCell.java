/*
 * Gives the course top cell Hilt field injection through its attach lifecycle. Either onAttach
 * overload creates the wrapped component context once, then calls inject, which gets the component
 * via GeneratedComponentManagerHolder and has it inject this cell. getContext and
 * onGetLayoutInflater expose the wrapped context so anything resolved through them reaches that
 * component.
 */
package com.dorriza.pcba.course.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CourseTopCell extends com.dorriza.course.ui.cell.topcell.CourseTopCell {

    /**
     * Host context wrapped for the component; it stays null until first needed and is then reused.
     */
    public ContextWrapper componentContext3;
    /**
     * Set on the first inject so later onAttach calls do not inject a second time.
     */
    public boolean injected3 = false;

    private void ensureComponentManager() {
        if (componentContext3 == null) {
            componentContext3 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }

    }

    @Override
    public void inject() {
        if (!injected3) {
            injected3 = true;
            ((CourseTopCell_GeneratedInjector) ((GeneratedComponentManagerHolder) this)
                    .generatedComponent()).injectCourseTopCell2(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // If the cell is not attached and no wrapper is cached, this returns null rather than
        // wrapping a null context.
        if (super.getContext() == null && componentContext3 == null) {
            return null;
        } else {
            ensureComponentManager();
            return componentContext3;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching to a different activity would leave the cached wrapper bound to the old one,
        // so that case fails with this message.
        Preconditions.checkState(
                componentContext3 == null ||
                        FragmentComponentManager.findActivity(componentContext3) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

}
