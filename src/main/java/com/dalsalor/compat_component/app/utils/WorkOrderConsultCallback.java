/*
 * Handles the consultation-detail response for a work-order request by opening the
 * customer-service web page. It builds the consultation rows from the response and adds extra rows
 * when the source is 悬浮球: the current page name, and the label of the context when it is a
 * LabeledItem. It then opens the work-order URL from the service list with its token, the VIP flag
 * and the rows. A null response shows a toast, while a response with null data does nothing.
 */
package com.dalsalor.compat_component.app.utils;

import android.content.Context;
import android.widget.Toast;

import com.dalsalor.compat_component.mvp.model.entity.ConsultationDetailResult;
import com.dalsalor.compat_component.mvp.model.entity.ServiceListResult;

import org.json.JSONArray;

import app.model.LabeledItem;
import app.sdk.SdkHelper;
import io.reactivex.functions.Consumer;

public final class WorkOrderConsultCallback implements Consumer {

    public final String source;

    public final Context context;
    /**
     * Supplies the work-order URL and token for the web page.
     */
    public final ServiceListResult serviceList;

    public WorkOrderConsultCallback(String source, Context context, ServiceListResult serviceListResult) {
        this.source = source;
        this.context = context;
        this.serviceList = serviceListResult;
    }

    @Override
    public void accept(Object o) {
        ConsultationDetailResult consultationDetailResult = (ConsultationDetailResult) o;
        Context context = this.context;
        // Only a null response gets a toast; a non-null response with null data silently opens
        // nothing.
        if (consultationDetailResult != null) {
            ConsultationDetailResult.DataBean data = consultationDetailResult.getData();
            if (data != null) {
                JSONArray jArray = HelperUtils.buildConsultationJson(consultationDetailResult);
                // Extra rows are added only when the source is exactly 悬浮球.
                if ("悬浮球".equals(source)) {
                    jArray.put(HelperUtils.buildLabelValueJson(
                            "来源",
                            HelperUtils.getPageName(context)
                    ));
                    // The label is added only when the context itself is a LabeledItem, e.g. an
                    // activity that shows a game.
                    if (context instanceof LabeledItem) {
                        jArray.put(HelperUtils.buildLabelValueJson(
                                "当前浏览游戏",
                                ((LabeledItem) context).getLabel()
                        ));
                    }
                }
                HelperUtils.openCustomerServiceWeb(
                        context,
                        serviceList.getWorkOrderUrl(),
                        serviceList.getWorkOrderToken(),
                        data.getIsVip(),
                        jArray
                );
            }
        } else {
            SdkHelper.showToast(Toast.LENGTH_SHORT, "获取信息为空，打开7鱼客服失败", context);
        }
    }
}
