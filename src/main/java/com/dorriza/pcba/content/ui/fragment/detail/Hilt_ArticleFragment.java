/*
 * Adds field injection to a CtArticleFragment. On attach it wraps the host context once into
 * componentContext and then injects through the component obtained by casting this instance to
 * GeneratedComponentManagerHolder. getContext returns the cached wrapper instead of the raw
 * context, and layout inflaters are built on a fresh wrapper. The injected flag and the null check
 * on componentContext stop a repeated attach from wrapping or injecting twice.
 */
package com.dorriza.pcba.content.ui.fragment.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorriza.content.ui.fragment.content.article.CtArticleFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ArticleFragment extends CtArticleFragment {
  public ContextWrapper componentContext;

  public boolean injected = false;

  /**
   * Wraps only once: later calls keep the first wrapper even if the inherited context changes;
   * getContext reaches this only when a host context or a wrapper exists.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public void injectMembers() {
    if (!injected) {
      injected = true;
      // This is a known unsafe cast, but is safe in the only usage scenario.
      ((ArticleFragment_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent())
          .injectArticleFragment(UnsafeCasts.<ArticleFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectMembers();
  }

  /**
   * Wraps the inherited inflater's context with this fragment on every call instead of reusing
   * componentContext, so views inflated through it see a context tied to this fragment.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    Preconditions.checkState(wrappedContext == null
          || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectMembers();
  }
}
