/*
 * Lists what a purchase-record detail screen shows: the record, pay channels, cancel and pay
 * results, a download object and an expired login. Each default other than showErrorMessage
 * forwards unchanged to one of the six abstract methods declared here, so either name reaches the
 * same handler.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BuyRecordDetailResult;
import com.dalsalor.buff.mvp.model.entity.DownLoadObject;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of BuyRecordDetailPresenter: what its screen implements; the presenter's other
 * names for those methods delegate.
 */
public interface BuyRecordDetailView extends IView {
    void showBuyRecordDetail(BuyRecordDetailResult buyRecordDetailResult);
    void showPayChannel(BaseIntResult baseIntResult);
    void onLoginInvalid();
    void onCancelOrderResult(BaseResult baseResult);
    void onPayOrderResult(OrderPayResult result);
    void setDownloadObject(DownLoadObject downLoadObject);

    default void showLoginExpired() {
        onLoginInvalid();
    }

    /**
     * Error text goes to the showMessage inherited from the MVPArms IView. It is therefore
     * displayed through the screen's general message path, with no handler of its own in this
     * contract.
     */
    default void showErrorMessage(String message) {
        showMessage(message);
    }

    default void onTradeOrderCancelled(BaseResult baseResult) {
        onCancelOrderResult(baseResult);
    }

    default void showPayResult(OrderPayResult result) {
        onPayOrderResult(result);
    }

    default void showDownloadObject(DownLoadObject downLoadObject) {
        setDownloadObject(downLoadObject);
    }
}
