package com.dalsalor.buff.feature.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of NewInfoGifActPresenter: the requests its model implements; the presenter's
 * other names for them delegate.
 */
public interface NewInfoGifActContract extends IModel {
}
