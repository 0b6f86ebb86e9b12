/*
 * Drives the prop trade detail screen through five requests: prop details, receipt confirmation,
 * payment, order detail and goods detail. Each passes a key and value, orderId or goodsno, to
 * b_2.s for its map and appends the common params. The model call runs on io, is delivered on the
 * main thread and is registered through addDisposable. Most inline handlers share one pattern:
 * code 0 reaches the view, 1001 only hides progress, other codes toast the server message, and a
 * thrown error toasts a fixed network message if the view is still set.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.PropTradeDetailsContract;
import app.mvp.contract.PropTradeDetailsView;

import java.util.HashMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * -道具详情
 */
public class PropTradeDetailsPresenter extends BasePresenter<PropTradeDetailsContract, PropTradeDetailsView> {
    public PropTradeDetailsPresenter(PropTradeDetailsContract model, PropTradeDetailsView rootView) {
        super(model, rootView);
    }

    public final void loadPropDetail(String orderID) {
        HashMap<String, Object> map = android.support.v4.media.b_2.s("orderId", orderID);
        addCommonParams(map);

        addDisposable(android.support.v4.media.a_2.o(2, 0, model.requestAccountC(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        ).subscribe(result -> {
            // Only code 0 passes the whole result to showPropDetails; 1001 ends quietly with
            // progress hidden and no message.
            if (result.getCode() == 0) {
                view.showPropDetails(result);
            } else if (result.getCode() == 1001) {
                view.hideProgress();
            } else {
                view.showToast(result.getMessage());
            }
        }, throwable -> {
            if (view != null) {
                view.showToast("网络异常");
            }
        }));
    }

    /**
     * Confirms receipt of the order: code 0 tells the view the order moved on (onPayEnd reloads it
     * and refreshes the lists), 1001 only hides progress, any other code toasts the server message.
     */
    public final void confirmPropGoodsOrder(String orderID) {
        HashMap<String, Object> map = android.support.v4.media.b_2.s("orderId", orderID);
        addCommonParams(map);

        addDisposable(android.support.v4.media.a_2.o(2, 0, model.confirmPropGoodsOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        ).subscribe(result -> {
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
        }));
    }

    /**
     * Builds the same map as PropTradeConfirmPresenter.confirmTrade but sends it through
     * requestAccountH; response handling lives in OrderPayConsumer and
     * PropTradeAccountErrorConsumer, both given this presenter.
     */
    public final void payOrder(int payType, String orderId, String password) {
        HashMap<String, Object> map = android.support.v4.media.b_2.s("orderId", orderId);
        map.put("payType", payType);
        map.put("packageName", "com.dalsalor.buff");
        // pay type 5 needs the payment password
        if (payType == 5) {
            map.put("paypwd", password);
        }

        addCommonParams(map);
        addDisposable(android.support.v4.media.a_2.o(0, 0, model.requestAccountH(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        ).subscribe(new OrderPayConsumer(this), new PropTradeAccountErrorConsumer(this)));
    }

    /**
     * Code 0 calls onPayEnd, the same callback confirmPropGoodsOrder uses, so the response body
     * itself is not passed to the view here.
     */
    public final void loadOrderDetail(String orderID) {
        HashMap<String, Object> map = android.support.v4.media.b_2.s("orderId", orderID);
        addCommonParams(map);

        addDisposable(android.support.v4.media.a_2.o(2, 0, model.requestAccountE(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        ).subscribe(result -> {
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
        }));
    }

    public final void loadGoodsDetail(String goodsNo) {
        HashMap<String, Object> map = android.support.v4.media.b_2.s("goodsno", goodsNo);
        addCommonParams(map);

        addDisposable(android.support.v4.media.a_2.o(2, 0, model.requestAccountI(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        ).subscribe(t -> {
            // Only 1001 is singled out; every other code, non-zero ones included, reaches
            // showResult with the raw result.
            if (t.getCode() == 1001){
                view.hideProgress();
            }else {
                view.showResult(t);
            }
        }, t -> {
            // Unlike the other handlers, the error here is not printed or logged, only toasted.
            if (view != null){
                view.showToast("网络异常");
            }
        }));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
