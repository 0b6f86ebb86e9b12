package com.dalsalor.buff.module.contract;

import com.dalsalor.compat_component.mvp.model.entity.GameWelfareResult;
import com.jess.arms.mvp.IView;
import java.util.List;

/**
 * View contract of GameInfoWelfarePresenter: what its screen implements; the presenter's other
 * names for those methods delegate.
 */
public interface GameInfoWelfareView extends IView {
    void showError(String msg);
    void showRebateList(List<GameWelfareResult.DataListBean> dataList);

    default void showGameWelfare(String message) {
        showMessage(message);
    }

    default void showErrorMessage(String msg) {
        showError(msg);
    }
}
