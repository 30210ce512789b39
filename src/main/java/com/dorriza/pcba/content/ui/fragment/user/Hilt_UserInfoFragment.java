/*
 * Adds dependency injection to a user-info fragment built on CtUserInfoFragment. Both attach
 * callbacks build one context wrapper and then call injectMembers. injectMembers injects at most
 * once, via the UserInfoFragment_GeneratedInjector component. getContext and onGetLayoutInflater
 * expose wrapped contexts, so lookups made through them see that component.
 */
package com.dorriza.pcba.content.ui.fragment.user;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorriza.content.ui.fragment.user.CtUserInfoFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UserInfoFragment extends CtUserInfoFragment {

    public ContextWrapper contextWrapper;

    public boolean injected = false;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            // Wrapping happens once; later attaches reuse the first wrapper, which is why
            // onAttach(Activity) checks the activity.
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
        // A null wrapper passes; otherwise the activity found in the wrapper must equal the new
        // one, else checkState throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectMembers();
    }

    @Override
    public Context getContext() {
        // Null only if neither the host context nor a cached wrapper exists.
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
            // Raised first, so an exception from the injector leaves the fragment marked and not
            // re-injected.
            injected = true;
            ((UserInfoFragment_GeneratedInjector)((GeneratedComponentManagerHolder) this).generatedComponent())
                    .injectUserInfoFragment(UnsafeCasts.unsafeCast(this));
        }
    }
}
