/*
 * Fills a RecyclerView with coupons that cannot be used, one row per
 * SelectCouponResult.DataSuitListBean, with no callbacks to the screen. Each bind first forces the
 * unavailable look: fixed head and tail backgrounds, one shared colour on the symbol, amount,
 * condition and date texts, and a hidden right-hand button area. It then fills the cashback tip,
 * reason text, amount, corner badge, threshold, expiry and details from the item at the bound
 * position. Holders are recycled, so shown and hidden states are set on every path. The only tap
 * handled forwards the tail area to the expand button.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.compat_component.app.view.ExpandableTextViewXjhui;
import com.dalsalor.compat_component.mvp.model.entity.SelectCouponResult;
import com.dalsalor.common.utils.StringUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

/**
 * 不可用优惠券列表Adapter
 */
public class VoucherSelectNoListAdapter extends RecyclerView.Adapter<VoucherSelectNoListAdapter.ViewHolder> {
    /**
     * Used to inflate rows and to read the text colour resource.
     */
    Context context;
    /**
     * Items shown, in display order. Null yields no rows.
     */
    List<SelectCouponResult.DataSuitListBean> dataList;


    public VoucherSelectNoListAdapter(Context context, List<SelectCouponResult.DataSuitListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Keeps the given list itself and rebinds all visible rows through notifyDataSetChanged.
     */
    public void setData(List<SelectCouponResult.DataSuitListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * A null list counts as zero rows, so binding never runs against it.
     */
    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    @NonNull
    public VoucherSelectNoListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout is given by numeric resource ID. attachToRoot is false because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(2131493290, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Sets every widget from dataList at position. Each view gets a value or visibility on each
     * path, so nothing carries over from the holder's previous row.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // These styles are applied on every bind whatever the item holds, so each row in this list
        // looks the same regardless of coupon type.
        holder.ll_head.setBackgroundResource(2131231827);
        holder.rl_tail.setBackgroundResource(2131230904);
        holder.tv_symbol.setTextColor(context.getResources().getColor(2131100018));
        holder.tv_num.setTextColor(context.getResources().getColor(2131100018));
        holder.tv_condition.setTextColor(context.getResources().getColor(2131100018));
        holder.tv_date.setTextColor(context.getResources().getColor(2131100018));
        // Hiding rl_right removes the action button area, so bt_right is never shown or given a
        // listener here.
        holder.rl_right.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(holder.rl_right, View.GONE);

        // An empty recharge explanation hides the cashback tip; otherwise its text is shown.
        if (StringUtil.isEmpty(dataList.get(position).getRechargeExplain())) {
            holder.tv_fan_tip.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.tv_fan_tip, View.GONE);
        } else {
            holder.tv_fan_tip.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.tv_fan_tip, View.VISIBLE);
            holder.tv_fan_tip.setText(dataList.get(position).getRechargeExplain());
        }

        //是否不可用的游戏
        holder.tv_left.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(holder.tv_left, View.VISIBLE);
        // tv_left is made visible before this check, so only the unmatched-reason case hides it.
        // couponType 2 takes precedence over any reason code.
        if (dataList.get(position).getCouponType() == 2) {
            holder.tv_left.setText("仅限游戏内使用");
        }else {
            // Reason codes are compared as strings, and "4" gives the same text as couponType 2.
            // For any other value, including null, tv_left is hidden on this bind.
            if ("1".equals(dataList.get(position).getReason())) {
                holder.tv_left.setText("游戏不可用");
            } else if ("2".equals(dataList.get(position).getReason())) {
                holder.tv_left.setText("未达满减额度");
            } else if ("3".equals(dataList.get(position).getReason())) {
                holder.tv_left.setText("相同游戏账号限使用一张同ID的优惠券");
            } else if ("4".equals(dataList.get(position).getReason())) {
                holder.tv_left.setText("仅限游戏内使用");
            } else {
                holder.tv_left.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.tv_left, View.GONE);
            }
        }

        //金额
        if (!StringUtil.isEmpty(dataList.get(position).getReduceAmout() + ""))
            holder.tv_num.setText(dataList.get(position).getReduceAmout() + "");
        else
            holder.tv_num.setText("未知金额");

        //角标
        if(dataList.get(position).getAppSourceType()==0){
            // appSourceType picks the corner badge image. 0 hides it; 1, 2 and 3 each set a
            // different drawable; any other value ends hidden.
            holder.iv_corner.setVisibility(View.GONE);
        } else{
            holder.iv_corner.setVisibility(View.VISIBLE);
            if(dataList.get(position).getAppSourceType()==1){
                holder.iv_corner.setImageResource(2131231365);
            }else if(dataList.get(position).getAppSourceType()==2){
                holder.iv_corner.setImageResource(2131231363);
            }else if(dataList.get(position).getAppSourceType()==3){
                holder.iv_corner.setImageResource(2131231364);
            }else {
                holder.iv_corner.setVisibility(View.GONE);
            }
        }

        //条件
        if (dataList.get(position).getIsThreshold() == 0) {
            // isThreshold 0 shows the any-amount text. Otherwise the full amount is shown: for
            // example, fullAmount 50 gives "满50元可用".
            holder.tv_condition.setText("任意金额可用");
        } else {
            if (!StringUtil.isEmpty(dataList.get(position).getFullAmount() + ""))
                holder.tv_condition.setText("满" + dataList.get(position).getFullAmount() + "元可用");
            else
                holder.tv_condition.setText("未知条件");
        }

        //时间
        if (!StringUtil.isEmpty(dataList.get(position).getPeriod()))
            holder.tv_date.setText(dataList.get(position).getPeriod() + " 到期");
        else
            holder.tv_date.setText("未知日期");

        // Empty details fall back to a placeholder, so a recycled row never keeps an earlier
        // coupon's text.
        if (!StringUtil.isEmpty(dataList.get(position).getCouponDetails()))
            holder.expand_text_view.setText(dataList.get(position).getCouponDetails());
        else
            holder.expand_text_view.setText("未知内容");

        //折叠和展开
        holder.expand_text_view.setOnExpandStateChangeListener(new ExpandableTextViewXjhui.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(final TextView textView, boolean isExpanded) {
            }

        });

        // Tapping the tail area triggers expand_collapse through performClick. This is the row's
        // only tap handling.
        holder.rl_tail.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                holder.expand_collapse.performClick();
            }
        });
    }

    /**
     * Holds the row's widgets, filled by ButterKnife.bind in the constructor. Unlike the
     * usable-coupon holder, it has tv_symbol and no applicable-games views.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_symbol)
        TextView tv_symbol;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_condition)
        TextView tv_condition;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.rl_right)
        RelativeLayout rl_right;
        @BindView(R.id.bt_right)
        Button bt_right;
        @BindView(R.id.expand_text_view)
        ExpandableTextViewXjhui expand_text_view;
        @BindView(R.id.rl_tail)
        RelativeLayout rl_tail;
        @BindView(R.id.expand_collapse)
        ImageButton expand_collapse;
        @BindView(R.id.tv_expire)
        TextView tv_expire;
        @BindView(R.id.tv_fan_tip)
        TextView tv_fan_tip;
        @BindView(R.id.tv_left)
        TextView tv_left;
        @BindView(R.id.ll_head)
        LinearLayout ll_head;
        @BindView(R.id.iv_corner)
        ImageView iv_corner;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
