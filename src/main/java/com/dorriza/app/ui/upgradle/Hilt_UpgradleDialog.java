/*
 * Gives a FragmentActivity subclass its dependencies as soon as its context is available. The
 * constructor registers a listener that calls injectUpgradleDialog. That method casts the lazily
 * built activity component to UpgradleDialog_GeneratedInjector and passes it this activity as an
 * UpgradleDialog, and the injected flag makes every later call do nothing.
 */
package com.dorriza.app.ui.upgradle;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UpgradleDialog extends FragmentActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_UpgradleDialog() {
    // Injection cannot run in the constructor because no context is attached yet, so it is
    // deferred to the listener.
    _initHiltInternal();
  }

  // Injects as soon as a context is available
  public final void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectUpgradleDialog();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on the volatile field keeps one manager per activity even if threads
    // race on the first call.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void injectUpgradleDialog() {
    if (!injected) {
      // Set before the injector call, so a repeated context callback does not inject twice.
      injected = true;
      UpgradleDialog_GeneratedInjector generatedComponent= (UpgradleDialog_GeneratedInjector)generatedComponent();
      UnsafeCasts.unsafeCast(this);
      generatedComponent.injectUpgradleDialog2((UpgradleDialog)this);
    }
  }
}
