package com.dalsalor.buff.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Contract of WithdrawResult: its model and view interfaces.
 */
public interface WithdrawResultContract {
    /**
     * Model contract of WithdrawResultPresenter: the requests its model implements; the presenter's
     * other names for them delegate.
     */
    interface Model extends IModel {
    }

    /**
     * View contract of WithdrawResultPresenter: what its screen implements; the presenter's other
     * names for those methods delegate.
     */
    interface View extends IView {
    }
}
