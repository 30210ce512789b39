/*
 * Base class for CtUserListFragment that passes its type parameter T through to
 * BasePageFragment<T> and attaches a Hilt FragmentComponentManager. On either onAttach overload,
 * the host context is wrapped once in componentContext, and then inject() runs a single time per
 * instance, guarded by the injected flag. The manager is built lazily under componentManagerLock,
 * and inject() casts its component to CtUserListFragment_GeneratedInjector. The wrapped context is
 * what getContext() and the layout inflater expose.
 */
package com.dorriza.content.ui.fragment.user;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorriza.ui.fragment.page.BasePageFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CtUserListFragment<T> extends BasePageFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Null until first wrapped. It is not reset afterwards, which is why onAttach(Activity) checks
   * that the activity has not changed.
   */
  public ContextWrapper componentContext;

  /**
   * Volatile so the lock-free read in componentManager() never observes a partly constructed
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Flipped to true before the injector is called, so a repeated attach on the same instance does
   * not inject again.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null only when the fragment has neither a framework context nor a wrapper yet. Any
    // other call ensures the wrapper exists and returns it.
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

  /**
   * Called when a fragment is first attached to its context.
   * {@link #onCreate(Bundle)} will be called after this.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Context wrapping comes first so that code running during injection sees the wrapped context
    // from getContext().
    inject();
  }

  /**
   * Returns an inflater whose context is wrapped with this fragment's component context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  /**
   * Provides access to a {@link FragmentComponentManager} for this Fragment.
   */
  public final FragmentComponentManager componentManager() {
    // The lock is entered only while the field is null, and it is rechecked inside so that
    // concurrent first calls create a single manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the {@link FragmentComponentManager} that will be used by the fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Reads super.getContext() because this class's getContext() calls this method, and going
      // through the override would loop.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      CtUserListFragment_GeneratedInjector injector = (CtUserListFragment_GeneratedInjector) this.generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.injectCtUserListFragment((CtUserListFragment) this);
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Passes when no wrapper exists yet, or when the existing wrapper's activity is the attaching
    // one. Reattaching to another activity throws IllegalStateException.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
