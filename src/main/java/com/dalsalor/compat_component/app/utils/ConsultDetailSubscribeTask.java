/*
 * Builds the consultation detail request with the common parameters, subscribing on the io
 * scheduler and observing on the main thread. It then subscribes ConsultationConsumer with the
 * context, index, order id and title, and sends errors to ConsultErrorConsumer in mode 1.
 */
package com.dalsalor.compat_component.app.utils;

import android.content.Context;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;

import java.util.HashMap;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ConsultDetailSubscribeTask implements Runnable {
    public final Context context;
    public final int index;
    public final String orderId;
    public final String title;

    public ConsultDetailSubscribeTask(Context context, int index, String orderId, String title) {
        this.context = context;
        this.index = index;
        this.orderId = orderId;
        this.title = title;
    }

    @Override
    public final void run() {
        CommonService commonService = (CommonService) HelperUtils.appComponent.i().a();
        HashMap<String, Object> map = new HashMap<>();
        HelperUtils.putCommonParams(map);
        Observable observable = commonService.get_consultation_detail(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // The fields are read only for the consumers; the request map carries none of them.
        String orderId = this.orderId;
        String title = this.title;
        Context context = this.context;
        observable.subscribe(new ConsultationConsumer(context, this.index, orderId, title), new com.airbnb.lottie.ConsultErrorConsumer(context, 1));
    }
}
