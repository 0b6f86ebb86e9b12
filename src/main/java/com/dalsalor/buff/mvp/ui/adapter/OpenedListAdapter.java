/*
 * Shows a list of opened coupons in a RecyclerView. Each row shows the reduction amount, the
 * spending condition and the expiry, and its button opens VoucherListActivity and sends a tracking
 * event. The data is one CouponOpenListResult, set in the constructor or replaced through
 * setCouponResult. getItemCount, onBindViewHolder and each row's click listener all read that
 * shared field, so replacing it changes what rows and later taps see. Every position reports view
 * type 1, so onCreateViewHolder always builds an ItemHolder.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ItemClickListener;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.compat_component.mvp.model.entity.CouponOpenListResult;
import com.dalsalor.buff.mvp.ui.activity.VoucherListActivity;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.TimeUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    CouponOpenListResult couponResult;
    Context context;
    private ItemClickListener utils;

    public OpenedListAdapter(Context context,CouponOpenListResult couponResult) {
        this.context = context;
        this.couponResult = couponResult;
    }
    /**
     * Swaps in the new result and calls notifyDataSetChanged so all visible rows rebind; passing
     * null makes getItemCount report zero.
     */
    public void setCouponResult(CouponOpenListResult couponResult) {
        this.couponResult = couponResult;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null result counts as an empty list, so onBindViewHolder is never called before data
        // arrives.
        return couponResult != null?couponResult.getDataPage().getResult().size():0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ItemHolder) {
            // Copies the item view's current layout params so that only the margins change; the
            // item view must already have layout params.
            LinearLayout.LayoutParams layoutParams =  new LinearLayout.LayoutParams(viewHolder.itemView.getLayoutParams());
            // Only position 0 gets 10dp, converted to pixels, on its left and right. Every other
            // position gets 0, which also clears margins left on a recycled view that was once the
            // first row.
            int sideMargin = i == 0 ? ScreenTools.dip2px(context,10) : 0;
            layoutParams.setMargins(sideMargin,0,sideMargin,0);
            viewHolder.itemView.setLayoutParams(layoutParams);
            final ItemHolder itemHolder = (ItemHolder) viewHolder;
            // Prefixing "" hands setText a String; if the amount were passed as an int, setText
            // would treat it as a resource id.
            itemHolder.tv_num.setText("" + couponResult.getDataPage().getResult().get(i).getReduceAmount());
            // isThreshold 0 means no minimum spend and shows "任意金额可用". Any other value shows the
            // full amount, e.g. fullAmount 100 gives "满100元可用".
            if (couponResult.getDataPage().getResult().get(i).getIsThreshold() == 0){
                itemHolder.tv_condition.setText("任意金额可用");
            } else {
                itemHolder.tv_condition.setText("满" + couponResult.getDataPage().getResult().get(i).getFullAmount() + "元可用");
            }
            itemHolder.tv_date.setText(TimeUtils.second10String(couponResult.getDataPage().getResult().get(i).getEndTime()) + "  到期");

            itemHolder.bt_right.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    context.startActivity(new Intent(context,VoucherListActivity.class));
                    AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                    JSONObject jsonObject = new JSONObject();
                    // A JSONException from put is only printed; the event below is still tracked
                    // with whatever fields were added before it.
                    try {
                        // The click reads the couponResult field when the tap happens, at the
                        // position i captured when the row was bound.
                        jsonObject.put("Buff_coupon_name",couponResult.getDataPage().getResult().get(i).getCouponName());
                        jsonObject.put("Buff_coupons_id",couponResult.getDataPage().getResult().get(i).getCouponId());
                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                    // Common tracking parameters go into the same JSONObject after the coupon
                    // fields, then the event is sent under its name.
                    TrackingParamsFiller.fillCommonParams(context,jsonObject);
                    growingIO.track("home_coupon_get_result_look_detail",jsonObject);
                    LogUtils.d("GrowIO", "首页优惠券领取结果查看详情按钮点击数");

                }
            });

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Only view type 1 is inflated; getItemViewType returns 1 for every position, so this
        // adapter's own types never reach the null return.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_voucher_opened, viewGroup, false);
            return new ItemHolder(view);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    /**
     * Row holder whose four fields ButterKnife fills from the inflated item_voucher_opened layout
     * when the constructor calls ButterKnife.bind.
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

        ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.loadNextPageProgress)
        ProgressBar loadNextPageProgress;
        @BindView(R.id.loadNextPageText)
        TextView loadNextPageText;
        @BindView(R.id.loadNextPageLayout)
        LinearLayout loadNextPageLayout;


        protected FootViewHolder() {
            super(null);
        }
    }


}
