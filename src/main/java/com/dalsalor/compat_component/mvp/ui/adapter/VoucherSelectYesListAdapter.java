/*
 * Binds coupon entries from couponList into voucher cards of a RecyclerView. Each bind hides the
 * unused right block and left label, then fills the amount, condition, corner badge, use range,
 * colours, expiry and details. It ends by attaching click listeners that carry this adapter and
 * the bound position, or the holder. couponList starts null and is never assigned inside this
 * class, so callers set it and must notify the adapter for rows to refresh.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.view.ExpandableTextViewXjhui;
import com.dalsalor.compat_component.mvp.model.entity.SelectCouponResult;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.base.BaseActivity;

import java.util.List;

public final class VoucherSelectYesListAdapter extends RecyclerView.Adapter<VoucherSelectYesListAdapter.ViewHolder> {

    public final Context                 context;
    public final Activity                activity;
    public final OnVoucherSelectListener listener;
    /**
     * Null counts as an empty list in getItemCount, which is why onBindViewHolder can index it
     * without a null check: RecyclerView binds only when the count is above zero.
     */
    public List<SelectCouponResult.DataSuitListBean> couponList = null;

    public VoucherSelectYesListAdapter(BaseActivity context, BaseActivity activity, OnVoucherSelectListener listener) {
        this.context = context;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Example: a list of 3 coupons gives 3 rows; a null list gives 0.
        return couponList != null ? couponList.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Hidden on every bind so a recycled holder can never show these views.
        holder.rl_right.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(holder.rl_right, View.GONE);
        if (!StringUtil.isEmpty("" + couponList.get(position).getReduceAmout())) {
            holder.tv_num.setText("" + couponList.get(position).getReduceAmout());
        } else {
            holder.tv_num.setText("未知金额");
        }
        holder.tv_left.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(holder.tv_left, View.GONE);

        // A threshold flag of 0 gives the any-amount text; any other value builds the full-amount
        // condition, for example fullAmount 50 gives "满50元可用".
        if (couponList.get(position).getIsThreshold() == 0) {
            holder.tv_condition.setText("任意金额可用");//0无门槛 1 有门槛
        } else {
            if (!StringUtil.isEmpty(couponList.get(position).getFullAmount() + "")) {
                holder.tv_condition.setText("满" + couponList.get(position).getFullAmount() + "元可用");//0无门槛 1 有门槛
            } else {
                holder.tv_condition.setText("未知条件");//0无门槛 1 有门槛
            }
        }


        // Source type 0, or any value outside 1 to 3, hides the corner; types 1, 2 and 3 each
        // select their own badge drawable.
        if (couponList.get(position).getAppSourceType() == 0) {
            holder.iv_corner.setVisibility(View.GONE);
        } else {
            holder.iv_corner.setVisibility(View.VISIBLE);

            if (couponList.get(position).getAppSourceType() == 1) {
                holder.iv_corner.setImageResource(R.drawable.icon_coupon_corner_vip);
            } else if (couponList.get(position).getAppSourceType() == 2) {
                holder.iv_corner.setImageResource(R.drawable.icon_coupon_corner_active);
            } else if (couponList.get(position).getAppSourceType() == 3) {
                holder.iv_corner.setImageResource(R.drawable.icon_coupon_corner_expert);
            } else {
                holder.iv_corner.setVisibility(View.GONE);
            }
        }

        // Only coupon type 1 shows the use-range row. A non-empty range is underlined and
        // clickable through VoucherQueryClickListener, while an empty range shows fixed all-games
        // text in a different colour.
        if (couponList.get(position).getCouponType() == 1) {
            //游戏优惠券
            if (!StringUtil.isEmpty(couponList.get(position).getUseRange())) {
                holder.ll_left.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.ll_left, View.VISIBLE);
                holder.tv_left2.setTextColor(-15036687);
                holder.tv_left2.setText(Html.fromHtml("<u>" + couponList.get(position).getUseRange() + "</u>"));
                holder.tv_left2.setOnClickListener(new VoucherQueryClickListener(this, position));
            } else {
                holder.tv_left2.setText("BUFF手游内所有游戏");
                // The old listener is cleared so a recycled holder keeps no click target left over
                // from a previous coupon.
                holder.tv_left2.setOnClickListener(null);
                holder.ll_left.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.ll_left, View.VISIBLE);
                holder.tv_left2.setTextColor(-7697777);
            }
        } else {
            holder.ll_left.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.ll_left, View.GONE);
        }


        // Type 2 gets the red head and tail backgrounds; every other type, including 1, gets the
        // yellow pair.
        if (couponList.get(position).getCouponType() == 2) {
            holder.ll_head.setBackgroundResource(R.drawable.voucher_usable_red);
            holder.rl_tail.setBackgroundResource(R.drawable.bg_red_voucher_color);
        } else {
            //当type为1时，则是游戏（可用范围是哪一款）
            holder.ll_head.setBackgroundResource(R.drawable.voucher_usable);
            holder.rl_tail.setBackgroundResource(R.drawable.bg_yellow_voucher_color);
        }

        if (!StringUtil.isEmpty(couponList.get(position).getPeriod())) {
            // The period string is shown as given, followed by the expiry suffix.
            holder.tv_date.setText(couponList.get(position).getPeriod() + " 到期");
        } else {
            holder.tv_date.setText("未知日期");
        }

        if (!StringUtil.isEmpty(couponList.get(position).getCouponDetails())) {
            holder.expand_text_view.setText(couponList.get(position).getCouponDetails());
        } else {
            holder.expand_text_view.setText("未知内容");
        }


        // A new listener is set on every bind, replacing whatever a recycled holder carried
        // before.
        holder.expand_text_view.setOnExpandStateChangeListener(new ExpandStateListener());

        // The position is fixed at bind time, which is why the parameter is lint-suppressed; a row
        // that moves without a rebind reports its old position.
        holder.ll_head.setOnClickListener(new VoucherSelectClickListener(this, position));

        // The tail listener takes the holder rather than a position, so it always acts on this
        // card's own views.
        holder.rl_tail.setOnClickListener(new VoucherTailClickListener(holder));


    }

    @NonNull
    @Override
    public VoucherSelectYesListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, since RecyclerView
        // attaches item views itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_voucher_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Fields are filled by ButterKnife from the item view and stay null until the constructor's
     * bind call.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(7601)
        RelativeLayout rl_tail;
        @BindView(8073)
        TextView       tv_date;
        @BindView(8048)
        TextView       tv_condition;
        @BindView(7012)
        LinearLayout   ll_left;
        @BindView(8233)
        TextView       tv_left;
        @BindView(8511)
        TextView       tv_symbol;
        @BindView(8302)
        TextView       tv_num;
        @BindView(6492)
        ExpandableTextViewXjhui expand_text_view;
        @BindView(6491)
        ImageButton    expand_collapse;
        @BindView(6999)
        LinearLayout   ll_head;
        @BindView(8234)
        TextView       tv_left2;
        @BindView(7591)
        RelativeLayout rl_right;
        @BindView(6673)
        ImageView      iv_corner;
        @BindView(8120)
        TextView       tv_expire;
        @BindView(6172)
        Button         bt_right;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run in the constructor, before onBindViewHolder reads any field, or every view
            // reference is null.
            ButterKnife.bind(this, itemView);
        }
    }

}
