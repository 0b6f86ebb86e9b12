package com.dalsalor.buff.core.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of GameOpenServerPresenter: what its screen implements; the presenter's other names
 * for those methods delegate.
 */
public interface GameOpenServerActivityView extends IView {
    void showRebateAccount(GetRebateAccountResult data, int type);
    void showOpenServerTypes(BaseIntResult data);

    default void showGameOpenType(BaseIntResult data) {
        showOpenServerTypes(data);
    }
}
