package com.dalsalor.buff.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Contract of BbsMall: its model and view interfaces.
 */
public interface BbsMallContract {
    /**
     * Model contract of BbsMallPresenter: the requests its model implements; the presenter's other
     * names for them delegate.
     */
    interface BbsMallModel extends IModel {
    }

    /**
     * View contract of BbsMallPresenter: what its screen implements; the presenter's other names
     * for those methods delegate.
     */
    interface BbsMallView extends IView {
    }
}
