/*
 * Binds a banner row: a game image loaded with Glide and a headline with the lowest discount
 * highlighted. The discount is scaled by ten and formatted as in the game card, with one decimal
 * when DiscountUtils.isOneDecimal accepts it and two otherwise; for example, 0.1 becomes "1.0" or
 * "1.00". The number is wrapped in HTML so Html.fromHtml renders it yellow and enlarged inside the
 * fixed text.
 */
package com.dalsalor.buff.mvp.ui.adapter.viewholder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.DiscountUtils;
import com.dalsalor.buff.mvp.model.entity.VipGameListResult;
import com.bumptech.glide.Glide;

public class VipBannerViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;

    public VipBannerViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Inflates with attachToRoot false because the RecyclerView attaches the item itself.
     */
    public static VipBannerViewHolder create(ViewGroup parent){
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_banner, parent, false);
        return new VipBannerViewHolder(v);
    }

    public void bind(VipGameListResult vipGameListResult){
        String disCount = "";
        if(DiscountUtils.isOneDecimal((float) vipGameListResult.getDiscount())){
            disCount = String.format("%.1f", vipGameListResult.getDiscount() * 10.0);
        }else {
            disCount = String.format("%.2f", vipGameListResult.getDiscount() * 10.0);
        }
        Glide.with(itemView.getContext()).load(vipGameListResult.getVipGameImg()).into(ivBanner);
        // The font tag colors only the number and big enlarges it; the text before and after is
        // fixed.
        tvDiscount.setText(Html.fromHtml("精选大牌游戏，最低仅<font color='#FFD43B'><big>" + disCount + "</big></font>折"));
    }
}
