/*
 * Adds Hilt injection to AppSettingFragment: when attached, it wraps its own context once and then
 * injects SettingFragment at most once. It keeps no component manager of its own; inject casts
 * this instance to GeneratedComponentManagerHolder to reach the component, so that cast must
 * succeed at runtime. getContext and onGetLayoutInflater return Hilt-wrapped contexts, and
 * onAttach(Activity) rejects a second attach to a different activity.
 */
package com.dorriza.appimpl.ui.fragment.setting;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorriza.app.ui.fragment.setting.AppSettingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SettingFragment extends AppSettingFragment {
  public ContextWrapper componentContext;

  public boolean injected = false;

  // Wraps this fragment's own context, separate from the one kept by the superclass
  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((SettingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSettingFragment2((SettingFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Null only before any attach; a wrapper made earlier is still returned after the base context
    // goes away.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper has to exist before inject so that anything injected sees the wrapped context.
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
    ContextWrapper wrappedContext = componentContext;
    // Passes when no wrapper exists yet or when the existing wrapper belongs to this same
    // activity; otherwise it throws with the message shown.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
