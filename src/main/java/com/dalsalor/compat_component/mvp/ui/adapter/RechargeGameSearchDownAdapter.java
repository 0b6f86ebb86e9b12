/*
 * RecyclerView adapter for the recharge game search results: each row shows the game icon, the
 * name with its suffix, a VIP or exclusive-discount badge, a discount label, and the platform icon
 * and name. Rows come from the public data field, which callers replace directly. A row click
 * first sends a GrowingIO tracking event (common params, game ids and the activity's current
 * search keyword). It then passes the row view and position to itemClickListener. The click
 * handlers cast searchCallback and context to RechargeGameSearchActivity, so that activity must
 * host this adapter.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.common_component.widgets.text_view.GameNameTextView;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.utils.OnItemClickListener;
import com.dalsalor.compat_component.app.utils.RoundedCornersTransformation;
import com.dalsalor.compat_component.mvp.model.entity.GetLateDownResult;
import com.dalsalor.compat_component.mvp.ui.activity.RechargeGameSearchActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.jess.arms.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

import com.dalsalor.buff.app.utils.DiscountUtils;

/**
 * 搜索充值游戏页，搜索列表
 */
public final class RechargeGameSearchDownAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for Glide loads, inflation and badge drawables; the row click handler also casts it to
     * RechargeGameSearchActivity to read searchKeyword.
     */
    public final Context context;
    /**
     * Public and mutable. getItemCount tolerates a null result or list, but onBindViewHolder only
     * runs when the count is positive, so there it can assume both are set.
     */
    public GetLateDownResult data;
    public final OnItemClickListener itemClickListener;
    public final RechargeGameSearchAdapter.RechargeSearchCallback searchCallback;

    /**
     * One options object shared by both image loads in onBindViewHolder: rounded corners, the
     * loading placeholder and the default error image.
     */
    public final RequestOptions requestOptions;

    public RechargeGameSearchDownAdapter(BaseActivity context, OnItemClickListener itemClickListener, RechargeGameSearchAdapter.RechargeSearchCallback searchCallback) {
        this.itemClickListener = itemClickListener;
        this.context = context;
        this.searchCallback = searchCallback;
        requestOptions = new RequestOptions();
        requestOptions.transform(new RoundedCornersTransformation())
                .placeholder(R.drawable.ic_game_loading)
                .error(R.drawable.classify_list_default);
    }

    @Override
    public int getItemCount() {
        // Zero rows when either the result or its list is null, so an unset adapter renders empty
        // instead of failing.
        return data == null || data.getDataList() == null ? 0 : data.getDataList().size();
    }
    @Override
    public int getItemViewType(int position) {
        // Every row reports type 1, the only type onCreateViewHolder inflates a layout for.
        return 1;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only returns ItemViewHolder, so this guard just protects the casts
        // below.
        if (!(holder instanceof ItemViewHolder)) {
            return;
        }
        // Position indexes straight into the list; it must be the same list that getItemCount
        // measured.
        final GetLateDownResult.DataListBean bean = data.getDataList().get(position);
        Glide.with(context).load(bean.getGameicon()).apply(requestOptions).into(((ItemViewHolder) holder).ivImg);

        ((ItemViewHolder) holder).tvName.setGameNameAndSuffix(bean.getRealGamename(), bean.getSuffixGamename());
        // The badge shows when isVipDis is exactly 1 or the discount is exclusive, and exclusive
        // wins when both hold. The VIP branch clears the background so a recycled row does not
        // keep the exclusive one. The rebate text turns gold (0xFFD4B347) for badged rows and
        // orange (0xFFFF5F1C) otherwise.
        final int vipDiscount = bean.getIsVipDis();
        if (vipDiscount == 1 || bean.isExclusiveDiscount()) {
            if (bean.isExclusiveDiscount()){
                ((ItemViewHolder) holder).iv_vip.setImageResource(R.drawable.iv_exclusive_discount);
                ((ItemViewHolder) holder).iv_vip.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_round_2_ffc200_ffebad));
            }else {
                ((ItemViewHolder) holder).iv_vip.setImageResource(R.drawable.icon_vip);
                ((ItemViewHolder) holder).iv_vip.setBackground(null);
            }
            ((ItemViewHolder) holder).iv_vip.setVisibility(View.VISIBLE);
            ((ItemViewHolder) holder).ll_vip.setVisibility(View.VISIBLE);
            ((ItemViewHolder) holder).ll_vip.setOnClickListener(new View.OnClickListener() {
                // Passes the vipDiscount captured at bind time; the cast requires searchCallback
                // to be the RechargeGameSearchActivity.
                @Override
                public void onClick(View view) {
                    ((RechargeGameSearchActivity)searchCallback).showVipTip(vipDiscount);
                }
            });
            ((ItemViewHolder) holder).tvRebate.setTextColor(0xFFD4B347);
        } else {
            ((ItemViewHolder) holder).iv_vip.setVisibility(View.GONE);
            ((ItemViewHolder) holder).ll_vip.setVisibility(View.GONE);
            ((ItemViewHolder) holder).tvRebate.setTextColor(0xFFFF5F1C);
        }
        // Discounts of 0 or 1 hide the rebate text but keep its space (INVISIBLE). Other values
        // are multiplied by 10 for display. For example, 0.85 becomes "8.5" or "8.50", depending
        // on DiscountUtils.isOneDecimal, followed by the suffix. Exclusive discounts get the longer
        // suffix.
        if (bean.getDiscount() != 0 && bean.getDiscount() != 1){
            ((ItemViewHolder) holder).tvRebate.setVisibility(View.VISIBLE);

            String tag = bean.isExclusiveDiscount() ? "折起" : "折";
            // String.format uses the default locale, so the decimal separator follows the device
            // settings.
            if (DiscountUtils.isOneDecimal(bean.getDiscount())){
                ((ItemViewHolder) holder).tvRebate.setText(String.format("%.1f", bean.getDiscount() * 10) + tag);
            }else {
                ((ItemViewHolder) holder).tvRebate.setText(String.format("%.2f", bean.getDiscount() * 10) + tag);
            }
        } else {
            ((ItemViewHolder) holder).tvRebate.setVisibility(View.INVISIBLE);
        }
        // An empty icon URL sets the placeholder directly, so a recycled row never keeps the
        // previous game's platform icon.
        if (!StringUtil.isEmpty(bean.getPlatformicon())){
            Glide.with(context).load(bean.getPlatformicon()).apply(requestOptions).into(((ItemViewHolder) holder).iv_recharge_platform_icon);
        }else {
            ((ItemViewHolder) holder).iv_recharge_platform_icon.setImageResource(R.drawable.ic_game_loading);
        }
        // A null or empty platform name falls back to the fixed text "未知名字".
        if (bean.getPlatformname() != null && !TextUtils.isEmpty(bean.getPlatformname())){
            ((ItemViewHolder) holder).tv_recharge_platform_name.setText(bean.getPlatformname());
        }else {
            ((ItemViewHolder) holder).tv_recharge_platform_name.setText("未知名字");
        }

        ((ItemViewHolder)holder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tracking event is built at click time, so it carries the search
                        // keyword as it is then, not as it was at bind time.
                        AbstractGrowingIO growingIo = AbstractGrowingIO.getInstance();
                        JSONObject jsonObject = new JSONObject();
                        try {
                            // 公共属性
                            TrackingParamsFiller.fillCommonParams(context, jsonObject);
                            // 自定义属性
                            jsonObject.put("Buff_classified_id", bean.getClassifygameId());
                            // The key is sent spelled exactly as written; the event keys must
                            // match what the tracking side expects.
                            jsonObject.put("Buff_classifed_name", bean.getGamename());
                            jsonObject.put("Buff_recharge_search_word", ((RechargeGameSearchActivity)context).searchKeyword);
                            growingIo.track("recharge_select_page_gameList_contentType_clicks", jsonObject);
                            LogUtils.d("GrowIO", "充值选择游戏页-游戏列表-有内容样式-点击数");
                        } catch (JSONException e) {
                            // A JSONException only skips the event; the click is still forwarded
                            // below.
                            e.printStackTrace();
                        }
                        // The row view's id is overwritten with iv_recharge_platform_icon before
                        // the callback, so a listener that branches on view id handles a row click
                        // as that id. The change stays on the recycled view.
                        v.setId(R.id.iv_recharge_platform_icon);
                        // position is the value captured when this holder was last bound.
                        itemClickListener.onItemClick(v, position);
                    }
                });
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only type 1 inflates a holder; the null branch is unreachable because getItemViewType
        // always returns 1.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_recharge_search_downed, parent, false);
            return new ItemViewHolder(view);
        } else {
            return null;
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.ll_vip)
        LinearLayout ll_vip;
        @BindView(R2.id.iv_img)
        ImageView ivImg;
        @BindView(R2.id.iv_vip)
        ImageView iv_vip;
        @BindView(R2.id.tv_name)
        GameNameTextView tvName;
        @BindView(R2.id.tv_rebate)
        TextView tvRebate;

        @BindView(R2.id.iv_recharge_platform_icon)
        ImageView iv_recharge_platform_icon;
        @BindView(R2.id.tv_recharge_platform_name)
        TextView tv_recharge_platform_name;

        public ItemViewHolder(View view) {
            super(view);
            // Binding must happen here, before onBindViewHolder reads any of the fields.
            ButterKnife.bind(this, view);
        }
    }
}
