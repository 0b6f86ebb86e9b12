package com.dalsalor.buff.feature.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of NewInfoGifActPresenter: what its screen implements; the presenter's other names
 * for those methods delegate.
 */
public interface IInfoGifView extends IView {
}
