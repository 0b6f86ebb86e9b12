package com.dalsalor.buff.mvp.ui.fragment;

import com.jess.arms.mvp.IPresenter;

/**
 * Sets the presenter of a LazyloadFragment, whose presenter field only its package can reach.
 */
public final class LazyloadFragment_MembersInjector {
    private LazyloadFragment_MembersInjector() {
    }

    public static <P extends IPresenter> void injectPresenter(LazyloadFragment<P> instance, P presenter) {
        instance.presenter = presenter;
    }
}
