package com.dorriza.pcba.user.ui.protocol;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that hooks ProtocolDialog into Hilt. The component and context come from the Hilt base of com.dorriza.user.ui.dialog.ProtocolDialog;
 * this only injects ProtocolDialog instead.
 */
public abstract class Hilt_ProtocolDialog extends com.dorriza.user.ui.dialog.ProtocolDialog {
	public boolean injected = false;

	@Override
	public void inject() {
		if (!injected) {
			injected = true;
			((ProtocolDialog_GeneratedInjector)this.generatedComponent()).injectProtocolDialog((ProtocolDialog)UnsafeCasts.unsafeCast(this));
		}
	}
}
