/*
 * Lists market props for one classify id, each row showing name, price, original price, change
 * name and server names, and opens GoodsDetailActivity when tapped. setMarketPropList swaps in a
 * new result page and setLoadState changes the footer state; both refresh the whole list.
 * getItemViewType reports type 1 for every position, so onCreateViewHolder inflates item rows and
 * onBindViewHolder fills them from marketPropList, while a bound FootViewHolder shows load-more
 * text chosen by loadState. Each row tap sends a GrowingIO event carrying classifyId before
 * starting the detail screen.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.CommonPropertyUtils;
import com.dalsalor.buff.app.utils.RoundCornerTransformation;
import com.dalsalor.buff.mvp.model.entity.MarketPropListResult;
import com.dalsalor.buff.mvp.ui.activity.GoodsDetailActivity;
import com.dalsalor.common.utils.LogUtils;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.GrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;

import org.json.JSONException;
import org.json.JSONObject;

public class PropTransactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    Context context;

    /**
     * Glide request options built in the constructor: a rounded-corner transform, with
     * ic_game_loading as both placeholder and error image.
     */
    RequestOptions requestOptions;
    /**
     * Sent as Buff_classified_id in the click event of every row.
     */
    int classifyId;

    public PropTransactionAdapter(Context context, int classifyId) {
        this.context = context;
        this.classifyId = classifyId;
        requestOptions = new RequestOptions();
        requestOptions.transform(new RoundCornerTransformation(context))
                .placeholder(R.drawable.ic_game_loading)
                .error(R.drawable.ic_game_loading);
    }


    //所有数据
    MarketPropListResult marketPropList;

    /**
     * Replaces the whole page and rebinds every row; getItemCount then dereferences its data page
     * and result list, so both must be non-null.
     */
    public void setMarketPropList(MarketPropListResult marketPropList) {
        this.marketPropList = marketPropList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // viewType 0 gives a load-more footer; any other type gives a prop row.
        if (viewType==0) {
            View view = LayoutInflater.from(context).inflate(R.layout.load_more, parent, false);
            return  new FootViewHolder(view);
        }else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_game_market_prop, parent, false);
            return new ItemViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int i) {

        // INVISIBLE rather than GONE keeps the divider's space, so the first row keeps the same
        // height as the others without showing a line.
        if (holder instanceof ItemViewHolder){
            //第一个数据不显示分隔线
            if (i==0){
                ((ItemViewHolder) holder).line.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(((ItemViewHolder) holder).line, View.INVISIBLE);
            }else {
                ((ItemViewHolder) holder).line.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(((ItemViewHolder) holder).line, View.VISIBLE);
            }
            // Final so the click listener below can capture this row's entry; the adapter position
            // indexes the current result list directly.
            final MarketPropListResult.DataPageBean.ResultBean resultBean = marketPropList.getDataPage().getResult().get(i);

            ((ItemViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The event carries the common properties plus the goods number, classifyId
                    // and classify game name; if building the JSON throws, the stack trace is
                    // printed, nothing is tracked, and the tap still opens the detail screen.
                    GrowingIO growingIO = GrowingIO.getInstance();
                    JSONObject json = new JSONObject();
                    try {
                        CommonPropertyUtils.addCommonProperties(context, json);
                        json.put("Buff_prop_goods_number", resultBean.getGoodsNo());
                        json.put("Buff_classified_id", classifyId);
                        json.put("Buff_classifed_name", resultBean.getClassifygameName());
                        growingIO.track("game_detail_page_prop_trade_btn_clicks", json);
                        LogUtils.d("GrowIO", "游戏详情页-道具交易按钮-点击数");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The detail screen receives the goods number under the key goodsNo.
                    Intent intent = new Intent(context, GoodsDetailActivity.class);
                    intent.putExtra("goodsNo",resultBean.getGoodsNo());
                    context.startActivity(intent);
                }
            });
            ((ItemViewHolder) holder).tv_title.setText(resultBean.getGoodsName());
            ((ItemViewHolder) holder).tv_price.setText(resultBean.getSalesPrice()+"");
            ((ItemViewHolder) holder).tv_scale.setText(resultBean.getChangeName());
            //原价
            if (resultBean.getCostPrice()!=0.0){
                ((ItemViewHolder) holder).tv_original_price.setText("¥"+resultBean.getCostPrice());
            }else {
                ((ItemViewHolder) holder).tv_original_price.setText("");
            }
            // Above, the sale price is shown as a bare number while the original price gets a ¥
            // prefix and is blanked when it equals 0.0. Server names are joined with commas: [A,
            // B] builds "A,B," and the trailing comma is then removed to give "A,B"; a null or
            // empty list leaves the label as "区服 " with nothing after it.
            StringBuffer sb = new StringBuffer();
            if (resultBean.getServerNameList()!=null&&resultBean.getServerNameList().size()>0){
                for (String s : resultBean.getServerNameList()) {
                    sb.append(s+",");
                }
                // Only reached with at least one name, so the buffer is never empty and the delete
                // never starts below index 0.
                sb.delete(sb.length()-1,sb.length());
            }
            ((ItemViewHolder) holder).tv_server.setText("区服 "+sb);
        }else if (holder instanceof FootViewHolder){
            // A footer at position 0 has no rows above it, so both its spinner and text are hidden
            // and loadState is ignored.
            if (i == 0) {
                ((FootViewHolder) holder).loadNextPageProgress.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(((FootViewHolder) holder).loadNextPageProgress, View.GONE);
                ((FootViewHolder) holder).loadNextPageText.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(((FootViewHolder) holder).loadNextPageText, View.GONE);
                return;
            }
            ((FootViewHolder) holder).loadNextPageText.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(((FootViewHolder) holder).loadNextPageText, View.VISIBLE);
            ((FootViewHolder) holder).loadNextPageProgress.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(((FootViewHolder) holder).loadNextPageProgress, View.VISIBLE);
            // Both views were just made visible; each case then only adjusts the spinner and sets
            // the text.
            switch (loadState) {
                // Initial state: spinner plus a pull-up-to-load-more prompt.
                case 0:
                    ((FootViewHolder) holder).loadNextPageProgress.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(((FootViewHolder) holder).loadNextPageProgress, View.VISIBLE);
                    ((FootViewHolder) holder).loadNextPageText.setText("上拉加载更多...");
                    break;
                // Loading: spinner plus a loading-more-data message.
                case 1:
                    ((FootViewHolder) holder).loadNextPageProgress.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(((FootViewHolder) holder).loadNextPageProgress, View.VISIBLE);
                    ((FootViewHolder) holder).loadNextPageText.setText("正在加载更多数据...");
                    break;
                // Finished: spinner hidden and text cleared, so the footer shows nothing.
                case 2:
                    ((FootViewHolder) holder).loadNextPageProgress.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(((FootViewHolder) holder).loadNextPageProgress, View.GONE);
                    ((FootViewHolder) holder).loadNextPageText.setText("");
                    break;
                // Any other value keeps both views visible with whatever text the recycled footer
                // last had.
                default:
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // One row per result entry; no extra row is counted for the footer.
        return marketPropList != null ? marketPropList.getDataPage().getResult().size() : 0;
    }

    private int loadState = 0;//0 初始状态 1 正在加载 2 加载结束

    /**
     * notifyDataSetChanged rebinds every row, not only the footer, so each state change redraws
     * the whole list.
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Always 1, so every position is bound as a prop row.
        return 1;
    }


    /**
     * Holds the load-more spinner and its status text.
     */
    static class FootViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.load_next_page_progress)
        ProgressBar loadNextPageProgress;
        @BindView(R.id.load_next_page_text)
        TextView loadNextPageText;
        @BindView(R.id.load_next_page_layout)
        LinearLayout loadNextPageLayout;

        FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_scale)
        TextView tv_scale;
        @BindView(R.id.tv_original_price)
        TextView tv_original_price;
        @BindView(R.id.tv_server)
        TextView tv_server;
        @BindView(R.id.line)
        View line;

        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
