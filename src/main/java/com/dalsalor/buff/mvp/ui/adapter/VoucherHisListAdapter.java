/*
 * Lists vouchers, one row per VoucherHisListResult.DataListBean held in dataList. Each bind sets
 * the head background by status and fills the amount, spend condition, expiry and details, using
 * fallback texts when a value is empty. It also makes a tap on the tail click the expand button.
 * setDataList swaps the list and redraws all rows.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.compat_component.app.view.ExpandableTextViewXjhui;
import com.dalsalor.compat_component.mvp.model.entity.VoucherHisListResult;
import com.dalsalor.common.utils.StringUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class VoucherHisListAdapter extends RecyclerView.Adapter<VoucherHisListAdapter.ViewHolder> {

    Context context;
    /**
     * May be null, which counts as no rows. The list is kept by reference, so a change the caller
     * makes to it shows only after a notify call such as setDataList.
     */
    List<VoucherHisListResult.DataListBean> dataList;

    public VoucherHisListAdapter(Context context, List<VoucherHisListResult.DataListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void setDataList(List<VoucherHisListResult.DataListBean> dataList) {
        this.dataList = dataList;
        // Redraws every row after the swap; no per-item change is computed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every position uses the same row layout, so the view type argument is ignored.
        View view = LayoutInflater.from(context).inflate(2131493290, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Status 1 gets one head background and any other status gets the other; both branches set
        // it because holders are recycled.
        if (dataList.get(position).getStatus() == 1) {
            holder.ll_head.setBackgroundResource(2131231828);
        } else {
            holder.ll_head.setBackgroundResource(2131231831);
        }

        if (!StringUtil.isEmpty(dataList.get(position).getRechargeExplain())) {
            holder.tv_fan_tip.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.tv_fan_tip, View.VISIBLE);
            holder.tv_fan_tip.setText(dataList.get(position).getRechargeExplain());
        } else {
            holder.tv_fan_tip.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.tv_fan_tip, View.GONE);
        }

        // The tail background, the four text colors and the hidden rl_right are the same for every
        // row and are reapplied on each bind.
        holder.rl_tail.setBackgroundResource(2131230904);
        holder.tv_symbol.setTextColor(context.getResources().getColor(2131100018));
        holder.tv_num.setTextColor(context.getResources().getColor(2131100018));
        holder.tv_condition.setTextColor(context.getResources().getColor(2131100018));
        holder.tv_date.setTextColor(context.getResources().getColor(2131100018));
        holder.rl_right.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(holder.rl_right, View.GONE);

        if (!StringUtil.isEmpty(dataList.get(position).getReduceAmout() + "")) {
            holder.tv_num.setText(dataList.get(position).getReduceAmout() + "");
        } else {
            holder.tv_num.setText("未知金额");
        }
        // isThreshold 0 means no minimum spend; otherwise the condition is built from fullAmount,
        // so a fullAmount of 100 reads 满100元可用.
        if (dataList.get(position).getIsThreshold() == 0) {
            holder.tv_condition.setText("任意金额可用");
        } else if (!StringUtil.isEmpty(dataList.get(position).getFullAmount() + "")) {
            holder.tv_condition.setText("满" + dataList.get(position).getFullAmount() + "元可用");
        } else {
            holder.tv_condition.setText("未知条件");
        }
        // The expiry text is the period with " 到期" appended, or a fixed fallback when the period
        // is empty.
        if (!StringUtil.isEmpty(dataList.get(position).getPeriod())) {
            holder.tv_date.setText(dataList.get(position).getPeriod() + " 到期");
        } else {
            holder.tv_date.setText("未知日期");
        }

        // Details fall back to a fixed text when empty, so a recycled row never keeps another
        // voucher's details.
        if (!StringUtil.isEmpty(dataList.get(position).getCouponDetails())) {
            holder.expand_text_view.setText(dataList.get(position).getCouponDetails());
        } else {
            holder.expand_text_view.setText("未知内容");
        }
        holder.expand_text_view.setOnExpandStateChangeListener(new ExpandableTextViewXjhui.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {
            }
        });

        holder.rl_tail.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // performClick runs expand_collapse's own click handling as if it were tapped, so
                // the whole tail acts as that button.
                holder.expand_collapse.performClick();
            }
        });
    }


    /**
     * Row views, filled by ButterKnife through VoucherHisListAdapter$ViewHolder_ViewBinding when
     * the constructor calls bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_head)
        LinearLayout ll_head;
        @BindView(R.id.rl_tail)
        RelativeLayout rl_tail;
        @BindView(R.id.tv_symbol)
        TextView tv_symbol;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_condition)
        TextView tv_condition;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_fan_tip)
        TextView tv_fan_tip;
        @BindView(R.id.rl_right)
        RelativeLayout rl_right;
        @BindView(R.id.bt_right)
        Button bt_right;
        @BindView(R.id.expand_text_view)
        ExpandableTextViewXjhui expand_text_view;
        @BindView(R.id.expand_collapse)
        ImageButton expand_collapse;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
