/*
 * Fetches the consultation detail with the common parameters on the io scheduler. On the main
 * thread it passes the result to CustomerServiceConsumer, together with the flag, title, context,
 * service list and the extra parameter map. Load errors go to LoadErrorConsumer.
 */
package com.dalsalor.compat_component.app.utils;

import android.content.Context;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.ServiceListResult;

import java.util.HashMap;
import java.util.Map;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ConsultDetailWithParamsTask implements Runnable {
    public final Boolean flag;
    public final String title;
    public final Context context;
    public final ServiceListResult serviceListResult;
    /**
     * This map is handed only to the consumer. The request itself uses a new map with the common
     * parameters, so these entries are never sent with it.
     */
    public final Map params;

    public ConsultDetailWithParamsTask(Boolean flag, String title, Context context, ServiceListResult serviceListResult, Map params) {
        this.flag = flag;
        this.title = title;
        this.context = context;
        this.serviceListResult = serviceListResult;
        this.params = params;
    }

    @Override
    public final void run() {
        Boolean flag = this.flag;
        String title = this.title;
        Context context = this.context;
        ServiceListResult serviceListResult = this.serviceListResult;
        Map params = this.params;
        CommonService commonService = (CommonService) HelperUtils.appComponent.i().a();
        HashMap<String, Object> map = new HashMap<>();
        HelperUtils.putCommonParams(map);
        commonService.get_consultation_detail(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CustomerServiceConsumer(flag, title, context, serviceListResult, params), new LoadErrorConsumer(context));
    }
}
