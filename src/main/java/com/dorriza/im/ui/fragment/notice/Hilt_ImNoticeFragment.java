/*
 * Connects the notice list fragment to Hilt: attaching wraps the host context and injects fields
 * once through the fragment component, which is created on first use under a lock. Contexts from
 * getContext and the layout inflater are Hilt-wrapped, and the default view model factory is
 * wrapped so Hilt view models resolve from this fragment.
 */
package com.dorriza.im.ui.fragment.notice;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorriza.ui.fragment.page.BasePageFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that hooks ImNoticeFragment into Hilt: it supplies the wrapped context, the component
 * and field injection on attach.
 */
public abstract class Hilt_ImNoticeFragment<T> extends BasePageFragment<T> implements GeneratedComponentManagerHolder {
	/**
	 * Stays null until initContext first runs, after which every getContext call returns it,
	 * detached or not.
	 */
	public ContextWrapper contextWrapper;
	public boolean injected;
	public volatile FragmentComponentManager componentManager;
	public final Object lock;
	public Hilt_ImNoticeFragment() {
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
		// Re-attaching is accepted only for the activity the first attach used, since the wrapper
		// from that attach is never replaced.
		boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
		Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.initContext();
		this.inject();
	}
	@Override
	public Context getContext() {
		// Returns null only when the fragment is detached and no wrapper exists yet.
		if (super.getContext() == null && contextWrapper == null) {
			return null;
		} else {
			initContext();
			return contextWrapper;
		}
	}
	public final void initContext() {
		if (this.contextWrapper == null) {
			// super.getContext() is used here since this class's getContext would recurse into
			// initContext.
			this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
		}
	}
	@Override
	public void onAttach(Context context) {
		// Both onAttach overloads can run for a single attach; initContext's null check and the
		// injected flag make the second run do nothing new.
		super.onAttach(context);
		this.initContext();
		this.inject();
	}
	public FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}
	public final FragmentComponentManager componentManager() {
		// The volatile field plus the second check inside the lock keep the manager to one
		// instance across threads.
		if (componentManager == null) {
			synchronized(lock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}
	public void inject() {
		if (!injected) {
			// Setting the flag first means a re-entrant call while injecting returns without
			// injecting again.
			injected = true;
			((ImNoticeFragment_GeneratedInjector)this.generatedComponent()).injectImNoticeFragment((ImNoticeFragment)UnsafeCasts.unsafeCast(this));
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
