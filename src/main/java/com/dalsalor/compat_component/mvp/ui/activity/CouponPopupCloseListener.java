/*
 * Close-button handler for MainActivity's coupon popup. It dismisses the popup and sends a
 * GrowingIO close event carrying the same coupon activity name, id and common parameters as the
 * coupon click handler. It neither claims the coupon nor checks login.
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

public final class CouponPopupCloseListener implements View.OnClickListener {
    public final MainActivity activity;

    public CouponPopupCloseListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        MainActivity mainActivity = this.activity;
        mainActivity.couponPopup.dismiss();
        AbstractGrowingIO mInstance = AbstractGrowingIO.getInstance();
        JSONObject jsonObject = new JSONObject();
        try {
            // As in the claim path, a null couponOpenDetails or data would throw here after
            // dismissal, since only JSONException is caught.
            jsonObject.put("buff_coupon_acitivity_name", mainActivity.couponOpenDetails.getData().getActivityName());
            jsonObject.put("Buff_coupon_activity_id", mainActivity.couponOpenDetails.getData().getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackingParamsFiller.fillCommonParams(mainActivity, jsonObject);
        // 事件名 + 参数
        mInstance.track("home_coupon_pop_close_btn_click", jsonObject);
        LogUtils.d("GrowIO", "首页-弹窗优惠券-关闭按钮-点击数");
    }
}
