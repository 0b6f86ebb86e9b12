package app.sdk;

import android.content.Context;

import com.dalsalor.common.utils.LogUtils;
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
}
