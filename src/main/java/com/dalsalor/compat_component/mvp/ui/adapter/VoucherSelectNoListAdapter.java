/*
 * Lists coupons that are not usable for the current selection, each drawn with a disabled
 * background, gray text and no action area. The caller sets dataList and notifies the adapter, and
 * a null list gives no rows. Each row reuses item_voucher_list. Beyond the amount, threshold,
 * expiry and details, a row shows a label giving why the coupon can't be used and a corner badge
 * for its source type.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.view.ExpandableTextViewXjhui;
import com.dalsalor.compat_component.mvp.model.entity.SelectCouponResult;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.base.BaseActivity;

import java.util.List;

/**
 * Description: 不可用优惠券列表适配器
 */
public final class VoucherSelectNoListAdapter extends RecyclerView.Adapter {

    /**
     * Null until the caller sets it. getItemCount then returns 0, so onBindViewHolder never reads
     * a null list.
     */
    public List<SelectCouponResult.DataSuitListBean> dataList;
    public final Context context;

    public VoucherSelectNoListAdapter(BaseActivity activity) {
        this.context = activity;
        this.dataList = null;
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_voucher_list, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Binds the same views as the history list plus the reason label, an expiry view and the
     * corner badge. All of them must exist in item_voucher_list for ButterKnife.bind to succeed.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.tv_symbol)
        TextView tv_symbol;
        @BindView(R2.id.tv_num)
        TextView tv_num;
        @BindView(R2.id.tv_condition)
        TextView tv_condition;
        @BindView(R2.id.tv_date)
        TextView tv_date;
        @BindView(R2.id.tv_fan_tip)
        TextView tv_fan_tip;
        @BindView(R2.id.tv_expire)
        TextView tv_expire;
        @BindView(R2.id.tv_left)
        TextView tv_left;
        @BindView(R2.id.bt_right)
        Button bt_right;
        @BindView(R2.id.expand_text_view)
        ExpandableTextViewXjhui expand_text_view;
        @BindView(R2.id.expand_collapse)
        ImageButton expand_collapse;
        @BindView(R2.id.ll_head)
        LinearLayout ll_head;
        @BindView(R2.id.iv_corner)
        ImageView iv_corner;
        @BindView(R2.id.rl_right)
        RelativeLayout rl_right;
        @BindView(R2.id.rl_tail)
        RelativeLayout rl_tail;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The background, gray colors and hidden right-hand area are the same for every row here and
     * are reset on each bind for recycled holders.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        ((ViewHolder) holder).ll_head.setBackgroundResource(R.drawable.voucher_disable);

        ((ViewHolder) holder).rl_tail.setBackgroundResource(R.drawable.bg_gray_voucher_color);
        ((ViewHolder) holder).tv_symbol.setTextColor(context.getResources().getColor(R.color.txt_gray1));
        ((ViewHolder) holder).tv_num.setTextColor(context.getResources().getColor(R.color.txt_gray1));
        ((ViewHolder) holder).tv_condition.setTextColor(context.getResources().getColor(R.color.txt_gray1));
        ((ViewHolder) holder).tv_date.setTextColor(context.getResources().getColor(R.color.txt_gray1));
        ((ViewHolder) holder).rl_right.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(((ViewHolder) holder).rl_right, View.GONE);

