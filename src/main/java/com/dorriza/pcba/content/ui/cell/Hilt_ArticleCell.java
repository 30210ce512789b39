/*
 * Injects ArticleCell on top of CtArticleCell through Hilt's FragmentComponentManager.
 * componentManager builds the manager lazily, generatedComponent exposes its component, and
 * injectIfNeeded casts that component to ArticleCell_GeneratedInjector and hands it this object.
 * Each onAttach overload lets the superclass attach first, then wraps the context and injects, so
 * getContext returns the wrapper from then on.
 */
package com.dorriza.pcba.content.ui.cell;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorriza.content.ui.cell.content.CtArticleCell;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ArticleCell extends CtArticleCell implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * This is volatile so the unlocked read in componentManager sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so the other onAttach overload, or any later attach, does not
   * inject a second time.
   */
  public boolean injected = false;

  /**
   * Double-checked: the unlocked test skips the lock once the manager exists, and the locked test
   * stops two racing threads from both creating one.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((ArticleCell_GeneratedInjector) generatedComponent()).injectArticleCell(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: before attach both are null and this returns null; once attached the wrapper is
    // built and returned; after detach the base context is null but the stored wrapper is still
    // returned.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper on each call, not stored in contextWrapper, lets views inflated here reach
    // this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Passes on first attach because wrapper is null; attaching later to a different activity
    // throws IllegalStateException, since the stored wrapper still leads to the old one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }
}
