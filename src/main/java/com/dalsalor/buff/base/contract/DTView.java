package com.dalsalor.buff.base.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of DTPresenter: what its screen implements; the presenter's other names for those
 * methods delegate.
 */
public interface DTView extends IView {
}
