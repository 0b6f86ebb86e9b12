package com.dalsalor.buff.core.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of GiftPresenter: what its screen implements; the presenter's other names for those
 * methods delegate.
 */
public interface GiftView extends IView {
}
