/*
 * Shows a paged list of arbitration records with a load-more footer as its last row. The caller
 * sets the public result and loadState fields. getItemCount adds one row for the footer, and
 * getItemViewType marks the last position as the footer, so onCreateViewHolder inflates either a
 * record row or the load_more layout. Record rows show the arbitration number, status, refund
 * details, game icon, goods name, servers, device label and game name. Tapping a record opens
 * ArbitrationDetailActivityActivity with its arbitrateno, and the footer's progress bar and text
 * follow loadState.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.widget.RoundImageView;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.mvp.model.entity.ArbitrationListResult;
import com.dalsalor.compat_component.mvp.ui.activity.ArbitrationDetailActivityActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import com.jess.arms.http.imageloader.ImageLoader;
import glide.ImageRequest;
import pay.ServiceHolder;

/**
 * 仲裁列表
 */
public final class PropTradeListArbitrationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Read only when the footer is bound, so a new value appears after the last position is
     * rebound. Values 0, 1 and 2 have cases in the switch; any other value leaves the footer as it
     * was.
     */
    public int loadState = 0;
    /**
     * Null, or a result without a page or list, leaves only the footer row.
     */
    public ArbitrationListResult result;
    /**
     * The activity passed in. It is used to inflate rows, to start the detail screen, and to reach
     * the application for the image loader.
     */
    public final Context context;

    public PropTradeListArbitrationAdapter(FragmentActivity activity) {
        context =activity;
    }

    /**
     * Holds the views of one arbitration record row from item_prop_trade_arbitration.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder{
        @BindView(R2.id.rl_out2)
        RelativeLayout rl_out2;
        @BindView(R2.id.ll_out1)
        LinearLayout ll_out1;
        @BindView(R2.id.line2)
        View line2;
        @BindView(R2.id.tv_classify_game_name)
        TextView tv_classify_game_name;
        @BindView(R2.id.tv_system_text)
        TextView tv_system_text;
        @BindView(R2.id.tv_prop_good_name)
        TextView tv_prop_good_name;
        @BindView(R2.id.tv_server)
        TextView tv_server;
        @BindView(R2.id.tv_price_num)
        TextView tv_price_num;
        @BindView(R2.id.tv_price_text)
        TextView tv_price_text;
        @BindView(R2.id.tv_order_state)
        TextView tv_order_state;
        @BindView(R2.id.tv_order_id)
        TextView tv_order_id;
        @BindView(R2.id.iv_game_icon)
        RoundImageView iv_game_icon;


        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the views of the load_more footer whose progress bar and text reflect loadState.
     */
    public static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.load_next_page_text)
        TextView loadNextPageText;
        @BindView(R2.id.load_next_page_progress)
        ProgressBar loadNextPageProgress;
        @BindView(R2.id.load_next_page_layout)
        LinearLayout loadNextPageLayout;

        public FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_prop_trade_arbitration, parent, false);
            return new ItemHolder(view);
        } else if (viewType == ITEM_TYPE_FOOTER) {
            View view = LayoutInflater.from(context).inflate(R.layout.load_more,parent,false);
            return new FootViewHolder(view);
        }
        return null;
    }
    /**
     * The two type values only need to differ. getItemViewType and onCreateViewHolder must agree
     * on them.
     */
    private static final int ITEM_TYPE_ITEM = 1;
    private static final int ITEM_TYPE_FOOTER = 0;
    @Override
    public int getItemCount() {
        if (result == null || result.getDataPage() == null || result.getDataPage().getResult()==null) {
            return 1;
        } else {
            // For 10 records this returns 11: positions 0 to 9 are records and position 10 is the
            // footer.
            return result.getDataPage().getResult().size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer. With no data the count is 1, so position 0 is
        // the footer.
        if (position + 1 == getItemCount()) {
            return ITEM_TYPE_FOOTER;
        } else {
            return ITEM_TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class, fixed in onCreateViewHolder by the view type, decides which branch
        // binds it.
        if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;
            itemHolder.tv_order_id.setText(result.getDataPage().getResult().get(position).getArbitrateno());
            // Statuses 0, 1 and 2 hide the divider line2 and the refund block ll_out1. Every other
            // status is shown as refunded and reveals both.
            if (result.getDataPage().getResult().get(position).getStatus() == 0) {
                itemHolder.tv_order_state.setText("待审核");
                itemHolder.line2.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(itemHolder.line2, View.GONE);
                itemHolder.ll_out1.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(itemHolder.ll_out1, View.GONE);

            } else if (result.getDataPage().getResult().get(position).getStatus() == 1) {
                itemHolder.tv_order_state.setText("审核不通过");

                itemHolder.line2.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(itemHolder.line2, View.GONE);
                itemHolder.ll_out1.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(itemHolder.ll_out1, View.GONE);
            } else if (result.getDataPage().getResult().get(position).getStatus() == 2) {
                itemHolder.tv_order_state.setText("已取消");

                itemHolder.line2.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(itemHolder.line2, View.GONE);
                itemHolder.ll_out1.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(itemHolder.ll_out1, View.GONE);
            } else {
                itemHolder.tv_order_state.setText("已退款");

                itemHolder.line2.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(itemHolder.line2, View.VISIBLE);
                itemHolder.ll_out1.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(itemHolder.ll_out1, View.VISIBLE);

                // payType 1 and 2 pick two fixed refund-channel labels; any other value gets
                // "已退回平台币". The refund amount is then prefixed with "¥".
                if (result.getDataPage().getResult().get(position).getPayType() == 1) {
                    itemHolder.tv_price_text.setText("已退回支付宝");
                } else if(result.getDataPage().getResult().get(position).getPayType() == 2){
                    itemHolder.tv_price_text.setText("已退回微信");
                }else{
                    itemHolder.tv_price_text.setText("已退回平台币");
                }
                itemHolder.tv_price_num.setText("¥" + result.getDataPage().getResult().get(position).getRefundMoney());
            }

            // A new listener is set on every bind. It captures the bind-time position and reads
            // the record from result only when clicked, so result must still hold that record at
            // that moment.
            itemHolder.rl_out2.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    Intent intent = new Intent(context, ArbitrationDetailActivityActivity.class);
                    intent.putExtra("arbitrateno",result.getDataPage().getResult().get(position).getArbitrateno());
                    context.startActivity(intent);
                }

            });


            // An empty icon URL skips loading and clears the image view.
            if (!StringUtil.isEmpty(result.getDataPage().getResult().get(position).getGameicon())) {
                // The application object must implement ServiceHolder, otherwise this cast throws.
                ImageLoader imageLoader = ((ServiceHolder) context.getApplicationContext()).getPayClient().getImageLoader();
                ImageRequest.ImageRequestBuilder2 requestBuilder = new ImageRequest.ImageRequestBuilder2();
                requestBuilder.url = result.getDataPage().getResult().get(position).getGameicon();
                // The placeholder shows while the icon loads, and the error drawable replaces it
                // if loading fails.
                requestBuilder.placeholderResId = R.drawable.ic_game_loading;
                requestBuilder.errorResId = R.drawable.classify_list_default;
                requestBuilder.cacheStrategy = 0;
                requestBuilder.imageView = itemHolder.iv_game_icon;
                imageLoader.load(context, new ImageRequest(requestBuilder));
            } else {
                itemHolder.iv_game_icon.setImageDrawable(null);
            }

            itemHolder.tv_prop_good_name.setText(result.getDataPage().getResult().get(position).getGoodsName());

            // Each server name is followed by "、". For ["S1","S2"] this builds "S1、S2、", and the
            // substring below drops the final separator to give "S1、S2".
            String serverTxt = "";
            if (result.getDataPage().getResult().get(position).getServerList() != null && result.getDataPage().getResult().get(position).getServerList().size() > 0) {
                for (int i = 0; i < result.getDataPage().getResult().get(position).getServerList().size(); i++) {
                    serverTxt += result.getDataPage().getResult().get(position).getServerList().get(i) + "、";
                }
            }

            // A null or empty server list leaves serverTxt empty, so the field is cleared rather
            // than trimmed.
            if (StringUtil.isEmpty(serverTxt)) {
                itemHolder.tv_server.setText("");
            } else {
                itemHolder.tv_server.setText(serverTxt.substring(0, serverTxt.length() - 1));
            }

            // goodsDevice 1, 2 and 3 map to "安卓", "苹果" and "H5"; any other value keeps "通用".
            String systemText = "通用";
            if (result.getDataPage().getResult().get(position).getGoodsDevice() == 1) {
                systemText = "安卓";
            } else if(result.getDataPage().getResult().get(position).getGoodsDevice() == 2){
                systemText = "苹果";
            }else if(result.getDataPage().getResult().get(position).getGoodsDevice() == 3){
                systemText = "H5";
            }
            itemHolder.tv_system_text.setText(systemText);

            itemHolder.tv_classify_game_name.setText(result.getDataPage().getResult().get(position).getGamename());

        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // Every case sets both the progress bar and the text, so a recycled footer shows only
            // the current state.
            switch (loadState) {
                // 等待上拉加载
                case 0:
                    footViewHolder.loadNextPageProgress.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(footViewHolder.loadNextPageProgress, View.VISIBLE);
                    footViewHolder.loadNextPageText.setText("上拉加载更多...");
                    break;
                // 正在加载
                case 1:
                    footViewHolder.loadNextPageProgress.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(footViewHolder.loadNextPageProgress, View.VISIBLE);
                    footViewHolder.loadNextPageText.setText("正在加载更多数据...");
                    break;
                // 没有更多数据
                case 2:
                    footViewHolder.loadNextPageProgress.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(footViewHolder.loadNextPageProgress, View.GONE);
                    footViewHolder.loadNextPageText.setText("没有更多内容");
                    break;
            }
        }
    }

}
