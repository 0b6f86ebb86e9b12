/*
 * Handles a consultation-detail result by building a JSON array of labelled entries and opening
 * the customer-service web page with it. The constructor chosen sets the mode: the first gives
 * mode 0 with a status string and an order number, the second gives mode 1 with a show-source flag
 * and query parameters. Both modes share source, context and serviceList. They reuse payload and
 * extra, whose types depend on the mode. A null result shows a failure toast, while a result with
 * null data opens nothing and shows nothing.
 */
package com.dalsalor.compat_component.app.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.dalsalor.compat_component.mvp.model.entity.ConsultationDetailResult;
import com.dalsalor.compat_component.mvp.model.entity.ServiceListResult;

import java.util.Map;

import org.json.JSONArray;

import app.model.LabeledItem;
import app.sdk.SdkHelper;
import io.reactivex.functions.Consumer;

public final class CustomerServiceConsumer implements Consumer {
    /**
     * The order constructor sets 0 and the params constructor sets 1; the default branch of accept
     * handles every value other than 0.
     */
    public final int mode;

    /**
     * A String status in mode 0 and a Boolean show-source flag in mode 1; accept casts it to match
     * the mode.
     */
    public final Object payload;

    public final String source;

    public final Context context;

    public final ServiceListResult serviceList;

    /**
     * A String order number in mode 0 and a Map of query parameters in mode 1.
     */
    public final Object extra;

    public CustomerServiceConsumer(String source, String statusStr, String orderSn, Context context, ServiceListResult serviceList) {
        this.mode = 0;
        this.source = source;
        this.payload = statusStr;
        this.extra = orderSn;
        this.context = context;
        this.serviceList = serviceList;
    }

    public CustomerServiceConsumer(Boolean showSource, String source, Context context, ServiceListResult serviceList, Map params) {
        this.mode = 1;
        this.payload = showSource;
        this.source = source;
        this.context = context;
        this.serviceList = serviceList;
        this.extra = params;
    }

    @Override
    public final void accept(Object value) {
        switch (this.mode) {
            case 0: {
                String statusStr = (String) payload;
                String orderSn = (String) extra;
                // Joins status and order number with two spaces, so "paid" and "A1" become "paid
                // A1". The entry uses source as its label.
                String statusText = statusStr + "  " + orderSn;
                ConsultationDetailResult it = (ConsultationDetailResult) value;
                if (it != null) {
                    ConsultationDetailResult.DataBean data = it.getData();
                    if (data != null) {
                        JSONArray array = HelperUtils.buildConsultationJson(it);
                        array.put(HelperUtils.buildLabelValueJson(source, statusText));
                        // Mode 0 opens the welfare URL from serviceList, not the work-order URL
                        // that mode 1 uses.
                        HelperUtils.openCustomerServiceWeb(context, serviceList.getWorkWelfareUrk(), serviceList.getWorkOrderToken(), data.getIsVip(), array);
                    }
                } else {
                    SdkHelper.showToast(Toast.LENGTH_SHORT, "获取信息为空，打开7鱼客服失败", this.context);
                }
                return;
            }
            default: {
                Boolean showSource = (Boolean) payload;
                Map params = (Map) extra;
                ConsultationDetailResult it = (ConsultationDetailResult) value;
                ConsultationDetailResult.DataBean data;
                if (it != null) {
                    data = it.getData();
                    if (data != null) {
                        JSONArray array = HelperUtils.buildConsultationJson(it);
                        // The flag is unboxed here, so it must be non-null whenever the result has
                        // data.
                        if (showSource) {
                            array.put(HelperUtils.buildLabelValueJson("来源入口", source));
                        }
                        String customerInfo = data.getCustomerDetailsList_string();
                        if (!TextUtils.isEmpty(customerInfo)) {
                            // Added only when the customer details string is non-empty, with an
                            // empty key and that string as the value.
                            array.put(HelperUtils.buildKeyValueLabelJson("", "" + customerInfo, "客服信息"));
                        }
                        // Only the floating-ball entry adds the current page name, plus the item's
                        // label when the context implements LabeledItem.
                        if ("悬浮球".equals(source)) {
                            array.put(HelperUtils.buildLabelValueJson("来源", HelperUtils.getPageName(context)));
                            if (context instanceof LabeledItem) {
                                array.put(HelperUtils.buildLabelValueJson("当前浏览游戏", ((LabeledItem) context).getLabel()));
                            }
                        }
                        String url = serviceList.getWorkOrderUrl();
                        // A null or empty map leaves the work-order URL as it is. Otherwise each
                        // entry is appended as a query parameter, so {a=1} adds a=1 to the query.
                        // Keys and values are cast to String, so any other type throws
                        // ClassCastException.
                        if (params != null && !params.isEmpty()) {
                            Uri.Builder uriBuilder = Uri.parse(serviceList.getWorkOrderUrl()).buildUpon();
                            for (Object o : params.entrySet()) {
                                Map.Entry entry = (Map.Entry) o;
                                uriBuilder.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
                            }
                            url = uriBuilder.toString();
                        }
                        HelperUtils.openCustomerServiceWeb(context, url, serviceList.getWorkOrderToken(), data.getIsVip(), array);
                    }
                } else {
                    SdkHelper.showToast(Toast.LENGTH_SHORT, "获取信息为空，打开7鱼客服失败", this.context);
                }
                return;
            }
        }
    }
}
