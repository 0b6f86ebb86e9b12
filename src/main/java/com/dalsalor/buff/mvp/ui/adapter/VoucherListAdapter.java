/*
 * Fills a RecyclerView with the user's coupons, one row per VoucherListResult.DataListBean, and
 * passes row taps back to the screen through two callbacks. The caller supplies the list and both
 * listeners, and setData swaps the list and asks for a full rebind. onBindViewHolder reads the
 * item at the bound position and sets the amount, cashback tip, button text and colours for the
 * type, threshold, expiry, details and corner badge. For type 1 coupons it also sets an
 * applicable-games line. Button taps go to couponActionListener, and taps on the games link are
 * tracked with GrowingIO before going to notSuitableListener.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ItemClickListener;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.compat_component.app.view.ExpandableTextViewXjhui;
import com.dalsalor.buff.mvp.model.entity.VoucherListResult;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.StringUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 优惠券列表Adapter
 */
public class VoucherListAdapter extends RecyclerView.Adapter<VoucherListAdapter.ViewHolder> {
    /**
     * Used to inflate rows and to fill the common tracking parameters.
     */
    Context context;
    /**
     * Items shown, in display order. The positions passed to both listeners index into this list,
     * and null means no rows.
     */
    List<VoucherListResult.DataListBean> dataList;
    /**
     * Receives taps on a row's right-hand button.
     */
    ItemClickListener couponActionListener;
    /**
     * Receives taps on the underlined applicable-games link of type 1 coupons.
     */
    NotSuitableListener notSuitableListener;

    public VoucherListAdapter(Context context, List<VoucherListResult.DataListBean> dataList, ItemClickListener couponActionListener, NotSuitableListener notSuitableListener) {
        this.context = context;
        this.dataList = dataList;
        this.couponActionListener = couponActionListener;
        this.notSuitableListener = notSuitableListener;
    }

    /**
     * Keeps the given list itself and calls notifyDataSetChanged so every visible row is rebound
     * from it. Passing null empties the list.
     */
    public void setData(List<VoucherListResult.DataListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * A null list counts as zero rows, so onBindViewHolder is never asked for a position when
     * there is no data.
     */
    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Passes parent so the row gets layout params, but uses attachToRoot false because
     * RecyclerView adds the row itself.
     */
    @Override
    @NonNull
    public VoucherListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_voucher_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * A recycled holder keeps the previous row's state, so every field is set on each path. For
     * example, a holder that last showed a type 2 coupon, when rebound with a type 1 coupon, gets
     * the use text, a hidden tv_left and the yellow drawables.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        //金额
        if (!StringUtil.isEmpty(dataList.get(position).getReduceAmout() + ""))
            holder.tv_num.setText(dataList.get(position).getReduceAmout() + "");
        else
            holder.tv_num.setText("未知金额");

        //是都有返现
        if (!StringUtil.isEmpty(dataList.get(position).getRechargeExplain())) {
            holder.tv_fan_tip.setVisibility(View.VISIBLE);
            // Reports the same visibility change to the GrowingIO VdsAgent. The setVisibility
            // calls followed by a VdsAgent call all use this pairing.
            VdsAgent.onSetViewVisibility(holder.tv_fan_tip, View.VISIBLE);
            holder.tv_fan_tip.setText(dataList.get(position).getRechargeExplain());
        } else {
            holder.tv_fan_tip.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.tv_fan_tip, View.GONE);
        }

