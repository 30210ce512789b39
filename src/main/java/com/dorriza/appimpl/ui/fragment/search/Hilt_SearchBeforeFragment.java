/*
 * Adds Hilt injection to the app-package SearchBeforeFragment. On attach it wraps the host context
 * and builds one FragmentComponentManager on first use. It then passes this instance, as this
 * package's SearchBeforeFragment, to injectSearchBeforeFragment once. Context lookups, inflated
 * views and view model creation then go through that component.
 */
package com.dorriza.appimpl.ui.fragment.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The superclass is the app-package SearchBeforeFragment; the unqualified name in inject refers to
 * this package's class of the same name.
 */
public abstract class Hilt_SearchBeforeFragment extends com.dorriza.app.ui.fragment.search.SearchBeforeFragment implements GeneratedComponentManagerHolder {
    public final Object componentLock = new Object();

    public ContextWrapper componentContext;

    /**
     * volatile pairs with the double-checked locking in componentManager.
     */
    public volatile FragmentComponentManager componentManager;

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Both null means not yet attached; otherwise the wrapper is built if needed and returned,
     * even after detach.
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
     * Returns the same manager on every call; creation runs at most once, under componentLock.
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
     * Only the first call wraps super.getContext(); onAttach(Activity) compares later activities
     * against this wrapper.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }

    }

    /**
     * injected is set before the component call, so the second onAttach overload skips injection.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            SearchBeforeFragment_GeneratedInjector fragmentComponent = (SearchBeforeFragment_GeneratedInjector)this.generatedComponent();
            UnsafeCasts.unsafeCast(this);
            fragmentComponent.injectSearchBeforeFragment((SearchBeforeFragment)this);
        }

    }

    /**
     * The base call may route through onAttach(Activity), which already injects, so the two calls
     * that follow then do nothing.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        this.inject();
    }

    /**
     * Each call makes a new wrapper around the parent inflater's context, tying inflated views to
     * this fragment's component.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(parentInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        this.inject();
    }

}
