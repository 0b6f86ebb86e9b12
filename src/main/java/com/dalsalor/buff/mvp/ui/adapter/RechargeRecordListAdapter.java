/*
 * Shows a paged list of recharge orders in a RecyclerView: one row per order record, plus a single
 * footer row that is always last. setData supplies the record page and setFootState the footer
 * mode. Both call notifyDataSetChanged, so getItemCount, getItemViewType and onCreateViewHolder
 * rebuild the rows from the stored result. onBindViewHolder fills an ItemHolder from the record at
 * the same position. From payStatus, rechargeStatus, orderType and platformId it works out the
 * status text, which buttons appear and the price lines. It also wires handlers that copy the
 * order id, send tracking events, start activities or call OnSupplementListener. Rows are
 * recycled, so most bind steps set both the shown and the hidden state of each view they touch.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.app.utils.ActivityRouter;
import com.dalsalor.buff.app.utils.ImageTransformation;
import com.dalsalor.buff.app.utils.ItemClickListener;
import com.dalsalor.buff.app.utils.ToastMessages;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.TrackUtils2;
import com.dalsalor.compat_component.mvp.model.entity.RechargeRecordResult;
import com.dalsalor.buff.mvp.model.entity.UserServiceResult;
import com.dalsalor.buff.mvp.ui.activity.ArriveExplainActivity;
import com.dalsalor.buff.mvp.ui.activity.GameInfoActivity;
import com.dalsalor.buff.mvp.ui.activity.RechargeActivity;
import com.dalsalor.buff.mvp.ui.activity.RechargeQQCoinActivity;
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;
import com.dalsalor.common.jssdk.RechargeInfoEntity;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.StringUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.luck.picture.lib.R;

import java.text.DecimalFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RechargeRecordListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives every tap on the root view of an order row, together with the position the row was
     * bound at. Footer taps never reach it.
     */
    private ItemClickListener itemClickListener;
    /**
     * Built once in the constructor and reused for both the game icon and the platform icon loads,
     * so both images get the same ImageTransformation.
     */
    RequestOptions requestOptions;
    /**
     * Footer mode read by onBindViewHolder. 0 shows the spinner and the pull-up hint, 1 shows the
     * spinner and the loading text, and 2 hides the spinner and shows the end text.
     */
    private int footState = 0;
    /**
     * Null until setData is called. getItemCount treats a null result, a null page or a null list
     * as zero records, so before setData only the footer row exists.
     */
    RechargeRecordResult rechargeRecordResult;
    /**
     * Used to inflate rows, load images, read resources, reach the clipboard and start activities.
     * The per-platform service channel path below runs only when this is an Activity.
     */
    Context context;

    /**
     * Called instead of the recharge flow when the yellow button is tapped on an order in recharge
     * status 7, 9 or 10.
     */
    OnSupplementListener listener;

    /**
     * notifyDataSetChanged rebinds every visible row, not only the footer, so a footer change also
     * refreshes the order rows.
     */
    public void setFootState(int footState) {
        this.footState = footState;
        notifyDataSetChanged();
    }

    /**
     * Sets the image transformation once here, so each icon load in onBindViewHolder reuses the
     * same RequestOptions instance.
     */
    public RechargeRecordListAdapter(Context context, ItemClickListener itemClickListener, Activity activity, OnSupplementListener listener) {
        this.itemClickListener = itemClickListener;
        this.context = context;
        this.listener = listener;
        requestOptions = new RequestOptions();
        requestOptions.transform(new ImageTransformation(context));
    }

    /**
     * Always adds one row for the footer. Example: 3 records give 4 rows, where positions 0 to 2
     * are orders and position 3 is the footer. Missing data gives a count of 1.
     */
    @Override
    public int getItemCount() {
        return
                rechargeRecordResult == null
                        || rechargeRecordResult.getDataPage() == null
                        || rechargeRecordResult.getDataPage().getResult() == null
                        ? 1 :
                        1 + rechargeRecordResult.getDataPage().getResult().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is type 0, the footer; every other position is type 1, an order.
        // Example: with a count of 4, position 3 gives 0 and positions 0 to 2 give 1.
        // onCreateViewHolder uses the same two values.
        if (position + 1 == getItemCount()) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The row click listener captures the position passed to this bind call, so the callback
        // reports the position the row was bound at.
        if (!(holder instanceof FootViewHolder)) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onItemClick(view, position);
                }
            });
        }

        // The branches below index the record list directly by adapter position. This works
        // because the footer is always last, so order rows sit at positions 0 to size-1.
        if (holder instanceof ItemHolder) {

            // A null or empty order id shows blank text, so a recycled row never keeps the id of
            // an earlier order.
            if (rechargeRecordResult.getDataPage().getResult().get(position).getOrderId() != null && !TextUtils.isEmpty(rechargeRecordResult.getDataPage().getResult().get(position).getOrderId())) {
                ((ItemHolder) holder).tv_orderid.setText(rechargeRecordResult.getDataPage().getResult().get(position).getOrderId());
            } else {
                ((ItemHolder) holder).tv_orderid.setText("");
            }

            // The remark is filled here, but the success case further down blanks it again.
            if (rechargeRecordResult.getDataPage().getResult().get(position).getRemark() != null && !TextUtils.isEmpty(rechargeRecordResult.getDataPage().getResult().get(position).getRemark())) {
                ((ItemHolder) holder).tv_remark.setText(rechargeRecordResult.getDataPage().getResult().get(position).getRemark());
            } else {
                ((ItemHolder) holder).tv_remark.setText("");
            }

            // Chooses the payment label from payType. 1 or 2 share one label, 3 to 5 share
            // another, 11 has its own, and any other value reads a label from resources. The
            // cancelled branch below replaces this label with "需付：".
            if (rechargeRecordResult.getDataPage().getResult().get(position).getPayType() == 1 || rechargeRecordResult.getDataPage().getResult().get(position).getPayType() == 2) {
                ((ItemHolder) holder).tv_price_paytype.setText("支付宝支付：");
            } else if (rechargeRecordResult.getDataPage().getResult().get(position).getPayType() == 3
                    || rechargeRecordResult.getDataPage().getResult().get(position).getPayType() == 4
                    || rechargeRecordResult.getDataPage().getResult().get(position).getPayType() == 5) {
                ((ItemHolder) holder).tv_price_paytype.setText("微信支付：");
            } else if (rechargeRecordResult.getDataPage().getResult().get(position).getPayType() == 11) {
                ((ItemHolder) holder).tv_price_paytype.setText("平台余额支付：");
            } else {
                ((ItemHolder) holder).tv_price_paytype.setText(context.getResources().getString(2131820906));
            }

            ((ItemHolder) holder).tv_prop_usetip.setVisibility(View.INVISIBLE);
            // Three branches on payStatus: 1, 2, or any other value, which is shown as failed.
            // tv_prop_usetip was set to INVISIBLE just before, so only the success case can show
            // it on a recycled row.
            if (rechargeRecordResult.getDataPage().getResult().get(position).getPayStatus() == 1) {
                // In payStatus 1, only rechargeStatus 1 (cancelled) shows a state text and
                // buttons.
                if (rechargeRecordResult.getDataPage().getResult().get(position).getRechargeStatus() == 1) {
                    //已取消
                    ((ItemHolder) holder).tv_order_state.setText("已取消");
                    ((ItemHolder) holder).tv_price_paytype.setText("需付：");
                    // The again-recharge button appears only when againRecharge is 1. Its
                    // background and text colour are set every time because statuses 7, 9 and 10
                    // restyle the same button differently.
                    if (rechargeRecordResult.getDataPage().getResult().get(position).getAgainRecharge() == 1) {
                        ((ItemHolder) holder).bt_pay_yellow.setText("再次充值");
                        ((ItemHolder) holder).bt_pay_yellow.setVisibility(View.VISIBLE);
                        ((ItemHolder) holder).bt_pay_yellow.setBackgroundResource(2131231101);
                        ((ItemHolder) holder).bt_pay_yellow.setTextColor(context.getResources().getColor(2131100008));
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
            } else if (rechargeRecordResult.getDataPage().getResult().get(position).getPayStatus() == 2) {
                // Each case below sets the state text, the refund text and the visibility of both
                // buttons, so that the bottom-bar check after the switch sees this record's button
                // set.
                switch (rechargeRecordResult.getDataPage().getResult().get(position).getRechargeStatus()) {
                    case 2:

                        //充值中
                        ((ItemHolder) holder).tv_order_state.setText("充值中");
                        ((ItemHolder) holder).tv_remark_back_money.setText("");
                        ((ItemHolder) holder).bt_pay_blue.setText("联系客服");
                        ((ItemHolder) holder).bt_pay_yellow.setVisibility(View.GONE);
                        ((ItemHolder) holder).bt_pay_blue.setVisibility(View.VISIBLE);

                        break;
                    // Status 1 under payStatus 2 shows the same buttons as status 2; only the
                    // state text differs.
                    case 1:

                        //待处理
                        ((ItemHolder) holder).tv_order_state.setText("待处理");
                        ((ItemHolder) holder).tv_remark_back_money.setText("");
                        ((ItemHolder) holder).bt_pay_blue.setText("联系客服");
                        ((ItemHolder) holder).bt_pay_yellow.setVisibility(View.GONE);
                        ((ItemHolder) holder).bt_pay_blue.setVisibility(View.VISIBLE);
                        break;
                    // Success is the only state that blanks tv_remark and makes tv_prop_usetip
                    // visible with its resource text. Tapping that tip opens
                    // ArriveExplainActivity.
                    case 3:
                        //充值成功
                        ((ItemHolder) holder).tv_order_state.setText("充值成功");
                        ((ItemHolder) holder).tv_remark.setText("");
                        ((ItemHolder) holder).tv_remark_back_money.setText("");
                        ((ItemHolder) holder).tv_prop_usetip.setText(context.getResources().getString(2131820917));
                        ((ItemHolder) holder).tv_prop_usetip.setVisibility(View.VISIBLE);
                        // Same rule as the cancelled case: again-recharge appears only when
                        // againRecharge is 1, restyled because another status may have used this
                        // button earlier.
                        if (rechargeRecordResult.getDataPage().getResult().get(position).getAgainRecharge() == 1) {
                            ((ItemHolder) holder).bt_pay_yellow.setText("再次充值");
                            ((ItemHolder) holder).bt_pay_yellow.setVisibility(View.VISIBLE);
                            ((ItemHolder) holder).bt_pay_yellow.setBackgroundResource(2131231101);
                            ((ItemHolder) holder).bt_pay_yellow.setTextColor(context.getResources().getColor(2131100008));
                        } else {
                            ((ItemHolder) holder).bt_pay_yellow.setVisibility(View.GONE);
                        }
                        // On success, the contact button appears only for platforms 8, 21 and 13.
                        // These are three of the four ids that the contact handler sends to a
                        // per-platform service channel.
                        if (rechargeRecordResult.getDataPage().getResult().get(position).getPlatformId() == 8 ||
                                rechargeRecordResult.getDataPage().getResult().get(position).getPlatformId() == 21 ||
                                rechargeRecordResult.getDataPage().getResult().get(position).getPlatformId() == 13) {
                            ((ItemHolder) holder).bt_pay_blue.setText("联系客服");
                            ((ItemHolder) holder).bt_pay_blue.setVisibility(View.VISIBLE);
                        } else {
                            ((ItemHolder) holder).bt_pay_blue.setVisibility(View.GONE);
                        }
                        break;
                    case 4:
                        //充值失败
                        ((ItemHolder) holder).tv_order_state.setText("充值失败");
                        ((ItemHolder) holder).tv_remark_back_money.setText("");
                        ((ItemHolder) holder).bt_pay_blue.setText("联系客服");
                        ((ItemHolder) holder).bt_pay_yellow.setVisibility(View.GONE);
                        ((ItemHolder) holder).bt_pay_blue.setVisibility(View.VISIBLE);
                        break;
                    // Status 5 is the only failure case that fills tv_remark_back_money, with the
                    // refund notice; statuses 4 and 6 leave it blank.
                    case 5:
                        //充值失败
                        ((ItemHolder) holder).tv_order_state.setText("充值失败");
                        ((ItemHolder) holder).tv_remark_back_money.setText("金额已原路退还");
                        ((ItemHolder) holder).bt_pay_blue.setText("联系客服");
                        ((ItemHolder) holder).bt_pay_yellow.setVisibility(View.GONE);
                        ((ItemHolder) holder).bt_pay_blue.setVisibility(View.VISIBLE);
                        break;
                    case 6:
                        //充值失败
                        ((ItemHolder) holder).tv_order_state.setText("充值失败");
                        ((ItemHolder) holder).tv_remark_back_money.setText("");
                        ((ItemHolder) holder).bt_pay_blue.setText("联系客服");
                        ((ItemHolder) holder).bt_pay_yellow.setVisibility(View.GONE);
                        ((ItemHolder) holder).bt_pay_blue.setVisibility(View.VISIBLE);
                        break;
                    // Statuses 7, 9 and 10 turn the yellow button into a supplement action with a
                    // different background and colour: 7 and 10 ask for the account, 9 for more
                    // information. Its click goes to onSupplementClick, not to recharge.
                    case 7:
                        //待沟通
                        ((ItemHolder) holder).tv_order_state.setText("待沟通");
                        ((ItemHolder) holder).tv_remark_back_money.setText("");
                        ((ItemHolder) holder).bt_pay_blue.setText("联系客服");
                        ((ItemHolder) holder).bt_pay_yellow.setText("补充账号");
                        ((ItemHolder) holder).bt_pay_yellow.setBackgroundResource(2131231067);
                        ((ItemHolder) holder).bt_pay_yellow.setTextColor(context.getResources().getColor(2131099714));
                        ((ItemHolder) holder).bt_pay_yellow.setVisibility(View.VISIBLE);
                        ((ItemHolder) holder).bt_pay_blue.setVisibility(View.VISIBLE);
                        break;
                    // Statuses 8 and 11 share the state text of 7, 9 and 10 but show only the
                    // contact button.
                    case 8:
                        //待沟通
                        ((ItemHolder) holder).tv_order_state.setText("待沟通");
                        ((ItemHolder) holder).tv_remark_back_money.setText("");
                        ((ItemHolder) holder).bt_pay_blue.setText("联系客服");
                        ((ItemHolder) holder).bt_pay_blue.setVisibility(View.VISIBLE);
                        ((ItemHolder) holder).bt_pay_yellow.setVisibility(View.GONE);
                        break;
                    case 9:
                        //待沟通
                        ((ItemHolder) holder).tv_order_state.setText("待沟通");
                        ((ItemHolder) holder).tv_remark_back_money.setText("");
                        ((ItemHolder) holder).bt_pay_blue.setText("联系客服");
                        ((ItemHolder) holder).bt_pay_blue.setVisibility(View.VISIBLE);
                        ((ItemHolder) holder).bt_pay_yellow.setText("补充信息");
                        ((ItemHolder) holder).bt_pay_yellow.setBackgroundResource(2131231067);
                        ((ItemHolder) holder).bt_pay_yellow.setTextColor(context.getResources().getColor(2131099714));
                        ((ItemHolder) holder).bt_pay_yellow.setVisibility(View.VISIBLE);
                        break;
                    case 10:
                        //待沟通
                        ((ItemHolder) holder).tv_order_state.setText("待沟通");
                        ((ItemHolder) holder).tv_remark_back_money.setText("");
                        ((ItemHolder) holder).bt_pay_blue.setText("联系客服");
                        ((ItemHolder) holder).bt_pay_yellow.setText("补充账号");
                        ((ItemHolder) holder).bt_pay_yellow.setBackgroundResource(2131231067);
                        ((ItemHolder) holder).bt_pay_yellow.setTextColor(context.getResources().getColor(2131099714));
                        ((ItemHolder) holder).bt_pay_yellow.setVisibility(View.VISIBLE);
                        ((ItemHolder) holder).bt_pay_blue.setVisibility(View.VISIBLE);
                        break;
                    case 11:
                        //待沟通
                        ((ItemHolder) holder).tv_order_state.setText("待沟通");
                        ((ItemHolder) holder).tv_remark_back_money.setText("");
                        ((ItemHolder) holder).bt_pay_blue.setText("联系客服");
                        ((ItemHolder) holder).bt_pay_yellow.setVisibility(View.GONE);
                        ((ItemHolder) holder).bt_pay_blue.setVisibility(View.VISIBLE);
                        break;
                }
            } else {
                ((ItemHolder) holder).tv_order_state.setText("充值失败");
                ((ItemHolder) holder).tv_remark_back_money.setText("");
                ((ItemHolder) holder).bt_pay_blue.setText("联系客服");
                ((ItemHolder) holder).bt_pay_yellow.setVisibility(View.GONE);
                ((ItemHolder) holder).bt_pay_blue.setVisibility(View.VISIBLE);
            }


            // Runs after all the status branches because it reads the button visibilities they
            // just set. The bottom bar collapses only when both buttons are GONE. Example:
            // payStatus 1 with a rechargeStatus other than 1 hides both buttons, so the bar hides.
            if (((ItemHolder) holder).bt_pay_yellow.getVisibility() == View.GONE && ((ItemHolder) holder).bt_pay_blue.getVisibility() == View.GONE) {
                ((ItemHolder) holder).rl_bottom.setVisibility(View.GONE);
            } else {
                ((ItemHolder) holder).rl_bottom.setVisibility(View.VISIBLE);
            }

            //游戏图标
            if (!StringUtil.isEmpty(rechargeRecordResult.getDataPage().getResult().get(position).getGameicon())) {
                // Glide loads the icon into the view asynchronously. An empty icon URL falls back
                // to a bundled drawable, so a recycled row does not keep the previous game's icon.
                Glide.with(context)
                        .load(rechargeRecordResult.getDataPage().getResult().get(position).getGameicon())
                        .apply(requestOptions)
                        .into(((ItemHolder) holder).iv_game_icon);
            } else {
                ((ItemHolder) holder).iv_game_icon.setImageResource(2131231138);
            }

            //游戏名称
            String gamename = rechargeRecordResult.getDataPage().getResult().get(position).getRealGamename();
            // The real name and the suffix are passed separately to
            // GameNameTextView.setNameAndSuffix, which decides how to show them together.
            String subname = rechargeRecordResult.getDataPage().getResult().get(position).getSuffixGamename();
            ((ItemHolder) holder).tv_game_name.setNameAndSuffix(gamename,subname);

            // orderType 3 hides the platform icon and name; every other type sets them visible
            // again. The reset is needed because a recycled row may have been hidden by an earlier
            // type 3 order.
            if(rechargeRecordResult.getDataPage().getResult().get(position).getOrderType() == 3){
                ((ItemHolder) holder).iv_recharge_platform_icon.setVisibility(View.GONE);
                ((ItemHolder) holder).tv_recharge_platform_name.setVisibility(View.GONE);
            }else{
                ((ItemHolder) holder).iv_recharge_platform_icon.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).tv_recharge_platform_name.setVisibility(View.VISIBLE);
                //渠道图标
                if (!StringUtil.isEmpty(rechargeRecordResult.getDataPage().getResult().get(position).getPlatformicon())) {
                    Glide.with(context)
                            .load(rechargeRecordResult.getDataPage().getResult().get(position).getPlatformicon())
                            .apply(requestOptions)
                            .into(((ItemHolder) holder).iv_recharge_platform_icon);
                } else {
                    ((ItemHolder) holder).iv_recharge_platform_icon.setImageResource(2131231274);
                }

                //渠道名称
                if (rechargeRecordResult.getDataPage().getResult().get(position).getPlatformname() != null
                        && !TextUtils.isEmpty(rechargeRecordResult.getDataPage().getResult().get(position).getPlatformname())) {
                    ((ItemHolder) holder).tv_recharge_platform_name.setText(rechargeRecordResult.getDataPage().getResult().get(position).getPlatformname());
                } else {
                    ((ItemHolder) holder).tv_recharge_platform_name.setText("");
                }
            }



            //充值时间
            if (rechargeRecordResult.getDataPage().getResult().get(position).getCreateDate() != null && !TextUtils.isEmpty(rechargeRecordResult.getDataPage().getResult().get(position).getCreateDate())) {
                // Shows createDate without its last three characters. Example: a 19-character
                // value keeps its first 16 characters. A non-empty value must have at least three
                // characters here, or substring throws StringIndexOutOfBoundsException.
                String timeResutl = rechargeRecordResult.getDataPage().getResult().get(position).getCreateDate();
                ((ItemHolder) holder).tv_recharge_time.setText(timeResutl.substring(0, timeResutl.length() - 3));
            } else {
                ((ItemHolder) holder).tv_recharge_time.setText("");
            }

            //角色名
            if (rechargeRecordResult.getDataPage().getResult().get(position).getAccount() != null
                    && !TextUtils.isEmpty(rechargeRecordResult.getDataPage().getResult().get(position).getAccount())) {
                ((ItemHolder) holder).tv_role_name.setText(rechargeRecordResult.getDataPage().getResult().get(position).getAccount());
            } else {
                ((ItemHolder) holder).tv_role_name.setText("");
            }

            ((ItemHolder) holder).tv_price_hold.setText("合计  ¥" + formatPrice(rechargeRecordResult.getDataPage().getResult().get(position).getAmount()));

            // The discount is amount minus money, computed as a double. Example: amount 100 and
            // money 95 give 5, shown as "优惠  ¥5.00". A result of exactly 0 hides both the discount
            // line and tv_price_subtraction.
            double youhui = (double) rechargeRecordResult.getDataPage().getResult().get(position).getAmount() - rechargeRecordResult.getDataPage().getResult().get(position).getMoney();
            if (youhui == 0) {
                ((ItemHolder) holder).tv_price_discount.setVisibility(View.GONE);
                ((ItemHolder) holder).tv_price_subtraction.setVisibility(View.GONE);
            } else {
                ((ItemHolder) holder).tv_price_discount.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).tv_price_subtraction.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).tv_price_discount.setText("优惠  ¥" + formatPrice(youhui));
            }

            ((ItemHolder) holder).tv_price_pay.setText("¥" + formatPrice(rechargeRecordResult.getDataPage().getResult().get(position).getMoney()));

            ((ItemHolder) holder).tv_orderid_copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the order id from the record at the bound position when the tap
                    // happens, not when the row is bound. It then places the id on the clipboard
                    // as plain text and shows a confirmation toast.
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", rechargeRecordResult.getDataPage().getResult().get(position).getOrderId());
                    cm.setPrimaryClip(mClipData);
                    ToastUtils.showToast(context, ToastMessages.COPY_SUCCESS);
                }
            });

            ((ItemHolder) holder).bt_pay_yellow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tracking runs before the action. A JSONException stops only the remaining
                    // tracking lines, and the action below still runs.
                    AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
                    JSONObject jsonObject = new JSONObject();
                    try {
                        TrackUtils2.putCommonProperties(context, jsonObject);
                        jsonObject.put("Buff_order_number", rechargeRecordResult.getDataPage().getResult().get(position).getOrderId());
                        jsonObject.put("Buff_order_status", rechargeRecordResult.getDataPage().getResult().get(position).getRechargeStatus());
                        instance.track("recharge_record_page_prepaid_again_btn_click", jsonObject);
                        LogUtils.d("GrowIO", "充值记录页-再次充值按钮-点击数");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // These are the statuses whose bind labelled the yellow button as a supplement
                    // action. The position goes to the listener so the caller can find the same
                    // record.
                    if (rechargeRecordResult.getDataPage().getResult().get(position).getRechargeStatus() == 7
                            || rechargeRecordResult.getDataPage().getResult().get(position).getRechargeStatus() == 9
                            || rechargeRecordResult.getDataPage().getResult().get(position).getRechargeStatus() == 10) {
                        listener.onSupplementClick(position);
                    } else {
                        // orderType 3 opens RechargeQQCoinActivity with the account under the "QQ"
                        // extra. orderType 4 shows only a toast. Every other type opens
                        // RechargeActivity prefilled from this record.
                        if(rechargeRecordResult.getDataPage().getResult().get(position).getOrderType() == 3){
                            Intent intent = new Intent(context,RechargeQQCoinActivity.class);
                            intent.putExtra("QQ",rechargeRecordResult.getDataPage().getResult().get(position).getAccount());
                            context.startActivity(intent);
                        }else if(rechargeRecordResult.getDataPage().getResult().get(position).getOrderType() == 4){
                            ToastUtils.showToast(context,"安卓APP暂无法充值！");
                        }else{
                            // RechargeActivity receives sourceType 4 as an extra. It also receives
                            // a bundle holding the record's fields as a RechargeInfoEntity under
                            // "recharge_info" and the account under "account". putSerializable
                            // means the entity travels in serialized form.
                            Intent intent = new Intent(context, RechargeActivity.class);
                            intent.putExtra("sourceType",4);
                            Bundle bundle = new Bundle();
                            RechargeInfoEntity rechargeInfoEntity = new RechargeInfoEntity();
                            rechargeInfoEntity.setGameicon(rechargeRecordResult.getDataPage().getResult().get(position).getGameicon());
                            rechargeInfoEntity.setGamename(rechargeRecordResult.getDataPage().getResult().get(position).getGamename());
                            rechargeInfoEntity.setRealGamename(rechargeRecordResult.getDataPage().getResult().get(position).getRealGamename());
                            rechargeInfoEntity.setSuffixGamename(rechargeRecordResult.getDataPage().getResult().get(position).getSuffixGamename());
                            rechargeInfoEntity.setPfgameId(rechargeRecordResult.getDataPage().getResult().get(position).getPfgameid());
                            rechargeInfoEntity.setPlatformId(rechargeRecordResult.getDataPage().getResult().get(position).getPlatformId());
                            rechargeInfoEntity.setPlatformicon(rechargeRecordResult.getDataPage().getResult().get(position).getPlatformicon());
                            rechargeInfoEntity.setPlatformname(rechargeRecordResult.getDataPage().getResult().get(position).getPlatformname());

                            rechargeInfoEntity.setInputQq(rechargeRecordResult.getDataPage().getResult().get(position).getInputQq());
                            rechargeInfoEntity.setInputRemark(rechargeRecordResult.getDataPage().getResult().get(position).getInputRemark());
                            rechargeInfoEntity.setInputRolename(rechargeRecordResult.getDataPage().getResult().get(position).getInputRolename());
                            rechargeInfoEntity.setInputServer(rechargeRecordResult.getDataPage().getResult().get(position).getInputServer());
                            // setBaiduId is called only when the record has a user type object;
                            // otherwise the entity keeps its default for that field.
                            if(rechargeRecordResult.getDataPage().getResult().get(position).getUserTypeVo() != null){
                                rechargeInfoEntity.setBaiduId(rechargeRecordResult.getDataPage().getResult().get(position).getUserTypeVo().getId());
                            }

                            bundle.putSerializable("recharge_info", rechargeInfoEntity);
                            bundle.putString("account", rechargeRecordResult.getDataPage().getResult().get(position).getAccount());
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }

                    }
                }
            });

            ((ItemHolder) holder).tv_prop_usetip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the explanation screen for the order's platform, passing platformId as
                    // an int extra.
                    Intent intent = new Intent(context, ArriveExplainActivity.class);
                    intent.putExtra("platformId", rechargeRecordResult.getDataPage().getResult().get(position).getPlatformId());
                    context.startActivity(intent);
                }
            });

            ((ItemHolder) holder).bt_pay_blue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same tracking pattern as the yellow button, but with the contact-service
                    // event name.
                    AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
                    JSONObject jsonObject = new JSONObject();
                    try {
                        TrackUtils2.putCommonProperties(context, jsonObject);
                        jsonObject.put("Buff_order_number", rechargeRecordResult.getDataPage().getResult().get(position).getOrderId());
                        jsonObject.put("Buff_order_status", rechargeRecordResult.getDataPage().getResult().get(position).getRechargeStatus());
                        instance.track("recharge_record_page_contract_serivce_btn_clicks", jsonObject);
                        LogUtils.d("GrowIO", "充值记录页-联系客服按钮-点击数");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Platforms 8, 21, 13 and 18 go to ActivityRouter.openServiceChannel with
                    // codes 1, 2, 11 and 3 in that order. Any other platform opens the general
                    // customer service screen, tagged with the list's source text.
                    if (rechargeRecordResult.getDataPage().getResult().get(position).getPlatformId() == 8 ||
                            rechargeRecordResult.getDataPage().getResult().get(position).getPlatformId() == 21 ||
                            rechargeRecordResult.getDataPage().getResult().get(position).getPlatformId() == 13||
                            rechargeRecordResult.getDataPage().getResult().get(position).getPlatformId() == 18) {
                        JSONArray jsonArray = new JSONArray();
                        try {
                            JSONObject jsonObject_order_id = new JSONObject();
                            jsonObject_order_id.put("label", "订单号");
                            jsonObject_order_id.put("value", rechargeRecordResult.getDataPage().getResult().get(position).getOrderId());
                            jsonArray.put(jsonObject_order_id);
                            JSONObject jsonObject_order_abnormal_cut = new JSONObject();
                            jsonObject_order_abnormal_cut.put("label", "订单异常原因");
                            jsonObject_order_abnormal_cut.put("value", rechargeRecordResult.getDataPage().getResult().get(position).getRemark());
                            jsonArray.put(jsonObject_order_abnormal_cut);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // For those four platforms a channel opens only when the context is an
                        // Activity. With any other context, the tap does nothing after tracking.
                        if (context instanceof Activity) {
                            if (rechargeRecordResult.getDataPage().getResult().get(position).getPlatformId() == 8) {
                                ActivityRouter.openServiceChannel(context, 1);
                            } else if (rechargeRecordResult.getDataPage().getResult().get(position).getPlatformId() == 21) {
                                ActivityRouter.openServiceChannel(context, 2);
                            } else if (rechargeRecordResult.getDataPage().getResult().get(position).getPlatformId() == 13) {
                                ActivityRouter.openServiceChannel(context, 11);
                            }else if(rechargeRecordResult.getDataPage().getResult().get(position).getPlatformId() == 18){
                                ActivityRouter.openServiceChannel(context, 3);
                            } else {
                                ActivityRouter.openCustomerService(context, "充值记录列表", false, null);
                            }
                        }


                    } else {
                        ActivityRouter.openCustomerService(context, "充值记录列表", false, null);

                    }
                }
            });

            ((ItemHolder) holder).rl_out2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For orderType 3, tapping rl_out2 opens RechargeQQCoinActivity with no
                    // extras, unlike the yellow button. Other types open GameInfoActivity with
                    // classifygameId as "gameId" and the platform id as "platformId".
                    if(rechargeRecordResult.getDataPage().getResult().get(position).getOrderType() == 3){
                    Intent intent = new Intent(context, RechargeQQCoinActivity.class);
                        context.startActivity(intent);
                }else{
                    Intent intent = new Intent(context,GameInfoActivity.class);
                    intent.putExtra("gameId",rechargeRecordResult.getDataPage().getResult().get(position).getClassifygameId());
                    intent.putExtra("platformId",rechargeRecordResult.getDataPage().getResult().get(position).getPlatformId());
                    context.startActivity(intent);
                }



                }
            });
        } else if (holder instanceof FootViewHolder) {
            // The switch has no default, so a footState outside 0 to 2 leaves the footer showing
            // whatever it showed when last bound.
            switch (footState) {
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
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // i is the view type from getItemViewType: 1 inflates an order row into an ItemHolder, and
        // 0 inflates the footer into a FootViewHolder. Passing false lets RecyclerView attach the
        // inflated view itself.
        if (i == 1) {
            View v = LayoutInflater.from(context).inflate(2131493202, viewGroup, false);
            return new ItemHolder(v);
        } else if (i == 0) {
            View v = LayoutInflater.from(context).inflate(2131493322, viewGroup, false);
            return new FootViewHolder(v);
        }
        return null;
    }

    /**
     * The footer row's views. ButterKnife.bind in the constructor fills the three fields through
     * the generated FootViewHolder binding.
     */
    static class FootViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.load_next_page_progress)
        ProgressBar loadNextPageProgress;
        @BindView(R.id.load_next_page_text)
        TextView loadNextPageText;
        @BindView(R.id.load_next_page_layout)
        LinearLayout loadNextPageLayout;

        FootViewHolder(View view) {
            super(view);
            // Binding happens once per holder, when it is created; onBindViewHolder only updates
            // the views' contents on reuse.
            ButterKnife.bind(this, view);
        }
    }

    static class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_orderid)
        TextView tv_orderid;
        @BindView(R.id.tv_orderid_copy)
        TextView tv_orderid_copy;
        @BindView(R.id.tv_order_state)
        TextView tv_order_state;
        @BindView(R.id.iv_game_icon)
        ImageView iv_game_icon;
        @BindView(R.id.tv_game_name)
        GameNameTextView tv_game_name;
        @BindView(R.id.iv_recharge_platform_icon)
        ImageView iv_recharge_platform_icon;
        @BindView(R.id.tv_recharge_platform_name)
        TextView tv_recharge_platform_name;
        @BindView(R.id.tv_recharge_time)
        TextView tv_recharge_time;
        @BindView(R.id.tv_role_name)
        TextView tv_role_name;
        @BindView(R.id.tv_prop_usetip)
        TextView tv_prop_usetip;
        @BindView(R.id.tv_integral)
        TextView tv_integral;
        @BindView(R.id.tv_remark_back_money)
        TextView tv_remark_back_money;
        @BindView(R.id.tv_remark)
        TextView tv_remark;
        @BindView(R.id.tv_price_discount)
        TextView tv_price_discount;
        @BindView(R.id.tv_price_subtraction)
        TextView tv_price_subtraction;
        @BindView(R.id.tv_price_hold)
        TextView tv_price_hold;
        @BindView(R.id.tv_price_pay)
        TextView tv_price_pay;
        @BindView(R.id.tv_price_paytype)
        TextView tv_price_paytype;
        @BindView(R.id.bt_pay_yellow)
        Button bt_pay_yellow;
        @BindView(R.id.bt_pay_blue)
        Button bt_pay_blue;
        @BindView(R.id.rl_out2)
        RelativeLayout rl_out2;
        @BindView(R.id.rl_bottom)
        RelativeLayout rl_bottom;


        ItemHolder(View view) {
            super(view);
            // After this call every field is non-null, and onBindViewHolder reads them without
            // null checks.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces the stored result as a whole and rebinds every row. The new row count is the new
     * list size plus the footer.
     */
    public void setData(RechargeRecordResult result, UserServiceResult.Service serviceResult) {
        this.rechargeRecordResult = result;
        this.notifyDataSetChanged();
    }

    /**
     * Always gives exactly two decimals and at least one integer digit. Examples: 5 gives "5.00"
     * and 0.5 gives "0.50". A new DecimalFormat is made on each call, and it uses the default
     * locale's symbols, so the decimal separator follows the device locale.
     */
    public String formatPrice(double price) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(price);
    }

    /**
     * Implemented by the screen that owns the adapter. It receives the bound position of the order
     * whose supplement button was tapped.
     */
    public interface OnSupplementListener {
        void onSupplementClick(int position);
    }
}
