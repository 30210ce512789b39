/*
 * Prepares ShortVideoItemFragment by wrapping its context once and injecting its dependencies on
 * the first attach. createComponentContext, inject and getContext share componentContext and
 * injected. Calling any of them again does no extra work, because each checks its field before
 * acting. The layout inflater gets its own wrapper on every call instead of sharing
 * componentContext.
 */
package com.dorriza.pcba.content.ui.fragment.shortVideo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorriza.content.ui.fragment.content.shortVideo.CtShortVideoItemFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ShortVideoItemFragment extends CtShortVideoItemFragment {
  /**
   * Shared by getContext and both onAttach overloads; whichever of them runs first while a host
   * context exists creates it.
   */
  public ContextWrapper componentContext;

  public boolean injected = false;

  // Wraps the host context once so Hilt can resolve this fragment's component.
  private void createComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      UnsafeCasts.unsafeCast(this);
      // Looks up the component through this object, which must implement
      // GeneratedComponentManagerHolder at runtime or the cast throws.
      ShortVideoItemFragment_GeneratedInjector injector = (ShortVideoItemFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.injectShortVideoItemFragment2((ShortVideoItemFragment) this);
    }
  }

  @Override
  public Context getContext() {
    // Example: before attach both values are null and this returns null; after attach, the wrapper
    // keeps being returned.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    createComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    createComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    createComponentContext();
    inject();
  }
}
