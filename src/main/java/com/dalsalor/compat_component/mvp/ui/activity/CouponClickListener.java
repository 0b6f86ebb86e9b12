/*
 * Handles a click on MainActivity's home coupon popup. A logged-in user claims the coupon through
 * the presenter with the device IMEI; otherwise LoginActivity is opened with type 4. Either way
 * the popup is dismissed and a GrowingIO click event is sent with the coupon activity name and id
 * from couponOpenDetails, plus the common tracking parameters.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Constant;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;

import org.json.JSONException;
import org.json.JSONObject;

public final class CouponClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final String couponId;

    public CouponClickListener(MainActivity mainActivity, String str) {
        this.activity = mainActivity;
        this.couponId = str;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        MainActivity mainActivity = this.activity;
        if (AppParamsUtils.isLogin()) {
            int i = MainActivity.fragmentLayoutId;
            mainActivity.mPresenter.getCoupon(Constant.imei, this.couponId);
        } else {
            Intent intent = new Intent(mainActivity, LoginActivity.class);
            intent.putExtra("type", 4);
            mainActivity.startActivity(intent);
        }
        // This runs after both branches, so the popup closes whether or not the user was logged
        // in.
        mainActivity.couponPopup.dismiss();
        AbstractGrowingIO mInstance = AbstractGrowingIO.getInstance();
        JSONObject jsonObject = new JSONObject();
        try {
            // couponOpenDetails and its data must be non-null here. Only JSONException is caught,
            // so a null would throw out of onClick after the popup is already dismissed.
            jsonObject.put("buff_coupon_acitivity_name", mainActivity.couponOpenDetails.getData().getActivityName());
            jsonObject.put("Buff_coupon_activity_id", mainActivity.couponOpenDetails.getData().getId());
        } catch (JSONException e) {
            // A failed put is only printed, and the event is still tracked with whatever fields
            // were added.
            e.printStackTrace();
        }
        TrackingParamsFiller.fillCommonParams(mainActivity, jsonObject);
        // 事件名 + 参数
        mInstance.track("home_coupon_pop_click", jsonObject);
        LogUtils.d("GrowIO", "首页-弹窗优惠券-点击数");
    }
}
