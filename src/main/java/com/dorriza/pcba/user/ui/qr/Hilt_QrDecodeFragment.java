package com.dorriza.pcba.user.ui.qr;

import com.dorriza.user.ui.fragment.qr.UserQrLoginFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that hooks QrDecodeFragment into Hilt. The component and context come from the Hilt base of UserQrLoginFragment;
 * this only injects QrDecodeFragment instead.
 */
public abstract class Hilt_QrDecodeFragment extends UserQrLoginFragment {
	public boolean injected = false;

	@Override
	public void inject() {
		if (!injected) {
			injected = true;
			((QrDecodeFragment_GeneratedInjector)this.generatedComponent()).injectQrDecodeFragment((QrDecodeFragment)UnsafeCasts.unsafeCast(this));
		}
	}
}
