/*
 * Shows a page of arbitration records as a RecyclerView list with a load-more footer at the end.
 * setArbitrationListResult swaps in a whole result and redraws. getItemCount and getItemViewType
 * treat the last position as the footer (type 0) and every earlier one as a record row (type 1).
 * onCreateViewHolder inflates the holder that matches the type. onBindViewHolder fills rows from
 * the result's page list and fills the footer from footerState, which setFooterState changes.
 * Tapping a row opens the arbitration detail screen for that record's number.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.compat_component.mvp.model.entity.ArbitrationListResult;
import com.dalsalor.buff.mvp.ui.activity.ArbitrationDetailActivityActivity;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.widget.RoundImageView;
import com.jess.arms.base.App;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class PropTradeListArbitrationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Inflates both layouts, starts the detail screen, and reaches the application object for the
     * image loader.
     */
    Context context;

    /**
     * Null until the first setArbitrationListResult. While it, its page or the page's list is
     * null, the list shows only the footer.
     */
    ArbitrationListResult arbitrationListResult ;

    /**
     * 0 shows the pull-up hint with a spinner, 1 the loading text with a spinner, and 2 the
     * no-more-content text with the spinner gone. Any other value leaves the footer as it was last
     * bound.
     */
    private int footerState = 0;

    public PropTradeListArbitrationAdapter(Context context, Activity activity) {
        this.context = context ;
    }

    /**
     * Replaces the whole data set rather than appending to it, so a caller must pass a result that
     * already holds every row to show.
     */
    public void setArbitrationListResult(ArbitrationListResult arbitrationListResult) {
        this.arbitrationListResult = arbitrationListResult;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        //这里加1是因为FooterView也被RecyclerView认为是个item
        if(arbitrationListResult != null && arbitrationListResult.getDataPage() != null
                && arbitrationListResult.getDataPage().getResult() != null) {
            // One extra slot for the footer: a page of 3 records gives 4 items, with positions 0
            // to 2 as rows and 3 as the footer.
            return arbitrationListResult.getDataPage().getResult().size() + 1;
        }
        return 1 ;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer, so with an empty or missing list, position 0 gets
        // type 0.
        if (position + 1 == getItemCount()) {
            return 0 ;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder viewHolder = (ItemHolder) holder;
            // A row position is the same index in the result list, because the footer comes after
            // every row.
            viewHolder.tv_order_id.setText(arbitrationListResult.getDataPage().getResult().get(position).getArbitrateno());

            // Statuses 0, 1 and 2 (pending review, rejected, cancelled) hide the refund line and
            // block, and any other value counts as refunded. Visibility is set in every branch
            // because a recycled holder may still show the previous row's state.
            if(arbitrationListResult.getDataPage().getResult().get(position).getStatus() == 0) {
                viewHolder.tv_order_state.setText("待审核");
                viewHolder.line2.setVisibility(View.GONE);
                viewHolder.ll_out1.setVisibility(View.GONE);
            } else if(arbitrationListResult.getDataPage().getResult().get(position).getStatus() == 1) {
                viewHolder.tv_order_state.setText("审核不通过");
                viewHolder.line2.setVisibility(View.GONE);
                viewHolder.ll_out1.setVisibility(View.GONE);
            } else if(arbitrationListResult.getDataPage().getResult().get(position).getStatus() == 2) {
                viewHolder.tv_order_state.setText("已取消");
                viewHolder.line2.setVisibility(View.GONE);
                viewHolder.ll_out1.setVisibility(View.GONE);
            } else {
                viewHolder.tv_order_state.setText("已退款");
                viewHolder.line2.setVisibility(View.VISIBLE);
                viewHolder.ll_out1.setVisibility(View.VISIBLE);

                // Pay type 1 reads as refunded to Alipay, 2 as refunded to WeChat, and anything
                // else as refunded to platform coins.
                if(arbitrationListResult.getDataPage().getResult().get(position).getPayType() == 1) {
                    viewHolder.tv_price_text.setText("已退回支付宝");
                } else if(arbitrationListResult.getDataPage().getResult().get(position).getPayType() == 2) {
                    viewHolder.tv_price_text.setText("已退回微信");
                } else {
                    viewHolder.tv_price_text.setText("已退回平台币");
                }

                viewHolder.tv_price_num.setText("¥" + arbitrationListResult.getDataPage().getResult().get(position).getRefundMoney());
            }

            // Each bind replaces the previous listener. The new one sends this row's record number
            // as the arbitrateno extra.
            viewHolder.rl_out2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ArbitrationDetailActivityActivity.class) ;
                    intent.putExtra("arbitrateno", arbitrationListResult.getDataPage().getResult().get(position).getArbitrateno());
                    context.startActivity(intent);
                }
            });

            // Only a non-empty icon string goes to the app-wide image loader. Otherwise the
            // drawable is cleared, so a recycled holder does not keep another row's icon.
            if(!StringUtil.isEmpty(arbitrationListResult.getDataPage().getResult().get(position).getGameicon())) {
                ImageLoader loader = ((App) context.getApplicationContext()).a().d();
                ImageConfigImpl.Builder builder = ImageConfigImpl.o();
                builder.a(arbitrationListResult.getDataPage().getResult().get(position).getGameicon());
                builder.c(2131231274);
                builder.b(2131231138);
                builder.a(0);
                builder.a(viewHolder.iv_game_icon);
                loader.a(context, builder.a());
            } else {
                viewHolder.iv_game_icon.setImageDrawable(null);
            }

            viewHolder.tv_prop_good_name.setText(arbitrationListResult.getDataPage().getResult().get(position).getGoodsName());

            // Each name is followed by 、, so [S1, S2] builds S1、S2、. A null or empty list keeps
            // the string empty.
            String serverNames = "";
            if( arbitrationListResult.getDataPage().getResult().get(position).getServerList() != null
                    && arbitrationListResult.getDataPage().getResult().get(position).getServerList().size()>0) {
                for(int i = 0 ; i < arbitrationListResult.getDataPage().getResult().get(position).getServerList().size() ; i ++) {
                    serverNames = serverNames + arbitrationListResult.getDataPage().getResult().get(position).getServerList().get(i) + "、" ;
                }
            }

            if(StringUtil.isEmpty(serverNames)) {
                viewHolder.tv_server.setText("");
            } else {
                // Cutting one character removes only the final 、, which gives S1、S2.
                viewHolder.tv_server.setText(serverNames.substring(0, serverNames.length()-1));
            }

            // Device code 1 reads Android, 2 Apple, 3 H5, and any other value a general label.
            String system = arbitrationListResult.getDataPage().getResult().get(position).getGoodsDevice() == 1 ? "安卓" : arbitrationListResult.getDataPage().getResult().get(position).getGoodsDevice() == 2 ? "苹果" : arbitrationListResult.getDataPage().getResult().get(position).getGoodsDevice() == 3 ? "H5" : "通用";
            viewHolder.tv_system_text.setText(system);

            viewHolder.tv_classify_game_name.setText(arbitrationListResult.getDataPage().getResult().get(position).getGamename());
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // The footer is rebound from footerState on every bind, so the full refresh in
            // setFooterState is what updates its text.
            switch (footerState) {
                case 0:
                    footViewHolder.loadNextPageProgress.setVisibility(View.VISIBLE);
                    footViewHolder.loadNextPageText.setText("上拉加载更多...");
                    break;
                case 1:
                    footViewHolder.loadNextPageProgress.setVisibility(View.VISIBLE);
                    footViewHolder.loadNextPageText.setText("正在加载更多数据...");
                    break;
                case 2:
                    footViewHolder.loadNextPageProgress.setVisibility(View.GONE);
                    footViewHolder.loadNextPageText.setText("没有更多内容");
                    break;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 进行判断显示类型，来创建返回不同的View
        if (viewType == 1) {
            // The row layout is for type 1. Inflating with false leaves attaching the view to the
            // RecyclerView.
            View view = LayoutInflater.from(context).inflate(2131493198, parent, false);
            return new ItemHolder(view);
        } else if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(2131493322, parent, false);
            return new FootViewHolder(view);
        }
        // getItemViewType only returns 0 or 1, so this line is not reached through the adapter's
        // own types.
        return null;
    }

    /**
     * Each state change redraws the whole list, not just the footer.
     */
    public void setFooterState(int state) {
        this.footerState = state;
        notifyDataSetChanged();
    }

    /**
     * The fields are package-visible because the row binding class assigns them directly.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_id)
        TextView tv_order_id ;

        @BindView(R.id.tv_order_state)
        TextView tv_order_state ;

        @BindView(R.id.rl_out2)
        RelativeLayout rl_out2 ;

        @BindView(R.id.iv_game_icon)
        RoundImageView iv_game_icon ;

        @BindView(R.id.tv_prop_good_name)
        TextView tv_prop_good_name ;

        @BindView(R.id.tv_server)
        TextView tv_server ;

        @BindView(R.id.tv_system_text)
        TextView tv_system_text ;

        @BindView(R.id.tv_classify_game_name)
        TextView tv_classify_game_name ;

        @BindView(R.id.line2)
        View line2 ;

        @BindView(R.id.ll_out1)
        LinearLayout ll_out1 ;

        @BindView(R.id.tv_price_text)
        TextView tv_price_text ;

        @BindView(R.id.tv_price_num)
        TextView tv_price_num ;

        ItemHolder(View v) {
            super(v);
            // Finds the matching binding class and runs its constructor, which throws if the row
            // layout lacks any bound id.
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holds the load-more spinner and text that are updated from footerState.
     */
    static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.loadNextPageProgress)
        ProgressBar loadNextPageProgress;
        @BindView(R.id.loadNextPageText)
        TextView loadNextPageText ;
        @BindView(R.id.loadNextPageLayout)
        LinearLayout loadNextPageLayout ;

        FootViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