        //点券
        if (dataList.get(position).getCouponType() == 2) {
            // Type 2 coupons get the download button text, a visible tv_left note saying they work
            // only inside games, and the red head and tail drawables. Every other type gets the
            // use text, a hidden tv_left and the yellow drawables.
            holder.bt_right.setText("去下载");
            holder.tv_left.setText("仅限游戏内使用\n若使用后支付金额为0（如满6减6），不消耗首充资格");
            holder.tv_left.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.tv_left, View.VISIBLE);
            holder.ll_head.setBackgroundResource(R.drawable.voucher_usable_red);
            holder.rl_tail.setBackgroundResource(R.drawable.bg_red_voucher_color);

        } else {
            holder.bt_right.setText("去使用");
            holder.tv_left.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.tv_left, View.GONE);
            holder.ll_head.setBackgroundResource(R.drawable.voucher_usable);
            holder.rl_tail.setBackgroundResource(R.drawable.bg_yellow_voucher_color);
        }

        //条件
        if (dataList.get(position).getIsThreshold() == 0) {
            // isThreshold 0 shows the any-amount text. Any other value shows the full amount: for
            // example, fullAmount 100 gives "满100元可用".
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

        // Empty details fall back to a placeholder, so a recycled row never keeps the previous
        // coupon's details.
        if (!StringUtil.isEmpty(dataList.get(position).getCouponDetails())){
            holder.expand_text_view.setText(dataList.get(position).getCouponDetails());
        }
        else{
            holder.expand_text_view.setText("未知内容");
        }

        //角标
        if(dataList.get(position).getAppSourceType()==0){
            // appSourceType picks the corner badge. 0 hides it; 1, 2 and 3 show the vip, active
            // and expert drawables; any other value is first made visible and then hidden again.
            holder.iv_corner.setVisibility(View.GONE);
        } else{
            holder.iv_corner.setVisibility(View.VISIBLE);
            if(dataList.get(position).getAppSourceType()==1){
                holder.iv_corner.setImageResource(R.drawable.icon_coupon_corner_vip);
            }else if(dataList.get(position).getAppSourceType()==2){
                holder.iv_corner.setImageResource(R.drawable.icon_coupon_corner_active);
            }else if(dataList.get(position).getAppSourceType()==3){
                holder.iv_corner.setImageResource(R.drawable.icon_coupon_corner_expert);
            }else {
                holder.iv_corner.setVisibility(View.GONE);
            }
        }

        //是否适用多款游戏
        if (dataList.get(position).getCouponType() == 1) {
            // Only type 1 coupons show the applicable-games line. A non-empty useRange makes it a
            // blue underlined link; otherwise it is grey text for all games, with no click
            // handler.
            if (!StringUtil.isEmpty(dataList.get(position).getUseRange())) {
                //适用的游戏
                holder.ll_left.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.ll_left, View.VISIBLE);
                holder.tv_left2.setTextColor(0xff1a8ef1);
                // Html.fromHtml renders the useRange text wrapped in <u> tags, which underlines
                // it.
                holder.tv_left2.setText(Html.fromHtml("<u>" + dataList.get(position).getUseRange() + "</u>"));

                holder.tv_left2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                        JSONObject jsonObject = new JSONObject();

                        // The common parameters go in before the coupon id, and the event is sent
                        // under the name coupon_list_not_suitable_pop_shows.
                        TrackingParamsFiller.fillCommonParams(context, jsonObject);
                        try {
                            jsonObject.put("Buff_coupons_id", dataList.get(position).getId()); //优惠券ID
                            growingIO.track("coupon_list_not_suitable_pop_shows", jsonObject);
                            LogUtils.d("GrowIO", "优惠券列表-不适用游戏弹窗-浏览数");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // This runs after the try block, so the callback fires even if adding the
                        // coupon id to the JSON fails.
                        notSuitableListener.onNotSuitableClick(position);
                    }
                });

            } else {
                //支持全部游戏
                holder.tv_left2.setText("BUFF手游内所有游戏");
                // Clears a listener left by an earlier bind of this recycled holder, so tapping
                // the all-games text does nothing.
                holder.tv_left2.setOnClickListener(null);
                holder.ll_left.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.ll_left, View.VISIBLE);
                holder.tv_left2.setTextColor(0xff8a8a8f);
            }
        } else {
            // For every other coupon type, the whole applicable-games line is hidden.
            holder.ll_left.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.ll_left, View.GONE);
        }

        //折叠和展开
        holder.expand_text_view.setOnExpandStateChangeListener(new ExpandableTextViewXjhui.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(final TextView textView, boolean isExpanded) {
            }

        });

        // Hands the tapped button view and the bound position to couponActionListener, which
        // decides what the action does.
        holder.bt_right.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                couponActionListener.onItemClick(view, position);
            }
        });
        // A tap anywhere on the tail area acts as a tap on expand_collapse, through its
        // performClick.
        holder.rl_tail.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                holder.expand_collapse.performClick();
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.tv_left2)
        TextView tv_left2;
        @BindView(R.id.ll_left)
        LinearLayout ll_left;
        @BindView(R.id.ll_head)
        LinearLayout ll_head;
        @BindView(R.id.iv_corner)
        ImageView iv_corner;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback for taps on the applicable-games link. pos is the adapter position captured when
     * the row was bound.
     */
    public interface NotSuitableListener {
        void onNotSuitableClick(int pos);
    }
}
