/*
 * Screen contract for binding a bank card: the screen implements the abstract callbacks for the
 * bank list, agreements, real-name prefill, bind success and card check outcome. Each show default
 * forwards to one of those callbacks, so an implementer overrides only the abstract methods and
 * the presenter can call either name.
 */
package com.dalsalor.buff.module.contract;

import com.dalsalor.buff.mvp.model.entity.AppLatestBindResult;
import com.dalsalor.buff.mvp.model.entity.BankAgreementsResult;
import com.dalsalor.compat_component.mvp.model.entity.BankListBean;
import com.dalsalor.compat_component.mvp.model.entity.BindBankBean;
import com.dalsalor.buff.mvp.model.entity.CheckBankResult;
import com.jess.arms.mvp.IView;
import java.util.List;

/**
 * View contract of BindBankActPresenter: what its screen implements; the presenter's other names
 * for those methods delegate.
 */
public interface BindBankView extends IView {
    void setBankList(List<BankListBean.DataListBean> bankList);
    void showAgreements(BankAgreementsResult result);
    void fillRealName(AppLatestBindResult result);
    void onBindBankSuccess(BindBankBean.DataListBean dataListBean);
    void onCheckBankResult(CheckBankResult o);
    /**
     * Takes no argument, so the screen learns only that the check failed, with no error detail.
     */
    void onCheckError();

    default void showBankList(List<BankListBean.DataListBean> bankList) {
        setBankList(bankList);
    }

    /**
     * Unlike the other defaults, this goes to showMessage inherited from IView rather than to a
     * callback declared here.
     */
    default void showError(String message) {
        showMessage(message);
    }

    default void showBankAgreements(BankAgreementsResult result) {
        showAgreements(result);
    }

    default void showLatestBind(AppLatestBindResult result) {
        fillRealName(result);
    }

    default void showBindResult(BindBankBean.DataListBean dataListBean) {
        onBindBankSuccess(dataListBean);
    }

    default void showCheckResult(CheckBankResult o) {
        onCheckBankResult(o);
    }

    default void showCheckError() {
        onCheckError();
    }
}
