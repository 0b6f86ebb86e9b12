/*
 * Shows a market page of tradable game props as list rows, one per entry of marketPropResult's
 * result list, and opens the goods detail screen when a row is tapped. The owner assigns
 * marketPropResult and loadMoreState and then notifies the adapter. getItemCount reads the same
 * list that onBindViewHolder indexes, so every bound position is in range. Each tap first sends a
 * tracking event with the goods number, the classified id given to the constructor and the entry's
 * classify game name, then starts GoodsDetailActivity with the goods number. Each visibility
 * change is also reported to the GrowingIO agent through VdsAgent.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.utils.RoundedCornersTransformation;
import com.dalsalor.buff.mvp.model.entity.MarketPropListResult;
import com.dalsalor.compat_component.mvp.ui.activity.GoodsDetailActivity;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 道具交易adapter
 */
public final class PropTransactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the activity passed to the constructor, so it serves both for inflating rows and for
     * starting GoodsDetailActivity from an activity context.
     */
    @NonNull
    public final Context context;
    /**
     * Null until the owner assigns it, and while null getItemCount returns 0 so no row is bound;
     * once set, getDataPage() and its result list are read without null checks.
     */
    public MarketPropListResult marketPropResult;
    /**
     * Footer text state read in the footer branch of onBindViewHolder: 0 shows the pull-up prompt,
     * 1 the loading text, and 2 hides the spinner and clears the text.
     */
    public int loadMoreState = 0;//加载状态
    /**
     * Only used as the Buff_classified_id value of the click tracking event.
     */
    public final int classifiedId;

    public PropTransactionAdapter(FragmentActivity context, int classifiedId) {
        this.context = context;
        this.classifiedId = classifiedId;
        RequestOptions options0 = new RequestOptions();
        options0.transform(new RoundedCornersTransformation())
                .placeholder(R.drawable.ic_game_loading)
                .error(R.drawable.ic_game_loading);
    }

    /**
     * Every position reports view type 1, so onCreateViewHolder inflates the prop item layout for
     * each row.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    /**
     * Type 0 inflates the load_more footer; type 1 and any other value inflate the prop item
     * layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @NonNull Context context = this.context;
        switch (viewType) {
            case 0:
                return new FootViewHolder(LayoutInflater.from(context).inflate(R.layout.load_more, parent, false));
            case 1:
            default:
                return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_game_market_prop, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            // The first row hides its line view and every other row shows it; both branches set it
            // because holders are reused across positions.
            if (position == 0) {
                ((ItemViewHolder) holder).line.setVisibility(View.INVISIBLE);
                // Each VdsAgent.onSetViewVisibility call reports the same change to the GrowingIO
                // agent right after the view's own setVisibility.
                VdsAgent.onSetViewVisibility(((ItemViewHolder) holder).line, View.INVISIBLE);
            } else {
                ((ItemViewHolder) holder).line.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(((ItemViewHolder) holder).line, View.VISIBLE);
            }
            // Captured as final so the click listener below uses the entry this holder was bound
            // to.
            final MarketPropListResult.DataPageBean.ResultBean resultBean = marketPropResult.getDataPage().getResult().get(position);

            ((ItemViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                    JSONObject jsonObject = new JSONObject();
                    try {
                        // Common tracking fields are filled first, and the row's own fields are
                        // added to the same JSONObject.
                        TrackingParamsFiller.fillCommonParams(context, jsonObject);
                        jsonObject.put("Buff_prop_goods_number",
                                resultBean.getGoodsNo());
                        jsonObject.put("Buff_classified_id",
                                classifiedId);
                        jsonObject.put("Buff_classifed_name",
                                resultBean.getClassifygameName());
                        growingIO.track("game_detail_page_prop_trade_btn_clicks", jsonObject);
                        LogUtils.d("GrowIO", "游戏详情页-道具交易按钮-点击数");
                    } catch (JSONException e) {
                        // A JSONException only skips the tracking event; the intent is built after
                        // the try block, so navigation still happens.
                        e.printStackTrace();
                    }
                    Intent intent = new Intent(context, GoodsDetailActivity.class);
                    // The goods number travels to the detail screen under the "goodsNo" key.
                    intent.putExtra("goodsNo", resultBean.getGoodsNo());
                    context.startActivity(intent);
                }
            });

            ((ItemViewHolder) holder).tv_title.setText(resultBean.getGoodsName());
            ((ItemViewHolder) holder).tv_price.setText(resultBean.getSalesPrice()+"");
            ((ItemViewHolder) holder).tv_scale.setText(resultBean.getChangeName());
            // A cost price of 0 clears the original-price text instead of showing "¥0"; the
            // clearing matters because a reused holder may still show an earlier row's price.
            if (resultBean.getCostPrice() != 0) {
                ((ItemViewHolder) holder).tv_original_price.setText("¥" + resultBean.getCostPrice());
            } else {
                ((ItemViewHolder) holder).tv_original_price.setText("");
            }
            // Server names are joined with commas and the trailing comma is removed: ["S1", "S2"]
            // builds "S1,S2,", which is trimmed to "S1,S2" and shown as "区服 S1,S2". A null or
            // empty list leaves the buffer empty, giving just "区服 ".
            StringBuffer buffer = new StringBuffer();
            if (resultBean.getServerNameList() != null && resultBean.getServerNameList().size() > 0) {
                for (String s : resultBean.getServerNameList()) {
                    buffer.append(s+",");
                }
                //去掉末尾的逗号
                buffer.delete(buffer.length() - 1, buffer.length());
            }
            ((ItemViewHolder) holder).tv_server.setText("区服 " + buffer);

        } else if (holder instanceof FootViewHolder) {
            // A footer at position 0 hides both spinner and text. At any other position the footer
            // first makes both visible and then lets loadMoreState adjust them. A state other than
            // 0, 1 or 2 keeps both visible with the text the view last had.
            if (position == 0) {
                ((FootViewHolder) holder).loadNextPageProgress.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(((FootViewHolder) holder).loadNextPageProgress, View.GONE);
                ((FootViewHolder) holder).loadNextPageText.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(((FootViewHolder) holder).loadNextPageText, View.GONE);
            } else {
                ((FootViewHolder) holder).loadNextPageText.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(((FootViewHolder) holder).loadNextPageText, View.VISIBLE);
                ((FootViewHolder) holder).loadNextPageProgress.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(((FootViewHolder) holder).loadNextPageProgress, View.VISIBLE);
                switch (loadMoreState) {
                    case 0:
                        ((FootViewHolder) holder).loadNextPageProgress.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(((FootViewHolder) holder).loadNextPageProgress, View.VISIBLE);
                        ((FootViewHolder) holder).loadNextPageText.setText("上拉加载更多...");
                        break;
                    case 1:
                        ((FootViewHolder) holder).loadNextPageProgress.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(((FootViewHolder) holder).loadNextPageProgress, View.VISIBLE);
                        ((FootViewHolder) holder).loadNextPageText.setText("正在加载更多数据...");
                        break;
                    case 2:
                        ((FootViewHolder) holder).loadNextPageProgress.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(((FootViewHolder) holder).loadNextPageProgress, View.GONE);
                        ((FootViewHolder) holder).loadNextPageText.setText("");
                        break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // No footer slot is counted: the count equals the result list size, or 0 while
        // marketPropResult is null.
        return marketPropResult == null ? 0 : marketPropResult.getDataPage().getResult().size();
    }

    /**
     * Binds its views from the R2 ids with ButterKnife; line is the view hidden only on the first
     * row.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_title)
        TextView tv_title;
        @BindView(R2.id.tv_price)
        TextView tv_price;
        @BindView(R2.id.tv_scale)
        TextView tv_scale;
        @BindView(R2.id.tv_server)
        TextView tv_server;
        @BindView(R2.id.tv_original_price)
        TextView tv_original_price;
        @BindView(R2.id.line)
        View line;
        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the load_more layout's spinner and text, which onBindViewHolder sets from the position
     * and loadMoreState.
     */
    public static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.loadNextPageProgress)
        ProgressBar loadNextPageProgress;
        @BindView(R2.id.loadNextPageText)
        TextView loadNextPageText;
        @BindView(R2.id.loadNextPageLayout)
        LinearLayout loadNextPageLayout;

        public FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
