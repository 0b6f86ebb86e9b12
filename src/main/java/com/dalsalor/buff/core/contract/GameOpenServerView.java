package com.dalsalor.buff.core.contract;

import com.dalsalor.buff.mvp.model.entity.GameOpenServerResult;
import com.jess.arms.mvp.IView;
import java.util.List;

/**
 * View contract of GameOpenServerFragmentPresenter: what its screen implements; the presenter's
 * other names for those methods delegate.
 */
public interface GameOpenServerView extends IView {
    void showOpenServerList(List<GameOpenServerResult.DataPageBean.ResultBean> dataList, boolean isRefresh);
    void showLoadFinished();

    default void showEmpty() {
        showLoadFinished();
    }
}
