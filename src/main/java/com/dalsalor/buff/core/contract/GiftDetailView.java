/*
 * Callbacks for a gift detail screen: the detail itself, a dialog for choosing a sub-account, and
 * the outcomes of a gift claim. Claim outcomes are a code, a captcha popup, a message and a
 * failure. Six default methods forward alternative names one-to-one onto the abstract handlers.
 */
package com.dalsalor.buff.core.contract;

import com.dalsalor.compat_component.mvp.model.entity.GameGetGiftResult;
import com.dalsalor.compat_component.mvp.model.entity.GameSubAccountListResult;
import com.dalsalor.compat_component.mvp.model.entity.GiftDetailResult;
import com.jess.arms.mvp.IView;
import java.util.List;

/**
 * View contract of GetGiftDetailPresenter: what its screen implements; the presenter's other names
 * for those methods delegate.
 */
public interface GiftDetailView extends IView {
    void showGiftDetail(GiftDetailResult giftDetailResult);
    void onLoginExpired();
    /**
     * Receives the sub-account list already taken out of GameSubAccountListResult.
     */
    void showSubAccountDialog(List<GameSubAccountListResult.DataListBean> subAccountList);
    /**
     * Receives only the GetGiftVoBean from the claim response, not the whole result.
     */
    void showGiftCode(GameGetGiftResult.GetGiftVoBean getGiftVo);
    void showGiftResultPopup(GameGetGiftResult data);
    void showGetGiftMessage(GameGetGiftResult data);
    void showGetGiftFailure(GameGetGiftResult data);
    /**
     * Takes a message string for when no gift is available.
     */
    void showNoGiftTip(String msg);

    default void showSessionExpired() {
        onLoginExpired();
    }

    default void showSubAccounts(List<GameSubAccountListResult.DataListBean> subAccountList) {
        showSubAccountDialog(subAccountList);
    }

    default void showGiftReceived(GameGetGiftResult.GetGiftVoBean getGiftVo) {
        showGiftCode(getGiftVo);
    }

    /**
     * A claim that needs a captcha is shown in the result popup with the full response.
     */
    default void showCaptchaRequired(GameGetGiftResult data) {
        showGiftResultPopup(data);
    }

    /**
     * A successful claim is reported as a message built from the response.
     */
    default void showGiftClaimed(GameGetGiftResult data) {
        showGetGiftMessage(data);
    }

    /**
     * Routes to showGetGiftFailure with the full response.
     */
    default void showClaimFailed(GameGetGiftResult data) {
        showGetGiftFailure(data);
    }
}
