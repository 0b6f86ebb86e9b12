/*
 * Requests the consultation detail on the io scheduler. On the main thread it hands the result to
 * ConsultationCallback, along with the six values given to the constructor, and sends errors to
 * ErrorToastConsumer in mode 1.
 */
package com.dalsalor.compat_component.app.utils;

import android.content.Context;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;

import java.util.HashMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ConsultDetailPagedTask implements Runnable {
    public final Context context;
    public final int type;
    public final int position;
    public final String title;
    public final boolean flag;
    public final String content;

    public ConsultDetailPagedTask(int type, int position, Context context, String title, String content, boolean flag) {
        this.context = context;
        this.type = type;
        this.position = position;
        this.title = title;
        this.flag = flag;
        this.content = content;
    }

    @Override
    public final void run() {
        Context context = this.context;
        int type = this.type;
        int position = this.position;
        String title = this.title;
        boolean flag = this.flag;
        String content = this.content;
        CommonService commonService = (CommonService) HelperUtils.appComponent.i().a();
        HashMap<String, Object> map = new HashMap<>();
        HelperUtils.putCommonParams(map);
        // None of the fields is sent with the request, whose map holds only the common parameters.
        // content comes before flag in the consumer's argument order, as in the constructor.
        commonService.get_consultation_detail(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsultationCallback(type, position, context, title, content, flag), new ErrorToastConsumer(context, 1));
    }
}
