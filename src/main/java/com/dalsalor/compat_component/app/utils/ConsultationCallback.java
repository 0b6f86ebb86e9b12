/*
 * Handles the consultation-detail response for a customer-service request and opens the Unicorn
 * (七鱼) chat page. A null result, code 1001 or any other non-zero code ends early, and code 1001
 * also logs the user out. On success it collects labelled rows about the user into a JSONArray:
 * recent games, nickname, phone, the latest welfare and recharge orders, and rows specific to the
 * type. It then picks the service group and title by type, stores the array as YSFUserInfo data
 * and hands an OpenConsultServiceTask to UnicornCallback.
 */
package com.dalsalor.compat_component.app.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.compat_component.mvp.model.entity.ConsultationDetailResult;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.sdk.SdkHelper;
import io.reactivex.functions.Consumer;

public final class ConsultationCallback implements Consumer {
    /**
     * Selects the branch in accept and is also matched against each recList entry's type.
     */
    public final int type;

    /**
     * Read only for type 10, as the group used when recList supplies none.
     */
    public final int fallbackGroupId;

    public final Context context;

    /**
     * Types 12, 13 and 20 send it as the user-origin row, and type 20 also uses it as the source
     * title.
     */
    public final String pageOrigin;

    /**
     * Type 20 only: true turns robotFirst off.
     */
    public final boolean robotDisabled;

    /**
     * Type 20 only: when non-null it enables the game-name, origin, member-level and contact rows.
     */
    public final String gameName;

    public ConsultationCallback(int type, int fallbackGroupId, Context context, String pageOrigin, String gameName, boolean robotDisabled) {
        this.context = context;
        this.type = type;
        this.fallbackGroupId = fallbackGroupId;
        this.pageOrigin = pageOrigin;
        this.robotDisabled = robotDisabled;
        this.gameName = gameName;
    }

