/*
 * Adds Hilt injection to a BaseWebFragment. inject obtains the component by casting this object to
 * GeneratedComponentManagerHolder, so the object must implement it or a ClassCastException is
 * thrown. The component is then cast to WebFragment_GeneratedInjector and given this fragment.
 * onAttach wraps the base context before injecting, and getContext and onGetLayoutInflater hand
 * out contexts wrapped with this fragment.
 */
package com.dorriza.appimpl.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorriza.app.ui.web.BaseWebFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WebFragment extends BaseWebFragment {
  public ContextWrapper contextWrapper;

  public boolean injected = false;

  // Use a ContextWrapper if there is a base Context but contextWrapper hasn't been set yet
  @Override
  public Context getContext() {
    // Null is returned before any context exists. After the first wrap, the stored wrapper is
    // returned even if the base is gone.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  /** Creates context wrapper after base context is assigned. */
  private void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public void inject() {
    // The flag is set before the injector call, so repeated attach calls inject once.
    if (!injected) {
      injected = true;
      WebFragment_GeneratedInjector injector = ((WebFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      WebFragment webFragment = UnsafeCasts.unsafeCast(this);
      injector.injectWebFragment(webFragment);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // An initial attach passes. Reattaching to an activity other than the one in the existing
    // wrapper fails with the message.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }
}
