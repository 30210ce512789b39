package com.dorriza.pcba.user.ui.login.preLogin;

import com.dorriza.user.ui.fragment.login.BasePreLoginFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that hooks TokenLoginFragment into Hilt. The component and context come from the Hilt base of BasePreLoginFragment;
 * this only injects TokenLoginFragment instead.
 */
public abstract class Hilt_TokenLoginFragment extends BasePreLoginFragment {
	public boolean injected = false;

	@Override
	public void inject() {
		if (!injected) {
			injected = true;
			((TokenLoginFragment_GeneratedInjector)this.generatedComponent()).injectTokenLoginFragment2((TokenLoginFragment)UnsafeCasts.unsafeCast(this));
		}
	}
}
