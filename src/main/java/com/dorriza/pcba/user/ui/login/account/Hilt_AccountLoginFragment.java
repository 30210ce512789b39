package com.dorriza.pcba.user.ui.login.account;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that hooks AccountLoginFragment into Hilt. The component and context come from the Hilt base of com.dorriza.user.ui.fragment.login.AccountLoginFragment;
 * this only injects AccountLoginFragment instead.
 */
public abstract class Hilt_AccountLoginFragment extends com.dorriza.user.ui.fragment.login.AccountLoginFragment {
	public boolean injected = false;

	@Override
	public void inject() {
		if (!injected) {
			injected = true;
			((AccountLoginFragment_GeneratedInjector)this.generatedComponent()).injectAccountLoginFragment2((AccountLoginFragment)UnsafeCasts.unsafeCast(this));
		}
	}
}
