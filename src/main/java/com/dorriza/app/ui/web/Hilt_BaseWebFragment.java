/*
 * Injects a BaseFragment subclass during attach. Each onAttach overload first lets the superclass
 * attach, then wraps the host context once and calls injectBaseWebFragment. That method hands this
 * fragment, as a BaseWebFragment, to the component cast to BaseWebFragment_GeneratedInjector. The
 * component manager is created lazily under a lock and shared by all these steps, and the injected
 * flag stops a second attach callback from injecting again.
 */
package com.dorriza.app.ui.web;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorriza.base.ui.fragments.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseWebFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  /**
   * Volatile because componentManager() reads it without the lock; without it a thread could see a
   * half-built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first test avoids locking after creation; the second, inside the lock, keeps two racing
    // threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  // Wraps the host context so that the fragment's component can be reached from it
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Returns null only while neither a host context nor a wrapper exists; otherwise the single
    // wrapper is built if needed and always reused.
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

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectBaseWebFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Views inflated through this inflater get a context that wraps the fragment's component
    // rather than the bare host context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A wrapper left from an earlier attach must point at this same activity; reattaching to
    // another activity fails the check.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectBaseWebFragment();
  }

  public void injectBaseWebFragment() {
    if (!injected) {
      // The flag is set before injecting, so repeated attach callbacks inject only once.
      injected = true;
      BaseWebFragment_GeneratedInjector generatedComponent= (BaseWebFragment_GeneratedInjector)generatedComponent();
      UnsafeCasts.unsafeCast(this);
      generatedComponent.injectBaseWebFragment((BaseWebFragment)this);
    }
  }
}
