package com.dalsalor.buff.core.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of UserCommentPresenter: the requests its model implements; the presenter's other
 * names for them delegate.
 */
public interface UserCommentContract extends IModel {
}
