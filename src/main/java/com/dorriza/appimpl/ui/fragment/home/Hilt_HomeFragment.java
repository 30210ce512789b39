/*
 * Adds Hilt injection to a BaseTabFragment and passes the tab model type T through unchanged. On
 * attach it wraps the host context, lazily creates one FragmentComponentManager and hands the
 * fragment to injectHomeFragment a single time. After that, getContext, the inflater and the view
 * model factory resolve through that component.
 */
package com.dorriza.appimpl.ui.fragment.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorriza.ui.fragment.baseTab.BaseTabFragment;
import com.dorriza.ui.model.TabBaseModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HomeFragment<T extends TabBaseModel> extends BaseTabFragment<T> implements GeneratedComponentManagerHolder {
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    /**
     * volatile so the lock-free first read in componentManager never sees a half-built manager
     * from another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    /**
     * Checks for null, locks, and checks again, so concurrent first calls still create only one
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
     * Never replaces an existing wrapper, so the context seen on the first attach stays in use.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }

    }

    /**
     * The injected flag is set first, so the two onAttach overloads together inject only once.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            HomeFragment_GeneratedInjector fragmentComponent = (HomeFragment_GeneratedInjector) generatedComponent();
            UnsafeCasts.unsafeCast(this);
            // The cast throws ClassCastException unless this instance is a HomeFragment.
            fragmentComponent.injectHomeFragment((HomeFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Null only while neither a host context nor a wrapper exists; after detach the old wrapper is
     * still returned.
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

    /**
     * Passes the inherited factory to Hilt's fragment factory as its delegate.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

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
        // Fails with IllegalStateException if the wrapper from an earlier attach points to another
        // activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        this.inject();
    }

}
