/*
 * Lists the entries of a GetLateDownResult as rows with icon, name, VIP strip, discount, and
 * recharge platform icon and name. setData swaps the whole data set and rebinds. There is no
 * footer, so every position is a row and getItemViewType always returns 1. A row click first sends
 * a GrowingIO tracking event built from the row and the hosting activity's search keyword, then
 * forwards the click to the ItemClickListener. VIP strip taps go to the VipClickListener shared
 * with RechargeGameSearchAdapter.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.dalsalor.buff.app.utils.ItemClickListener;
import com.dalsalor.buff.app.utils.TrackUtils2;
import com.dalsalor.buff.mvp.model.entity.GetLateDownResult;
import com.dalsalor.buff.mvp.ui.activity.RechargeGameSearchActivity;
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.StringUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.collection.AbstractGrowingIO;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargeGameSearchDownAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    RequestOptions requestOptions;
    GetLateDownResult data;

    Context context;
    ItemClickListener itemClickListener;
    RechargeGameSearchAdapter.VipClickListener vipClickListener;

    public RechargeGameSearchDownAdapter(Context context, ItemClickListener itemClickListener, RechargeGameSearchAdapter.VipClickListener vipClickListener) {
        this.itemClickListener = itemClickListener;
        this.context = context;
        this.vipClickListener = vipClickListener;

        requestOptions = new RequestOptions();
        // Unlike the search adapter's options, no disk cache strategy is set here, so Glide's
        // default applies. The same options also load the platform icons.
        requestOptions.transform(new ImageTransformation(context))
                .placeholder(R.drawable.pic_morenmr_87)
                .error(R.drawable.pic_moren_87);
    }


    public void setData(GetLateDownResult data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null result or a null list gives 0 rows. Each list entry is one row, with no extra
        // slot.
        if(data != null && data.getDataList() != null){
            return data.getDataList().size();
        }else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder this adapter creates is an ItemViewHolder, so this check always passes.
        if (holder instanceof ItemViewHolder) {
            GetLateDownResult.DataListBean dataListBean = data.getDataList().get(position);

            Glide.with(context).load(dataListBean.getGameicon()).apply(requestOptions).into(((ItemViewHolder) holder).ivImg);

            ((ItemViewHolder) holder).tvName.setNameAndSuffix(dataListBean.getRealGamename(),dataListBean.getSuffixGamename());

            // Unlike the search adapter, any isVipDis other than 1 takes the else branch, so every
            // bind resets the VIP strip and the text color.
            if(dataListBean.getIsVipDis()==1) {
                ((ItemViewHolder) holder).iv_vip.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).ll_vip.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).ll_vip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        vipClickListener.onVipClick();
                    }
                });

                ((ItemViewHolder) holder).tvRebate.setTextColor(-2837689);
            }else {
                ((ItemViewHolder) holder).iv_vip.setVisibility(View.GONE);
                ((ItemViewHolder) holder).ll_vip.setVisibility(View.GONE);
                ((ItemViewHolder) holder).tvRebate.setTextColor(-41188);
            }
            // 0 and 1 hide the text while keeping its space. Otherwise the fraction is shown times
            // ten, so 0.75 reads 7.5 with one decimal or 7.50 with two, as isOneDecimal decides.
            if (dataListBean.getDiscount()!=0.0f&&dataListBean.getDiscount()!=1.0f){
                ((ItemViewHolder) holder).tvRebate.setVisibility(View.VISIBLE);
                if (DiscountUtils.isOneDecimal(dataListBean.getDiscount())) {
                    ((ItemViewHolder) holder).tvRebate.setText(String.format("%.1f",(dataListBean.getDiscount()*10.0f)) + "折");
                } else {
                    ((ItemViewHolder) holder).tvRebate.setText(String.format("%.2f",(dataListBean.getDiscount()*10.0f)) + "折");
                }
            }else {
                ((ItemViewHolder) holder).tvRebate.setVisibility(View.INVISIBLE);
            }

            // An empty platform icon URL shows the placeholder drawable directly instead of
            // starting a Glide load.
            if (!StringUtil.isEmpty(dataListBean.getPlatformicon())){
                Glide.with(context).load(dataListBean.getPlatformicon()).apply(requestOptions).into(((ItemViewHolder) holder).iv_recharge_platform_icon);
            }else {
                ((ItemViewHolder) holder).iv_recharge_platform_icon.setImageResource(R.drawable.pic_morenmr_87);
            }

            // A null or empty platform name falls back to a fixed label, so the text never keeps a
            // recycled row's name.
            if (dataListBean.getPlatformname() != null && !TextUtils.isEmpty(dataListBean.getPlatformname())){
                ((ItemViewHolder) holder).tv_recharge_platform_name.setText(dataListBean.getPlatformname());
            }else {
                ((ItemViewHolder) holder).tv_recharge_platform_name.setText("未知名字");
            }

            ((ItemViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
                    JSONObject vdsObject = new JSONObject();
                    try {
                        TrackUtils2.putCommonProperties(context,vdsObject);
                        vdsObject.put("Buff_classified_id",dataListBean.getClassifygameId());      //分类游戏ID
                        vdsObject.put("Buff_classifed_name",dataListBean.getGamename());           //分类游戏名称
                        // The context is cast to RechargeGameSearchActivity to read its
                        // searchKeyword. This adapter must therefore be built with that activity
                        // as its context, or the click throws ClassCastException.
                        vdsObject.put("Buff_recharge_search_word",((RechargeGameSearchActivity)context).searchKeyword);    //充值游戏搜索词

                        instance.track("recharge_select_page_gameList_contentType_clicks",vdsObject);
                        LogUtils.d("GrowIO", "充值选择游戏页-游戏列表-有内容样式-点击数");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The row's id is swapped to R.id.iv_recharge_platform_icon before forwarding,
                    // a different id from the one the search adapter puts on its row clicks.
                    v.setId(R.id.iv_recharge_platform_icon);
                    itemClickListener.onItemClick(v,position);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only type 1 exists here, and getItemViewType always returns it.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_recharge_game_search_down, parent, false);
            return new ItemViewHolder(view);
        }
        return null;
    }

    /**
     * Row holder filled by ButterKnife.bind. The platform icon and name views are the fields this
     * row adds over the search adapter's row.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        GameNameTextView tvName;
        @BindView(R.id.iv_recharge_platform_icon)
        ImageView iv_recharge_platform_icon;   //充值渠道图标
        @BindView(R.id.tv_recharge_platform_name)
        TextView tv_recharge_platform_name;    //充值渠道名称
        @BindView(R.id.tv_rebate)
        TextView tvRebate;
        @BindView(R.id.ll_vip)
        LinearLayout ll_vip;
        @BindView(R.id.iv_vip)
        ImageView iv_vip;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
