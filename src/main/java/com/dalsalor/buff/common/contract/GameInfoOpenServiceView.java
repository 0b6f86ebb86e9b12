package com.dalsalor.buff.common.contract;

import com.dalsalor.buff.mvp.model.entity.NewGameOpenServiceResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of GameInfoOpenServicePresenter: what its screen implements; the presenter's other
 * names for those methods delegate.
 */
public interface GameInfoOpenServiceView extends IView {
    void showOpenServiceList(NewGameOpenServiceResult result);
    void showEmpty(String msg);

    default void showOpenServices(NewGameOpenServiceResult result) {
        showOpenServiceList(result);
    }
}
