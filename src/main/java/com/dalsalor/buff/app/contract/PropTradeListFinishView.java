/*
 * Callbacks for the finished-trade list screen. Eight abstract methods receive list pages, errors,
 * goods checks, confirm and cancel outcomes, judger results and login expiry. Eight default
 * methods forward to them one-to-one. Their names match PropTradeListAllView's defaults, so both
 * screens take these results under the same names.
 */
package com.dalsalor.buff.app.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.PropTradeListResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of PropTradeListFinishPresenter: what its screen implements; the presenter's other
 * names for those methods delegate.
 */
public interface PropTradeListFinishView extends IView {
    /**
     * Here the append target is appendPage, not appendTradeList as in the full-list view.
     */
    void appendPage(PropTradeListResult list);
    void showTradeList(PropTradeListResult list);
    void onLoginExpired();
    void showError(String errorMsg);
    void onGoodsCheck(BaseResult baseResult);
    void onConfirmSuccess(BaseResult baseResult);
    void onJudgeResult(PropJudgerOrderResult judgerOrderResult);
    void onCancelSuccess(BaseResult baseResult);

    default void appendPropTradeList(PropTradeListResult list) {
        appendPage(list);
    }

    default void showPropTradeList(PropTradeListResult list) {
        showTradeList(list);
    }

    default void onLoginInvalid() {
        onLoginExpired();
    }

    /**
     * Errors reach the screen's own showError, not IView's showMessage.
     */
    default void showErrorMessage(String errorMsg) {
        showError(errorMsg);
    }

    default void onCheckPropGoodsSale(BaseResult baseResult) {
        onGoodsCheck(baseResult);
    }

    default void onConfirmPropGoodsOrder(BaseResult baseResult) {
        onConfirmSuccess(baseResult);
    }

    default void onPropJudgerOrder(PropJudgerOrderResult judgerOrderResult) {
        onJudgeResult(judgerOrderResult);
    }

    /**
     * Forwards to onCancelSuccess without looking at baseResult, so that handler must check the
     * outcome itself.
     */
    default void onCancelPropGoodsOrder(BaseResult baseResult) {
        onCancelSuccess(baseResult);
    }
}
