/*
 * Serves two kinds of reply from one class, chosen by the kind given at construction. Kind 0
 * treats the value as a bound bank list, and any other kind treats it as a withdraw result. The
 * bank list is shown on code 0, and otherwise its message is shown as an error. A withdraw result
 * hides the bind bank dialog on code 0 and shows its message on any other code.
 */
package com.dalsalor.compat_component.mvp.presenter;


import com.dalsalor.compat_component.mvp.model.entity.BindBankListBean;
import com.dalsalor.compat_component.mvp.model.entity.WithdrawResult;

import io.reactivex.functions.Consumer;

public final class WithdrawConsumer implements Consumer {
    /**
     * Selects the branch in accept. The emitted value's type must match the kind, because each
     * branch casts obj without checking.
     */
    public final int kind;
    public final WithdrawPresenter presenter;

    public WithdrawConsumer(WithdrawPresenter withdrawPresenter, int i) {
        this.kind = i;
        this.presenter = withdrawPresenter;
    }

    @Override
    public final void accept(Object obj) {
        int kind;
        kind = this.kind;
        WithdrawPresenter withdrawPresenter = this.presenter;
        // kind 0 handles the bound bank list, any other value the withdraw result
        switch (kind) {
            case 0:
                BindBankListBean bindBankListBean = (BindBankListBean) obj;
                // Only the bank list branch checks for a null view; with no view, the result is
                // dropped.
                if (withdrawPresenter.mRootView != null) {
                    if (bindBankListBean.getCode() != 0) {
                        withdrawPresenter.mRootView.showError(bindBankListBean.getMessage());
                        // Returning here keeps showBindBankList from running after the error is
                        // shown.
                        return;
                    }
                    withdrawPresenter.mRootView.showBindBankList(bindBankListBean);
                }
                break;
            default:
                WithdrawResult withdrawResult = (WithdrawResult) obj;
                if (withdrawResult.getCode() == 0) {
                    withdrawPresenter.mRootView.hideBindBankDialog();
                } else {
                    withdrawPresenter.mRootView.showError(withdrawResult.getMessage());
                }
                break;
        }
    }
}
