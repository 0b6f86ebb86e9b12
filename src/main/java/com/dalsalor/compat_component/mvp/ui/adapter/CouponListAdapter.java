/*
 * Binds coupon rows of two layouts in one multi-item list: beans whose item type is 2 use the
 * game-list coupon layout and type 1 the face-voucher layout. Each row fills the amount, platform,
 * threshold, validity and recharge hint from a CouponListResult.DataListBean and loads the
 * platform icon with Glide. It then shows either a claimable state with a click dispatcher or a
 * grey claimed state with no listener. The activity passed in is Glide's lifecycle owner, and the
 * action listener is stored beside it.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsalor.common.listener.ClickDispatcher;
import com.dalsalor.common.listener.ViewClickDispatcher;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.utils.TimeUtils;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.model.entity.CouponListResult;
import com.dalsalor.compat_component.mvp.ui.activity.MultiClickListener;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public final class CouponListAdapter extends BaseMultiItemQuickAdapter {

    public final Activity activity;
    public final CouponActionListener listener;

    public CouponListAdapter(List data, Activity activity, CouponActionListener listener) {
        super(data);
        this.activity = activity;
        this.listener = listener;

        // These keys must match what each bean returns from getItemType; convert binds only types
        // 2 and 1 and leaves views of any other type untouched.
        addItemType(2, R.layout.item_game_list_coupon);
        addItemType(1, R.layout.item_facevoucher);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        // The list is raw, so items are cast here and every entry must be a
        // CouponListResult.DataListBean.
        CouponListResult.DataListBean dataListBean = (CouponListResult.DataListBean) item;
        if (dataListBean.getItemType() == 2) {
            final RelativeLayout rlParent = (RelativeLayout) helper.getView(R.id.rl_parent);
            ImageView imageView = (ImageView) helper.getView(R.id.iv_platform);
            TextView tvGet = (TextView) helper.getView(R.id.tv_get);
            helper.setText(R.id.tv_money, dataListBean.getReduceAmount() + "")
                    .setText(R.id.tv_platform, dataListBean.getPlatformname());

            // Term type 1 means a validity relative to claiming, so a term of 7 days reads
            // '领取后7天内有效'. Any other type prints the end time formatted by TimeUtils followed by '
            // 到期'.
            if (dataListBean.getTermType() == 1) {
                //有效期天数
                helper.setText(R.id.tv_time, "领取后" + dataListBean.getTermDay() + "天内有效");
            } else {
                //有效期
                helper.setText(R.id.tv_time, TimeUtils.second4String(dataListBean.getEndTime()) + "  到期");
            }

            // Glide.with needs a live activity. When it is null or finishing, binding stops here,
            // so the icon, condition text, recharge tip and claim control are not set for this
            // row.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            Glide.with(activity).load(dataListBean.getPlatformicon()).into(imageView);
            // Threshold 0 means the coupon is usable at any amount. Otherwise a full amount of 100
            // yields '满100元可用  适用', and '未知条件' appears only when the amount text is empty.
            if (dataListBean.getIsThreshold() == 0) {
                helper.setText(R.id.tv_content, "任意金额可用");
            } else {
                if (!StringUtil.isEmpty(dataListBean.getFullAmount() + "")) {
                    helper.setText(R.id.tv_content, "满" + dataListBean.getFullAmount() + "元可用  " + "适用");
                } else {
                    helper.setText(R.id.tv_content, "未知条件");
                }
            }

            // setGone(id, true) makes a view visible and false makes it gone. Coupon type 0 hides
            // the recharge tip; any other type shows it with the recharge explanation.
            if (dataListBean.getCouponType() == 0) {
                helper.setGone(R.id.tv_fan_tip, false);
            } else {
                helper.setGone(R.id.tv_fan_tip, true);
                helper.setText(R.id.tv_fan_tip, dataListBean.getRechargeExplain());
            }

            // Status 1 is the claimable state. Each branch sets text, color, background and
            // listener explicitly because a recycled holder keeps whatever the previous row set.
            if (dataListBean.getStatus() == 1) {
                tvGet.setText("领取");
                tvGet.setTextColor(0xff35280b);
                rlParent.setBackgroundResource(R.drawable.bg_list_coupon);
                tvGet.setOnClickListener(new ViewClickDispatcher(this, 3, dataListBean));
            } else {
                // Clearing the listener keeps a recycled claimed row from still firing the
                // dispatcher it was given as a claimable row.
                tvGet.setOnClickListener(null);
                rlParent.setBackgroundResource(R.drawable.bg_list_coupon_null);
                tvGet.setText("已领取");
                tvGet.setTextColor(0xff141c20);
            }

        } else if (dataListBean.getItemType() == 1) {
            // The face-voucher branch binds the same bean fields into its own view ids.
            View tvTips = helper.getView(R.id.tv_tips);
            helper.setText(R.id.tv_channel, dataListBean.getPlatformname());
            helper.setText(R.id.tv_price, String.valueOf(dataListBean.getReduceAmount()));

            // Same threshold rule as above, but a full amount of 50 gives '满50元可用' with no
            // trailing '适用'.
            if (dataListBean.getIsThreshold() == 0) {
                helper.setText(R.id.tv_fill_price, "任意金额可用");
            } else {
                if (!StringUtil.isEmpty(dataListBean.getFullAmount() + "")) {
                    helper.setText(R.id.tv_fill_price, "满" + dataListBean.getFullAmount() + "元可用");
                }else {
                    helper.setText(R.id.tv_fill_price, "未知条件");
                }
            }

            if (dataListBean.getTermType() == 1) {
                //有效期天数
                helper.setText(R.id.tv_date, "领取后" + dataListBean.getTermDay() + "天内有效");
            } else {
                helper.setText(R.id.tv_date, TimeUtils.second4String(dataListBean.getEndTime()) + "  到期");
            }

            // Visibility here is paired. Coupon type 0 shows tv_tag and hides tv_desc; any other
            // type hides the tag and shows tv_desc with the recharge explanation.
            if (dataListBean.getCouponType() == 0) {
                helper.setGone(R.id.tv_tag, true);
                helper.setGone(R.id.tv_desc, false);
            } else {
                helper.setGone(R.id.tv_tag, false);
                helper.setGone(R.id.tv_desc, true);
                helper.setText(R.id.tv_desc, dataListBean.getRechargeExplain());
            }

            Glide.with(activity).load(dataListBean.getPlatformicon()).into((ImageView) helper.getView(R.id.iv_channel));

            // Only claimable rows get a MultiClickListener. The claimed state clears it and
            // switches to grey text and the empty-coupon background.
            if (dataListBean.getStatus() == 1) {
                helper.getView(R.id.tv_receiver).setOnClickListener(new MultiClickListener(this, 2, dataListBean));
                helper.setText(R.id.tv_receiver, "领取");
                helper.setTextColor(R.id.tv_receiver, Color.parseColor("#3B2900"));
                helper.itemView.setBackgroundResource(R.drawable.bg_list_coupon);
            } else {
                helper.getView(R.id.tv_receiver).setOnClickListener(null);
                helper.setText(R.id.tv_receiver, "已领取");
                helper.setTextColor(R.id.tv_receiver, Color.parseColor("#979797"));
                helper.itemView.setBackgroundResource(R.drawable.bg_list_coupon_null);
            }
            // The tips view gets a fresh ClickDispatcher on every bind, whatever the coupon's
            // status.
            tvTips.setOnClickListener(new ClickDispatcher(23, this));
        }
    }

    /**
     * Callback contract held in the listener field; it carries the row position, platform id,
     * coupon id and the amount as a String.
     */
    public interface CouponActionListener {
        void onCouponAction(int position, int platformId, int couponId, String money);
    }
}
