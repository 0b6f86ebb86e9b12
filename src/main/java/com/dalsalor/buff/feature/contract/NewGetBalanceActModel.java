package com.dalsalor.buff.feature.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of NewGetBlanceActPresenter: the requests its model implements; the presenter's
 * other names for them delegate.
 */
public interface NewGetBalanceActModel extends IModel {
}
