package com.dalsalor.buff.core.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of GiftPresenter: the requests its model implements; the presenter's other names
 * for them delegate.
 */
public interface GiftContractModel extends IModel {
}
