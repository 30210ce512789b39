/*
 * Supplies PublishPictureFragment's dependencies through a context wrapper that is created once
 * and an injection guarded by a flag. Attach is the entry point: each onAttach overload creates
 * the wrapper and then injects. getContext returns that same wrapper, while onGetLayoutInflater
 * builds a fresh one around the inflater. The componentContext and injected fields hold this state
 * between calls.
 */
package com.dorriza.pcba.content.ui.fragment.publish;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorriza.content.ui.fragment.publish.picture.CtPublishPictureFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PublishPictureFragment extends CtPublishPictureFragment {
  /**
   * Stays null until attach, or until a getContext call made while a host context is present; once
   * set it is kept.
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
      // The cast to GeneratedComponentManagerHolder throws ClassCastException unless the runtime
      // object implements that interface.
      PublishPictureFragment_GeneratedInjector injector = (PublishPictureFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.injectPublishPictureFragment2((PublishPictureFragment) this);
    }
  }

  @Override
  public Context getContext() {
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
    // Each call wraps the inflater anew instead of reusing componentContext, so views inflated
    // here also resolve through this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Passes when no wrapper exists yet or when the wrapper's activity is this one; otherwise it
    // throws IllegalStateException.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    createComponentContext();
    inject();
  }
}
