package com.dorriza.pcba.user.ui.login.main;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that hooks LoginFragment into Hilt. The component and context come from the Hilt base of com.dorriza.user.ui.fragment.login.LoginFragment;
 * this only injects LoginFragment instead.
 */
public abstract class Hilt_LoginFragment extends com.dorriza.user.ui.fragment.login.LoginFragment {
	public boolean injected = false;

	@Override
	public void inject() {
		if (!injected) {
			injected = true;
			((LoginFragment_GeneratedInjector)this.generatedComponent()).injectLoginFragment2((LoginFragment)UnsafeCasts.unsafeCast(this));
		}
	}
}
