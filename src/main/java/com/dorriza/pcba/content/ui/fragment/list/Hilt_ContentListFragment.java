/*
 * Base for ContentListFragment that wires Hilt injection into attach. onAttach builds a wrapper
 * context once and then calls inject. inject looks up this fragment's component as a
 * ContentListFragment_GeneratedInjector and calls injectContentListFragment2 on it. getContext and
 * the attach check share the cached wrapper, while onGetLayoutInflater wraps each new inflater's
 * context for the fragment.
 */
package com.dorriza.pcba.content.ui.fragment.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorriza.content.ui.fragment.content.list.CtListPageFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ContentListFragment extends CtListPageFragment {
  public ContextWrapper componentContext;

  /**
   * Guards inject: both onAttach overloads call it, and the flag keeps the injector to one run per
   * instance.
   */
  public boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((ContentListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectContentListFragment2(UnsafeCasts.unsafeCast(this));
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
    // Lazy one-time creation: later calls keep the first wrapper even if super.getContext()
    // changes.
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Allows a first attach, when there is no wrapper yet, or a repeat to the same activity; any
    // other activity stops attach with the given message.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
