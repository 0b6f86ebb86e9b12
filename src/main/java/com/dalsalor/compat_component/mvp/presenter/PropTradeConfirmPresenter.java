/*
 * Submits payment for a prop trade order and registers the subscription with addDisposable.
 * confirmTrade passes orderId to b_2.s to get its map, then adds payType and a fixed package name.
 * It appends the common params and sends model.requestGameF. Success goes to
 * PropTradeOrderPayConsumer and failure to PropTradeConfirmNetworkErrorConsumer, and both receive
 * this presenter.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.PropTradeConfirmContract;
import app.mvp.contract.PropTradeConfirmView;

import java.util.HashMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class PropTradeConfirmPresenter extends BasePresenter<PropTradeConfirmContract, PropTradeConfirmView> {
    public PropTradeConfirmPresenter(PropTradeConfirmContract model, PropTradeConfirmView rootView) {
        super(model, rootView);
    }

    public final void confirmTrade(int payType, String orderId, String payPwd) {
        HashMap<String, Object> map = android.support.v4.media.b_2.s("orderId", orderId);
        map.put("payType", payType);
        map.put("packageName", "com.dalsalor.buff");
        // pay type 5 needs the payment password
        if (payType == 5) {
            map.put("paypwd", payPwd);
        }

        addCommonParams(map);
        addDisposable(android.support.v4.media.a_2.o(0, 0, model.requestGameF(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        ).subscribe(new PropTradeOrderPayConsumer(this), new PropTradeConfirmNetworkErrorConsumer(this)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
