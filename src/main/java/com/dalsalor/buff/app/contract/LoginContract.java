package com.dalsalor.buff.app.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of LoginPresenter: the requests its model implements; the presenter's other names
 * for them delegate.
 */
public interface LoginContract extends IModel {
}
