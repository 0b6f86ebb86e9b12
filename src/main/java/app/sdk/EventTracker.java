package app.sdk;

import android.content.Context;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.common_component.manager.UserInfoManager;
import com.dalsalor.data_component.data.UserInfoBean;
import com.growingio.android.sdk.collection.AbstractGrowingIO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports the recharge pages' custom events to GrowingIO: the event id goes out with its
 * properties, and the Chinese description is only logged.
 */
public final class EventTracker {

    private EventTracker() {
    }

    public static void trackEvent(String eventId, String description, JSONObject properties) {
        LogUtils.d("GrowIO", description);
        AbstractGrowingIO.getInstance().track(eventId, properties);
    }

    public static void track(String eventId, String description, JSONObject properties) {
        trackEvent(eventId, description, properties);
    }

    public static void report(String eventId, String description, JSONObject properties) {
        trackEvent(eventId, description, properties);
    }

    /** A tap on the recharge tip dialog: amount is the recharge amount, action "3" skips and "1" goes on. */
    public static void trackRechargeTipEvent(Context context, String amount, String action) {
        JSONObject properties = properties("amount", amount);
        try {
            properties.put("action", action);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent("recharge_tip_click", "充值提示弹窗-点击数", properties);
    }

    /** A click on the customer-service entry of a game's recharge page; type tells which entry. */
    public static void report(Context context, String classifyGameId, String type) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("Buff_classified_id", classifyGameId);
            properties.put("contract_customer_service_type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent("contract_customer_service_click", "联系客服-点击数", properties);
    }

    public static void trackCustomerService(Context context, String classifyGameId, String type) {
        report(context, classifyGameId, type);
    }

    /** Whether the signed-in user holds the monthly card (fanBuyMonth 1). */
    public static boolean isMonthlyMember() {
        UserInfoBean userInfo = UserInfoManager.Holder.INSTANCE.getUserInfo();
        return userInfo != null && userInfo.getFanBuyMonth() == 1;
    }

    public static boolean isMonthType() {
        return isMonthlyMember();
    }

    /** How long the one-key login's number check took (ms), reported when its token answer arrives. */
    public static void trackAuthCost(Context context, long timeCost) {
        trackEvent("one_key_login_auth_cost", "一键登录-取号耗时", properties("time_cost", timeCost));
    }

    /** A tap on "import game accounts" of the fan account screen; fromPopup tells a popup's button. */
    public static void trackBindClick(Context context, boolean fromPopup) {
        trackEvent("fan_account_import_click", "导入游戏账号-点击数", properties("from_popup", fromPopup ? 1 : 0));
    }

    /** What the import found: 0 accounts to import, 1 none. */
    public static void trackBindResult(int result, Context context) {
        trackEvent("fan_account_import_result", "导入游戏账号-结果", properties("result", result));
    }

    /** A tap on the main screen's popup of game accounts to import: 1 import, 2 not now. */
    public static void report(int clickType, Context context) {
        trackEvent("account_import_popup_click", "导入账号弹窗-点击数", properties("click_type", clickType));
    }

    /** The name the popup's "not now" uses for {@link #report(int, Context)}. */
    public static void openPage(int clickType, Context context) {
        report(clickType, context);
    }

    /** A tap on the bound accounts row of account security; isBound is 1 when accounts are bound. */
    public static void trackAccountBindClick(int isBound, Context context) {
        trackEvent("account_security_bind_click", "账号与安全-绑定账号-点击数", properties("is_bind", isBound));
    }

    /** A "go finish" tap on a blind-box task whose condition is a requirement to meet: the task id and that requirement. */
    public static void trackTaskRequirementClick(Context context, String taskId, String requirement) {
        JSONObject properties = properties("task_id", taskId);
        try {
            properties.put("requirement", requirement);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent("blindbox_task_requirement_click", "盲盒-任务要求-去完成点击数", properties);
    }

    /**
     * A coupon claim outcome of a game's coupon screen. source is 1 for the server's answer and 2 for
     * an empty account input; result is 1 for success and 2 for failure.
     */
    public static void trackCouponEvent(Context context, int classifyGameId, int couponId, String couponName,
                                        int couponType, int source, int result) {
        JSONObject properties = new JSONObject();
        TrackingParamsFiller.fillCommonParams(context, properties);
        try {
            properties.put("Buff_classified_id", classifyGameId);
            properties.put("Buff_coupons_id", couponId);
            properties.put("Buff_coupon_name", couponName);
            properties.put("Buff_coupon_type", couponType);
            properties.put("coupon_result_source", source);
            properties.put("coupon_result", result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent("coupon_receive_result", "优惠券-领取结果", properties);
    }

    private static JSONObject properties(String key, Object value) {
        JSONObject properties = new JSONObject();
        try {
            properties.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return properties;
    }
}
