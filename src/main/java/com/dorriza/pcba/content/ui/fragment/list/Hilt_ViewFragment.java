/*
 * Base for ViewFragment that performs Hilt injection on attach and routes contexts through a
 * component wrapper. Attach creates the wrapper from super.getContext() if it is still missing,
 * then calls inject. inject fetches the component, casts it to ViewFragment_GeneratedInjector and
 * calls injectViewFragment. The injected flag and the cached wrapper are the only state, and both
 * last as long as the fragment instance.
 */
package com.dorriza.pcba.content.ui.fragment.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorriza.content.ui.fragment.content.view.CtViewFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ViewFragment extends CtViewFragment {
  public ContextWrapper componentContext;

  public boolean injected = false;

  @Override
  public void inject() {
    // Only the first call reaches the injector; every later call is skipped.
    if (!injected) {
      injected = true;
      ((ViewFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectViewFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Each call wraps the context of a fresh superclass inflater, so views inflated from it are
    // tied to this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Rejects an attach to a different activity once a wrapper exists; the first attach passes
    // because the wrapper is still null.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
