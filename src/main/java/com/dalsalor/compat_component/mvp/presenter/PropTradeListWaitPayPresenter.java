/*
 * Requests the wait-pay order list, pays an order and looks up one order by id. Each call builds a
 * HashMap of query parameters, adds the shared parameters through BasePresenter.addCommonParams,
 * runs the model request on the io scheduler and delivers on the Android main thread. Each
 * subscription is registered through addDisposable. The list and payment results go to separate
 * consumer classes that receive this presenter. The order lookup's result code picks a view
 * callback inline.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.PropTradeListWaitPayContract;
import app.mvp.contract.PropTradeListWaitPayView;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

import java.util.HashMap;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class PropTradeListWaitPayPresenter extends BasePresenter<PropTradeListWaitPayContract, PropTradeListWaitPayView> {


    public PropTradeListWaitPayPresenter(PropTradeListWaitPayContract model, PropTradeListWaitPayView rootView) {
        super(model, rootView);
    }

    /**
     * 获取待付款订单列表
     */
    public final void loadWaitPayList(final int pageNo, int pageSize) {
        HashMap<String, Object> queries = new HashMap<>();
        queries.put("pageNo", pageNo);
        queries.put("pageSize", pageSize);
        // status is fixed at 1 for this list, while pageNo and pageSize are passed through from
        // the caller as given.
        queries.put("status", 1);

        BasePresenter.addCommonParams(queries);
        // pageNo goes into PropTradeListWaitPayPageConsumer together with this presenter, so the
        // success handler knows which page the response belongs to; failures go to
        // PropTradeListWaitPayPageErrorConsumer.
        addDisposable(android.support.v4.media.a_2.o(2, 0, model.queryGameGifts(queries)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new PropTradeListWaitPayPageConsumer(this, pageNo), new PropTradeListWaitPayPageErrorConsumer(this)));
    }

    /**
     * 支付订单，payType 为 5 时附带支付密码
     */
    public final void payOrder(int payType, String orderId, String payPwd) {

        HashMap queries = android.support.v4.media.b_2.s("orderId", orderId);
        queries.put("payType", payType);
        // packageName is a fixed constant, not taken from the caller.
        queries.put("packageName", "com.dalsalor.buff");

        // Only payType 5 sends the pay password; for every other type the paypwd key is absent
        // from the map rather than present with a null value.
        if (payType == 5) {
            queries.put("paypwd", payPwd);
        }

        BasePresenter.addCommonParams(queries);
        // The payment request goes through queryGameRank on the model; the outcome is handled by
        // PayOrderResultConsumer and failures by PropTradeListWaitPayErrorConsumer3.
        addDisposable(android.support.v4.media.a_2.o(0, 0, model.queryGameRank(queries)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new PayOrderResultConsumer(this), new PropTradeListWaitPayErrorConsumer3(this)));

    }

    /**
     * 按订单号发起请求并回调结果
     */
    public final void fetchOrderStatus(String orderId) {
        HashMap queries = android.support.v4.media.b_2.s("orderId", orderId);

        BasePresenter.addCommonParams(queries);
        addDisposable(android.support.v4.media.a_2.o(0, 0, model.queryGameDetail(queries)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe((Consumer) o -> {
                    BaseResult orderResult = (BaseResult) o;
                    // Code 0 dismisses the dialog and returns early, so neither branch below runs
                    // for a successful lookup.
                    if (orderResult.getCode() == 0) {
                        view.dismissDialog();
                        return;
                    }

                    // Code 1001 only hides loading; any other nonzero code shows the server's
                    // message, e.g. code 500 leads to showError(getMessage()).
                    if (orderResult.getCode() == 1001) {
                        view.hideLoading();
                    } else {
                        view.showError(orderResult.getMessage());
                    }

                }, throwable -> {
                    // The error path checks view for null and shows a fixed network-error text
                    // whatever the throwable says.
                    if (view != null)
                        view.showError("网络异常");
                }));
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

}
