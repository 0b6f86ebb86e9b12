/*
 * Cancels an order once the confirmation popup opened by GrayButtonClickListener reports success.
 * The callback keeps the listener that built it and reaches the adapter, its presenter, its data
 * and the bound position through that listener. onSuccess tests the adapter's presenter against
 * five presenter types. Each matching branch builds a parameter map with the row's order id, adds
 * the common parameters and subscribes to the model's cancelOrder request with that presenter's
 * own pair of result and error consumers. The request runs on the io scheduler and its result
 * comes back on the Android main thread.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.support.v4.media.a_2;
import android.support.v4.media.c_2;

import com.dalsalor.compat_component.mvp.model.entity.PropTradeListResult.DataPageBean.ResultBean;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.PropTradeListAllPresenter;
import com.dalsalor.compat_component.mvp.presenter.PropTradeListFinishPresenter;
import com.dalsalor.compat_component.mvp.presenter.PropTradeListWaitDeliveryPresenter;
import com.dalsalor.compat_component.mvp.presenter.PropTradeListWaitPayPresenter;
import com.dalsalor.compat_component.mvp.presenter.PropTradeListWaitReceivePresenter;
import com.dalsalor.compat_component.mvp.presenter.PropTradeListAllCancelConsumer;
import com.dalsalor.compat_component.mvp.presenter.PropTradeListAllCancelErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.PropTradeListWaitPayCancelConsumer;
import com.dalsalor.compat_component.mvp.presenter.PropTradeListWaitPayCancelErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.PropTradeWaitDeliveryResultConsumer;
import com.dalsalor.compat_component.mvp.presenter.PropTradeWaitDeliveryErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.PropTradeListWaitReceiveResultConsumer;
import com.dalsalor.compat_component.mvp.presenter.PropTradeListWaitReceiveCancelErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.PropTradeFinishConsumer;
import com.dalsalor.compat_component.mvp.presenter.PropTradeListFinishCancelOrderErrorConsumer;
import com.dalsalor.compat_component.app.utils.ServiceCallback;

import java.util.HashMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class CancelConfirmCallback implements ServiceCallback {

    /**
     * Listener that built this callback. Its adapter and position choose the presenter and the
     * row, and the position was fixed when the row was bound.
     */
    public final GrayButtonClickListener owner;

    public CancelConfirmCallback(GrayButtonClickListener grayButtonClickListener) {
        this.owner = grayButtonClickListener;
    }

    /**
     * Each branch repeats the same steps for one presenter type and differs only in the consumers
     * that take the result and the error. A presenter that matches none of the five types sends no
     * request.
     */
    @Override
    public void onSuccess() {
        if (owner.adapter.presenter instanceof PropTradeListAllPresenter) {
            PropTradeListAllPresenter presenter = (PropTradeListAllPresenter) owner.adapter.presenter;
            HashMap map = new HashMap<>();
            // owner.adapter.data is read when the user confirms, not when the row was bound. If
            // setData replaced it in between, the same position is applied to the new data.
            map.put("orderId", ((ResultBean) c_2.i(owner.adapter.data, owner.position)).getOrderId());
            // Common parameters go into the same map after the order id, so the request carries
            // both.
            BasePresenter.addCommonParams(map);
            // subscribeOn moves the request onto the io scheduler and observeOn delivers the
            // outcome on the main thread, where the consumers run.
            a_2.o(2, 0, presenter.model.cancelOrder(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(new PropTradeListAllCancelConsumer(presenter), new PropTradeListAllCancelErrorConsumer(presenter));
        }
        if (owner.adapter.presenter instanceof PropTradeListWaitPayPresenter) {
            PropTradeListWaitPayPresenter presenter = (PropTradeListWaitPayPresenter) owner.adapter.presenter;
            HashMap map = new HashMap<>();
            map.put("orderId", ((ResultBean) c_2.i(owner.adapter.data, owner.position)).getOrderId());
            BasePresenter.addCommonParams(map);
            a_2.o(2, 0, presenter.model.cancelOrder(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(new PropTradeListWaitPayCancelConsumer(presenter), new PropTradeListWaitPayCancelErrorConsumer(presenter));
        }
        if (owner.adapter.presenter instanceof PropTradeListWaitDeliveryPresenter) {
            PropTradeListWaitDeliveryPresenter presenter = (PropTradeListWaitDeliveryPresenter) owner.adapter.presenter;
            HashMap map = new HashMap<>();
            map.put("orderId", ((ResultBean) c_2.i(owner.adapter.data, owner.position)).getOrderId());
            BasePresenter.addCommonParams(map);
            // The consumer names differ here, but the request and its parameters match the other
            // branches.
            a_2.o(2, 0, presenter.model.cancelOrder(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(new PropTradeWaitDeliveryResultConsumer(presenter), new PropTradeWaitDeliveryErrorConsumer(presenter));
        }
        if (owner.adapter.presenter instanceof PropTradeListWaitReceivePresenter) {
            PropTradeListWaitReceivePresenter presenter = (PropTradeListWaitReceivePresenter) owner.adapter.presenter;
            HashMap map = new HashMap<>();
            map.put("orderId", ((ResultBean) c_2.i(owner.adapter.data, owner.position)).getOrderId());
            BasePresenter.addCommonParams(map);
            a_2.o(2, 0, presenter.model.cancelOrder(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(new PropTradeListWaitReceiveResultConsumer(presenter), new PropTradeListWaitReceiveCancelErrorConsumer(presenter));
        }
        if (owner.adapter.presenter instanceof PropTradeListFinishPresenter) {
            PropTradeListFinishPresenter presenter = (PropTradeListFinishPresenter) owner.adapter.presenter;
            HashMap map = new HashMap<>();
            map.put("orderId", ((ResultBean) c_2.i(owner.adapter.data, owner.position)).getOrderId());
            BasePresenter.addCommonParams(map);
            a_2.o(2, 0, presenter.model.cancelOrder(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(new PropTradeFinishConsumer(presenter), new PropTradeListFinishCancelOrderErrorConsumer(presenter));
        }
    }

    /**
     * Nothing happens when the popup reports failure, so no request is sent and the list stays as
     * it is.
     */
    @Override
    public void onFailure() {

    }
}
