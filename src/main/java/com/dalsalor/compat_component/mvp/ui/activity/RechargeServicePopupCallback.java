/*
 * Runs when the customer service floating popup on the recharge screen is clicked. It first
 * records a tracking event whose condition comes from a stored preference. If recharge init data
 * has loaded, it then tracks a customer service visit and opens help chat titled with the game
 * name.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.compat_component.app.utils.HelperUtils;

import kotlin.jvm.functions.Function0;
import app.sdk.EventTracker;

import org.json.JSONException;
import org.json.JSONObject;

public final class RechargeServicePopupCallback implements Function0 {
    public final RechargeActivity activity;
    public final int source;
    public final int type;
    public final String content;
    
    public RechargeServicePopupCallback(RechargeActivity activity, int type, int source, String content) {
        this.activity = activity;
        this.type = type;
        this.source = source;
        this.content = content;
    }
    
    @Override
    public final Object invoke() {
        boolean isDiscountConfirmDialogShow = PreferencesUtils.getBoolean(this.activity, "discount_not_satisfied", false);
        JSONObject jo = new JSONObject();
        // A stored true maps to 1, while false or a value never saved maps to 2.
        int conditionCode = isDiscountConfirmDialogShow ? 1 : 2;
        try {
            jo.put("buff_ball_click_condition", conditionCode);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        TrackingParamsFiller.fillCommonParams(this.activity, jo);
        EventTracker.trackEvent("contract_customer_service_pop_click", "联系客服悬浮窗-点击数", jo);
        // Without init data the click event is still sent, but no visit is tracked and no chat
        // opens.
        if (this.activity.rechargeInitResult != null) {
            // The classify game id and the type are sent as strings, for example 42 and 3 become
            // "42" and "3".
            EventTracker.trackCustomerService(this.activity, this.activity.rechargeInitResult.getData().getClassifygameId() + "", this.type + "");
            String title = this.activity.rechargeInitResult.getData().getGamename();
            HelperUtils.openHelpChat(this.activity, this.source, title, this.content);
        }

        return null;
    }
}
