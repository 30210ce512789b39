/*
 * Adds Hilt injection to the wallet fragment. On attach it wraps the host context in a
 * component-aware wrapper, then injects the fragment once through its generated injector.
 * getContext and the layout inflater hand out the wrapped context, so views created here can reach
 * the fragment's component. componentContext and injected are the shared state, and both onAttach
 * overloads run the same ensure-then-inject order.
 */
package com.dorriza.pcba.finance;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorriza.finance.ui.fragment.wallet.FnWalletFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WalletFragment extends FnWalletFragment {
  public ContextWrapper componentContext;

  public boolean injected = false;

  public Hilt_WalletFragment() {
    super();
  }

  /**
   * Builds the wrapper lazily from the base context; later calls keep the first wrapper.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Before attach both are null, so null is returned, as Fragment's own getContext would. Once a
    // wrapper exists it is returned even if the base context has become null.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    // The flag makes injection run once, because both onAttach overloads call this method.
    if (!injected) {
      injected = true;
      UnsafeCasts.unsafeCast(this);
      WalletFragment_GeneratedInjector injector = (WalletFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.injectWalletFragment((WalletFragment) this);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Throws if an existing wrapper belongs to a different activity than the one now attaching.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }
}
