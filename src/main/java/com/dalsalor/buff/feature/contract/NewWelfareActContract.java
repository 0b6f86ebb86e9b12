package com.dalsalor.buff.feature.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of NewWelfareActPresenter: the requests its model implements; the presenter's
 * other names for them delegate.
 */
public interface NewWelfareActContract extends IModel {
}
