package com.dalsalor.compat_component.mvp.presenter;

/**
 * Every error is swallowed, so the user gets no feedback from this stream.
 */
public final class NoOpErrorConsumer2 implements vc.g_2 {
	// Ignores the error.
	@Override
	public final void accept(Object obj) throws Exception {
	}
}
