/*
 * A Runnable with two bodies chosen by mode. Mode 0 requests the consultation detail, routes the
 * result to BindCallbackDispatcher and sends errors to ConsultErrorConsumer. Any other mode writes
 * the WeChat payment limits from a quota result into a view of a pay-method popup. first, second
 * and result hold different types in each mode, as the casts show.
 */
package com.dalsalor.compat_component.app.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.RechargePayChannelQuotaResult;
import com.dalsalor.compat_component.mvp.model.entity.ServiceListResult;

import java.util.HashMap;

import app.popup2.PayMethodPopup;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ConsultDetailFetchTask implements Runnable {
    public final int mode;
    public final Object first;
    public final Object second;
    public final BaseResult result;

    public ConsultDetailFetchTask(Object first, Object second, BaseResult baseResult, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.result = baseResult;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        BaseResult baseResult = this.result;
        Object second = this.second;
        Object first = this.first;
        switch (mode) {
            case 0:
                String str = (String) first;
                Context context = (Context) second;
                ServiceListResult serviceListResult = (ServiceListResult) baseResult;
                // The request map holds only the common parameters, so the string and the list
                // result go to the success consumer, not to the server. The request subscribes on
                // the io scheduler and delivers on the main thread, so the consumers run on the UI
                // thread.
                CommonService commonService = (CommonService) HelperUtils.appComponent.i().a();
                HashMap<String, Object> map = new HashMap<>();
                HelperUtils.putCommonParams(map);
                commonService.get_consultation_detail(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BindCallbackDispatcher(str, 0, context, serviceListResult), new com.airbnb.lottie.ConsultErrorConsumer(context, 2));
                return;
            default:
                PayMethodPopup payMethodPopup = (PayMethodPopup) first;
                View view = (View) second;
                RechargePayChannelQuotaResult rechargePayChannelQuotaResult = (RechargePayChannelQuotaResult) baseResult;
                // Only a popup that is still showing is updated. With a single limit of 500 and a
                // daily limit of 2000, the text reads "单笔限额500，单日限额2000".
                if (payMethodPopup.isShowing()) {
                    ((TextView) view.findViewById(R.id.tv_wechat_limit)).setText("单笔限额" + rechargePayChannelQuotaResult.getWxMoney() + "，单日限额" + rechargePayChannelQuotaResult.getWxDayMoney());
                    return;
                }
                return;
        }
    }
}
