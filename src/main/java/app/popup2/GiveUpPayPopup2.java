/*
 * Full-screen confirm dialog whose title, body and two button labels come from the caller, each
 * falling back to the layout's text when empty. The confirm button runs the caller's listener as
 * is. The cancel button closes the popup and, when a coupon is given, sends a GrowingIO event
 * carrying the shared tracking fields plus the coupon's name and id.
 */
package app.popup2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.compat_component.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;

import org.json.JSONException;
import org.json.JSONObject;

public final class GiveUpPayPopup2 extends PopupWindow {
    public GiveUpPayPopup2(final Context context, View.OnClickListener confirmListener,
                           String title, String content, String confirmBtnText, String cancelBtnText,
                           final int couponId, final String couponName) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_give_up_pay, (ViewGroup) null);
        LinearLayout llParent = (LinearLayout) contentView.findViewById(R.id.ll_parent);
        TextView tvContent = (TextView) contentView.findViewById(R.id.tv_content);
        TextView tvTitle = (TextView) contentView.findViewById(R.id.tv_title);
        TextView tvConfirm = (TextView) contentView.findViewById(R.id.tv_confirm);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        // The popup does not close itself on confirm; the caller's listener must dismiss it if
        // that is wanted.
        tvConfirm.setOnClickListener(confirmListener);

        if (!StringUtil.isEmpty(title)) {
            tvTitle.setText(title);
        }

        // An empty body hides the view with GONE, so it takes no space in the dialog.
        if (!StringUtil.isEmpty(content)) {
            tvContent.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvContent, View.VISIBLE);
            tvContent.setText(content);
        } else {
            tvContent.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvContent, View.GONE);
        }

        if (!StringUtil.isEmpty(confirmBtnText)) {
            tvConfirm.setText(confirmBtnText);
        }

        if (!StringUtil.isEmpty(cancelBtnText)) {
            tvCancel.setText(cancelBtnText);
        }

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public final void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Closes before tracking, so the close happens even when tracking is skipped or
                // fails.
                GiveUpPayPopup2.this.dismiss();
                // Tracking needs both a non-zero id and a non-empty name; for example, id 7 with
                // an empty name sends nothing.
                if (couponId != 0 && !StringUtil.isEmpty(couponName)) {
                    AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                    JSONObject jSONObject = new JSONObject();
                    // Shared fields go in first, so the two coupon keys put afterwards replace any
                    // entries with the same names.
                    TrackingParamsFiller.fillCommonParams(context, jSONObject);
                    try {
                        jSONObject.put("Buff_coupon_name", couponName);
                        jSONObject.put("Buff_coupons_id", couponId);
                        growingIO.track("buy_coupon_giveup_pay_goon_click", jSONObject);
                        LogUtils.d("GrowIO", "购券流程-购买页-放弃支付弹窗-继续支付按钮-点击数");
                    } catch (JSONException jSONException) {
                        jSONException.printStackTrace();
                    }
                }
            }
        });
        setContentView(contentView);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(-1342177280));
        setAnimationStyle(R.style.Animation);
    }
}
