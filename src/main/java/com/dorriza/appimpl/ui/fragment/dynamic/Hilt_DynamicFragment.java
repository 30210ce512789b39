/*
 * Adds Hilt injection to a ColumnPageFragment. On attach it wraps the host context, lazily builds
 * a single FragmentComponentManager and passes the fragment to the component's
 * injectDynamicFragment once. After that, getContext, the layout inflater and the view model
 * factory all resolve through that component. Fields it injects are therefore set only from
 * onAttach on.
 */
package com.dorriza.appimpl.ui.fragment.dynamic;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorriza.app.ui.fragment.tabpage.ColumnPageFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DynamicFragment extends ColumnPageFragment implements GeneratedComponentManagerHolder {
    public final Object componentLock = new Object();

    public ContextWrapper componentContext;

    /**
     * volatile so the unlocked first check in componentManager sees a manager fully published by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Returns null only before the first attach; once the wrapper exists it is returned even after
     * detach, when super.getContext() is null.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        } else {
            this.initComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked lazy init: the recheck under the lock stops two threads from each creating a
     * manager.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }

            }
        }

        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Keeps the first wrapper and never rebuilds it, which the activity check in
     * onAttach(Activity) relies on.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * The flag is set before injecting, so a repeat call from the other onAttach overload does
     * nothing.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            DynamicFragment_GeneratedInjector fragmentComponent = (DynamicFragment_GeneratedInjector)this.generatedComponent();
            UnsafeCasts.unsafeCast(this);
            fragmentComponent.injectDynamicFragment((DynamicFragment)this);
        }

    }

    /**
     * super.onAttach(context) may call onAttach(Activity) first; the null check and the injected
     * flag then make these two steps no-ops.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(parentInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws IllegalStateException when an existing wrapper belongs to a different activity,
        // meaning this instance was attached to a new host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        this.inject();
    }

}
