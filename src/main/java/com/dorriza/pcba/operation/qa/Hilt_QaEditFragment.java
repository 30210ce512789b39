/*
 * Links the QA edit fragment to Hilt's fragment injection. On attach it wraps the host context in
 * a component-aware ContextWrapper and injects the fragment once through
 * QaEditFragment_GeneratedInjector. The injector comes from a FragmentComponentManager that is
 * created lazily under a lock. getContext, the layout inflater and the default ViewModel factory
 * all go through that component. componentContext and injected are the shared state that keeps
 * each step to one run per instance.
 */
package com.dorriza.pcba.operation.qa;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorriza.operation.ui.fragment.qa.UoQaEditFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_QaEditFragment extends UoQaEditFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  /**
   * Volatile, so the manager created under the lock is visible, fully built, to threads that skip
   * the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // The second null check under the lock keeps racing threads from creating two managers.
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
      // Built once from the base context; later calls keep this wrapper.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null only before the first attach; once a wrapper exists it is always returned.
    if (super.getContext() == null && componentContext == null) {
      return null;
    } else {
      initContextWrapper();
      return componentContext;
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so this fragment's ViewModels can receive injected dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeated onAttach does not inject twice, and a
      // failed injection is not retried.
      injected = true;
      ((QaEditFragment_GeneratedInjector) generatedComponent()).injectQaEditFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Runs after the wrapper exists, so injected code reading getContext gets the wrapper.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a context carrying this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Fails when an existing wrapper belongs to a different Activity, for example a fragment kept
    // across its host's recreation.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
