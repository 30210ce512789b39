/*
 * Base for ContentColumnFragment that hooks Hilt injection into the fragment's attach lifecycle.
 * Both attach overloads build a component-aware wrapper around the host context, then run inject
 * once. inject asks this fragment's component for the ContentColumnFragment_GeneratedInjector.
 * getContext and the layout inflater hand out wrapped contexts, so code running in the fragment
 * sees the same component.
 */
package com.dorriza.pcba.content.ui.fragment.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorriza.content.ui.fragment.content.list.CtPageFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ContentColumnFragment extends CtPageFragment {
  public ContextWrapper componentContext;

  /**
   * Set before the injector runs, so repeated attach calls inject only once and a failed injection
   * is not retried.
   */
  public boolean injected = false;

  @Override
  public Context getContext() {
    // Returns null only before any attach. Once a wrapper exists it is returned, even after the
    // host context has gone.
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
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((ContentColumnFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectContentColumnFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // A repeat attach to a different activity from the one the wrapper was built for fails here
    // with the given message.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
