/*
 * Pages through orders with status 2 and checks one order's state, structured like the
 * finished-orders presenter but calling fetchPayConfig and fetchPayInfo. Each map gets the common
 * params, each call runs on io with main-thread delivery, and each subscription is registered with
 * addDisposable. Pages go to PropTradeListWaitDeliveryPageConsumer with their page number, and
 * failures go to PropTradeListWaitDeliveryErrorConsumer.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.PropTradeListWaitDeliveryContract;
import app.mvp.contract.PropTradeListWaitDeliveryView;

import java.util.HashMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class PropTradeListWaitDeliveryPresenter extends BasePresenter<PropTradeListWaitDeliveryContract, PropTradeListWaitDeliveryView> {
    public PropTradeListWaitDeliveryPresenter(PropTradeListWaitDeliveryContract model, PropTradeListWaitDeliveryView rootView) {
        super(model, rootView);
    }

    public final void loadWaitDeliveryList(int page, int pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", page);
        map.put("pageSize", pageSize);
        // Status 2 selects this list; the other list presenters send 0 and 4 instead.
        map.put("status", 2);
        addCommonParams(map);

        addDisposable(android.support.v4.media.a_2.o(2, 0, model.fetchPayConfig(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        ).subscribe(new PropTradeListWaitDeliveryPageConsumer(this, page), new PropTradeListWaitDeliveryErrorConsumer(this)));
    }

    public final void loadOrderStatus(String orderId) {
        HashMap<String, Object> map = android.support.v4.media.b_2.s("orderId", orderId);
        addCommonParams(map);

        addDisposable(android.support.v4.media.a_2.o(2, 0, model.fetchPayInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        ).subscribe(result -> {
            // Code 0 only dismisses the dialog; 1001 hides loading; any other code or a thrown
            // error goes to showError, the latter with a fixed network message.
            if (result.getCode() == 0) {
                view.dismissDialog();
            } else if (result.getCode() == 1001) {
                view.hideLoading();
            } else {
                view.showError(result.getMessage());
            }
        }, throwable -> {
            if (view != null) {
                view.showError("网络异常");
            }
        }));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
