/*
 * On attach, componentContext is built from the host context, then inject() takes the fragment
 * component from the lazily created FragmentComponentManager and casts it to
 * CtPublishVideoFragment_GeneratedInjector. getContext, inflaters and the default ViewModel
 * factory all hand out that component, and one instance must keep the same activity across
 * attaches.
 */
package com.dorriza.content.ui.fragment.publish.shortVideo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorriza.content.ui.fragment.publish.CtPublishFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for CtPublishVideoFragment. It injects the fragment's fields on attach and exposes the fragment component
 * through wrapped contexts and inflaters.
 */
public abstract class Hilt_CtPublishVideoFragment extends CtPublishFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  /**
   * Volatile so the unlocked read in componentManager() sees a fully built manager created on
   * another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Both onAttach overloads inject, so this flag keeps injection to one run.
   */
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
    // Checked twice: outside the lock to skip locking once set, inside it so racing threads create
    // only one manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public final void initializeComponentContext() {
    // Built once and not cleared by this class, so later attaches reuse the first wrapper and
    // onAttach(Activity) can compare its activity.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Null only before the first attach; after that the wrapper is returned even when the host
    // context is gone.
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
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Views inflated through this inflater get a context wrapped around the fragment, so they can
    // reach its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The first attach passes because no wrapper exists yet; a later attach to a different
    // activity fails here with the given message.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Subclasses with their own component injector override this.
   */
  public void inject() {
    if (!injected) {
      // Set before the injector runs, so an injection that throws is not retried.
      injected = true;
      CtPublishVideoFragment_GeneratedInjector generatedComponent = (CtPublishVideoFragment_GeneratedInjector) generatedComponent();
      generatedComponent.injectCtPublishVideoFragment2(UnsafeCasts.<CtPublishVideoFragment>unsafeCast(this));
    }
  }
}
