/*
 * Adds Hilt injection to a BannerAndModuleCell fragment from the bam package, without a component
 * manager of its own. inject casts this object to GeneratedComponentManagerHolder to get the
 * component, so the object must implement that interface or the cast throws ClassCastException.
 * onAttach wraps the base context once and then injects. getContext and onGetLayoutInflater return
 * contexts wrapped with this fragment.
 */
package com.dorriza.appimpl.ui.cell;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BannerAndModuleCell extends com.dorriza.app.ui.cell.bam.BannerAndModuleCell {
  public ContextWrapper contextWrapper;

  public boolean injected = false;

  // Use a ContextWrapper if there is a base Context but contextWrapper hasn't been set yet
  @Override
  public Context getContext() {
    // Null is returned only when there is neither a base context nor an earlier wrapper. Otherwise
    // the wrapper is built if needed and returned.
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
    // Set before injecting, so both onAttach overloads together, or a second attach, inject only
    // once.
    if (!injected) {
      injected = true;
      BannerAndModuleCell_GeneratedInjector injector = ((BannerAndModuleCell_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      // The unqualified name is the class in this package, not the superclass from the bam
      // package.
      BannerAndModuleCell bannerAndModuleCell = UnsafeCasts.unsafeCast(this);
      injector.injectBannerAndModuleCell(bannerAndModuleCell);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // The first attach passes with no wrapper. A later attach must be to the activity already
    // wrapped, or this fails.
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
