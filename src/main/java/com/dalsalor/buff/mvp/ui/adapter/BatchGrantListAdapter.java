/*
 * Lists the coupons from a BatchGrantCouponResult as voucher rows showing reduction amount, usage
 * condition, expiry date and a type badge. setCouponResult swaps in new data and refreshes the
 * whole list. Every row's button opens VoucherListActivity. getItemViewType returns 1 for all
 * positions, and onCreateViewHolder inflates the voucher layout for that type.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ItemClickListener;
import com.dalsalor.compat_component.mvp.model.entity.BatchGrantCouponResult;
import com.dalsalor.buff.mvp.ui.activity.VoucherListActivity;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.TimeUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class BatchGrantListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;

    BatchGrantCouponResult couponResult;

    /**
     * Stores the context and the initial result, which may be null until setCouponResult is
     * called.
     */
    public BatchGrantListAdapter(Context context, BatchGrantCouponResult couponResult, ItemClickListener itemClickListener) {
        this.context = context;
        this.couponResult = couponResult;
    }

    public void setCouponResult(BatchGrantCouponResult couponResult) {
        this.couponResult=couponResult;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null result gives zero rows, but a non-null result must return a non-null data list.
        return couponResult != null ? couponResult.getDataList().size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ItemHolder) {

            // Copies the row's current layout params and sets a horizontal margin of 10 dp on each
            // side, converted to pixels for this context.
            LinearLayout.LayoutParams lp=new  LinearLayout.LayoutParams(holder.itemView.getLayoutParams());
            lp.setMargins(ScreenTools.dip2px(context,10),0,ScreenTools.dip2px(context,10),0);


            // The new margins are applied only to the row at position 0. Other rows keep their
            // existing layout params.
            if (position==0){
                holder.itemView.setLayoutParams(lp);
            }



            ((ItemHolder) holder).tv_num.setText(couponResult.getDataList().get(position).getReduceAmount() + "");

            // An isThreshold of 0 means the coupon works on any amount. Any other value shows a
            // label that states the minimum, so a fullAmount of 100 puts 100 into that label.
            if (couponResult.getDataList().get(position).getIsThreshold() == 0) {
                ((ItemHolder) holder).tv_condition.setText("任意金额可用");
            } else {
                ((ItemHolder) holder).tv_condition.setText("满" + couponResult.getDataList().get(position).getFullAmount() + "元可用");

            }
            ((ItemHolder) holder).tv_date.setText(TimeUtils.second10String(couponResult.getDataList().get(position).getEndTime()) + "  到期");


            // couponType picks the corner badge: 0 hides it, and 1, 2 and 3 each set their own
            // icon. Any other value, such as 4, hides the badge again after it was made visible.
            if (couponResult.getDataList().get(position).getCouponType()==0 ){
                ((ItemHolder) holder).iv_corner.setVisibility(View.GONE);
            }else {
                ((ItemHolder) holder).iv_corner.setVisibility(View.VISIBLE);
                if (couponResult.getDataList().get(position).getCouponType()==1){
                    ((ItemHolder) holder).iv_corner.setImageResource(R.mipmap.ic_game_coupon);
                }else if (couponResult.getDataList().get(position).getCouponType()==2){
                    ((ItemHolder) holder).iv_corner.setImageResource(R.mipmap.ic_account_coupon_mark);
                }else if (couponResult.getDataList().get(position).getCouponType()==3){
                    ((ItemHolder) holder).iv_corner.setImageResource(R.mipmap.ic_recharge_couoon);
                }else {
                    ((ItemHolder) holder).iv_corner.setVisibility(View.GONE);
                }
            }

            ((ItemHolder) holder).bt_right.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Opens the voucher list without passing which coupon was tapped.
                    context.startActivity(new Intent(context, VoucherListActivity.class));
                }
            });

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only view type 1 produces a holder, which matches the value getItemViewType returns.
        if (viewType == 1) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_voucher, parent, false);
            return new ItemHolder(v);
        }

        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }


    /**
     * Holder for one voucher row. ButterKnife.bind fills its five fields in the constructor.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_condition)
        TextView tv_condition;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.bt_right)
        Button bt_right;
        @BindView(R.id.iv_corner)
        ImageView iv_corner;

        ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
