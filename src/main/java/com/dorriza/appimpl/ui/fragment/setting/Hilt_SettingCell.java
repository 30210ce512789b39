/*
 * Adds Hilt dependency injection to a BaseCell-based fragment so that a SettingCell gets its
 * dependencies when attached. Each onAttach overload wraps the host context once and then calls
 * inject, which runs at most once per instance. inject reaches the component through
 * generatedComponent, which is backed by a lazily built, lock-guarded FragmentComponentManager,
 * and casts it to SettingCell_GeneratedInjector. getContext and onGetLayoutInflater both hand out
 * Hilt-wrapped contexts, and view models come from Hilt's fragment factory.
 */
package com.dorriza.appimpl.ui.fragment.setting;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorriza.base.ui.cell.BaseCell;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SettingCell extends BaseCell implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread skipping the lock in componentManager() still sees a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper componentContext;

  public boolean injected = false;

  /**
   * Uses double-checked locking: the second null check inside the lock stops two racing threads
   * from each creating a manager, so every caller gets the same instance.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Subclasses may override this to supply another manager, but componentManager() calls it at
   * most once per instance.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Creates the wrapper only on first use; later calls keep it, which lets onAttach(Activity)
   * compare it against the activity of a later attach.
   */
  public final void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so if both onAttach overloads run, or a superclass calls
      // inject, the injection still happens only once.
      injected = true;
      ((SettingCell_GeneratedInjector) generatedComponent()).injectSettingCell2((SettingCell) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null only while no host context exists and no wrapper was ever made; once a wrapper
    // exists, it is returned even after super.getContext() goes back to null.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is consulted first, and the superclass factory is passed in as the delegate
    // for other view models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the inflater's context with this fragment as well, so views inflated through it can
    // reach this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Throws if an earlier attach already built a wrapper for a different activity; a first attach
    // or a re-attach to the same activity passes.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
