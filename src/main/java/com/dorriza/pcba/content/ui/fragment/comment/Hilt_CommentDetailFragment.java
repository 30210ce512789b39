/*
 * Adds field injection to a CtCommentFragment and owns the FragmentComponentManager that supplies
 * its component, created on first need under componentLock. Attaching wraps the host context once,
 * caches the wrapper in componentContext and injects through
 * CommentDetailFragment_GeneratedInjector. getContext returns the cached wrapper, each layout
 * inflater gets its own wrapper, and the default view-model factory comes from
 * DefaultViewModelFactories, which is given the inherited factory.
 */
package com.dorriza.pcba.content.ui.fragment.comment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorriza.content.ui.fragment.comment.CtCommentFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CommentDetailFragment extends CtCommentFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // The volatile read lets later calls skip the lock; rechecking inside the lock keeps two
    // threads that both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void injectMembers() {
    // Setting the flag before injecting makes every later attach a no-op for injection, even if
    // this injection throws.
    if (!injected) {
      injected = true;
      // This is a known unsafe cast, but is safe in the only usage scenario.
      ((CommentDetailFragment_GeneratedInjector) generatedComponent())
          .injectCommentDetailFragment(UnsafeCasts.<CommentDetailFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Null only before any context exists; once a wrapper is cached it is returned even if the
    // host context has since gone.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectMembers();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // If an earlier attach cached a wrapper, its activity must be this one; otherwise the check
    // fails with the message rather than reusing a wrapper tied to another activity.
    Preconditions.checkState(wrappedContext == null
          || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectMembers();
  }
}
