/*
 * Main activity base over NavMainActivity that fills MainActivity's members through
 * injectMainActivity2 once a context is available. The component manager is created lazily on
 * first access, at most once per instance, by a lock with two null checks. The constructor only
 * registers the context listener, and the listener's only action is inject(). The injected flag
 * keeps injection to one run per instance. ViewModels come from the DefaultViewModelFactories
 * activity factory, built over the inherited default.
 */
package com.dorriza.pcba.ui.activity.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dorriza.ui.activity.NavMainActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainActivity extends NavMainActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a thread that skips the lock still sees a manager that another thread has fully
   * constructed.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_MainActivity() {
    registerInjectionListener();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Null is checked again under componentLock so that only the first thread to enter creates
        // the manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  // Members are injected once the activity's context becomes available.
  public final void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_MainActivity.this.inject();
      }
    });
  }

  public void inject() {
    if (!injected) {
      // Flipped before injecting, so repeated calls to inject() return without touching the
      // fields.
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity2(UnsafeCasts.unsafeCast(this));
    }
  }
}
