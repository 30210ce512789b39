/*
 * Adds dependency injection to a topic-list fragment built on CtTopicListFragment. Attaching wraps
 * the host context once and then injects members a single time. The component is reached through
 * the GeneratedComponentManagerHolder view of this object. getContext and onGetLayoutInflater hand
 * back wrapped contexts tied to the fragment.
 */
package com.dorriza.pcba.content.ui.fragment.topic;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorriza.content.ui.fragment.topic.CtTopicListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TopicListFragment extends CtTopicListFragment {

    public ContextWrapper contextWrapper;

    public boolean injected = false;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes on first attach, when no wrapper exists yet; a re-attach to a different activity
        // than the wrapped one throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectMembers();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectMembers();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void injectMembers() {
        if (!injected) {
            // Marking before the call means a failed injection will not run again on the next
            // attach.
            injected = true;
            ((TopicListFragment_GeneratedInjector)((GeneratedComponentManagerHolder)this).generatedComponent())
                    .injectTopicListFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Example: before attach, both contexts are null and null is returned; after detach,
        // super.getContext() is null but the cached wrapper is returned.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
