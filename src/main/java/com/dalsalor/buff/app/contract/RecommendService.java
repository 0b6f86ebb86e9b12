package com.dalsalor.buff.app.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of RecommendPresenter: the requests its model implements; the presenter's other
 * names for them delegate.
 */
public interface RecommendService extends IModel {
}
