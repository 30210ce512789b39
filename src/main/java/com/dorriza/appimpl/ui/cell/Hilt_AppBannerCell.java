/*
 * Adds Hilt injection to a BannerCell fragment. On attach, onAttach wraps the base context. Then
 * inject takes the component from a FragmentComponentManager that is created on first use, casts
 * it to AppBannerCell_GeneratedInjector and passes this object in. getContext and
 * onGetLayoutInflater hand out contexts wrapped with this fragment. View model creation goes
 * through Hilt's fragment factory, which falls back to the inherited default factory.
 */
package com.dorriza.appimpl.ui.cell;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorriza.app.ui.cell.banner.BannerCell;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AppBannerCell extends BannerCell implements GeneratedComponentManagerHolder {
  /**
   * Written once under componentLock, and volatile so a thread that skips the lock still sees a
   * fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper contextWrapper;

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Use a ContextWrapper if there is a base Context but contextWrapper hasn't been set yet
  @Override
  public Context getContext() {
    // Before attach, both are null and null is returned. After detach the base is null, but the
    // earlier wrapper is still returned.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked: the unlocked read avoids locking once the manager is set, and the locked
    // re-read stops two threads from each creating a manager.
    if (componentManager == null) {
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

  /** Creates context wrapper after base context is assigned. */
  public final void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void inject() {
    // The flag is set before the injector runs, so attaching through both onAttach overloads, or
    // attaching again, injects only once.
    if (!injected) {
      injected = true;
      AppBannerCell_GeneratedInjector injector = ((AppBannerCell_GeneratedInjector) generatedComponent());
      AppBannerCell appBannerCell = UnsafeCasts.unsafeCast(this);
      injector.injectAppBannerCell(appBannerCell);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // On the first attach the wrapper is null and the check passes. Later, the activity found in
    // the old wrapper must be this same activity, or the check fails with the message.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }
}
