package com.dalsalor.buff.feature.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of NewWelfareActPresenter: what its screen implements; the presenter's other names
 * for those methods delegate.
 */
public interface IWelfareView extends IView {
}
