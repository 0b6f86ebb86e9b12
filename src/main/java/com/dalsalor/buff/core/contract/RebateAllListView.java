package com.dalsalor.buff.core.contract;

import com.dalsalor.buff.mvp.model.entity.RebateListResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of RebateAllListPresenter: what its screen implements; the presenter's other names
 * for those methods delegate.
 */
public interface RebateAllListView extends IView {
    void onLoginExpired();
    void showError(String error);
    void showRebates(RebateListResult rebateListResult);
    void setRebateList(RebateListResult rebateListResult);

    default void appendRebateList(RebateListResult rebateListResult) {
        showRebates(rebateListResult);
    }

    default void showRebateList(RebateListResult rebateListResult) {
        setRebateList(rebateListResult);
    }
}
