package com.dalsalor.buff.core.contract;

import com.dalsalor.buff.mvp.model.entity.BankAgreementsResult;
import com.dalsalor.compat_component.mvp.model.entity.BindBankListBean;
import com.dalsalor.buff.mvp.model.entity.GetVerifyCodeResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of IdentityAuthActivityPresenter: what its screen implements; the presenter's other
 * names for those methods delegate.
 */
public interface IdentityAuthActivityView extends IView {
    void showVerifyCode(GetVerifyCodeResult resultBean);
    void showFillStatusDialog(UserInfoResult userInfoResult);
    void showBankInfo(BindBankListBean.Data2 info);
    void showAgreements(BankAgreementsResult result);

    default void showWaterMessage(GetVerifyCodeResult resultBean) {
        showVerifyCode(resultBean);
    }

    default void showVerifyResult(boolean arg0) {
        // The screen has no handler for this call, so it does nothing.
    }

    default void showUserInfo(UserInfoResult userInfoResult) {
        showFillStatusDialog(userInfoResult);
    }

    default void showBoundBankCard(BindBankListBean.Data2 info) {
        showBankInfo(info);
    }

    default void showBankAgreements(BankAgreementsResult result) {
        showAgreements(result);
    }
}
