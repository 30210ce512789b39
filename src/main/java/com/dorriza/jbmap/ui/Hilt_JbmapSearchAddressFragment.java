/*
 * Adds Hilt injection to a PageFragment. Either onAttach overload wraps the fragment's context in
 * a component context, then calls initialize, which injects the fragment once through the
 * component from componentManager. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory hand out the wrapped context, a wrapping inflater and a Hilt
 * factory, so views and view models are created through Hilt.
 */
package com.dorriza.jbmap.ui;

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

public abstract class Hilt_JbmapSearchAddressFragment<T> extends PageFragment<T> implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;

    /**
     * Guards initialize, which runs from both onAttach overloads, so injection happens at most
     * once per instance.
     */
    public boolean injected = false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public Hilt_JbmapSearchAddressFragment() {
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // Double-checked locking: the volatile field lets later calls skip the lock, and the
            // second null check stops two threads from each creating a manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Lazily wraps the fragment's context so that the Hilt component context is used.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        initialize();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Inflaters are also given the component context, so views inflated through them reach the
        // same component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public Context getContext() {
        // Before attachment there is neither a base context nor a wrapper, so null is returned
        // instead of wrapping a null context.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void initialize() {
        if (!injected) {
            injected = true;
            ((JbmapSearchAddressFragment_GeneratedInjector) generatedComponent()).injectJbmapSearchAddressFragment(UnsafeCasts.unsafeCast(this));
        }
    }
    // Surround onAttach(Activity) to do injection, and also providing an Activity Context
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Note that this implementation assumes an Activity is only provided once and not changed after.
        ContextWrapper componentContext = this.componentContext;
        // Re-attaching is allowed only to the activity the existing wrapper was built on; a
        // different activity fails the state check.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        initialize();
    }
}
