/*
 * Adds Hilt injection to the app-package SearchResultFragment. Attaching wraps the host context,
 * creates one FragmentComponentManager on first need, and hands this instance, as this package's
 * SearchResultFragment, to injectSearchResultFragment a single time. Context requests, layout
 * inflation and view model creation then resolve through that component.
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
 * The superclass comes from the app package; the unqualified SearchResultFragment in inject is
 * this package's class of the same name.
 */
public abstract class Hilt_SearchResultFragment extends com.dorriza.app.ui.fragment.search.SearchResultFragment implements GeneratedComponentManagerHolder {
    public final Object componentLock = new Object();

    public ContextWrapper componentContext;

    /**
     * volatile so a manager assigned under the lock is seen whole by the unlocked read in
     * componentManager.
     */
    public volatile FragmentComponentManager componentManager;

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Null only before any attach; a wrapper, once made, is still returned after detach clears
     * super.getContext().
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
     * The second null check inside the lock keeps two racing first callers from building separate
     * managers.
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
     * Wraps the base context once; later calls keep that first wrapper.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }

    }

    /**
     * Runs its body at most once per instance, because the flag is set before the component is
     * called.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // The cast throws ClassCastException unless the component implements
            // SearchResultFragment_GeneratedInjector.
            SearchResultFragment_GeneratedInjector fragmentComponent = (SearchResultFragment_GeneratedInjector)this.generatedComponent();
            UnsafeCasts.unsafeCast(this);
            fragmentComponent.injectSearchResultFragment((SearchResultFragment)this);
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        this.inject();
    }

    /**
     * Wraps the parent inflater's context so views inflated here resolve against this fragment's
     * component.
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
        // Throws IllegalStateException when the earlier wrapper's activity differs from the new
        // one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        this.inject();
    }

}
