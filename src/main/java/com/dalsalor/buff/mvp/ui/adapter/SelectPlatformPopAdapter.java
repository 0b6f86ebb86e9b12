/*
 * Binds recharge platforms from platformListResult into a RecyclerView popup. Each row shows the
 * platform icon and name, an optional recommended tag and its discount text, and tapping the row
 * hands that platform to platformSelectListener. onBindViewHolder picks one of three discount
 * layouts per item: a VIP row combining first-recharge and refill discounts whose taps go to
 * vipRebateListener, a ladder row with the item's own label text, or the plain first-recharge and
 * refill labels. Because RecyclerView reuses holders, each branch sets visibility on the views it
 * uses so a previous row's layout does not carry over.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.DiscountUtils;
import com.dalsalor.buff.app.utils.ImageTransformation;
import com.dalsalor.buff.mvp.model.entity.RechargePlatformListResult;
import com.dalsalor.buff.mvp.ui.view.RechargePlatformPopup.PlatformSelectListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class SelectPlatformPopAdapter extends RecyclerView.Adapter<SelectPlatformPopAdapter.ViewHolder> {

    Context context;
    PlatformSelectListener platformSelectListener;
    private RechargePlatformListResult platformListResult;
    RequestOptions requestOptions;
    RechargeGameSearchAdapter.VipClickListener vipRebateListener;


    public SelectPlatformPopAdapter(Context context, RechargePlatformListResult platformListResult, PlatformSelectListener platformSelectListener, RechargeGameSearchAdapter.VipClickListener vipRebateListener) {
        this.context = context;
        this.platformListResult = platformListResult;
        this.platformSelectListener = platformSelectListener;
        // Built once and shared by every bind: ImageTransformation on each icon, a placeholder
        // while loading and an error image on failure.
        requestOptions = new RequestOptions();
        this.vipRebateListener = vipRebateListener;
        requestOptions.transform(new ImageTransformation(context))
                .placeholder(2131231274)
                .error(2131231138);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The click listener below captures this item, so a tap reports the entry bound at this
        // time.
        RechargePlatformListResult.DataListBean item = platformListResult.getDataList().get(position);
        Glide.with(context).load(item.getPlatformicon()).apply(requestOptions).into(holder.ivImg);
        holder.tvName.setText(item.getPlatformname());
        // Only a push value of exactly 2 shows the recommended tag; any other value hides it.
        if (item.getPlatformpush() == 2) {
            holder.tv_recommend.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.tv_recommend, View.VISIBLE);
        } else {
            holder.tv_recommend.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.tv_recommend, View.GONE);
        }
        // Discounts are shown times ten. A first discount of 0.85 prints 8.5 when
        // DiscountUtils.isOneDecimal accepts it and 8.50 otherwise. A zero discount hides the
        // block with INVISIBLE, so it still keeps its space in the row.
        if (item.getFristDiscount() != 0) {
            holder.llFirst.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.llFirst, View.VISIBLE);
            if (DiscountUtils.isOneDecimal(item.getFristDiscount())) {
                holder.tvFirst.setText("" + String.format("%.1f", item.getFristDiscount() * 10));
            } else {
                holder.tvFirst.setText("" + String.format("%.2f", item.getFristDiscount() * 10));
            }
        } else {
            holder.llFirst.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(holder.llFirst, View.INVISIBLE);
        }
        // VIP rows replace the separate labels with one combined text, always with one decimal.
        // For example, discounts 0.8 and 0.9 print 8.0 and 9.0 inside the fixed Chinese wording.
        if (item.getIsVipDis() == 1) {
            holder.ll_vip_rebate.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.ll_vip_rebate, View.VISIBLE);
            holder.tv_vip.setText("首充" + String.format("%.1f", item.getFristDiscount() * 10) + "折,续充" + String.format("%.1f", item.getRefillDiscount() * 10) + "折");
            holder.tvRefill.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.tvRefill, View.GONE);
            holder.tvFirst.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.tvFirst, View.GONE);
            holder.tv.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.tv, View.GONE);
            holder.tv1.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.tv1, View.GONE);
            // A tap on the VIP block goes to vipRebateListener, while taps elsewhere in the row
            // reach the itemView listener set at the end.
            holder.ll_vip_rebate.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    vipRebateListener.onVipClick();
                }
            });
        } else {
            holder.ll_vip_rebate.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.ll_vip_rebate, View.GONE);
            // A refill discount of 0 or 1 shows no refill label. A refill discount of 0.9 prints
            // 9.0 between the fixed prefix and suffix.
            if (item.getRefillDiscount() != 0 && item.getRefillDiscount() != 1) {
                holder.tvRefill.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.tvRefill, View.VISIBLE);
                if (DiscountUtils.isOneDecimal(item.getRefillDiscount())) {
                    holder.tvRefill.setText("续充" + String.format("%.1f", item.getRefillDiscount() * 10) + "折");
                } else {
                    holder.tvRefill.setText("续充" + String.format("%.2f", item.getRefillDiscount() * 10) + "折");
                }
            } else {
                holder.tvRefill.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(holder.tvRefill, View.INVISIBLE);
            }
            // Ladder rows hide the first-recharge text and the refill label. They show the item's
            // ladder text followed by the refill discount times ten.
            if (item.getIsLad() == 1) {
                holder.tvFirst.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.tvFirst, View.GONE);
                holder.tv.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.tv, View.GONE);
                holder.tvRefill.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(holder.tvRefill, View.INVISIBLE);
                holder.tv1.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.tv1, View.VISIBLE);
                if (DiscountUtils.isOneDecimal(item.getRefillDiscount())) {
                    holder.tv1.setText(item.getLadText() + String.format("%.1f", item.getRefillDiscount() * 10) + "折");
                } else {
                    holder.tv1.setText(item.getLadText() + String.format("%.2f", item.getRefillDiscount() * 10) + "折");
                }
            } else {
                // Restores the plain labels, which a recycled VIP or ladder row may have hidden.
                holder.tv.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.tv, View.VISIBLE);
                holder.tvFirst.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.tvFirst, View.VISIBLE);
                if (item.getRefillDiscount() != 0 && item.getRefillDiscount() != 1) {
                    holder.tvRefill.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(holder.tvRefill, View.VISIBLE);
                }
            }
        }
        // Set on every bind, replacing the listener left from the holder's previous item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                platformSelectListener.onPlatformSelect(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null result counts as zero rows; a non-null result must have a non-null data list.
        return platformListResult != null ? platformListResult.getDataList().size() : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row the parent's layout params and
        // leaves the attach to RecyclerView.
        View view = LayoutInflater.from(context).inflate(2131493193, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_first)
        TextView tvFirst;
        @BindView(R.id.ll_first)
        LinearLayout llFirst;
        @BindView(R.id.tv_refill)
        TextView tvRefill;
        @BindView(R.id.tv_recommend)
        TextView tv_recommend;
        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.tv_vip)
        TextView tv_vip;
        @BindView(R.id.ll_vip_rebate)
        LinearLayout ll_vip_rebate;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
