package com.dalsalor.buff.module.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of GameInfoPropPresenter: what its screen implements; the presenter's other names
 * for those methods delegate.
 */
public interface GameInfoPropView extends IView {
}
