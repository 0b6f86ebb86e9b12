/*
 * Handles the consultation-detail response in an RxJava Consumer and, if it succeeds, opens a
 * Unicorn customer-service chat. A null result or a code that is neither 0 nor 1001 only shows a
 * toast or logs the code. Code 1001 logs the user out. On success, the constructor's type value
 * picks the service group id and the window title, and the customer entries in the response can
 * override that group. The method then builds a JSON array of labelled user fields, sets it as the
 * Unicorn user info, and hands an OpenChatServiceTask to a second setUserInfo call through
 * UnicornCallback.
 */
package com.dalsalor.compat_component.app.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.sdk.SdkHelper;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.compat_component.mvp.model.entity.ConsultationDetailResult;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;

import java.util.List;

import org.json.JSONArray;

import io.reactivex.functions.Consumer;

public final class ConsultationConsumer implements Consumer {
    public final Context context;
    public final int type;
    public final String gameName;
    public final String pageOrigin;

    public ConsultationConsumer(Context context, int type, String gameName, String pageOrigin) {
        this.context = context;
        this.type = type;
        this.gameName = gameName;
        this.pageOrigin = pageOrigin;
    }

    @Override
    public final void accept(Object o) {
        // The cast runs before the null check, so a value of any other type throws
        // ClassCastException, while a null value reaches the toast branch.
        ConsultationDetailResult consultationDetailResult = (ConsultationDetailResult) o;
        if (consultationDetailResult == null) {
            SdkHelper.showToast(0,"获取信息为空，打开7鱼客服失败", this.context);
            return;
        }
        int code = consultationDetailResult.getCode();
        String message = consultationDetailResult.getMessage();
        // Code 1001 is handled before the generic failure check. It shows a toast and clears the
        // login through AppParamsUtils, and no chat is opened.
        if (code == 1001) {
            SdkHelper.showToast(0,"您的登录信息已失效，请重新登录!", this.context);
            AppParamsUtils.loginOut(this.context);
            return;
        }
        if (code != 0) {
            Log.e("HelperUtils", "showFloatCustomAct1: " + code + "   " + message);
            return;
        }

        JSONArray pluginArray = new JSONArray();
        ConsultationDetailResult.DataBean data = consultationDetailResult.getData();
        // With null data nothing further happens: no user info is set and no chat is opened.
        if (data != null) {
            ConsultSource consultSource = new ConsultSource("", "悬浮球", "");

            List<ConsultationDetailResult.DataBean.ListBean> customerDetailsList_string = data.getRecList();
            int type2 = this.type;
            int customer = 0;
            // Every entry whose type equals this.type is examined, and the last one with a
            // non-zero customer id wins. For entries of type 1 with ids 5, 0 and 9, customer ends
            // as 9. A value of 0 means no override.
            if (customerDetailsList_string != null) {
                for (ConsultationDetailResult.DataBean.ListBean item : customerDetailsList_string) {
                    if (item.getType() == type2) {
                        int customerId = item.getCustomerId();
                        if (customerId != 0) {
                            customer = customerId;
                        }
                    }
                }
            }

            String title = "联系客服";
            // Types 1, 2, 3, 11, 12 and 13 each set a fixed default group id, which a non-zero
            // customer then replaces. Types 1, 12 and 13 also add the customer-details string as a
            // labelled field when it is non-empty. Types 12 and 13 change the title.
            if (type2 == 1) {
                String customerDetailsStr = data.getCustomerDetailsList_string();
                if (!TextUtils.isEmpty(customerDetailsStr)) {
                    pluginArray.put(HelperUtils.buildKeyValueLabelJson("", "" + customerDetailsStr, "客服信息"));
                }
                long groupId = 264142760L;
                consultSource.groupId = groupId;
                if (customer != 0) consultSource.groupId = (long) customer;
            } else if (type2 == 2) {
                long groupId = 264153582L;
                consultSource.groupId = groupId;
                if (customer != 0) consultSource.groupId = (long) customer;
            } else if (type2 == 11) {
                consultSource.groupId = 264044051;
                if (customer != 0) consultSource.groupId = (long) customer;
            } else if (type2 == 3) {
                consultSource.groupId = 398206148;
                if (customer != 0) consultSource.groupId = customer;
            } else if (type2 == 12) {
                String customerDetailsStr = data.getCustomerDetailsList_string();
                if (!TextUtils.isEmpty(customerDetailsStr)) {
                    pluginArray.put(HelperUtils.buildKeyValueLabelJson("", "" + customerDetailsStr, "客服信息"));
                }
                title = "客服中心";
                consultSource.groupId = 264049088;
                if (customer != 0) consultSource.groupId = customer;
            } else if (type2 == 13) {
                String customerDetailsStr = data.getCustomerDetailsList_string();
                if (!TextUtils.isEmpty(customerDetailsStr)) {
                    pluginArray.put(HelperUtils.buildKeyValueLabelJson("", "" + customerDetailsStr, "客服信息"));
                }
                title = "客服中心";
                consultSource.groupId = 583362263;
                if (customer != 0) consultSource.groupId = customer;
            } else if (customer != 0) {
                consultSource.groupId = customer;
            } else {
                return;
            }
            pluginArray.put(HelperUtils.buildKeyValueLabelJson("gameName", "" + this.gameName, "游戏名称"));
            pluginArray.put(HelperUtils.buildKeyValueLabelJson("userOrigin", this.pageOrigin, "页面来源"));
            // Name and phone are added only when user data exists. getUserData is called again for
            // each field, so it must keep returning non-null in between.
            if(AppParamsUtils.getUserData() != null){
                pluginArray.put(HelperUtils.buildKeyValueJson("name", AppParamsUtils.getUserData().getNickname()));
                // replace(3, 6, "****") swaps three characters for four, so the masked value is
                // one character longer. For example, "12345678901" becomes "123****78901". A phone
                // shorter than three characters makes StringBuffer.replace throw.
                pluginArray.put(HelperUtils.buildKeyValueJson("mobile_phone",
                        "" + new StringBuffer(AppParamsUtils.getUserData().getPhone()).replace(3, 6, "****")));
            }
            pluginArray.put(HelperUtils.buildKeyValueLabelJson("appUserId", "" + AppParamsUtils.getAppUserId(), "用户id"));
            YSFUserInfo ysfUserInfo = new YSFUserInfo();
            // The user id is the same value sent in the appUserId field, formatted as a string.
            ysfUserInfo.userId = "" + AppParamsUtils.getAppUserId();
            ysfUserInfo.authToken = "auth-token-from-user-server";
            ysfUserInfo.data = pluginArray.toString();
            Unicorn.setUserInfo(ysfUserInfo);
            OpenChatServiceTask openChatServiceTask =
                    new OpenChatServiceTask(this.context, title, consultSource);
            // The task carries the chosen title and consult source. It is handed to the second
            // setUserInfo call through UnicornCallback instead of being run here.
            Unicorn.setUserInfo(ysfUserInfo, new UnicornCallback(openChatServiceTask));
        }
    }
}
