/*
 * Callbacks for a game gift list and for the outcomes of claiming a gift. A claim can succeed,
 * need a captcha, require verification or fail, and each outcome has its own display. Six default
 * methods forward these outcome names, and the list and login names, to the abstract display
 * handlers one-to-one.
 */
package com.dalsalor.buff.common.contract;

import com.dalsalor.compat_component.mvp.model.entity.GameGetGiftResult;
import com.dalsalor.compat_component.mvp.model.entity.GameGiftListResult;
import com.jess.arms.mvp.IView;
import java.util.List;

/**
 * View contract of GameInfoGiftPresenter: what its screen implements; the presenter's other names
 * for those methods delegate.
 */
public interface GameGiftView extends IView {
    /**
     * isHaveNext tells the screen whether more gifts can be loaded.
     */
    void showGifts(List<GameGiftListResult.DataListBean> giftList, boolean isHaveNext);
    void onLoginInvalid();
    /**
     * giftType and isVipGift pass through unchanged, so the screen can vary the popup by gift
     * kind.
     */
    void showGiftCodePopup(GameGetGiftResult.GetGiftVoBean giftVo, int giftType, boolean isVipGift);
    void showGiftResultPopup(GameGetGiftResult result);
    void showGiftDialog(GameGetGiftResult result);
    void showResultMessage(GameGetGiftResult result);
    /**
     * Takes a message string for the empty state.
     */
    void showEmpty(String msg);

    default void showGiftList(List<GameGiftListResult.DataListBean> giftList, boolean isHaveNext) {
        showGifts(giftList, isHaveNext);
    }

    default void onNotLoggedIn() {
        onLoginInvalid();
    }

    default void showGetGiftSuccess(GameGetGiftResult.GetGiftVoBean giftVo, int giftType, boolean isVipGift) {
        showGiftCodePopup(giftVo, giftType, isVipGift);
    }

    /**
     * A claim that needs a captcha is shown in the result popup with the full response.
     */
    default void showNeedCaptcha(GameGetGiftResult result) {
        showGiftResultPopup(result);
    }

    /**
     * Verification is shown in a dialog, also with the full response.
     */
    default void showVerifyRequired(GameGetGiftResult result) {
        showGiftDialog(result);
    }

    /**
     * Failures show only a message drawn from the response.
     */
    default void showGetGiftFailure(GameGetGiftResult result) {
        showResultMessage(result);
    }
}
