/*
 * Asks the user to confirm leaving a payment, in a full-window popup from pop_order_give_up_pay.
 * The title and button texts are fixed, and the body is the caller's content. The confirm view
 * dismisses the popup and, when recharge info is present, sends a GrowingIO track event with the
 * platform id, game id, game name and the common tracking parameters. The cancel view goes to the
 * caller's listener.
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

import com.dalsalor.common.jssdk.RechargeInfoEntity;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.compat_component.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;

import org.json.JSONException;
import org.json.JSONObject;

public class GiveUpPayPopup extends PopupWindow {
    public GiveUpPayPopup(Context context, View.OnClickListener onClickListener, String content, RechargeInfoEntity rechargeInfo) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.pop_order_give_up_pay, null);
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.ll_parent);
        TextView tvConfirm = (TextView) inflate.findViewById(R.id.tv_confirm);
        TextView tv_title = (TextView) inflate.findViewById(R.id.tv_title);
        TextView tvContent = (TextView) inflate.findViewById(R.id.tv_content);
        TextView tvCancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        tv_title.setText("放弃付款吗？");
        tvContent.setText(content);
        tvConfirm.setText("继续支付");
        tvCancel.setText("确认离开");
        // The anonymous listener captures context and rechargeInfo, so both must be effectively
        // final constructor parameters.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Dismissing comes first, so the popup closes even when rechargeInfo is null or
                // building the event fails.
                GiveUpPayPopup.this.dismiss();
                if (rechargeInfo == null) {
                    return;
                }
                AbstractGrowingIO growingIOInstance = AbstractGrowingIO.getInstance();
                JSONObject jSONObject = new JSONObject();
                // A JSONException from any put or from fillCommonParams skips the track call and
                // only prints the stack trace.
                try {
                    jSONObject.put("Buff_platfromId", rechargeInfo.getPlatformId());
                    jSONObject.put("Buff_game_id", rechargeInfo.getPfgameId());
                    jSONObject.put("Buff_game_name", rechargeInfo.getGamename());
                    TrackingParamsFiller.fillCommonParams(context, jSONObject);
                    growingIOInstance.track("recharge_give_up_go_on_click", jSONObject);
                    LogUtils.d("GrowIO", "充值页-放弃支付弹窗-继续支付按钮-点击数");
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
            }
        });
        // The leave action belongs entirely to the caller's listener; this class does not dismiss
        // the popup for it.
        tvCancel.setOnClickListener(onClickListener);
        // A listener on ll_parent consumes taps on the panel, so those taps are only reported and
        // have no other effect.
        linearLayout.setOnClickListener(new NoOpClickListener());
        setContentView(inflate);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(-1342177280));
        setAnimationStyle(R.style.Animation);
    }
}
