/*
 * Binds voucher purchase records to rows with expandable detail text. Each row shows order id and
 * time, payment channel and amount, quantity, a status label that also decides which of price,
 * buy-again and refund are visible, the reduced amount, a usage condition, the expiry and the
 * detail text. Coupon type 2 gets red backgrounds and an in-game-only label, other types yellow.
 * Refund, copy and buy-again clicks are registered for the adapter's child click listener.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.view.ExpandableTextViewXjhui;
import com.dalsalor.compat_component.mvp.model.entity.VoucherRecordListResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 代金券的记录列表-适配器
 */
public final class VoucherRecordAdapter extends BaseQuickAdapter<VoucherRecordListResult.DataPageBean.ResultBean, BaseViewHolder> {

    public VoucherRecordAdapter(List<VoucherRecordListResult.DataPageBean.ResultBean> data) {
        // The layout is fixed to item_buy_coupon_record, so the data list is the only constructor
        // input.
        super(R.layout.item_buy_coupon_record, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, VoucherRecordListResult.DataPageBean.ResultBean item) {
        RelativeLayout rl_tail = holder.getView(R.id.rl_tail);
        final ExpandableTextViewXjhui tv = holder.getView(R.id.expand_text_view);
        final ImageButton expend_collapse = holder.getView(R.id.expand_collapse);
        // Tapping the tail area forwards the click to the expand/collapse button, so the detail
        // text toggles from a larger touch target.
        rl_tail.setOnClickListener(new ButtonClickForwarder(expend_collapse));

        holder.addOnClickListener(R.id.bt_right);
        holder.addOnClickListener(R.id.tv_copy);

        // These ids reach the adapter's child click listener; the listener tells refund, copy and
        // buy-again apart by view id. Pay type 1 is shown as Alipay and any other value as WeChat.
        holder.addOnClickListener(R.id.tv_again);

        //订单编号
        holder.setText(R.id.tv_order, item.getOrderId() + "")
                .setText(R.id.tv_time, item.getCreateTime() + "");

        //支付信息
        holder.setText(R.id.tv_price, (item.getPayType() == 1 ? "支付宝" : "微信") + "支付：¥" + item.getMoney())
                .setText(R.id.tv_num, "数量：" + item.getNumber());

        // Status values outside 1 to 3 set none of these fields, so a recycled row keeps the
        // previous item's status text and visibility.
        if (item.getStatus() == 1) //已取消，不可退款，可以再次购买
        {
            holder.setText(R.id.tv_status, "已取消")
                    .setGone(R.id.tv_price, false)       //不显示价格
                    .setGone(R.id.tv_again, true)        //显示再次购买
                    .setGone(R.id.bt_right, false);       //不显示退款

        } else if (item.getStatus() == 2) //购买成功，可以退款，不显示再次购买
        {
            holder.setText(R.id.tv_status, "购买成功")
                    .setGone(R.id.tv_price, true)        //显示价格
                    .setGone(R.id.tv_again, false)       //不显示再次购买
                    .setGone(R.id.bt_right, true);      //显示退款

        } else if (item.getStatus() == 3) //退款成功，不显示退款和再次购买
        {
            holder.setText(R.id.tv_status, "退款成功")
                    .setGone(R.id.tv_price, true)        //显示价格
                    .setGone(R.id.tv_again, false)       //不显示再次购买
                    .setGone(R.id.bt_right, false);       //不显示退款
        }

        //显示减免金额
        if (!StringUtil.isEmpty(item.getReduceAmout() + "")) {
            holder.setText(R.id.tv_coupon_price, item.getReduceAmout() + "");
        } else {
            holder.setText(R.id.tv_coupon_price, "未知金额");
        }

        //根据代金券类型设置文字和背景
        if (item.getCouponType() == 2)   //显示 "仅限游戏内使用" 文字
        {
            // setGone with true makes the label visible; it pairs with the red head and tail
            // backgrounds for type 2.
            holder.setText(R.id.tv_left, "仅限游戏内使用");
            holder.setGone(R.id.tv_left, true);

            holder.setBackgroundRes(R.id.ll_head, R.drawable.voucher_usable_red);
            holder.setBackgroundRes(R.id.rl_tail, R.drawable.bg_red_voucher_color);
        } else
        {
            // Other types hide the label and set the yellow backgrounds, undoing what a type 2
            // item set on a recycled row.
            holder.setGone(R.id.tv_left, false);
            holder.setBackgroundRes(R.id.ll_head, R.drawable.voucher_usable);
            holder.setBackgroundRes(R.id.rl_tail, R.drawable.bg_yellow_voucher_color);
        }

        //显示条件
        if (item.getIsThreshold() == 0)   // 任意金额使用
        {
            // A threshold of 0 means usable at any amount; otherwise a full amount of 100 shows as
            // 满100元可用.
            holder.setText(R.id.tv_condition, "任意金额可用");
        } else if (!StringUtil.isEmpty(item.getFullAmount() + "")) {
            holder.setText(R.id.tv_condition, "满" + item.getFullAmount() + "元可用");
        } else {
            holder.setText(R.id.tv_condition, "未知条件");
        }

        //显示时间
        if (!StringUtil.isEmpty(item.getPeriod())) {
            // A non-empty period gets the expiry suffix appended; an empty one shows a fixed
            // unknown-date label.
            holder.setText(R.id.tv_date, item.getPeriod() + " 到期");
        } else {
            holder.setText(R.id.tv_date, "未知日期");
        }


        //显示详细内容
        if (!StringUtil.isEmpty(item.getCouponDetails())) {
            // The detail text goes into the expandable view toggled by the tail area; empty
            // details show a fixed unknown-content placeholder.
            tv.setText(item.getCouponDetails());
        } else {
            tv.setText("未知内容");
        }
    }

}
