/*
 * Runnable that performs one of two deferred actions chosen by mode. With mode 0, first must be an
 * Activity and second a View. It requests the WeChat public-account state through CommonService on
 * the io scheduler. The answer is delivered on the main thread to WeChatFollowPopup, and errors go
 * to CallbackDispatcher(0). Any other mode passes first, second cast to LoginInfo, and flag to
 * d_2.c.
 */
package com.dalsalor.compat_component.app.utils;

import android.app.Activity;
import android.view.View;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.qiyukf.nimlib.sdk.auth.LoginInfo;

import java.util.HashMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class DeferredActionTask implements Runnable {
    public final int mode;
    public final boolean flag;
    public final Object first;
    public final Object second;

    public DeferredActionTask(Object first, Object second, boolean flag, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public void run() {
        int mode = this.mode;
        boolean flag = this.flag;
        Object second = this.second;
        Object first = this.first;
        switch (mode) {
            case 0:
                // If first or second has the wrong type for the mode, these casts throw
                // ClassCastException.
                Activity activity = (Activity) first;
                View view = (View) second;
                CommonService service = (CommonService) WeChatPublicAccountHelper.appComponent.commonServiceProvider().get();
                HashMap<String, Object> params = new HashMap<>();
                // Shared request parameters are filled in before the call.
                HelperUtils.putCommonParams(params);
                service.wechartpublic(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new WeChatFollowPopup(activity, view, flag), new CallbackDispatcher(0));
                break;
            default:
                com.qiyukf.nimlib.m.d_2.c((com.qiyukf.nimlib.m.d_2) first, (LoginInfo) second, flag);
        }
    }
}
