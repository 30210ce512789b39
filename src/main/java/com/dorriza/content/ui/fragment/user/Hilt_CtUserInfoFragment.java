/*
 * Base class for CtUserInfoFragment that ties a Hilt FragmentComponentManager to the fragment
 * lifecycle. Either onAttach overload first wraps the host context in componentContext, then
 * injects members through injectMembers. The injected flag ensures each instance is injected at
 * most once. The component manager is created lazily under componentManagerLock.
 * generatedComponent() goes through it, and injectMembers casts the result to
 * CtUserInfoFragment_GeneratedInjector. getContext() and onGetLayoutInflater both hand out the
 * wrapped context.
 */
package com.dorriza.content.ui.fragment.user;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorriza.ui.fragment.baseAppBar.viewpager.BaseAppBarFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CtUserInfoFragment extends BaseAppBarFragment implements GeneratedComponentManagerHolder {
  /**
   * Stays null until initializeComponentContext runs, and is never cleared afterwards, so every
   * later attach reuses the first wrapper.
   */
  public ContextWrapper componentContext;

  /**
   * Volatile so the unlocked null check in componentManager() sees a fully published manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a second attach call on the same instance skips injection.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null only before any attach, when neither the framework context nor the wrapper exists.
    // Otherwise the wrapper is built on demand and returned in place of the raw context.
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
    // The wrapper is created before injection so that getContext() already returns it while
    // members are being injected.
    initializeComponentContext();
    injectMembers();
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
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // second check stops two racing threads from each creating one.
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
      // Uses super.getContext() because this class's getContext() calls back into this method,
      // which would recurse.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void injectMembers() {
    if (!injected) {
      injected = true;
      CtUserInfoFragment_GeneratedInjector injector = (CtUserInfoFragment_GeneratedInjector) this.generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.injectCtUserInfoFragment((CtUserInfoFragment) this);
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // If a wrapper already exists, the activity it wraps must be the one now attaching. A fragment
    // reattached to a different activity fails here instead of silently keeping the old wrapper.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectMembers();
  }
}
