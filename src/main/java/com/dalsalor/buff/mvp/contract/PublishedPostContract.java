package com.dalsalor.buff.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Contract of PublishedPost: its model and view interfaces.
 */
public interface PublishedPostContract {
    /**
     * Model contract of PublishedPostPresenter: the requests its model implements; the presenter's
     * other names for them delegate.
     */
    interface Model extends IModel {
    }

    /**
     * View contract of PublishedPostPresenter: what its screen implements; the presenter's other
     * names for those methods delegate.
     */
    interface View extends IView {
    }
}
