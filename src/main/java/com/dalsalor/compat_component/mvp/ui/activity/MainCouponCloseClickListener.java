/*
 * Closes the main screen's coupon-result popup and reports a close-button tracking event. The
 * event carries the coupon activity's name and id plus the common parameters.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;

import org.json.JSONException;
import org.json.JSONObject;

public final class MainCouponCloseClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainCouponCloseClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        MainActivity mainActivity = this.activity;
        // The popup is dismissed first, so it is closed even if reading couponOpenDetails below
        // throws.
        mainActivity.oldAccountCouponPopup.dismiss();
        AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
        JSONObject jSONObject = new JSONObject();
        try {
            // Keys are sent exactly as spelled here. A JSONException is only printed, and the
            // event is still tracked with whichever fields were added.
            jSONObject.put("buff_coupon_acitivity_name", mainActivity.couponOpenDetails.getData().getActivityName());
            jSONObject.put("Buff_coupon_activity_id", mainActivity.couponOpenDetails.getData().getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Common parameters are merged in after the coupon fields, just before the event is sent.
        TrackingParamsFiller.fillCommonParams(mainActivity, jSONObject);
        instance.track("home_coupon_pop_close_btn_click", jSONObject);
        LogUtils.d("GrowIO", "首页-优惠券领取结果-关闭按钮-点击数");
    }
}
