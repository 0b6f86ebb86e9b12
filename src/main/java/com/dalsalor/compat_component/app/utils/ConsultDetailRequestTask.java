/*
 * Requests the consultation detail with only the common parameters, on the io scheduler. On the
 * main thread it delivers the result to CustomerServiceConsumer, together with the order id, game
 * name, label, context and service list. Errors go to ErrorToastConsumer in mode 0.
 */
package com.dalsalor.compat_component.app.utils;

import android.content.Context;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.ServiceListResult;

import java.util.HashMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ConsultDetailRequestTask implements Runnable {
    public final String orderId;
    public final String gameName;
    public final String label;
    public final Context context;
    public final ServiceListResult serviceListResult;

    public ConsultDetailRequestTask(String orderId, String gameName, String label, Context context, ServiceListResult serviceListResult) {
        this.orderId = orderId;
        this.gameName = gameName;
        this.label = label;
        this.context = context;
        this.serviceListResult = serviceListResult;
    }

    @Override
    public final void run() {
        String orderId = this.orderId;
        String gameName = this.gameName;
        String label = this.label;
        Context context = this.context;
        ServiceListResult serviceListResult = this.serviceListResult;
        CommonService commonService = (CommonService) HelperUtils.appComponent.i().a();
        HashMap<String, Object> map = new HashMap<>();
        HelperUtils.putCommonParams(map);
        // The five fields reach only the success consumer; the server sees none of them. Because
        // observeOn selects the main thread, both consumers run on the Android UI thread.
        commonService.get_consultation_detail(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CustomerServiceConsumer(orderId, gameName, label, context, serviceListResult), new ErrorToastConsumer(context, 0));
    }
}
