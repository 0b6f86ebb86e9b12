package com.dalsalor.buff.mvp.contract;

import com.jess.arms.mvp.IView;

/**
 * Contract of Recommend: its model and view interfaces.
 */
public interface RecommendContract {
    /**
     * View contract of RecommendPresenter: what its screen implements; the presenter's other names
     * for those methods delegate.
     */
    interface RecommendView extends IView {
    }
}
