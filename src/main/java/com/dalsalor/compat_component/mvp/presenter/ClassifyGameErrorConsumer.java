package com.dalsalor.compat_component.mvp.presenter;

import vc.g_2;

/**
 * Drops fetchClassifyGame errors, so the view gets no failure callback.
 */
public final class ClassifyGameErrorConsumer implements g_2 {
    @Override
    public final void accept(Object o) throws Exception {
        // The error is ignored.
    }
}
