/*
 * Renders a paged list of recharge orders in a RecyclerView, with one row per order followed by a
 * single load-more footer row. The outside code supplies the data by assigning recordResult and
 * the footer state by assigning loadMoreState; getItemCount and getItemViewType derive the row
 * layout from them, and onBindViewHolder fills each row. Each order row's labels, status text and
 * two action buttons depend on its pay type, pay status, recharge status and platform id. Click
 * listeners on each row read the order again from recordResult when tapped, then copy the order
 * id, send tracking events, or open the recharge, explanation, help or game-detail screens.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.common.jssdk.RechargeInfoEntity;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.common_component.widgets.text_view.GameNameTextView;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.utils.HelperUtils;
import com.dalsalor.compat_component.app.utils.OnItemClickListener;
import com.dalsalor.compat_component.app.utils.RoundedCornersTransformation;
import com.dalsalor.compat_component.mvp.model.entity.RechargeRecordResult;
import com.dalsalor.compat_component.mvp.ui.activity.ArriveExplainActivity;
import com.dalsalor.compat_component.mvp.ui.activity.RechargeActivity;
import com.dalsalor.compat_component.mvp.ui.activity.RechargeQQCoinActivity;
import com.dalsalor.compat_component.mvp.ui.activity.RechargeRecordActivity;
import com.dalsalor.compat_component.mvp.ui.helper.RechargePlatformHelper;
import com.dalsalor.data_component.bean.GameSource;
import com.dalsalor.data_component.enums.RechargePlatformType;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.jess.arms.base.BaseActivity;

import java.text.DecimalFormat;

import app.navigation.RouteNavigationKt;
import app.sdk.SdkHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter with two view types: type 1 is an order row bound to an ItemHolder, and type 0 is the
 * trailing footer bound to a FootViewHolder. Every order field is read as
 * recordResult.getDataPage().getResult().get(position), so row positions map directly to list
 * indices.
 */
