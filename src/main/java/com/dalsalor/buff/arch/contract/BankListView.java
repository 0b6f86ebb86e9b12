package com.dalsalor.buff.arch.contract;

import com.dalsalor.compat_component.mvp.model.entity.BindBankListBean;
import com.jess.arms.mvp.IView;
import java.util.List;

/**
 * View contract of BankListPresenter: what its screen implements; the presenter's other names for
 * those methods delegate.
 */
public interface BankListView extends IView {
    void showBankList(List<BindBankListBean.DataListBean> bankList);
    void showToast(String message);
    void onUnbindSuccess();

    default void showErrorMessage(String message) {
        showToast(message);
    }

    default void onBankCardUnbound() {
        onUnbindSuccess();
    }

    default void onUnbindFailed(String message) {
        showToast(message);
    }
}
