/*
 * Handles clicks on child views of voucher record rows, choosing by view id. The right button
 * opens the recharge screen for the row's game, the copy view puts the row's order id on the
 * clipboard, and the again view opens coupon purchase and sends a tracking event. Each branch
 * reads the row from the activity adapter's data at position, so position must index that list.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.View;

import com.dalsalor.common.jssdk.RechargeInfoEntity;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.compat_component.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.collection.AbstractGrowingIO;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.SdkHelper;

public final class VoucherRecordItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    public final VoucherRecordActivity activity;

    public VoucherRecordItemClickListener(VoucherRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        VoucherRecordActivity activity = this.activity;
        // Ids other than these three are ignored.
        if (view.getId() == R.id.bt_right) {
            Intent intent = new Intent(activity, RechargeActivity.class);
            // The intent carries sourceType 9 and a recharge_info entry holding the row's pfgame
            // id and platform id, with RechargeInfoEntity put into the bundle as a Serializable.
            intent.putExtra("sourceType", 9);
            Bundle bundle = new Bundle();
            RechargeInfoEntity rechargeInfoEntity = new RechargeInfoEntity();
            rechargeInfoEntity.setPfgameId(activity.adapter.getData().get(position).getPfgameId());
            rechargeInfoEntity.setPlatformId(activity.adapter.getData()
                    .get(position)
                    .getPlatformId());
            bundle.putSerializable("recharge_info", rechargeInfoEntity);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else if (view.getId() == R.id.tv_copy) {

            // The older android.text.ClipboardManager setText stores the order id as plain text,
            // and a toast confirms the copy.
            ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(activity.adapter.getData().get(position).getOrderId());
            SdkHelper.showToast(0, "已复制", activity.getApplicationContext());
        } else if (view.getId() == R.id.tv_again) {

            // A couponId of 0 ends the click with no screen opened and no event tracked.
            if (activity.adapter.getData().get(position).getCouponId() == 0) {
                return;
            }

            Intent intent = new Intent(activity, BuyVoucherConfirmActivity.class);
            intent.putExtra("couponId", activity.adapter.getData().get(position).getCouponId());
            activity.startActivity(intent);

            /************************growingIO***********************************/
            AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
            JSONObject jsonObject = new JSONObject();
            // The event gets the common tracking params first, then the coupon's name and id.
            TrackingParamsFiller.fillCommonParams(activity, jsonObject);
            //        buff_coupon_name	券名称	String
            //        buff_coupons_id	券id	Number
            try {
                jsonObject.put("Buff_coupon_name", activity.adapter.getData().get(position).getCouponName());
                jsonObject.put("Buff_coupons_id", activity.adapter.getData().get(position).getCouponId());
                growingIO.track("buy_coupon_record_again_click", jsonObject);
                LogUtils.d("GrowIO","购券流程-购券记录-再次抢购按钮-点击数");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            /************************END***********************************/
        }
    }
}
