/*
 * Prepares a reply dialog for Hilt. On attach it wraps the host context in a fragment-scoped
 * wrapper and then injects the concrete dialog once. Unlike its sibling dialogs, it keeps no
 * component manager of its own and instead reaches the component through the
 * GeneratedComponentManagerHolder interface.
 */
package com.dorriza.pcba.content.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorriza.content.ui.dialog.reply.CtReplyDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReplyDialog extends CtReplyDialog {
  public ContextWrapper componentContext;

  public boolean injected = false;

  @Override
  public Context getContext() {
    // Returns null only while detached with no wrapper yet built; after that, the stored wrapper
    // is returned.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails with this message if a wrapper from an earlier attach belongs to a different activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void inject() {
    // This class does not implement GeneratedComponentManagerHolder itself, so the cast to reach
    // the component only holds when the object is one through CtReplyDialog or a subclass. The
    // flag keeps injection to a single call.
    if (!injected) {
      injected = true;
      ((ReplyDialog_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectReplyDialog(UnsafeCasts.unsafeCast(this));
    }
  }
}
