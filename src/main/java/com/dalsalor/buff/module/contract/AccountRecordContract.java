package com.dalsalor.buff.module.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of AccountRecordPresenter: the requests its model implements; the presenter's
 * other names for them delegate.
 */
public interface AccountRecordContract extends IModel {
}
