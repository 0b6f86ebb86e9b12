/*
 * A Consumer whose accept does nothing with any value, including null.
 */
package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Consumer;

public final class NoOpErrorConsumer2 implements Consumer {
	// Ignores the error.
	@Override
	public final void accept(Object obj) throws Exception {
	}
}
