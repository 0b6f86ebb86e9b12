/*
 * Handles the create-order response for a voucher purchase in two steps. First it routes the
 * result to the view by code: 0 shows the order, 1023 shows the coupon count carried in the
 * result, and anything else toasts the server message. Then it records one analytics event for the
 * submit-button click. The event holds the coupon name and id captured at construction, plus
 * common parameters filled from the context. Its commit result is 1 for code 0 and 2 for every
 * other code.
 */
package com.dalsalor.compat_component.mvp.presenter;

import android.content.Context;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.growingio.android.sdk.collection.AbstractGrowingIO;

import io.reactivex.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

public final class BuyVoucherCreateOrderConsumer implements Consumer {
    /**
     * Used only to fill the common tracking parameters into the event.
     */
    public final Context context;
    public final int couponId;
    public final String couponName;
    public final BuyVoucherConfirmPresenter presenter;

    public BuyVoucherCreateOrderConsumer(BuyVoucherConfirmPresenter buyVoucherConfirmPresenter, Context context, String couponName, int couponId) {
        this.presenter = buyVoucherConfirmPresenter;
        this.context = context;
        this.couponName = couponName;
        this.couponId = couponId;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        CreateOrderResult createOrderResult = (CreateOrderResult) obj;
        if (createOrderResult.getCode() == 0) {
            this.presenter.view.showCreateOrder(createOrderResult);
        } else if (createOrderResult.getCode() == 1023) {
            this.presenter.view.showCouponCount(createOrderResult.getNumber());
        } else {
            this.presenter.view.showToast(createOrderResult.getMessage());
        }
        String eventName = "buy_coupon_commit_button_clicks";
        String logTag = "GrowIO";
        // The two branches differ only in the commit result value. A JSONException from a put
        // skips the track call and the debug log, but the view update above has already happened
        // by then.
        if (createOrderResult.getCode() == 0) {
            AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
            JSONObject jsonObject = new JSONObject();
            TrackingParamsFiller.fillCommonParams(this.context, jsonObject);
            try {
                jsonObject.put("Buff_coupon_name", this.couponName);
                jsonObject.put("Buff_coupons_id", this.couponId);
                jsonObject.put("Buff_commit_result", 1);
                instance.track(eventName, jsonObject);
                LogUtils.d(logTag, "购券流程-提交订单按钮-点击数");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
            JSONObject jsonObject = new JSONObject();
            TrackingParamsFiller.fillCommonParams(this.context, jsonObject);
            try {
                jsonObject.put("Buff_coupon_name", this.couponName);
                jsonObject.put("Buff_coupons_id", this.couponId);
                jsonObject.put("Buff_commit_result", 2);
                instance.track(eventName, jsonObject);
                LogUtils.d(logTag, "购券流程-提交订单按钮-点击数");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
