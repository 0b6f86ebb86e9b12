/*
 * Lists the callbacks through which an account-purchase screen receives its results: explanation
 * text, transaction details, order creation, pay channel and payment, plus error, expired-login,
 * share and real-name prompts. Every default method forwards its argument unchanged to one of the
 * eleven abstract callbacks. A screen therefore implements only those eleven, and a result reaches
 * the same handler whichever name is called.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.buff.mvp.model.entity.RoleTradeExplainResult;
import com.dalsalor.buff.mvp.model.entity.TransactionDetailsResult;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;

/**
 * View contract of BuyAccountPresenter: what its screen implements; the presenter's other names for
 * those methods delegate.
 */
public interface BuyAccountView extends IView {
    void showErrorMessage(String message);
    void onOrderPayResult(OrderPayResult result);
    void showPayDialog(BaseIntResult result);
    void onCreateOrderResult(CreateOrderResult result);
    void onExplainLoaded(RoleTradeExplainResult explain);
    void onDetailLoaded(TransactionDetailsResult result);
    void onRequestError(BaseResult baseResult);
    void onLoginInvalid();
    /**
     * The remark string is passed through showShareResult unchanged, so any text the share needs
     * must already be in it.
     */
    void shareOrder(String remark);
    void onRealNameRequired();
    /**
     * Takes the MVPArms AppComponent so the screen can set up its own dependency injection from
     * it.
     */
    void injectComponent(AppComponent appComponent);

    default void showPayResult(OrderPayResult result) {
        onOrderPayResult(result);
    }

    default void showPayChannel(BaseIntResult result) {
        showPayDialog(result);
    }

    default void onTradeOrderCreated(CreateOrderResult result) {
        onCreateOrderResult(result);
    }

    default void showRoleTradeExplain(RoleTradeExplainResult explain) {
        onExplainLoaded(explain);
    }

    default void showTransactionDetails(TransactionDetailsResult result) {
        onDetailLoaded(result);
    }

    default void onNameVerified(BaseResult baseResult) {
        onRequestError(baseResult);
    }

    default void showLoginExpired() {
        onLoginInvalid();
    }

    default void showShareResult(String remark) {
        shareOrder(remark);
    }

    default void onTradeOrderRefused() {
        onRealNameRequired();
    }
}
