/*
 * Handles one order list of the prop trade screens: paging orders with status 0, paying an order
 * and checking an order's state. loadOrderList and payOrder hand responses to separate subscriber
 * classes given this presenter, and the list subscriber also gets the page number. loadOrderStatus
 * handles codes inline. None of the three subscriptions here is passed to addDisposable.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.PropTradeListAllView;
import app.mvp.contract.PropTradeListAllContract;

import java.util.HashMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class PropTradeListAllPresenter extends BasePresenter<PropTradeListAllContract, PropTradeListAllView> {
    public PropTradeListAllPresenter(PropTradeListAllContract model, PropTradeListAllView rootView) {
        super(model, rootView);
    }

    public final void payOrder(int payType, String orderId, String payPwd) {
        HashMap<String, Object> map = android.support.v4.media.b_2.s("orderId", orderId);
        map.put("payType", payType);
        map.put("packageName", "com.dalsalor.buff");
        // pay type 5 needs the payment password
        if (payType == 5) {
            map.put("paypwd", payPwd);
        }

        addCommonParams(map);
        // Same payment map as the detail and confirm screens, sent through requestRoleCount;
        // success goes to PropTradeListAllPayConsumer and failure to
        // PropTradeListAllErrorConsumer3.
        android.support.v4.media.a_2.o(0, 0, model.requestRoleCount(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        ).subscribe(new PropTradeListAllPayConsumer(this), new PropTradeListAllErrorConsumer3(this));
    }

    public final void loadOrderStatus(String orderId) {
        HashMap<String, Object> map = android.support.v4.media.b_2.s("orderId", orderId);
        addCommonParams(map);

        android.support.v4.media.a_2.o(2, 0, model.requestRoleList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        ).subscribe(result -> {
            // Code 0 calls onPayEnd, 1001 hides progress and other codes toast the server message;
            // a thrown error toasts a fixed network message only while the view is set.
            if (result.getCode() == 0) {
                view.onPayEnd();
            } else if (result.getCode() == 1001) {
                view.hideProgress();
            } else {
                view.showToast(result.getMessage());
            }
        }, throwable -> {
            if (view != null) {
                view.showToast("网络异常");
            }
        });

    }

    public final void loadOrderList(int pageNo, int pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        // Status 0 selects this list; the finished and wait-delivery presenters send 4 and 2 to
        // their own model calls.
        map.put("status", 0);
        addCommonParams(map);

        android.support.v4.media.a_2.o(2, 0, model.requestRoleCancel(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        ).subscribe(new OrderListSubscriber(this, pageNo), new OrderListErrorSubscriber(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
