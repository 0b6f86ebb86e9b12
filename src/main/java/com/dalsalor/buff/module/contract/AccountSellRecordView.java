package com.dalsalor.buff.module.contract;

import com.dalsalor.buff.mvp.model.entity.AccountSellRecordResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of AccountSellRecordPresenter: what its screen implements; the presenter's other
 * names for those methods delegate.
 */
public interface AccountSellRecordView extends IView {
    void appendRecords(AccountSellRecordResult recordResult);
    void showRecords(AccountSellRecordResult recordResult);
    void onLoginInvalid();
    void onRecordChanged(BaseResult model);

    default void onStatusModified(BaseResult model) {
        onRecordChanged(model);
    }
}
