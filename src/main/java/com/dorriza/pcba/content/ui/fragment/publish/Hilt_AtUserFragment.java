/*
 * Gives AtUserFragment its dependencies by wrapping the host context and injecting once when the
 * fragment attaches. Both onAttach overloads build the wrapper first and then call inject.
 * getContext and onGetLayoutInflater hand out wrapped contexts, so lookups reach this fragment's
 * component. The fields componentContext and injected hold the shared state, and nothing here
 * resets either one.
 */
package com.dorriza.pcba.content.ui.fragment.publish;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorriza.content.ui.fragment.publish.atUser.CtPublishAtUserFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AtUserFragment extends CtPublishAtUserFragment {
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
      // The flag is set before the lookup, so a repeated attach or an injection that throws never
      // injects twice.
      injected = true;
      UnsafeCasts.unsafeCast(this);
      AtUserFragment_GeneratedInjector injector = (AtUserFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.injectAtUserFragment((AtUserFragment) this);
    }
  }

  @Override
  public Context getContext() {
    // This is null only while neither a host context nor a wrapper exists; once built, the wrapper
    // is still returned after the host context goes away.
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
    // Throws IllegalStateException if an earlier wrapper belongs to another activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    createComponentContext();
    inject();
  }
}
