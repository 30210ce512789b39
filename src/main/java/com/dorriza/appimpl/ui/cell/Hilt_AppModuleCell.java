/*
 * Adds Hilt injection to a ModuleCell fragment. When the fragment attaches, the base context is
 * wrapped once. inject then casts the component of a FragmentComponentManager, created on first
 * use, to AppModuleCell_GeneratedInjector and hands it this object. getContext and
 * onGetLayoutInflater return contexts wrapped with this fragment. The default view model factory
 * is routed through Hilt's fragment factory around the inherited one.
 */
package com.dorriza.appimpl.ui.cell;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorriza.app.ui.cell.module.ModuleCell;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AppModuleCell extends ModuleCell implements GeneratedComponentManagerHolder {
  /**
   * Assigned only inside the lock in componentManager(); volatile makes the finished manager
   * visible to threads reading without the lock.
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
    // Returns null only while no base context has arrived and no wrapper exists. Once wrapped, the
    // wrapper is returned even if the base later becomes null.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  public final FragmentComponentManager componentManager() {
    // The outer check skips locking after setup, and the inner check prevents a second manager
    // when two threads race past the first.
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
    // Marking injected first means a repeated or overlapping onAttach call never runs the injector
    // twice.
    if (!injected) {
      injected = true;
      AppModuleCell_GeneratedInjector injector = ((AppModuleCell_GeneratedInjector) generatedComponent());
      AppModuleCell appModuleCell = UnsafeCasts.unsafeCast(this);
      injector.injectAppModuleCell(appModuleCell);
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
    // The first attach passes because no wrapper exists yet. A later attach to a different
    // activity than the wrapped one fails here with the message.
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
