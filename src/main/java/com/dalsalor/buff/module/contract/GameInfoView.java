/*
 * Lists what the game detail screen implements: one abstract callback for each kind of result,
 * plus showProgress, hideProgress and showInfo. The defaults are the names the presenter calls,
 * and each forwards its arguments to one abstract callback. showDefaultTab does nothing.
 * onRequestFailed and showNoOrderGift only hide progress. showShareResult reorders its arguments
 * before calling showInfo. The screen only needs to implement the abstract methods, but overriding
 * a default cuts it off from its target.
 */
package com.dalsalor.buff.module.contract;

import com.dalsalor.buff.mvp.model.entity.AccountTransactionResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CouponListResult;
import com.dalsalor.compat_component.mvp.model.entity.CouponOpenDetailsResult;
import com.dalsalor.compat_component.mvp.model.entity.CouponOpenListResult;
import com.dalsalor.buff.mvp.model.entity.GameDetailsTopicResult;
import com.dalsalor.compat_component.mvp.model.entity.GameDownloadListResult;
import com.dalsalor.buff.mvp.model.entity.GameRechargeListResult;
import com.dalsalor.compat_component.mvp.model.entity.GetCouponByIdResult;
import com.dalsalor.compat_component.mvp.model.entity.GetCouponReturnResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.buff.mvp.model.entity.MarketPropListResult;
import com.dalsalor.buff.mvp.model.entity.NewGameDetailRes;
import com.dalsalor.buff.mvp.model.entity.NewGameInfoNum;
import com.dalsalor.buff.mvp.model.entity.NewVipBean;
import com.dalsalor.compat_component.mvp.model.entity.OrderGiftResult;
import com.jess.arms.mvp.IView;
import java.util.List;

/**
 * View contract of GameInfoPresenter: what its screen implements; the presenter's other names for
 * those methods delegate.
 */
public interface GameInfoView extends IView {
    void showOrderGift(OrderGiftResult result);
    void onLoginExpired();
    void showCouponList(CouponListResult result);
    void showRebateAccount(GetRebateAccountResult result, int type);
    /**
     * refreshType is passed through untouched, so the screen decides from it how to apply the
     * page.
     */
    void showMarketPropList(MarketPropListResult result, int refreshType);
    void showCouponOpenDetails(CouponOpenDetailsResult result);
    void showCouponOpenList(CouponOpenListResult result);
    void showCouponById(GetCouponByIdResult result);
    /**
     * The coupon return callback gets the response code and message next to the result, so it can
     * act on them without reading the result object.
     */
    void showCouponReturn(GetCouponReturnResult result, int code, String msg);
    void showErrorText(String msg);
    void showTopicList(GameDetailsTopicResult result);
    void showRefreshResult(BaseResult result);
    void showActionResult(BaseResult result);
    void showBaseResult(BaseResult result, boolean isInserver);
    /**
     * isFinish travels with the download list data for the screen to act on.
     */
    void showDownloadList(List<GameDownloadListResult.DataListBean> data, boolean isFinish);
    void showAccountTransactions(AccountTransactionResult.DataPageBean dataPage, int refresh);
    void showCouponOpenError(CouponOpenListResult results);
    void showGameInfoNum(NewGameInfoNum.DataBean data);
    void showGameDetail(NewGameDetailRes.DataBean gameDetailRes);
    void showRechargeList(List<GameRechargeListResult.DataListBean> data);
    void showVipInfo(NewVipBean.DataBean data);
    /**
     * showProgress and hideProgress are abstract here, and the defaults below use hideProgress as
     * their way to end a request.
     */
    void showProgress();
    void hideProgress();
    void showInfo(String title, String targetUrl);

    /**
     * onCouponOpenById hands the result unchanged to showCouponById.
     */
    default void onCouponOpenById(GetCouponByIdResult result) {
        showCouponById(result);
    }

    default void onGetCouponResult(GetCouponReturnResult result, int code, String msg) {
        showCouponReturn(result, code, msg);
    }

    default void showErrorMessage(String msg) {
        showErrorText(msg);
    }

    default void showGameDetailsTopic(GameDetailsTopicResult result) {
        showTopicList(result);
    }

    /**
     * The order result and the cancel-attention result each go to their own abstract callback:
     * showRefreshResult and showActionResult.
     */
    default void onOrderGameResult(BaseResult result) {
        showRefreshResult(result);
    }

    default void onCancelAttentionResult(BaseResult result) {
        showActionResult(result);
    }

    /**
     * isInserver is forwarded along with the result to showBaseResult.
     */
    default void onAttentionResult(BaseResult result, boolean isInserver) {
        showBaseResult(result, isInserver);
    }

    default void showGameDownloadList(List<GameDownloadListResult.DataListBean> data, boolean isFinish) {
        showDownloadList(data, isFinish);
    }

    default void showAccountTransaction(AccountTransactionResult.DataPageBean dataPage, int refresh) {
        showAccountTransactions(dataPage, refresh);
    }

    default void appendCouponOpenList(CouponOpenListResult results) {
        showCouponOpenError(results);
    }

    default void showNewGameInfoNum(NewGameInfoNum.DataBean data) {
        showGameInfoNum(data);
    }

    default void showGameDetailTop(NewGameDetailRes.DataBean gameDetailRes) {
        showGameDetail(gameDetailRes);
    }

    default void showGameRechargeList(List<GameRechargeListResult.DataListBean> data) {
        showRechargeList(data);
    }

    default void showNewVip(NewVipBean.DataBean data) {
        showVipInfo(data);
    }

    /**
     * An empty order-gift case takes no result; it only hides the progress indicator.
     */
    default void showNoOrderGift() {
        hideProgress();
    }

    default void showDefaultTab(String arg0, int arg1) {
        // The screen has no handler for this call, so it does nothing.
    }

    /**
     * A failed request also ends up in hideProgress and shows no message.
     */
    default void onRequestFailed() {
        hideProgress();
    }

    /**
     * The arguments are swapped before showInfo is called: showShareResult("u", "t") becomes
     * showInfo("t", "u"), so data lands in targetUrl.
     */
    default void showShareResult(String data, String title) {
        showInfo(title, data);
    }
}
