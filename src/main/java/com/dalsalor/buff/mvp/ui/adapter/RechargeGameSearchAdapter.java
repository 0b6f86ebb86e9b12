/*
 * Shows recharge game search results in a RecyclerView. Each result becomes a row with icon, name,
 * discount, tags and a VIP strip, and one footer row after the last result shows the paging state.
 * The owner pushes data in through setSearchResult and paging progress through setFootState, and
 * both trigger a full rebind. getItemCount adds the footer slot, getItemViewType gives type 0 for
 * that last slot and 1 otherwise, and onCreateViewHolder and onBindViewHolder branch on those
 * types. Row clicks go to the ItemClickListener and VIP strip clicks to the VipClickListener.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.DiscountUtils;
import com.dalsalor.buff.app.utils.ImageTransformation;
import com.dalsalor.buff.app.utils.ItemClickListener;
import com.dalsalor.buff.app.view.OrderLayout;
import com.dalsalor.compat_component.mvp.model.entity.RechargeSearchResult;
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class RechargeGameSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    RequestOptions requestOptions;
    RechargeSearchResult searchResult;

    /**
     * Callback for a tap on a row's VIP strip; RechargeGameSearchDownAdapter reuses the same
     * interface.
     */
    public interface VipClickListener{
        void onVipClick();
    }

    Context context;
    ItemClickListener itemClickListener;

    VipClickListener vipClickListener;
    /**
     * Read only when the footer is bound and changed through setFootState. A value other than 0, 1
     * or 2 matches no case in the switch and leaves the footer's views as they were.
     */
    private int footState = 0;
    //------------- 底部加载状态  -------------//
    // 0 初始化
    // 1 加载中
    // 2 加载完全部
    public RechargeGameSearchAdapter(Context context, ItemClickListener itemClickListener,VipClickListener vipClickListener) {
        this.itemClickListener = itemClickListener;
        this.context = context;
        this.vipClickListener = vipClickListener;

        requestOptions = new RequestOptions();
        // The placeholder shows while an icon loads, and the error drawable shows when the load
        // fails.
        requestOptions.transform(new ImageTransformation(context)).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.pic_morenmr_87)
                .error(R.drawable.pic_moren_87);
    }


    public void setSearchResult(RechargeSearchResult searchResult) {
        this.searchResult = searchResult;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Counts the results plus one footer slot, so 20 results give 21. A null searchResult, a
        // null data page or a null result list gives 0, so no footer shows either. An empty list
        // still gives 1, which is the footer alone.
        return searchResult == null ? 0 : searchResult.getDataPage() != null?searchResult.getDataPage().getResult() == null ? 0 : (searchResult.getDataPage().getResult().size() + 1):0;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer (type 0). With 21 items, position 20 gives 0 and
        // positions 0 to 19 give 1.
        return (position + 1 == getItemCount()) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            // The position maps straight to the result index because the footer is always last, so
            // an item position never exceeds size - 1.
            RechargeSearchResult.DataPageBean.ResultBean resultBean = searchResult.getDataPage().getResult().get(position);

            Glide.with(context).load(resultBean.getGameicon()).apply(requestOptions).into(((ItemViewHolder) holder).ivImg);

            ((ItemViewHolder) holder).tvName.setNameAndSuffix(resultBean.getRealGamename(),resultBean.getSuffixGamename());
            // A discount of 0 or 1 hides both discount views. INVISIBLE rather than GONE keeps
            // their space in the layout.
            if (resultBean.getDiscount()!=0.0f&&resultBean.getDiscount()!=1.0f){
                ((ItemViewHolder) holder).rebate.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).tvRebate.setVisibility(View.VISIBLE);
                // The discount fraction is multiplied by ten before formatting. For example, 0.85
                // becomes 8.5, printed as "8.5折" with one decimal or "8.50折" with two, depending
                // on what isOneDecimal returns.
                if (DiscountUtils.isOneDecimal(resultBean.getDiscount())) {
                    ((ItemViewHolder) holder).tvRebate.setText(String.format("%.1f",(resultBean.getDiscount()*10.0f)) + "折");
                } else {
                    ((ItemViewHolder) holder).tvRebate.setText(String.format("%.2f",(resultBean.getDiscount()*10.0f)) + "折");
                }
            }else {
                ((ItemViewHolder) holder).rebate.setVisibility(View.INVISIBLE);
                ((ItemViewHolder) holder).tvRebate.setVisibility(View.INVISIBLE);
            }

            // The tag container is emptied before adding, because a recycled holder still carries
            // the previous row's tags.
            if(resultBean.getTagnamelist()!=null &&resultBean.getTagnamelist().size()>0){
                ((ItemViewHolder) holder).olTag.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).olTag.removeAllViews();
                for(String item:resultBean.getTagnamelist()){
                    TextView tv = new TextView(context);
                    tv.setBackgroundResource(R.drawable.shape_game_label);
                    // setPadding takes pixels and setTextSize takes sp, so each tag chip is sized
                    // here in code.
                    tv.setPadding(10,3,10,3);
                    tv.setText(item);
                    tv.setTextSize(8f);
                    tv.setTextColor(context.getResources().getColor(R.color.white));

                    ((ItemViewHolder) holder).olTag.addView(tv);
                }
            }else {
                ((ItemViewHolder) holder).olTag.setVisibility(View.GONE);
            }




            // isVipDis 1 shows the VIP strip and recolors the discount text, and 2 hides the strip
            // and uses the other color. Any other value leaves visibility, listener and colors
            // from the holder's previous binding.
            if(resultBean.getIsVipDis()==1) {
                ((ItemViewHolder) holder).iv_vip.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).ll_vip.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).ll_vip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        vipClickListener.onVipClick();
                    }
                });
                ((ItemViewHolder) holder).rebate.setTextColor(-2837689);
                ((ItemViewHolder) holder).tvRebate.setTextColor(-2837689);
            }else if(resultBean.getIsVipDis()==2) {
                ((ItemViewHolder) holder).iv_vip.setVisibility(View.GONE);
                ((ItemViewHolder) holder).ll_vip.setVisibility(View.GONE);
                ((ItemViewHolder) holder).rebate.setTextColor(-41188);
                ((ItemViewHolder) holder).tvRebate.setTextColor(-41188);
            }

            ((ItemViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row view's id is replaced before the callback, so onItemClick receives a
                    // view identified as R.id.ol_tag along with the bound position.
                    v.setId(R.id.ol_tag);
                    itemClickListener.onItemClick(v,position);
                }
            });
        } else   if(holder instanceof  FootViewHolder){
            switch (footState){
                case 0://初始化
                    ((FootViewHolder) holder).loadNextPageProgress.setVisibility(View.GONE);
                    ((FootViewHolder) holder).loadNextPageText.setText("");
                    break;
                case 1://加载中
                    ((FootViewHolder) holder).loadNextPageProgress.setVisibility(View.VISIBLE);
                    ((FootViewHolder) holder).loadNextPageText.setText("正在加载更多数据...");
                    break;
                case 2://加载完全部

                    ((FootViewHolder) holder).loadNextPageProgress.setVisibility(View.GONE);
                    ((FootViewHolder) holder).loadNextPageText.setText("没有更多内容");
                    break;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 inflates a result row and type 0 the paging footer, matching getItemViewType.
        // Inflating with attachToRoot false lets the RecyclerView attach the view itself.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_recharge_game_search, parent, false);
            return new ItemViewHolder(view);
        } else if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_load_next_page, parent, false);
            return new FootViewHolder(view);
        }
        return null;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        GameNameTextView tvName;
        @BindView(R.id.ol_tag)
        OrderLayout olTag;
        @BindView(R.id.rebate)
        TextView rebate;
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

    /**
     * The footer holder is bound the same way; onBindViewHolder changes only its progress
     * visibility and text.
     */
    static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.loadNextPageProgress)
        ProgressBar loadNextPageProgress;
        @BindView(R.id.loadNextPageText)
        TextView loadNextPageText;
        @BindView(R.id.loadNextPageLayout)
        LinearLayout loadNextPageLayout;
        FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //---------- 设置当前布局状态 ----------
    public void setFootState(int state) {
        // The new state takes effect only when the footer is rebound, which notifyDataSetChanged
        // forces by rebinding every row.
        footState = state;
        notifyDataSetChanged();
    }
}
