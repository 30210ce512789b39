/*
 * Wires ShortVideoListFragment into dependency injection: attaching creates a context wrapper
 * around the host and then injects the fragment at most once. getContext serves that wrapper and
 * creates it on demand. onGetLayoutInflater wraps each inflater so that inflated views see the
 * same component. Because injected is raised before the component lookup, repeated attaches and a
 * failed injection both skip injection afterwards.
 */
package com.dorriza.pcba.content.ui.fragment.shortVideo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorriza.content.ui.fragment.content.shortVideo.CtShortVideoStreamFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ShortVideoListFragment extends CtShortVideoStreamFragment {
  public ContextWrapper componentContext;

  public boolean injected = false;

  // Wraps the host context once so Hilt can resolve this fragment's component.
  private void createComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Returns null only when there is no host context and no wrapper yet.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    createComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      UnsafeCasts.unsafeCast(this);
      // Throws ClassCastException unless this object implements GeneratedComponentManagerHolder at
      // runtime.
      ShortVideoListFragment_GeneratedInjector injector = (ShortVideoListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.injectShortVideoListFragment((ShortVideoListFragment) this);
    }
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
    // When a wrapper already exists, its activity must be the one now attaching, or
    // IllegalStateException is thrown.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    createComponentContext();
    inject();
  }
}
