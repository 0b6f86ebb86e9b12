package com.dalsalor.buff.module.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of SetPayPswPresenter: the requests its model implements; the presenter's other
 * names for them delegate.
 */
public interface SetPayPswApi extends IModel {
}
