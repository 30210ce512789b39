package com.dorriza.pcba.user.ui;

import com.dorriza.user.ui.fragment.block.UserBlockFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that hooks BlockUserFragment into Hilt. The component and context come from the Hilt base of UserBlockFragment;
 * this only injects BlockUserFragment instead.
 */
public abstract class Hilt_BlockUserFragment extends UserBlockFragment {
	public boolean injected = false;

	@Override
	public void inject() {
		if (!injected) {
			injected = true;
			((BlockUserFragment_GeneratedInjector)this.generatedComponent()).injectBlockUserFragment((BlockUserFragment)UnsafeCasts.unsafeCast(this));
		}
	}
}
