package com.dalsalor.buff.core.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of UserCommentPresenter: what its screen implements; the presenter's other names
 * for those methods delegate.
 */
public interface UserCommentView extends IView {
}
