/*
 * Links the QA list fragment to Hilt's fragment injection. onAttach wraps the host context in a
 * component-aware ContextWrapper, then injects the fragment once through
 * QaListFragment_GeneratedInjector. The injector comes from a FragmentComponentManager that is
 * created lazily and thread-safely. The fragment's context, layout inflater and default ViewModel
 * factory are all served from that component. componentContext and injected hold the state that
 * keeps each setup step to a single run.
 */
package com.dorriza.pcba.operation.qa;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorriza.operation.ui.fragment.qa.qaList.UoQaListFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_QaListFragment extends UoQaListFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  /**
   * Volatile, so the double-checked creation below publishes a complete manager to every thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Re-checked under the lock so that only one manager is ever created per fragment.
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
      // Captures the base context at the first call; the wrapper is not rebuilt afterwards.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void inject() {
    if (!injected) {
      // Set before the injector call, so a second attach skips injection, and injection is not
      // retried if it throws.
      injected = true;
      ((QaListFragment_GeneratedInjector) generatedComponent()).injectQaListFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null only while neither a base context nor a wrapper exists; otherwise the wrapper is
    // returned.
    if (super.getContext() == null && componentContext == null) {
      return null;
    } else {
      initContextWrapper();
      return componentContext;
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so ViewModels created for this list can be injected.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Injection follows wrapper setup, so the wrapped context is already in place.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so inflated views can reach this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Rejects attaching to an Activity other than the one the existing wrapper was made for.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
