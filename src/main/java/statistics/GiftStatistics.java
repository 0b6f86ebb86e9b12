package statistics;

import android.content.Context;

import com.growingio.android.sdk.collection.AbstractGrowingIO;

import org.json.JSONObject;

/** Tracking of the gift detail screen: claim clicks and copied codes, sent to GrowingIO. */
public final class GiftStatistics {
    private GiftStatistics() {
    }

    /** vip is 1 for a VIP gift and 2 otherwise; type is the kind of claim (1 normal, 1 + charge type for draws). */
    public static void trackGetGiftClick(Context context, int giftId, int classifyGameId, String giftName, int vip, int type) {
        JSONObject json = new JSONObject();
        try {
            json.put("gift_ID", giftId);
            json.put("gameClassify_ID", classifyGameId);
            json.put("gift_name", giftName);
            json.put("is_vip_gift", vip);
            json.put("gift_type", type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AbstractGrowingIO.getInstance().track("gift_get_click", json);
    }

    public static void trackCopyGiftCode(Context context, String giftName, int classifyGameId, int giftId, int vip) {
        JSONObject json = new JSONObject();
        try {
            json.put("gift_ID", giftId);
            json.put("gameClassify_ID", classifyGameId);
            json.put("gift_name", giftName);
            json.put("is_vip_gift", vip);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AbstractGrowingIO.getInstance().track("gift_code_copy", json);
    }
}
