/*
 * Lists the callbacks the account-selling screen implements to receive each request's outcome and
 * errors. Every default method forwards its argument unchanged to one abstract callback. For
 * example, onCodeSent(result) reaches onSendCodeSuccess(result), and onLoginInvalid() reaches
 * onLoginExpired(). The screen therefore only has to implement the abstract methods.
 */
package com.dalsalor.buff.module.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.CheckRoleTradePopupResult;
import com.dalsalor.compat_component.mvp.model.entity.FanInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.GetConsumeNumResult;
import com.dalsalor.buff.mvp.model.entity.RoleTradeExplainResult;
import com.dalsalor.compat_component.mvp.model.entity.SellAccountResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of AccountSellPresenter: what its screen implements; the presenter's other names
 * for those methods delegate.
 */
public interface AccountSellView extends IView {
    /**
     * Both the success and the failure callback carry isAddCard, so the screen can tell which kind
     * of submission the outcome belongs to.
     */
    void onSellSuccess(SellAccountResult result, boolean isAddCard);
    void onSellFailed(boolean isAddCard);
    void onSendCodeSuccess(BaseResult result);
    void onLoginExpired();
    void onTradePopupChecked(CheckRoleTradePopupResult result);
    void onTradeExplainLoaded(RoleTradeExplainResult result);
    void onFanInfoLoaded(FanInfoResult fanInfo);
    void onConsumeLoaded(GetConsumeNumResult result);
    void onUploadResult(UploadResult result);
    /**
     * showError takes a plain message string. It is a separate method from the showMessage that
     * IView supplies.
     */
    void showError(String errorMsg);

    default void onCodeSent(BaseResult result) {
        onSendCodeSuccess(result);
    }

    /**
     * An implementation that overrides onLoginInvalid itself no longer reaches onLoginExpired
     * through this route.
     */
    default void onLoginInvalid() {
        onLoginExpired();
    }

    default void showTradePopup(CheckRoleTradePopupResult result) {
        onTradePopupChecked(result);
    }

    default void showRoleTradeExplain(RoleTradeExplainResult result) {
        onTradeExplainLoaded(result);
    }

    /**
     * The FanInfoResult arrives as the model returned it, with no unwrapping.
     */
    default void showFanInfo(FanInfoResult fanInfo) {
        onFanInfoLoaded(fanInfo);
    }

    default void showConsumeNum(GetConsumeNumResult result) {
        onConsumeLoaded(result);
    }

    /**
     * The upload result reaches onUploadResult whichever of the two names the presenter calls.
     */
    default void onImagesUploaded(UploadResult result) {
        onUploadResult(result);
    }
}
