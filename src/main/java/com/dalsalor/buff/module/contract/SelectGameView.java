package com.dalsalor.buff.module.contract;

import com.dalsalor.buff.mvp.model.entity.SelectGameListResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of SelectGamePresenter: what its screen implements; the presenter's other names for
 * those methods delegate.
 */
public interface SelectGameView extends IView {
    void showGameList(SelectGameListResult result);
    void showHeadList(SelectGameListResult headResult);

    default void showFilterGameList(SelectGameListResult result) {
        showGameList(result);
    }

    default void showErrorMessage(String message) {
        showMessage(message);
    }

    default void showGameListByType(SelectGameListResult headResult) {
        showHeadList(headResult);
    }
}
