/*
 * Hilt setup for FnWalletFragment, which extends this class. Both onAttach overloads wrap the host
 * context once and then inject the fragment through the component that componentManager() creates
 * on first use. getContext and onGetLayoutInflater hand out wrapped contexts, and the default view
 * model factory is handed to Hilt's factory to wrap. The fields componentContext, componentManager
 * and injected keep this work to one run per fragment instance.
 */
package com.dorriza.finance.ui.fragment.wallet;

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
 * Base for FnWalletFragment that builds its component lazily and injects it only once, on the first
 * attach.
 */
public abstract class Hilt_FnWalletFragment extends RecordFragment implements GeneratedComponentManagerHolder {

  /** A holder for the base {@link ContextWrapper}. */
  public ContextWrapper componentContext;

  /** The {@link FragmentComponentManager} which holds our Hilt component. */
  public volatile FragmentComponentManager componentManager;

  /** Lock used while lazily initializing {@link #componentManager}. */
  public final Object componentLock = new Object();

  /**
   * Set before the injector call, so a second onAttach skips injection.
   */
  public boolean injected = false;

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check inside the lock keeps racing threads from creating two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Provides a new instance of {@link FragmentComponentManager}. */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void initComponentContext() {
    // Only the first wrapper is kept, even if the base context changes later.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  /** Injects this fragment once, when it is attached. */
  public void inject() {
    if (!injected) {
      injected = true;
      ((FnWalletFragment_GeneratedInjector) generatedComponent()).injectFnWalletFragment(UnsafeCasts.<FnWalletFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null before the first attach; once a wrapper exists it is returned even if the base context
    // has gone null.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The fragment's normal factory is passed to Hilt's factory, which wraps it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // super.onAttach(context) may also call onAttach(Activity), which repeats these two calls; the
    // null check and the injected flag make the repeat do nothing.
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    // Inflated views get a context wrapped around this fragment rather than the bare activity.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle),this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException if a wrapper built for one activity is found when attaching to
    // another, as with a retained fragment.
    Preconditions.checkState(componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
