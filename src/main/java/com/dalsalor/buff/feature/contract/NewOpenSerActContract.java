package com.dalsalor.buff.feature.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of NewOpenSerActPresenter: the requests its model implements; the presenter's
 * other names for them delegate.
 */
public interface NewOpenSerActContract extends IModel {
}
