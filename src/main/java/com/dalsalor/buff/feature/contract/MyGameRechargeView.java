package com.dalsalor.buff.feature.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.GameGetGiftResult;
import com.dalsalor.buff.mvp.model.entity.MyGameResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of MyGameRechargePresenter: what its screen implements; the presenter's other names
 * for those methods delegate.
 */
public interface MyGameRechargeView extends IView {
    void appendResults(MyGameResult myGameResult);
    void onItemRefreshed(MyGameResult myGameResult);
    void showGiftMessage(GameGetGiftResult giftResult);
    void onGameListLoaded(MyGameResult myGameResult);
    void onDeleteSuccess(BaseResult baseResult);
    void showGiftDialog(GameGetGiftResult.GetGiftVoBean giftVo);

    default void showMoreGames(MyGameResult myGameResult) {
        appendResults(myGameResult);
    }

    default void showRefreshedGames(MyGameResult myGameResult) {
        onItemRefreshed(myGameResult);
    }

    default void onGiftFailed(GameGetGiftResult giftResult) {
        showGiftMessage(giftResult);
    }

    default void showGames(MyGameResult myGameResult) {
        onGameListLoaded(myGameResult);
    }

    default void onOrderPayResult(BaseResult baseResult) {
        onDeleteSuccess(baseResult);
    }

    default void showErrorMessage(String message) {
        showMessage(message);
    }

    default void onGiftReceived(GameGetGiftResult.GetGiftVoBean giftVo) {
        showGiftDialog(giftVo);
    }

    default void onRequestError() {
        // The screen has no handler for this call, so it does nothing.
    }

    default void toLogin() {
        // The screen has no handler for this call, so it does nothing.
    }
}