    @Override
    public void accept(Object o) {

        ConsultationDetailResult result = (ConsultationDetailResult) o;

        YSFUserInfo userInfo;

        final Context context = this.context;

        // A null response shows a toast and opens nothing.
        if (result == null) {
            SdkHelper.showToast(Toast.LENGTH_SHORT, "获取信息为空，打开7鱼客服失败", context);
            return;
        }

        // Code 1001 is treated as an expired login: the user is told and logged out before
        // returning.
        if (result.getCode() == 1001) {
            SdkHelper.showToast(Toast.LENGTH_SHORT, "您的登录信息已失效，请重新登录!", context);

            AppParamsUtils.loginOut(context);

            return;
        }

        // Any other non-zero code is only logged, so no page opens.
        if (result.getCode() != 0) {
            Log.e("HelperUtils", "showFloatCustomAct1: " + result.getCode() + "   " + result.getMessage());
        } else {

            int customerGroupId = 0;

            final JSONArray infoArray = new JSONArray();
            ConsultationDetailResult.DataBean data = result.getData();
            // Missing data returns silently, with no toast.
            if (data == null) {
                return;
            }

            ConsultationDetailResult.DataBean.RechargeVoBean rechargeVo = data.getRechargeVo();
            ConsultationDetailResult.DataBean.WelfareVoBean welfareVo = data.getWelfareVo();
            //获取最近三款下载游戏
            List<String> downgames = data.getDownGames();
            // Names are joined with ";" and the trailing separator is cut off, e.g. ["A","B"]
            // gives "A;B;" and then "A;B". The size check keeps the substring end from going below
            // zero.
            if (downgames != null && downgames.size() > 0) {
                String downgamesStr = "";
                for (String s : downgames) {
                    downgamesStr += s + ";";
                }
                final JSONObject downgamesJson = HelperUtils.buildKeyValueLabelJson(
                        "",
                        downgamesStr.substring(0, downgamesStr.length() - 1),
                        "最近三款游戏"
                );
                infoArray.put(downgamesJson);
            }
            final JSONObject nicknameJson = HelperUtils.buildKeyValueLabelJson(
                    "",
                    data.getNickName(),
                    "用户名"
            );
            infoArray.put(nicknameJson);
            // String concatenation turns the phone value into text whatever its type.
            final JSONObject phoneJson = HelperUtils.buildKeyValueLabelJson(
                    "",
                    "" + data.getPhone(),
                    "buff账号"
            );
            infoArray.put(phoneJson);

            if (welfareVo != null) {
                final JSONObject orderNumJson = HelperUtils.buildKeyValueLabelJson(
                        "",
                        welfareVo.getOrderId() + "  " + welfareVo.getAccount(),
                        "最近一笔福利单号和账号"
                );
                infoArray.put(orderNumJson);
            }
            if (rechargeVo != null) {
                final JSONObject rechargeVoJson = HelperUtils.buildKeyValueLabelJson(
                        "",
                        rechargeVo.getOrderId() + " " + rechargeVo.getAccount(),
                        "最近一笔充值订单号和账号"
                );
                infoArray.put(rechargeVoJson);
            }

            // Default source labelled 悬浮球. Type 20 replaces it when pageOrigin is non-empty.
            ConsultSource consultSource = new ConsultSource("", "悬浮球", "");

            String title = "联系客服";

            final List<ConsultationDetailResult.DataBean.ListBean> recList = data.getRecList();
            if (recList != null) {
                // Each entry whose type matches and whose customer id is non-zero overwrites the
                // group, so the last such entry wins. E.g. with type 2 and entries (2, 5), (2, 7),
                // the group becomes 7.
                for (ConsultationDetailResult.DataBean.ListBean elem : recList) {
                    if (elem.getType() == type) {
                        int tmp = elem.getCustomerId();
                        if (tmp != 0) {
                            customerGroupId = tmp;
                        }
                    }
                }
            }

            // Most known types set a built-in default group and then let a non-zero
            // customerGroupId from recList replace it.
            if (type == 1) {
                String customerDetailsList_string = data.getCustomerDetailsList_string();
                if (!TextUtils.isEmpty(customerDetailsList_string)) {
                    final JSONObject customerServiceInfoJson = HelperUtils.buildKeyValueLabelJson(
                            "",
                            "" + customerDetailsList_string,
                            "客服信息"
                    );
                    infoArray.put(customerServiceInfoJson);
                }
                // A Long is needed here because groupId is assigned long literals.
                consultSource.groupId = 264142760L;
                if (customerGroupId != 0) {
                    consultSource.groupId = customerGroupId;
                }
            } else if (type == 2) {
                consultSource.groupId = 264153582L;
                if (customerGroupId != 0) {
                    consultSource.groupId = customerGroupId;
                }
            } else if (type == 10) {
                // Type 10 has no built-in group. fallbackGroupId is used, customerGroupId takes
                // priority over it, and when both are zero nothing opens. E.g. fallback 9 with
                // customer 0 gives 9, and customer 4 gives 4.
                if (fallbackGroupId != 0 || customerGroupId != 0) {
                    consultSource.groupId = fallbackGroupId;
                    if (customerGroupId != 0) {
                        consultSource.groupId = customerGroupId;
                    }
                } else {
                    return;
                }
            } else if (type == 11) {
                consultSource.groupId = 264044051L;
                if (customerGroupId != 0) {
                    consultSource.groupId = customerGroupId;
                }
            } else if (type == 20) {
                if (!TextUtils.isEmpty(pageOrigin)) {
                    // The origin becomes the source title, so a new ConsultSource replaces the
                    // default one before its group is set.
                    consultSource = new ConsultSource("", "" + pageOrigin, "");
                }
                consultSource.groupId = 264049088L;
                // With the robot off, the origin row is added here. It is also added inside the
                // gameName block below, so with both conditions true it appears twice.
                if (robotDisabled) {
                    consultSource.robotFirst = false;
                    if (!TextUtils.isEmpty(pageOrigin)) {
                        final JSONObject userOriginJson = HelperUtils.buildKeyValueLabelJson(
                                "userOrigin",
                                pageOrigin,
                                "用户来源"
                        );
                        infoArray.put(userOriginJson);
                    }
                } else {
                    consultSource.robotFirst = true;
                }

                if (gameName != null) {

                    JSONObject gameNameJson = HelperUtils.buildKeyValueLabelJson("gameName", gameName+ "", "游戏名称");
                    infoArray.put(gameNameJson);
                    // 发送页面来源
                    if (!TextUtils.isEmpty(pageOrigin)) {
                        final JSONObject userOriginJson = HelperUtils.buildKeyValueLabelJson(
                                "userOrigin",
                                pageOrigin,
                                "用户来源"
                        );
                        infoArray.put(userOriginJson);
                    }

                    if(AppParamsUtils.getUserData() != null){
                        final JSONObject memberLevelJson = HelperUtils.buildKeyValueLabelJson(
                                "",
                                AppParamsUtils.getUserData().getLevelName(),
                                "会员等级"
                        );
                        infoArray.put(memberLevelJson);
                    }

                    // A contact value of 0 is shown as 否, and any other value as 是.
                    JSONObject contactJson = HelperUtils.buildKeyValueLabelJson("",
                            result.getData().getContact() == 0 ? "否" : "是",
                            "客服是否已联系"
                    );
                    infoArray.put(contactJson);

                }

                // The recList group overrides the type 20 default only after all rows are built;
                // the order does not affect the rows.
                if (customerGroupId != 0) {
                    consultSource.groupId = customerGroupId;
                }

            } else if (type == 3) {
                consultSource.groupId = 398206148L;
                if (customerGroupId != 0) {
                    consultSource.groupId = customerGroupId;
                }
            } else if (type == 12) {
                String customerDetailsList_string = data.getCustomerDetailsList_string();
                if (!TextUtils.isEmpty(customerDetailsList_string)) {
                    final JSONObject customerServiceInfoJson = HelperUtils.buildKeyValueLabelJson(
                            "",
                            "" + customerDetailsList_string,
                            "客服信息"
                    );
                    infoArray.put(customerServiceInfoJson);
                }
                consultSource.groupId = 264049088L;
                if (customerGroupId != 0) {
                    consultSource.groupId = customerGroupId;
                }
                // Types 12 and 13 add the page-origin row even when pageOrigin is empty or null,
                // and they switch the title to 客服中心.
                final JSONObject userOriginJson = HelperUtils.buildKeyValueLabelJson(
                        "userOrigin",
                        pageOrigin,
                        "页面来源"
                );
                infoArray.put(userOriginJson);
                title = "客服中心";
            } else if (type == 13) {
                String customerDetailsList_string = data.getCustomerDetailsList_string();
                if (!TextUtils.isEmpty(customerDetailsList_string)) {
                    final JSONObject customerServiceInfoJson = HelperUtils.buildKeyValueLabelJson(
                            "",
                            "" + customerDetailsList_string,
                            "客服信息"
                    );
                    infoArray.put(customerServiceInfoJson);
                }
                consultSource.groupId = 583362263;
                if (customerGroupId != 0) {
                    consultSource.groupId = customerGroupId;
                }
                final JSONObject userOriginJson = HelperUtils.buildKeyValueLabelJson(
                        "userOrigin",
                        pageOrigin,
                        "页面来源"
                );
                infoArray.put(userOriginJson);
                title = "客服中心";
            } else {
                // Unknown types open only when recList supplied a group; otherwise accept returns
                // without opening.
                if (customerGroupId != 0) {
                    consultSource.groupId = customerGroupId;
                } else {
                    return;
                }

            }

            // Logged-in user data adds the plain name and phone keys the chat SDK reads.
            if (AppParamsUtils.getUserData() != null) {

                final JSONObject nameJson = HelperUtils.buildKeyValueJson("name", AppParamsUtils.getUserData().getNickname());
                infoArray.put(nameJson);

                // replace(3, 6, "****") swaps characters 3–5 for four stars, e.g. "12345678901"
                // becomes "123****78901", one character longer.
                final JSONObject phoneJson1 = HelperUtils.buildKeyValueJson("mobile_phone", "" + new StringBuffer(AppParamsUtils.getUserData().getPhone()).replace(3, 6, "****"));
                infoArray.put(phoneJson1);

            }

            final JSONObject userIdJson = HelperUtils.buildKeyValueLabelJson(
                    "appUserId",
                    "" + AppParamsUtils.getAppUserId(),
                    "用户id"
            );
            infoArray.put(userIdJson);

            // The user id is taken again from the app user id, and data carries the whole array
            // serialized as a JSON string.
            userInfo = new YSFUserInfo();
            userInfo.userId = AppParamsUtils.getAppUserId() + "";
            userInfo.authToken = "auth-token-from-user-server";
            userInfo.data = infoArray.toString();

            // The task is handed to UnicornCallback rather than run here, so opening the page
            // depends on that callback.
            OpenConsultServiceTask openConsultServiceTask = new OpenConsultServiceTask(
                    context,
                    title,
                    consultSource
            );

            //调用七鱼客服方法
            Unicorn.setUserInfo(userInfo, new UnicornCallback(openConsultServiceTask));

        }

    }
}
