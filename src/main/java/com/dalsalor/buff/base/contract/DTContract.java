package com.dalsalor.buff.base.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of DTPresenter: the requests its model implements; the presenter's other names for
 * them delegate.
 */
public interface DTContract extends IModel {
}
