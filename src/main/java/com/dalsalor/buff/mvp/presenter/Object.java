package com.dalsalor.buff.mvp.presenter;

import com.jess.arms.mvp.IView;

/**
 * View contract of RecommendPresenter: what its screen implements; the presenter's other names for
 * those methods delegate.
 */
public interface Object extends IView {
}
