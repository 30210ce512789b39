/*
 * Adds an integral-fragment injection step on top of the parent fragment's setup. On attach it
 * wraps the host context in a component-aware ContextWrapper, then calls injectFragment. At most
 * once per instance, injectFragment casts this fragment's component to
 * IntegralFragment_GeneratedInjector and injects this fragment as an IntegralFragment. getContext
 * and the layout inflater hand out wrappers bound to that component.
 */
package com.dorriza.pcba.operation.integral;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorriza.operation.ui.fragment.integral.UoIntegralFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_IntegralFragment extends UoIntegralFragment {
  public ContextWrapper componentContext;

  /**
   * False until the first injectFragment call here; after that, later calls return without
   * injecting.
   */
  public boolean injected4 = false;

  private void initContextWrapper() {
    if (componentContext == null) {
      // Created on the first call only, from whatever base context exists then.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  // The component manager is inherited from the parent Hilt class.
  @Override
  public void injectFragment() {
    if (!injected4) {
      // The flag is set before injecting, so a repeated attach does not inject again.
      injected4 = true;
      UnsafeCasts.unsafeCast(this);
      // Throws ClassCastException if this fragment or its component lacks the expected interface.
      IntegralFragment_GeneratedInjector injector4 = ((IntegralFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent());
      UnsafeCasts.unsafeCast(this);
      injector4.injectIntegralFragment((IntegralFragment) this);
    }
  }

  @Override
  public Context getContext() {
    // Returns null only when no base context or wrapper has existed yet; otherwise the wrapper,
    // built on demand.
    if (super.getContext() == null && componentContext == null) {
      return null;
    } else {
      initContextWrapper();
      return componentContext;
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Injection comes after the wrapper, so getContext returns the wrapper while fields are
    // injected.
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a context that carries its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Stops a fragment already attached to one Activity from being attached to another.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }
}
