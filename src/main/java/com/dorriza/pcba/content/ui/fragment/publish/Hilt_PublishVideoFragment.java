/*
 * Injects PublishVideoFragment's dependencies once and routes its context through a wrapper tied
 * to this fragment. onAttach, in either form, first creates componentContext and then calls
 * inject. inject marks injected, fetches the component and hands this fragment to
 * injectPublishVideoFragment2. Later getContext calls reuse the wrapper, and they create it lazily
 * if attach has not done so yet.
 */
package com.dorriza.pcba.content.ui.fragment.publish;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorriza.content.ui.fragment.publish.shortVideo.CtPublishVideoFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PublishVideoFragment extends CtPublishVideoFragment {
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
    // Only the first call injects; the flag is raised before the work, so a failing injection is
    // not retried.
    if (!injected) {
      injected = true;
      UnsafeCasts.unsafeCast(this);
      PublishVideoFragment_GeneratedInjector injector = (PublishVideoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.injectPublishVideoFragment2((PublishVideoFragment) this);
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
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Guards against attaching to an activity other than the one behind the existing wrapper; that
    // case throws IllegalStateException.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    createComponentContext();
    inject();
  }
}
