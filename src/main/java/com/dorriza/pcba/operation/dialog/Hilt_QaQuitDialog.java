/*
 * Links the QA quit dialog to Hilt's fragment injection. onAttach first wraps the host context in
 * a component-aware ContextWrapper. It then injects the dialog once, through the
 * QaQuitDialog_GeneratedInjector component taken from a lazily built FragmentComponentManager. The
 * context, layout inflater and default ViewModel factory are all served through that component.
 * componentContext and injected hold the state that keeps each of these steps to a single run.
 */
package com.dorriza.pcba.operation.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorriza.operation.ui.dialog.qa.UoQaQuitDialog;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_QaQuitDialog extends UoQaQuitDialog implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  /**
   * Volatile, so a manager created by one thread in componentManager is seen fully built by the
   * others.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null only before any attach; once a wrapper exists it is returned even if the base context
    // is gone.
    if (super.getContext() == null && componentContext == null) {
      return null;
    } else {
      initContextWrapper();
      return componentContext;
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the fragment's usual factory, so ViewModels created for this dialog can receive
    // injected dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Re-checked inside the lock so that only the first caller creates the manager.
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

  public final void initContextWrapper() {
    if (componentContext == null) {
      // Uses the context from the moment of the first call; after that the field is kept and never
      // rebuilt.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Injection follows the wrapper setup, so dependencies see the wrapped context.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context bound to this dialog's component, not the plain host context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    if (!injected) {
      // The flag is set first, so a second onAttach skips injection, and a thrown injection is not
      // retried.
      injected = true;
      ((QaQuitDialog_GeneratedInjector) generatedComponent()).injectQaQuitDialog(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Rejects a second attach to a different Activity than the one the existing wrapper was built
    // for.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
