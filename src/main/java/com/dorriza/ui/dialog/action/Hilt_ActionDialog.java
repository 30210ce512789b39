/*
 * Connects ActionDialog to Hilt's fragment component: on attach it wraps the host context once,
 * then injects the dialog's fields through the component, which is built lazily on first use.
 * getContext and the layout inflater hand out the wrapped context so views and lookups resolve
 * against the component, and the default view model factory is swapped for Hilt's. Only one
 * injection happens per instance, and reattaching to a different activity fails the state check.
 */
package com.dorriza.ui.dialog.action;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorriza.ui.dialog.BottomSheetDialog;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that hooks ActionDialog into Hilt: it supplies the wrapped context, the component and field
 * injection on attach.
 */
public abstract class Hilt_ActionDialog extends BottomSheetDialog implements GeneratedComponentManagerHolder {
	public ContextWrapper contextWrapper;
	public boolean injected;
	public volatile FragmentComponentManager componentManager;
	public final Object lock;
	public Hilt_ActionDialog() {
		lock = new Object();
		injected = false;
	}
	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// A first attach has no wrapper yet and passes; a later attach must resolve to the same
		// activity, otherwise checkState throws.
		boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
		Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.initContext();
		this.inject();
	}
	@Override
	public Context getContext() {
		// Null only before the first attach; once the wrapper exists it is returned even when the
		// base context is gone.
		if (super.getContext() == null && contextWrapper == null) {
			return null;
		} else {
			initContext();
			return contextWrapper;
		}
	}
	public final void initContext() {
		if (this.contextWrapper == null) {
			this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
		}
	}
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.initContext();
		this.inject();
	}
	public FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}
	public final FragmentComponentManager componentManager() {
		if (componentManager == null) {
			// Double-checked locking on the volatile field lets concurrent first calls create a
			// single manager.
			synchronized(lock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}
	public void inject() {
		// Both onAttach overloads call inject, and the flag, set before the call, keeps it to one
		// injection.
		if (!injected) {
			injected = true;
			((ActionDialog_GeneratedInjector)this.generatedComponent()).injectWeChatShareDialog((ActionDialog)UnsafeCasts.unsafeCast(this));
		}
	}
	@Override
	public LayoutInflater onGetLayoutInflater(Bundle bundle) {
		return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
	}
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