        // 充返优惠券
        if (!StringUtil.isEmpty(dataList.get(position).getRechargeExplain())) {
            ((ViewHolder) holder).tv_fan_tip.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(((ViewHolder) holder).tv_fan_tip, View.VISIBLE);
            ((ViewHolder) holder).tv_fan_tip.setText("" + dataList.get(position).getRechargeExplain());
        } else {
            ((ViewHolder) holder).tv_fan_tip.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(((ViewHolder) holder).tv_fan_tip, View.GONE);
        }
        ((ViewHolder) holder).tv_left.setVisibility(View.VISIBLE);
        // The reason label is made visible first, so only the unmatched-reason branch below has to
        // hide it, and a recycled row that hid it earlier shows it again.
        VdsAgent.onSetViewVisibility(((ViewHolder) holder).tv_left, View.VISIBLE);
        // Coupon type 2 is checked first and wins over any reason. Reasons are compared as the
        // strings "1" to "4", with the literal on the left, so a null or other reason hides the
        // label.
        if (dataList.get(position).getCouponType() == 2) {
            ((ViewHolder) holder).tv_left.setText("仅限游戏内使用");
        } else if ("1".equals(dataList.get(position).getReason())) {
            ((ViewHolder) holder).tv_left.setText("游戏不可用");
        } else if ("2".equals(dataList.get(position).getReason())) {
            ((ViewHolder) holder).tv_left.setText("未达满减额度");
        } else if ("3".equals(dataList.get(position).getReason())) {
            ((ViewHolder) holder).tv_left.setText("相同游戏账号限使用一张同ID的优惠券");
        } else if ("4".equals(dataList.get(position).getReason())) {
            ((ViewHolder) holder).tv_left.setText("仅限游戏内使用");
        } else {
            ((ViewHolder) holder).tv_left.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(((ViewHolder) holder).tv_left, View.GONE);
        }

        // An empty amount string falls back to the unknown-amount text, as in the history list.
        if (!StringUtil.isEmpty(dataList.get(position).getReduceAmout() + "")) {
            ((ViewHolder) holder).tv_num.setText("" + dataList.get(position).getReduceAmout());
        } else {
            ((ViewHolder) holder).tv_num.setText("未知金额");
        }
        // Source type selects the corner badge: 1 gives vip, 2 active and 3 expert. Type 0 hides
        // the badge at once, while any other value, such as 4, first shows the view and then hides
        // it in the final else.
        if (dataList.get(position).getAppSourceType() == 0) {
            ((ViewHolder) holder).iv_corner.setVisibility(View.GONE);
        } else {
            ((ViewHolder) holder).iv_corner.setVisibility(View.VISIBLE);
            if (dataList.get(position).getAppSourceType() == 1) {
                ((ViewHolder) holder).iv_corner.setImageResource(R.drawable.icon_coupon_corner_vip);
            } else if (dataList.get(position).getAppSourceType() == 2) {
                ((ViewHolder) holder).iv_corner.setImageResource(R.drawable.icon_coupon_corner_active);
            } else if (dataList.get(position).getAppSourceType() == 3) {
                ((ViewHolder) holder).iv_corner.setImageResource(R.drawable.icon_coupon_corner_expert);
            } else {
                ((ViewHolder) holder).iv_corner.setVisibility(View.GONE);
            }
        }

        // A threshold flag of 0 means the coupon works at any amount. Otherwise the full amount is
        // shown, so 50 gives 满50元可用.
        if (dataList.get(position).getIsThreshold() == 0) {
            ((ViewHolder) holder).tv_condition.setText("任意金额可用");
        } else {
            if (!StringUtil.isEmpty("" + dataList.get(position).getFullAmount())) {
                ((ViewHolder) holder).tv_condition.setText("满" + dataList.get(position).getFullAmount() + "元可用");
            } else {
                ((ViewHolder) holder).tv_condition.setText("未知条件");
            }
        }
        // The period is shown as given with " 到期" appended; an empty period falls back to the
        // unknown-date text.
        if (!StringUtil.isEmpty(dataList.get(position).getPeriod())) {
            ((ViewHolder) holder).tv_date.setText(dataList.get(position).getPeriod() + " 到期");
        } else {
            ((ViewHolder) holder).tv_date.setText("未知日期");
        }

        // Details fall back as in the history list. This list pairs ExpandStateListener with a
        // VoucherExpandClickListener built around this holder, and both are new instances on each
        // bind.
        if (!StringUtil.isEmpty(dataList.get(position).getCouponDetails())) {
            ((ViewHolder) holder).expand_text_view.setText(dataList.get(position).getCouponDetails());
        } else {
            ((ViewHolder) holder).expand_text_view.setText("未知内容");
        }
        ((ViewHolder) holder).expand_text_view.setOnExpandStateChangeListener(new ExpandStateListener());

        ((ViewHolder) holder).rl_tail.setOnClickListener(
                new VoucherExpandClickListener(((ViewHolder) holder)));

    }

}
