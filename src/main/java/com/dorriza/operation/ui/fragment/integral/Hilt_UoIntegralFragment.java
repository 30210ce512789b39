/*
 * Gives a page fragment its Hilt injection setup: on attach it wraps the host context with the
 * fragment's component manager, then injects the fragment's fields once through the component's
 * injector. The component manager is created lazily with double-checked locking on lock, so
 * componentManager() may be reached from any thread. getContext, the layout inflater and the
 * default ViewModel factory all go through the same component manager, so everything created from
 * this fragment resolves against one component.
 */
package com.dorriza.operation.ui.fragment.integral;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorriza.base.ui.fragments.PageFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UoIntegralFragment<T> extends PageFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked lazy creation in componentManager() hands a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object lock = new Object();

    /**
     * Guards injectFragment so that a second onAttach, through either overload, does not inject
     * the fields again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void injectFragment() {
        if (!injected) {
            injected = true;
            // The component returned by generatedComponent() must implement the injector
            // interface, or this cast throws ClassCastException.
            UoIntegralFragment_GeneratedInjector injector = ((UoIntegralFragment_GeneratedInjector) generatedComponent());
            UnsafeCasts.<UoIntegralFragment>unsafeCast(this);
            injector.injectUoIntegralFragment((UoIntegralFragment) this);
        }
    }

    public ContextWrapper contextWrapper;

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach, both the base context and the wrapper are null, so null is
        // returned as for a detached fragment. Once a wrapper exists, it keeps being returned.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // When a wrapper is left from an earlier attach, the new activity must be the one it
        // wraps, or an IllegalStateException with this message is thrown.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The context is wrapped before injection, so getContext() already returns the wrapper
        // while fields are being injected.
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the inflater's context so that views inflated by this fragment can reach the
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is given the superclass factory as its fallback delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