public final class RechargeRecordListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The activity passed to the constructor. It is used to inflate layouts, read resources and
     * colors, start activities, show toasts, get the clipboard service and scope Glide loads.
     */
    public final Context context;
    /**
     * Publicly assigned page data. While it, its data page or its result list is null, the list
     * shows only the footer. The click listeners read it when tapped rather than when bound, so
     * replacing it changes what a later click acts on.
     */
    public RechargeRecordResult recordResult;
    /**
     * Receives taps on order rows, with the clicked view and its adapter position. It is never
     * attached to the footer.
     */
    public final OnItemClickListener itemClickListener;
    /**
     * Declared as the empty RechargeRecordCallback. The only use is a cast to
     * RechargeRecordActivity in the yellow-button handler, so for statuses 7, 9 and 10 it must
     * really be that activity.
     */
    public final RechargeRecordCallback recordCallback;
    /**
     * One shared Glide option set that applies RoundedCornersTransformation. It is used for both
     * the game icon and the platform icon.
     */
    public final RequestOptions glideOptions = new RequestOptions().transform(new RoundedCornersTransformation());

    /**
     * Stores the activity as the adapter's context and keeps both listeners. recordResult starts
     * as null, so the list shows only the footer until data is assigned.
     */
    public RechargeRecordListAdapter(
            BaseActivity activity,
            OnItemClickListener itemClickListener,
            RechargeRecordCallback recordCallback
    ) {
        this.itemClickListener = itemClickListener;
        this.context = activity;
        this.recordCallback = recordCallback;
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the footer. For example, 3 orders give a count of 4, and missing data
        // at any level of recordResult gives a count of 1.
        return recordResult == null || recordResult.getDataPage() == null || recordResult.getDataPage().getResult() == null ? 1 : recordResult.getDataPage().getResult().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer (type 0); all earlier ones are orders (type 1).
        // With 3 orders, positions 0 to 2 return 1 and position 3 returns 0. With no data,
        // position 0 is the footer.
        if (position + 1 == getItemCount()) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Footer state read when the footer is bound: 0 shows the pull-to-load prompt with a spinner,
     * 1 shows the loading text with a spinner, and 2 hides the spinner and shows the no-more text.
     * Assigning it does not redraw anything; the footer changes only when it is bound again.
     */
    public int loadMoreState = 0;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position0) {
        int position = position0;
        // The row-click listener goes on every holder except the footer, and it reports the
        // position captured at bind time.
        if (!(holder instanceof FootViewHolder)) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onItemClick(view, position);
                }
            });
        }
        // Everything from here to the footer branch relies on the non-null data page and result
        // list that getItemCount checked to produce this order row.
        if (holder instanceof ItemHolder) {
            // A null or empty order id clears the text instead of leaving it untouched, so a
            // recycled row never shows another order's id. The same pattern is used below for
            // remark, platform name, create date and account.
            if (recordResult.getDataPage().getResult().get(position).getOrderId() != null && !TextUtils.isEmpty(recordResult.getDataPage().getResult().get(position).getOrderId())) {
                ((ItemHolder) holder).tv_orderid.setText(recordResult.getDataPage().getResult().get(position).getOrderId());
            } else {
                ((ItemHolder) holder).tv_orderid.setText("");
            }
            // The remark set here may be cleared again below, because a recharge-successful order
            // under pay status 2 blanks it.
            if (recordResult.getDataPage().getResult().get(position).getRemark() != null && !TextUtils.isEmpty(recordResult.getDataPage().getResult().get(position).getRemark())) {
                ((ItemHolder) holder).tv_remark.setText(recordResult.getDataPage().getResult().get(position).getRemark());
            } else {
                ((ItemHolder) holder).tv_remark.setText("");
            }

            // Maps pay-type codes to a label prefix: 1 and 2 share one label, 3 to 5 share
            // another, and 11 and 13 each have their own. Any other code falls back to the
            // recharge_record_tv14 string. A canceled order under pay status 1 later overwrites
            // this label.
            if (recordResult.getDataPage().getResult().get(position).getPayType() == 1 || recordResult.getDataPage().getResult().get(position).getPayType() == 2) {
                ((ItemHolder) holder).tv_price_paytype.setText("支付宝支付：");
            } else if (recordResult.getDataPage().getResult().get(position).getPayType() == 3 || recordResult.getDataPage().getResult().get(position).getPayType() == 4 || recordResult.getDataPage().getResult().get(position).getPayType() == 5) {
                ((ItemHolder) holder).tv_price_paytype.setText("微信支付：");
            } else if(recordResult.getDataPage().getResult().get(position).getPayType() == 11){
                ((ItemHolder) holder).tv_price_paytype.setText("平台余额支付：");
            }else if(recordResult.getDataPage().getResult().get(position).getPayType() == 13){
                ((ItemHolder) holder).tv_price_paytype.setText("银联支付：");
            }else {
                ((ItemHolder) holder).tv_price_paytype.setText(context.getResources().getString(R.string.recharge_record_tv14));
            }

            //默认隐藏到账说明提示
            ((ItemHolder) holder).tv_prop_usetip.setVisibility(View.INVISIBLE);
            //交易状态
            if (recordResult.getDataPage().getResult().get(position).getPayStatus() == 1) {
                // Under pay status 1, only recharge status 1 shows a state text, changes the label
                // and may show a button. The yellow button appears only when getAgainRecharge() is 1.
                if (recordResult.getDataPage().getResult().get(position).getRechargeStatus() == 1) {//已取消
                    ((ItemHolder) holder).tv_order_state.setText("已取消");
                    ((ItemHolder) holder).tv_price_paytype.setText("需付：");
                    // With againRecharge equal to 1, the yellow button gets its yellow background
                    // and dark text set again, because rows in statuses 7, 9 and 10 restyle the
                    // same recycled button blue and white.
                    if (recordResult.getDataPage().getResult().get(position).getAgainRecharge() == 1) {
                        ((ItemHolder) holder).bt_pay_yellow.setText("再次充值");
                        ((ItemHolder) holder).bt_pay_yellow.setVisibility(View.VISIBLE);
                        ((ItemHolder) holder).bt_pay_yellow.setBackgroundResource(R.drawable.btn_round_yellow_2);
                        ((ItemHolder) holder).bt_pay_yellow.setTextColor(context.getResources().getColor(R.color.txt_black1));
                    } else {
                        ((ItemHolder) holder).bt_pay_yellow.setVisibility(View.GONE);
                    }
                    ((ItemHolder) holder).bt_pay_blue.setVisibility(View.GONE);
                } else {
                    ((ItemHolder) holder).tv_order_state.setText("");
                    ((ItemHolder) holder).bt_pay_yellow.setVisibility(View.GONE);
                    ((ItemHolder) holder).bt_pay_blue.setVisibility(View.GONE);
                }
                ((ItemHolder) holder).tv_remark_back_money.setText("");
            } else if (recordResult.getDataPage().getResult().get(position).getPayStatus() == 2) {
                // Under pay status 2, each recharge status gets its own state text and button set.
                // Status 3 shows the arrival tip and may show both buttons. Statuses 1, 2, 4, 5,
                // 6, 8 and 11 show only the blue contact button. Statuses 7, 9 and 10 add a
                // blue-and-white yellow button whose tap opens the add-info popup.
                if (recordResult.getDataPage().getResult().get(position).getRechargeStatus() == 3) {//充值成功
                    ((ItemHolder) holder).tv_order_state.setText("充值成功");
                    ((ItemHolder) holder).tv_prop_usetip.setText(context.getResources().getString(R.string.recharge_record_tv91));
                    ((ItemHolder) holder).tv_prop_usetip.setVisibility(View.VISIBLE);
                    // The yellow button is shown for a successful order only when the record's
                    // againRecharge is 1; its tap then follows the order-type routing in the
                    // yellow-button listener.
                    if (recordResult.getDataPage().getResult().get(position).getAgainRecharge() == 1) {
                        ((ItemHolder) holder).bt_pay_yellow.setText("再次充值");
                        ((ItemHolder) holder).bt_pay_yellow.setVisibility(View.VISIBLE);
                        ((ItemHolder) holder).bt_pay_yellow.setBackgroundResource(R.drawable.btn_round_yellow_2);
                        ((ItemHolder) holder).bt_pay_yellow.setTextColor(context.getResources().getColor(R.color.txt_black1));
                    } else {
                        ((ItemHolder) holder).bt_pay_yellow.setVisibility(View.GONE);
                    }
                    // For a successful order, only platform ids 8, 21 and 13 show the contact
                    // button. These are the first three ids that the blue-button listener routes
                    // to per-platform help pages.
                    if (recordResult.getDataPage().getResult().get(position).getPlatformId() == 8 || recordResult.getDataPage().getResult().get(position).getPlatformId() == 21 || recordResult.getDataPage().getResult().get(position).getPlatformId() == 13) {
                        ((ItemHolder) holder).bt_pay_blue.setText("联系客服");
                        ((ItemHolder) holder).bt_pay_blue.setVisibility(View.VISIBLE);
                    } else {
                        ((ItemHolder) holder).bt_pay_blue.setVisibility(View.GONE);
                    }
                    ((ItemHolder) holder).tv_remark.setText("");
                    ((ItemHolder) holder).tv_remark_back_money.setText("");
                } else if (recordResult.getDataPage().getResult().get(position).getRechargeStatus() == 6) {//充值失败
                    ((ItemHolder) holder).tv_order_state.setText("充值失败");
                    ((ItemHolder) holder).bt_pay_blue.setText("联系客服");
                    ((ItemHolder) holder).tv_remark_back_money.setText("");
                    ((ItemHolder) holder).bt_pay_yellow.setVisibility(View.GONE);
                    ((ItemHolder) holder).bt_pay_blue.setVisibility(View.VISIBLE);
                } else if (recordResult.getDataPage().getResult().get(position).getRechargeStatus() == 5) {//已退款
                    ((ItemHolder) holder).tv_order_state.setText("充值失败");
                    ((ItemHolder) holder).bt_pay_blue.setText("联系客服");
                    ((ItemHolder) holder).tv_remark_back_money.setText("金额已原路退还");
                    ((ItemHolder) holder).bt_pay_yellow.setVisibility(View.GONE);
                    ((ItemHolder) holder).bt_pay_blue.setVisibility(View.VISIBLE);
                } else if (recordResult.getDataPage().getResult().get(position).getRechargeStatus() == 4) {//充值失败
                    ((ItemHolder) holder).tv_order_state.setText("充值失败");
                    ((ItemHolder) holder).bt_pay_blue.setText("联系客服");
                    ((ItemHolder) holder).bt_pay_yellow.setVisibility(View.GONE);
                    ((ItemHolder) holder).bt_pay_blue.setVisibility(View.VISIBLE);
                    ((ItemHolder) holder).tv_remark_back_money.setText("");
                } else if (recordResult.getDataPage().getResult().get(position).getRechargeStatus() == 2) {//充值中
                    ((ItemHolder) holder).tv_order_state.setText("充值中");
                    ((ItemHolder) holder).bt_pay_blue.setText("联系客服");
                    ((ItemHolder) holder).bt_pay_yellow.setVisibility(View.GONE);
                    ((ItemHolder) holder).bt_pay_blue.setVisibility(View.VISIBLE);
                    ((ItemHolder) holder).tv_remark_back_money.setText("");
                } else if (recordResult.getDataPage().getResult().get(position).getRechargeStatus() == 1) {//待处理
                    ((ItemHolder) holder).tv_order_state.setText("待处理");
                    ((ItemHolder) holder).bt_pay_blue.setText("联系客服");
                    ((ItemHolder) holder).bt_pay_yellow.setVisibility(View.GONE);
                    ((ItemHolder) holder).bt_pay_blue.setVisibility(View.VISIBLE);
                    ((ItemHolder) holder).tv_remark_back_money.setText("");
                } else if (recordResult.getDataPage().getResult().get(position).getRechargeStatus() == 7) {//待沟通，需补充账号
                    ((ItemHolder) holder).tv_order_state.setText("待沟通");
                    ((ItemHolder) holder).bt_pay_blue.setText("联系客服");
                    ((ItemHolder) holder).bt_pay_yellow.setText("补充账号");
                    ((ItemHolder) holder).bt_pay_yellow.setBackgroundResource(R.drawable.blue_white_bt_bg2);
                    ((ItemHolder) holder).bt_pay_yellow.setTextColor(context.getResources().getColor(R.color.bt_blue3));
                    ((ItemHolder) holder).bt_pay_yellow.setVisibility(View.VISIBLE);
                    ((ItemHolder) holder).bt_pay_blue.setVisibility(View.VISIBLE);
                    ((ItemHolder) holder).tv_remark_back_money.setText("");
                } else if (recordResult.getDataPage().getResult().get(position).getRechargeStatus() == 8) {//待沟通
                    ((ItemHolder) holder).tv_order_state.setText("待沟通");
                    ((ItemHolder) holder).bt_pay_blue.setText("联系客服");
                    ((ItemHolder) holder).bt_pay_blue.setVisibility(View.VISIBLE);
                    ((ItemHolder) holder).bt_pay_yellow.setVisibility(View.GONE);
                    ((ItemHolder) holder).tv_remark_back_money.setText("");
                } else if (recordResult.getDataPage().getResult().get(position).getRechargeStatus() == 9) {//待沟通，需补充信息
                    ((ItemHolder) holder).tv_order_state.setText("待沟通");
                    ((ItemHolder) holder).bt_pay_blue.setText("联系客服");
                    ((ItemHolder) holder).bt_pay_blue.setVisibility(View.VISIBLE);
                    ((ItemHolder) holder).bt_pay_yellow.setText("补充信息");
                    ((ItemHolder) holder).bt_pay_yellow.setBackgroundResource(R.drawable.blue_white_bt_bg2);
                    ((ItemHolder) holder).bt_pay_yellow.setTextColor(context.getResources().getColor(R.color.bt_blue3));
                    ((ItemHolder) holder).bt_pay_yellow.setVisibility(View.VISIBLE);
                    ((ItemHolder) holder).tv_remark_back_money.setText("");
                } else if (recordResult.getDataPage().getResult().get(position).getRechargeStatus() == 10) {//待沟通，需补充账号
                    ((ItemHolder) holder).tv_order_state.setText("待沟通");
                    ((ItemHolder) holder).bt_pay_blue.setText("联系客服");
                    ((ItemHolder) holder).bt_pay_yellow.setText("补充账号");
                    ((ItemHolder) holder).bt_pay_yellow.setBackgroundResource(R.drawable.blue_white_bt_bg2);
                    ((ItemHolder) holder).bt_pay_yellow.setTextColor(context.getResources().getColor(R.color.bt_blue3));
                    ((ItemHolder) holder).bt_pay_yellow.setVisibility(View.VISIBLE);
                    ((ItemHolder) holder).bt_pay_blue.setVisibility(View.VISIBLE);
                    ((ItemHolder) holder).tv_remark_back_money.setText("");
                } else if (recordResult.getDataPage().getResult().get(position).getRechargeStatus() == 11) {//待沟通
                    ((ItemHolder) holder).tv_order_state.setText("待沟通");
                    ((ItemHolder) holder).bt_pay_blue.setText("联系客服");
                    ((ItemHolder) holder).bt_pay_blue.setVisibility(View.VISIBLE);
                    ((ItemHolder) holder).bt_pay_yellow.setVisibility(View.GONE);
                    ((ItemHolder) holder).tv_remark_back_money.setText("");
                }
            } else {//充值失败
                ((ItemHolder) holder).tv_order_state.setText("充值失败");
                ((ItemHolder) holder).bt_pay_blue.setText("联系客服");
                ((ItemHolder) holder).bt_pay_yellow.setVisibility(View.GONE);
                ((ItemHolder) holder).bt_pay_blue.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).tv_remark_back_money.setText("");
            }

            // The button bar is hidden when both buttons are GONE. This must run after the status
            // branches, since it reads the visibilities they just set.
            if (((ItemHolder) holder).bt_pay_yellow.getVisibility() == View.GONE && ((ItemHolder) holder).bt_pay_blue.getVisibility() == View.GONE) {
                ((ItemHolder) holder).rl_bottom.setVisibility(View.GONE);
            } else {
                ((ItemHolder) holder).rl_bottom.setVisibility(View.VISIBLE);
            }

            // Loads the game icon URL through Glide with rounded corners. An empty value shows the
            // classify_list_default drawable instead, which also replaces any image left over from
            // a recycled row.
            if (!StringUtil.isEmpty(recordResult.getDataPage().getResult().get(position).getGameicon())) {
                Glide.with(context).load(recordResult.getDataPage().getResult().get(position).getGameicon()).apply(glideOptions).into(((ItemHolder) holder).iv_game_icon);
            } else {
                ((ItemHolder) holder).iv_game_icon.setImageResource(R.drawable.classify_list_default);
            }

            // The real name and the suffix are passed separately to GameNameTextView, which
            // handles the combined display itself.
            String realGameName = recordResult.getDataPage().getResult().get(position).getRealGamename();
            String gameSuffix = recordResult.getDataPage().getResult().get(position).getSuffixGamename();
            ((ItemHolder) holder).tv_game_name.setGameNameAndSuffix(realGameName, gameSuffix);

            // Order type 3 hides the platform icon and name entirely. The same type 3 routes to
            // RechargeQQCoinActivity in both the yellow-button and row-body listeners.
            if (recordResult.getDataPage().getResult().get(position).getOrderType() == 3) {
                ((ItemHolder) holder).iv_recharge_platform_icon.setVisibility(View.GONE);
                ((ItemHolder) holder).tv_recharge_platform_name.setVisibility(View.GONE);
            } else {
                ((ItemHolder) holder).iv_recharge_platform_icon.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).tv_recharge_platform_name.setVisibility(View.VISIBLE);

                // A missing platform icon falls back to the ic_game_loading drawable, while a
                // missing game icon uses classify_list_default.
                if (!StringUtil.isEmpty(recordResult.getDataPage().getResult().get(position).getPlatformicon())) {
                    Glide.with(context).load(recordResult.getDataPage().getResult().get(position).getPlatformicon()).apply(glideOptions).into(((ItemHolder) holder).iv_recharge_platform_icon);
                } else {
                    ((ItemHolder) holder).iv_recharge_platform_icon.setImageResource(R.drawable.ic_game_loading);
                }
                if (recordResult.getDataPage().getResult().get(position).getPlatformname() != null && !TextUtils.isEmpty(recordResult.getDataPage().getResult().get(position).getPlatformname())) {
                    ((ItemHolder) holder).tv_recharge_platform_name.setText(recordResult.getDataPage().getResult().get(position).getPlatformname());
                } else {
                    ((ItemHolder) holder).tv_recharge_platform_name.setText("");
                }
            }

            // Shows the create date without its last three characters; for example, a 19-character
            // value is displayed as its first 16 characters.
            if (recordResult.getDataPage().getResult().get(position).getCreateDate() != null && !TextUtils.isEmpty(recordResult.getDataPage().getResult().get(position).getCreateDate())) {
                String str1 = recordResult.getDataPage().getResult().get(position).getCreateDate();
                String str2 = str1.substring(0, str1.length() - 3);
                ((ItemHolder) holder).tv_recharge_time.setText(str2);
            } else {
                ((ItemHolder) holder).tv_recharge_time.setText("");
            }
            // The account is displayed in the role-name field and is also what the recharge
            // screens receive as "QQ" or "account".
            if (recordResult.getDataPage().getResult().get(position).getAccount() != null && !TextUtils.isEmpty(recordResult.getDataPage().getResult().get(position).getAccount())) {
                ((ItemHolder) holder).tv_role_name.setText(recordResult.getDataPage().getResult().get(position).getAccount());
            } else {
                ((ItemHolder) holder).tv_role_name.setText("");
            }
            ((ItemHolder) holder).tv_price_hold.setText("合计  ¥" + new DecimalFormat("0.00").format(recordResult.getDataPage().getResult().get(position).getAmount()));
            // The discount equals the billed amount minus the money actually paid. For example, an
            // amount of 10.00 and money of 8.50 gives 1.50, shown as "优惠  ¥1.50". When the two are
            // exactly equal, both discount views are hidden.
            double DeductionMoney = (recordResult.getDataPage().getResult().get(position).getAmount() - recordResult.getDataPage().getResult().get(position).getMoney());// 优惠减免
            if (DeductionMoney == 0) {
                ((ItemHolder) holder).tv_price_discount.setVisibility(View.GONE);
                ((ItemHolder) holder).tv_price_subtraction.setVisibility(View.GONE);
            } else {
                ((ItemHolder) holder).tv_price_discount.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).tv_price_subtraction.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).tv_price_discount.setText("优惠  ¥" + new DecimalFormat("0.00").format(DeductionMoney));
            }
            ((ItemHolder) holder).tv_price_pay.setText("¥" + new DecimalFormat("0.00").format(recordResult.getDataPage().getResult().get(position).getMoney()));

            ((ItemHolder) holder).tv_orderid_copy.setOnClickListener(new View.OnClickListener() {
                // Copies the current order id to the system clipboard as plain text under the
                // label "Label", then shows a short toast confirming the copy.
                @Override
                public void onClick(View v) {
                    // The clipboard service is looked up from the stored context at tap time, not
                    // at bind time.
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setPrimaryClip(ClipData.newPlainText("Label", recordResult.getDataPage()
                            .getResult().get(position).getOrderId()));
                    SdkHelper.showToast(Toast.LENGTH_SHORT, "已复制", context);
                }
            });
            ((ItemHolder) holder).bt_pay_yellow.setOnClickListener(new View.OnClickListener() {
                // Handles the yellow button. It first sends a tracking event, then either passes
                // add-info statuses back to the record page or reopens a recharge flow chosen by
                // order type.
                @Override
                public void onClick(View v) {
                    // The tracking payload holds the common parameters plus this order's id and
                    // recharge status. A JSONException only skips the tracking call; the
                    // navigation below still runs.
                    AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                    JSONObject properties = new JSONObject();
                    try {
                        TrackingParamsFiller.fillCommonParams(context, properties);
                        properties.put("Buff_order_number", recordResult.getDataPage().getResult().get(position).getOrderId());
                        properties.put("Buff_order_status", recordResult.getDataPage().getResult().get(position).getRechargeStatus());
                        growingIO.track("recharge_record_page_prepaid_again_btn_click", properties);
                        LogUtils.d("GrowIO", "充值记录页-再次充值按钮-点击数");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Statuses 7, 9 and 10 are exactly the ones bound with the "补充账号" or "补充信息"
                    // yellow button. Their tap is handed to
                    // RechargeRecordActivity.showAddInfoPopup, which requires recordCallback to be
                    // that activity.
                    if (recordResult.getDataPage().getResult().get(position).getRechargeStatus() == 7 || recordResult.getDataPage().getResult().get(position).getRechargeStatus() == 9 || recordResult.getDataPage().getResult().get(position).getRechargeStatus() == 10) {//待沟通的订单交由充值记录页处理
                        ((RechargeRecordActivity) recordCallback).showAddInfoPopup(position);
                    } else {//其它再次充值直接跳转到充值页面
                        // Order type 3 opens RechargeQQCoinActivity and passes the order's account
                        // under the extra "QQ".
                        if (recordResult.getDataPage().getResult().get(position).getOrderType() == 3) {//QQ币订单
                            Intent intent = new Intent(context, RechargeQQCoinActivity.class);
                            intent.putExtra("QQ", recordResult.getDataPage().getResult().get(position).getAccount());
                            context.startActivity(intent);
                        } else if (recordResult.getDataPage().getResult().get(position).getOrderType() == 4) {//安卓APP平台
                            // Order type 4 only shows a toast and opens no screen.
                            SdkHelper.showToast(Toast.LENGTH_SHORT, "安卓APP暂无法充值！", context);
                        } else {
                            // Every other order type reopens RechargeActivity with sourceType 4
                            // and a serialized RechargeInfoEntity. The entity is filled from the
                            // record's game, platform and input fields so the recharge form starts
                            // prefilled.
                            Intent intent = new Intent(context, RechargeActivity.class);
                            intent.putExtra("sourceType", 4);
                            Bundle bundle = new Bundle();
                            // Both game name forms are copied: the plain game name and the
                            // real-name and suffix pair that the list row displays.
                            RechargeInfoEntity rechargeInfo = new RechargeInfoEntity();
                            rechargeInfo.setGameicon(recordResult.getDataPage().getResult().get(position).getGameicon());
                            rechargeInfo.setGamename(recordResult.getDataPage().getResult().get(position).getGamename());
                            rechargeInfo.setRealGamename(recordResult.getDataPage().getResult().get(position).getRealGamename());
                            rechargeInfo.setSuffixGamename(recordResult.getDataPage().getResult().get(position).getSuffixGamename());
                            rechargeInfo.setPfgameId(recordResult.getDataPage().getResult().get(position).getPfgameid());
                            rechargeInfo.setPlatformId(recordResult.getDataPage().getResult().get(position).getPlatformId());
                            rechargeInfo.setPlatformicon(recordResult.getDataPage().getResult().get(position).getPlatformicon());
                            rechargeInfo.setPlatformname(recordResult.getDataPage().getResult().get(position).getPlatformname());
                            rechargeInfo.setInputQq(recordResult.getDataPage().getResult().get(position).getInputQq());
                            rechargeInfo.setInputRemark(recordResult.getDataPage().getResult().get(position).getInputRemark());
                            rechargeInfo.setInputRolename(recordResult.getDataPage().getResult().get(position).getInputRolename());
                            rechargeInfo.setInputServer(recordResult.getDataPage().getResult().get(position).getInputServer());
                            // The baidu id is set only when the record carries a user type object;
                            // otherwise the entity keeps its default for that field.
                            if (recordResult.getDataPage().getResult().get(position).getUserTypeVo() != null) {
                                rechargeInfo.setBaiduId(recordResult.getDataPage().getResult().get(position).getUserTypeVo().getId());
                            }
                            // The entity goes under "recharge_info" and the account under
                            // "account" in one bundle, and the bundle is attached with putExtras.
                            bundle.putSerializable("recharge_info", rechargeInfo);
                            bundle.putString("account", recordResult.getDataPage().getResult().get(position).getAccount());
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }
                    }
                }
            });
            ((ItemHolder) holder).tv_prop_usetip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the arrival explanation screen for this order's platform id. The tip
                    // that triggers it is visible only for successful orders under pay status 2.
                    Intent intent = new Intent(context, ArriveExplainActivity.class);
                    intent.putExtra("platformId", recordResult.getDataPage().getResult().get(position).getPlatformId());
                    context.startActivity(intent);
                }
            });
            ((ItemHolder) holder).bt_pay_blue.setOnClickListener(new View.OnClickListener() {
                // Handles the blue contact button. It tracks the tap, then opens a
                // platform-specific help page or the general customer-service entry.
                @Override
                public void onClick(View v) {
                    // Builds the same tracking payload as the yellow button but under the
                    // contact-service event name. A JSON failure here is likewise only printed.
                    AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                    JSONObject properties = new JSONObject();
                    try {
                        TrackingParamsFiller.fillCommonParams(context, properties);
                        properties.put("Buff_order_number", recordResult.getDataPage().getResult().get(position).getOrderId());
                        properties.put("Buff_order_status", recordResult.getDataPage().getResult().get(position).getRechargeStatus());
                        growingIO.track("recharge_record_page_contract_serivce_btn_clicks", properties);
                        LogUtils.d("GrowIO", "充值记录页-联系客服按钮-点击数");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Platform ids 8, 21, 13, 18 and 17, plus ids that RechargePlatformType
                    // reports as YingYongBao platforms, get dedicated help pages. Every other
                    // platform goes to the simple customer-service entry tagged "充值记录列表".
                    int platformId = recordResult.getDataPage().getResult().get(position).getPlatformId();
                    if (platformId == 8 || platformId == 21 || platformId == 13
                            || platformId == 18 || platformId == 17
                            || RechargePlatformType.isYingYongBaoPlatFrom(platformId)) {
                        JSONArray jsonArray = new JSONArray();
                        try {
                            JSONObject object1 = new JSONObject();
                            object1.put("label", "订单号");
                            object1.put("value", recordResult.getDataPage().getResult().get(position).getOrderId());
                            jsonArray.put(object1);

                            JSONObject object2 = new JSONObject();
                            object2.put("label", "订单异常原因");
                            object2.put("value", recordResult.getDataPage().getResult().get(position).getRemark());
                            jsonArray.put(object2);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Within the dedicated-platform group, the help pages open only when the
                        // context is an Activity; otherwise the tap opens nothing after tracking.
                        if (context instanceof Activity) {
                            // Help ids by platform: 8 maps to 1, 21 to 2, 13 to 11 and 18 to 3.
                            // Platform 17 and YingYongBao platforms use openHelpWithParams with
                            // help ids 12 and 13, passing the platform's origin name from
                            // RechargePlatformHelper.
                            if (platformId == 8) {
                                HelperUtils.openHelp(1, context);
                            } else if (platformId == 21) {
                                HelperUtils.openHelp(2, context);
                            } else if(platformId == 13){
                                HelperUtils.openHelp(11, context);
                            } else if(platformId == 18) {
                                HelperUtils.openHelp(3, context);
                            } else if(platformId == 17) {
                                HelperUtils.openHelpWithParams(context, 12, null, RechargePlatformHelper.getPlatformOriginName(platformId), false);
                            }else if(RechargePlatformType.isYingYongBaoPlatFrom(platformId)) {//应用宝平台
                                HelperUtils.openHelpWithParams(context, 13, null, RechargePlatformHelper.getPlatformOriginName(platformId), false);
                            } else {
                                HelperUtils.openCustomerServiceSimple(context, "充值记录列表", false);
                            }
                        }
                    } else {
                        HelperUtils.openCustomerServiceSimple(context, "充值记录列表", false);
                    }
                }
            });
            ((ItemHolder) holder).rl_out2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the row body opens RechargeQQCoinActivity with no extras for order
                    // type 3. Unlike the yellow button, it does not pass the account.
                    if (recordResult.getDataPage().getResult().get(position).getOrderType() == 3) {//QQ币订单
                        Intent intent = new Intent(context, RechargeQQCoinActivity.class);
                        context.startActivity(intent);
                    } else {
                        // For other order types, it opens game detail by classify game id and
                        // platform id, with a recharge-page GameSource labeled "充值记录".
                        int classifyGameId = recordResult.getDataPage().getResult().get(position).getClassifygameId();
                        int platformId = recordResult.getDataPage().getResult().get(position).getPlatformId();
                        GameSource gameSource = GameSource.Page.Recharge.build("充值记录");
                        RouteNavigationKt.openGameDetail(context, classifyGameId, platformId, gameSource);
                    }
                }
            });
        } else if (holder instanceof FootViewHolder) {
            // Any loadMoreState other than 0, 1 or 2 leaves the footer exactly as it was last
            // bound.
            switch (loadMoreState) {
                case 0:
                    ((FootViewHolder) holder).loadNextPageProgress.setVisibility(View.VISIBLE);
                    ((FootViewHolder) holder).loadNextPageText.setText("上拉加载更多...");
                    break;
                case 1:
                    ((FootViewHolder) holder).loadNextPageProgress.setVisibility(View.VISIBLE);
                    ((FootViewHolder) holder).loadNextPageText.setText("正在加载更多数据...");
                    break;
                case 2:
                    ((FootViewHolder) holder).loadNextPageProgress.setVisibility(View.GONE);
                    ((FootViewHolder) holder).loadNextPageText.setText("没有更多内容");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Inflates item_recharge_record for type 1 and load_more for type 0. The final null return is
     * never reached, since getItemViewType produces only those two values.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // Inflating with the parent and attachToRoot set to false applies the parent's layout
            // params without adding the view, which RecyclerView requires.
            View view = LayoutInflater.from(context).inflate(R.layout.item_recharge_record, parent, false);
            return new ItemHolder(view);
        } else if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.load_more, parent, false);
            return new FootViewHolder(view);
        }
        return null;
    }

    /**
     * Holds the order-row views, bound by ButterKnife through the R2 ids. The fields are
     * package-private so the adapter's bind code can set them directly.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.rl_out2)
        RelativeLayout rl_out2;
        @BindView(R2.id.iv_game_icon)
        ImageView iv_game_icon;
        @BindView(R2.id.tv_game_name)
        GameNameTextView tv_game_name;
        @BindView(R2.id.iv_recharge_platform_icon)
        ImageView iv_recharge_platform_icon;
        @BindView(R2.id.tv_recharge_platform_name)
        TextView tv_recharge_platform_name;
        @BindView(R2.id.tv_orderid)
        TextView tv_orderid;
        @BindView(R2.id.tv_orderid_copy)
        TextView tv_orderid_copy;
        @BindView(R2.id.tv_prop_usetip)
        TextView tv_prop_usetip;
        @BindView(R2.id.tv_order_state)
        TextView tv_order_state;
        @BindView(R2.id.tv_remark)
        TextView tv_remark;
        @BindView(R2.id.tv_remark_back_money)
        TextView tv_remark_back_money;
        @BindView(R2.id.tv_integral)
        TextView tv_integral;
        @BindView(R2.id.tv_recharge_time)
        TextView tv_recharge_time;
        @BindView(R2.id.tv_role_name)
        TextView tv_role_name;
        @BindView(R2.id.tv_price_hold)
        TextView tv_price_hold;
        @BindView(R2.id.tv_price_discount)
        TextView tv_price_discount;
        @BindView(R2.id.tv_price_pay)
        TextView tv_price_pay;
        @BindView(R2.id.tv_price_paytype)
        TextView tv_price_paytype;
        @BindView(R2.id.tv_price_subtraction)
        TextView tv_price_subtraction;
        @BindView(R2.id.rl_bottom)
        RelativeLayout rl_bottom;
        @BindView(R2.id.bt_pay_yellow)
        Button bt_pay_yellow;
        @BindView(R2.id.bt_pay_blue)
        Button bt_pay_blue;

        /**
         * ButterKnife.bind fills every annotated field from itemView, so the fields are usable as
         * soon as the constructor returns.
         */
        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the footer's spinner, text and container views. Only the spinner visibility and the
     * text change with loadMoreState.
     */
    public static class FootViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.load_next_page_progress)
        ProgressBar loadNextPageProgress;
        @BindView(R2.id.load_next_page_text)
        TextView loadNextPageText;
        @BindView(R2.id.load_next_page_layout)
        LinearLayout loadNextPageLayout;

        public FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Declares no methods. The adapter's only use of the stored instance is the cast to
     * RechargeRecordActivity for add-info orders.
     */
    public interface RechargeRecordCallback {}
}
