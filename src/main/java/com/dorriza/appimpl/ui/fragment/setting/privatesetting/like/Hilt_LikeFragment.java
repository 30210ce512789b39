/*
 * Adds Hilt injection to a bottom-sheet dialog fragment: on attach it wraps the host context and
 * injects the fragment once through its component. The component manager is created lazily under a
 * lock and shared by generatedComponent and inject. The context wrapper is built from the attached
 * context and reused by getContext, and layout inflaters are rewrapped so inflated views see a
 * context tied to this fragment. Both onAttach overloads run initContextWrapper before inject, so
 * any getContext call made during injection already returns the wrapper. The injected flag keeps a
 * second attach from injecting again.
 */
package com.dorriza.appimpl.ui.fragment.setting.privatesetting.like;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorriza.ui.dialog.BottomSheetDialog;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LikeFragment extends BottomSheetDialog implements GeneratedComponentManagerHolder {


    /**
     * Built once from the attached context and then kept, so getContext keeps returning it even
     * after super.getContext() becomes null.
     */
    public ContextWrapper contextWrapper;

    public boolean injected = false;

    /**
     * Volatile so the unlocked null check in componentManager sees a fully built manager written
     * by another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Null only before any attach; once the wrapper exists it is returned even while the
        // fragment is detached.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }


    public void inject() {
        if (!injected) {
            // Set before the injection call, so a nested or failed injection is not tried a second
            // time.
            injected = true;
            ((LikeFragment_GeneratedInjector) generatedComponent()).injectLikeFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails with this message if the fragment already has a wrapper from a different activity,
        // since that wrapper would still point at the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

}
