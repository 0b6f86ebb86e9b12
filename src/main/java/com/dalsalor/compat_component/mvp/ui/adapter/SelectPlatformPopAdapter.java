/*
 * Binds a list of recharge platforms into popup rows, one per entry of the result's data list.
 * Each row shows the platform's icon, name, recommend tag and discount labels. The constructor
 * builds one Glide request configuration that every icon load reuses. onBindViewHolder chooses
 * between a VIP layout and a plain layout, and within the plain layout between ladder text and
 * first/refill discount labels. Each branch sets the visibility of the views it touches because
 * holders are recycled. Row clicks and VIP-area clicks go to listener objects that receive this
 * adapter and the row's data bean.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.utils.RoundedCornersTransformation;
import com.dalsalor.buff.mvp.model.entity.RechargePlatformListResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.popup2.PlatformPopup;
import com.dalsalor.buff.app.utils.DiscountUtils;

public final class SelectPlatformPopAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final RechargePlatformListResult platformList;
    public final PlatformPopup.PlatformSelectListener platformClickListener;
    /**
     * Applies a rounded-corner transform, shows a loading placeholder and falls back to an error
     * drawable; it is set up once in the constructor and applied to every icon load.
     */
    public final RequestOptions requestOptions;
    public final RechargeGameSearchAdapter.RechargeSearchCallback gameSearchClickListener;

    public SelectPlatformPopAdapter(Context context, RechargePlatformListResult platformList, PlatformPopup.PlatformSelectListener platformClickListener, RechargeGameSearchAdapter.RechargeSearchCallback gameSearchClickListener) {
        this.context = context;
        this.platformList = platformList;
        this.platformClickListener = platformClickListener;
        this.requestOptions=new RequestOptions();
        this.gameSearchClickListener = gameSearchClickListener;
        requestOptions.transform(new RoundedCornersTransformation()).placeholder(R.drawable.ic_game_loading).error(R.drawable.classify_list_default);
    }

    @Override
    public int getItemCount() {
        // A null result gives zero rows; otherwise the count is the data list's size, so that list
        // must be non-null.
        return platformList != null ? platformList.getDataList().size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        RechargePlatformListResult.DataListBean data = platformList.getDataList().get(position);

        Glide.with(context).load(data.getPlatformicon()).apply(requestOptions).into(h.ivImg);

        h.tvName.setText(data.getPlatformname());

        // Only a platformpush value of 2 shows the recommend tag; every other value hides it.
        if (data.getPlatformpush() == 2) {
            h.tv_recommend.setVisibility(View.VISIBLE);
        } else {
            h.tv_recommend.setVisibility(View.GONE);
        }

        //首充
        if (data.getFristDiscount() != 0.0f) {
            // The discount is stored as a fraction and shown multiplied by ten, with
            // DiscountUtils.isOneDecimal choosing one or two decimals, e.g. 0.875 becomes 8.75
            // under the two-decimal format.
            h.llFirst.setVisibility(View.VISIBLE);
            if (DiscountUtils.isOneDecimal(data.getFristDiscount())){
                h.tvFirst.setText("" + String.format("%.1f", data.getFristDiscount() * 10));
            }else{
                h.tvFirst.setText("" + String.format("%.2f", data.getFristDiscount() * 10));
            }
        } else {
            // INVISIBLE rather than GONE keeps the row's space when there is no first-charge
            // discount.
            h.llFirst.setVisibility(View.INVISIBLE);
        }

        if (data.getIsVipDis() == 1) {//VIP折扣
            h.ll_vip_rebate.setVisibility(View.VISIBLE);
            // The VIP line always uses one decimal for both discounts, e.g. 0.8 and 0.9 give
            // 首充8.0折,续充9.0折.
            h.tv_vip.setText("首充" + String.format("%.1f", data.getFristDiscount() * 10) + "折,续充"
                    + String.format("%.1f", data.getRefillDiscount() * 10) + "折");

            // VIP rows hide the plain discount views. They become visible again in the non-VIP
            // branch: tv1 when getIsLad() == 1, the others when it is not.
            h.tvRefill.setVisibility(View.GONE);
            h.tvFirst.setVisibility(View.GONE);
            h.tv.setVisibility(View.GONE);
            h.tv1.setVisibility(View.GONE);

            // Only VIP rows get a click listener on the VIP area; it receives this adapter and the
            // row's bean.
            h.ll_vip_rebate.setOnClickListener(new PlatformSelectClickListener(this, data));
        } else {
            h.ll_vip_rebate.setVisibility(View.GONE);
            //续充
            if (data.getRefillDiscount() != 0.0f&&data.getRefillDiscount()!=1f) {
                h.tvRefill.setVisibility(View.VISIBLE);
                if (DiscountUtils.isOneDecimal(data.getRefillDiscount())){
                    h.tvRefill.setText("续充" + String.format("%.1f", data.getRefillDiscount() * 10) + "折");
                }else{
                    h.tvRefill.setText("续充" + String.format("%.2f", data.getRefillDiscount() * 10) + "折");
                }

            } else {
                h.tvRefill.setVisibility(View.INVISIBLE);
            }

            // Ladder rows replace the first and refill labels with tv1, which shows the ladder
            // text followed by the refill discount times ten, formatted with the same one-or-two
            // decimal rule.
            if (data.getIsLad() == 1) {
                h.tvFirst.setVisibility(View.GONE);
                h.tv.setVisibility(View.GONE);

                // This overrides the visibility set just above, so ladder rows never show the
                // refill label even when a refill discount exists.
                h.tvRefill.setVisibility(View.INVISIBLE);
                h.tv1.setVisibility(View.VISIBLE);

                if (DiscountUtils.isOneDecimal(data.getRefillDiscount())){
                    h.tv1.setText(data.getLadText() + String.format("%.1f", data.getRefillDiscount() * 10) + "折");
                }else{
                    h.tv1.setText(data.getLadText() + String.format("%.2f", data.getRefillDiscount() * 10) + "折");
                }

            } else {
                // Restores the views the VIP branch may have hidden on a recycled holder; the
                // refill label comes back only under the same condition used above.
                h.tv.setVisibility(View.VISIBLE);
                h.tvFirst.setVisibility(View.VISIBLE);
                if (data.getRefillDiscount() != 0.0f&&data.getRefillDiscount()!=1f) {
                    h.tvRefill.setVisibility(View.VISIBLE);
                }
            }
        }

        // A click anywhere on the row goes to a separate listener that holds this adapter and the
        // row's bean.
        h.itemView.setOnClickListener(new PlatformRowClickListener(this, data));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row layout params from the
        // RecyclerView.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_pop_select_platform, parent, false);

        ViewHolder holder = new ViewHolder(inflate);

        return holder;
    }

    /**
     * ButterKnife fills these fields from the R2 ids when the holder is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R2.id.ivImg)
        ImageView ivImg;
        @BindView(R2.id.tvName)
        TextView tvName;
        @BindView(R2.id.tvFirst)
        TextView tvFirst;
        @BindView(R2.id.tvRefill)
        TextView tvRefill;
        @BindView(R2.id.tv)
        TextView tv;
        @BindView(R2.id.tv1)
        TextView tv1;
        @BindView(R2.id.llFirst)
        LinearLayout llFirst;
        @BindView(R2.id.tv_recommend)
        TextView tv_recommend;
        @BindView(R2.id.tv_vip)
        TextView tv_vip;
        @BindView(R2.id.ll_vip_rebate)
        LinearLayout ll_vip_rebate;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }

    }
}
