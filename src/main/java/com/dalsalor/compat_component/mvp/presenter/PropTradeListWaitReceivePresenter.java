/*
 * Loads the wait-receive order list page by page and looks up a single order by id. Both requests
 * add the shared parameters, run on the io scheduler, deliver on the main thread and are
 * registered through addDisposable. List pages go to PropTradeListResultConsumer with the
 * requested page number. The lookup's result code picks among onTradeCancelled, onRequestComplete
 * and showError.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.PropTradeListWaitReceiveView;
import app.mvp.contract.PropTradeListWaitReceiveContract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

import java.util.HashMap;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Presenter for the wait-receive order list. Requests have the same shape as the wait-pay list,
 * but use status 3 and PropTradeListWaitReceiveContract.
 */
public class PropTradeListWaitReceivePresenter extends BasePresenter<PropTradeListWaitReceiveContract, PropTradeListWaitReceiveView> {

    public PropTradeListWaitReceivePresenter(PropTradeListWaitReceiveContract model, PropTradeListWaitReceiveView rootView) {
        super(model, rootView);
    }

    /**
     * 获取待收货订单列表
     */
    public final void loadWaitReceiveList(final int pageNo, int pageSize) {
        HashMap<String, Object> queries = new HashMap<>();
        queries.put("pageNo", pageNo);
        queries.put("pageSize", pageSize);
        queries.put("status", 3);

        BasePresenter.addCommonParams(queries);
        // pageNo is handed to PropTradeListResultConsumer along with this presenter; failures are
        // handled by PropTradeListWaitReceiveErrorConsumer.
        addDisposable(android.support.v4.media.a_2.o(2, 0, model.queryShopOrder(queries)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new PropTradeListResultConsumer(this, pageNo), new PropTradeListWaitReceiveErrorConsumer(this)));
    }

    /**
     * 按订单号发起请求并回调结果
     */
    public final void fetchOrderStatus(String orderId) {
        HashMap queries = android.support.v4.media.b_2.s("orderId", orderId);

        BasePresenter.addCommonParams(queries);
        // The lookup goes through queryShopInfo on the model, unlike the wait-pay screen's
        // queryGameDetail.
        addDisposable(android.support.v4.media.a_2.o(2, 0, model.queryShopInfo(queries)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe((Consumer) o -> {
                    BaseResult tradeNumberResult = (BaseResult) o;
                    // Code 0 reports onTradeCancelled and returns, skipping the other checks.
                    if (tradeNumberResult.getCode() == 0) {
                        view.onTradeCancelled();
                        return;
                    }

                    // Code 1001 calls onRequestComplete; any other nonzero code shows the message
                    // carried in the result.
                    if (tradeNumberResult.getCode() == 1001) {
                        view.onRequestComplete();
                    } else {
                        view.showError(tradeNumberResult.getMessage());
                    }

                }, throwable -> {
                    // Failures show a fixed network-error text, and only while a view is still
                    // attached.
                    if (view != null)
                        view.showError("网络异常");
                }));
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();

    }

}
