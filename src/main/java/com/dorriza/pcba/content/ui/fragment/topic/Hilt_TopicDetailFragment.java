/*
 * Adds dependency injection to a topic-detail fragment built on CtTopicFragment. Either onAttach
 * overload wraps the host context, then runs injectMembers, which injects only on the first call.
 * getContext returns that wrapper. onGetLayoutInflater wraps each inflater so inflated views see
 * the fragment's component.
 */
package com.dorriza.pcba.content.ui.fragment.topic;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorriza.content.ui.fragment.topic.CtTopicFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TopicDetailFragment extends CtTopicFragment {

    public ContextWrapper contextWrapper;

    public boolean injected = false;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectMembers();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A null wrapper means first attach and passes; otherwise the wrapper's activity must be
        // the one passed in, or IllegalStateException is thrown.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectMembers();
    }

    @Override
    public Context getContext() {
        // Null only while nothing is attached and no wrapper was cached; once cached, the wrapper
        // is returned even after super.getContext() becomes null.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void injectMembers() {
        if (!injected) {
            // The flag is raised before the injector runs, so a throwing injection is never
            // retried.
            injected = true;
            ((TopicDetailFragment_GeneratedInjector)((GeneratedComponentManagerHolder) this).generatedComponent())
                    .injectTopicDetailFragment2(UnsafeCasts.unsafeCast(this));
        }
    }
}
