/*
 * Adds Hilt field injection to the course list fragment through its attach lifecycle. Each
 * onAttach overload wraps the host context once and then runs inject, which asks the component
 * reached through GeneratedComponentManagerHolder to inject this fragment. getContext and
 * onGetLayoutInflater return the wrapped context so lookups made through them reach that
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

public abstract class Hilt_CourseListFragment extends com.dorriza.course.ui.fragment.CourseListFragment {

    /**
     * Wrapper around the host context, created on the first attach or getContext call and reused
     * after that.
     */
    public ContextWrapper componentContext2;
    /**
     * Makes inject run only once, although both onAttach overloads call it.
     */
    public boolean injected2 = false;

    private void ensureComponentManager() {
        if (componentContext2 == null) {
            componentContext2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }

    }

    @Override
    public void inject() {
        if (!injected2) {
            injected2 = true;
            ((CourseListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this)
                    .generatedComponent()).injectCourseListFragment2(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // If the fragment is unattached and no wrapper exists yet, this returns null instead of
        // wrapping a null context.
        if (super.getContext() == null && componentContext2 == null) {
            return null;
        } else {
            ensureComponentManager();
            return componentContext2;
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
        // A retained fragment reattached to another activity would keep a wrapper tied to the old
        // one, so that case fails here with this message.
        Preconditions.checkState(
                componentContext2 == null ||
                        FragmentComponentManager.findActivity(componentContext2) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }
}
