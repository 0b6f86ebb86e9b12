/*
 * Shows recharge game search results followed by one load-more footer row, and forwards row taps
 * to the OnItemClickListener given to the constructor. The owner sets searchResult and
 * loadMoreState and then notifies the adapter. getItemCount adds one slot for the footer, and
 * getItemViewType marks that last slot as type 0, which decides which holder is created and bound.
 * Each item row loads the game icon through Glide with the shared RequestOptions and shows the
 * discount, tags and VIP mark. clearView empties the list.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.common_component.widgets.text_view.GameNameTextView;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.utils.OnItemClickListener;
import com.dalsalor.compat_component.app.utils.RoundedCornersTransformation;
import com.dalsalor.buff.app.view.OrderLayout;
import com.dalsalor.compat_component.mvp.model.entity.RechargeSearchResult;
import com.dalsalor.compat_component.mvp.ui.activity.RechargeGameSearchActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.base.BaseActivity;

import com.dalsalor.buff.app.utils.DiscountUtils;

public final class RechargeGameSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NonNull
    public final Context context;
    /**
     * Null until results are assigned and set back to null by clearView; while it, its data page
     * or its result list is null, the list has no rows, not even the footer.
     */
    public RechargeSearchResult searchResult;
    public final OnItemClickListener itemClickListener;
    /**
     * Footer state read by onBindViewHolder: 0 hides the spinner with empty text, 1 shows the
     * spinner and the loading text, and 2 hides the spinner and shows the no-more-content text.
     */
    public int loadMoreState = 0;//加载状态
    /**
     * Built once in the constructor and applied to every icon load.
     */
    public final RequestOptions requestOptions;
    /**
     * Used on a VIP tap by casting it to RechargeGameSearchActivity, so it must be that activity
     * for the cast to succeed.
     */
    public final RechargeSearchCallback callback;


    public RechargeGameSearchAdapter(BaseActivity context, OnItemClickListener itemClickListener, RechargeSearchCallback callback) {
        this.itemClickListener = itemClickListener;
        this.context = context;
        this.callback = callback;
        // Icons get rounded corners and Glide caches both the original and the transformed images
        // on disk. The loading image shows while fetching and the default classify image shows on
        // failure.
        RequestOptions options0 = new RequestOptions();
        requestOptions = options0.transform(new RoundedCornersTransformation())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_game_loading)
                .error(R.drawable.classify_list_default);
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer. With 3 results getItemCount is 4, so positions 0 to 2
        // are items (type 1) and position 3 is the footer (type 0). An empty result list gives a
        // count of 1, so only the footer shows.
        if ((position + 1) == getItemCount()) {
            return 0;
        } else {
            return 1;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @NonNull Context context = this.context;
        // getItemViewType yields only 0 or 1, so these two cases are the ones reached.
        switch (viewType) {
            case 1:
                return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recharge_search, parent, false));
            case 0:
                return new FootViewHolder(LayoutInflater.from(context).inflate(R.layout.load_more, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            // Only item positions reach this branch, and they are all below the result list size
            // because the footer takes the last slot.
            RechargeSearchResult.DataPageBean.ResultBean resultBean = searchResult.getDataPage().getResult().get(position);

            Glide.with(context)
                    .load(resultBean.getGameicon())
                    .apply(requestOptions)
                    .into(((ItemViewHolder) holder).ivImg);

            ((ItemViewHolder) holder).tvName.setGameNameAndSuffix(resultBean.getRealGamename(), resultBean.getSuffixGamename());

            // A discount of 0 or 1 hides both discount labels; INVISIBLE rather than GONE keeps
            // their space in the row.
            if (resultBean.getDiscount() == 0 || resultBean.getDiscount() == 1) {
                (((ItemViewHolder) holder).rebate).setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(((ItemViewHolder) holder).rebate, View.INVISIBLE);
                (((ItemViewHolder) holder).tvRebate).setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(((ItemViewHolder) holder).tvRebate, View.INVISIBLE);
            } else {
                (((ItemViewHolder) holder).rebate).setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(((ItemViewHolder) holder).rebate, View.VISIBLE);
                (((ItemViewHolder) holder).tvRebate).setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(((ItemViewHolder) holder).tvRebate, View.VISIBLE);
                // The discount is multiplied by 10 before formatting, and
                // DiscountUtils.isOneDecimal picks the pattern. With one decimal, 0.8 shows
                // "8.0折"; with two decimals, 0.85 shows "8.50折".
                if (DiscountUtils.isOneDecimal(resultBean.getDiscount())) {
                    ((ItemViewHolder) holder).tvRebate.setText(String.format("%.1f", resultBean.getDiscount() * 10) + "折");
                } else {
                    ((ItemViewHolder) holder).tvRebate.setText(String.format("%.2f", (resultBean.getDiscount()) * 10) + "折");
                }
            }
            // Tags are rebuilt on every bind; removeAllViews comes first so a reused holder does
            // not keep the previous row's tags.
            if (resultBean.getTagnamelist() != null && resultBean.getTagnamelist().size() > 0) {
                (((ItemViewHolder) holder).olTag).setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(((ItemViewHolder) holder).olTag, View.VISIBLE);
                (((ItemViewHolder) holder).olTag).removeAllViews();
                for (String s : resultBean.getTagnamelist()) {
                    TextView view = new TextView(context);
                    view.setBackgroundResource(R.drawable.shape_tv_tag);
                    // setPadding takes pixels and setTextSize(float) takes sp, so each tag gets
                    // 10px horizontal and 3px vertical padding with 8sp text.
                    view.setPadding(10, 3, 10, 3);
                    view.setText(s);
                    view.setTextSize(8);
                    view.setTextColor(context.getResources().getColor(R.color.orang1));
                    (((ItemViewHolder) holder).olTag).addView(view);
                }
            } else {
                (((ItemViewHolder) holder).olTag).setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(((ItemViewHolder) holder).olTag, View.GONE);
            }
            // A VIP-discount flag of 1 shows the VIP mark and its tappable area and colors both
            // discount labels gold. A flag of 2 hides them and colors the labels orange.
            if (resultBean.getIsVipDis() == 1) {
                (((ItemViewHolder) holder).iv_vip).setVisibility(View.VISIBLE);
                (((ItemViewHolder) holder).ll_vip).setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(((ItemViewHolder) holder).ll_vip, View.VISIBLE);
                (((ItemViewHolder) holder).ll_vip).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        ((RechargeGameSearchActivity) callback).showVipTip(resultBean.getIsVipDis());
                    }
                });
                ((ItemViewHolder) holder).rebate.setTextColor(0xffd4b347);
                ((ItemViewHolder) holder).tvRebate.setTextColor(0xffd4b347);
            } else if (resultBean.getIsVipDis() == 2) {
                (((ItemViewHolder) holder).iv_vip).setVisibility(View.GONE);
                (((ItemViewHolder) holder).ll_vip).setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(((ItemViewHolder) holder).ll_vip, View.GONE);
                ((ItemViewHolder) holder).rebate.setTextColor(0xffff5f1c);
                ((ItemViewHolder) holder).tvRebate.setTextColor(0xffff5f1c);
            }

            //点击事件，普通item、tag点击
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The tapped row's id is set to R.id.ol_tag before the listener runs, so the
                    // listener receives a view carrying that id together with the position
                    // captured at bind time.
                    v.setId(R.id.ol_tag);
                    itemClickListener.onItemClick(v, position);
                }
            });
        } else if (holder instanceof FootViewHolder) {
            switch (loadMoreState) {
                case 0:
                    ((FootViewHolder) holder).loadNextPageProgress.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(((FootViewHolder) holder).loadNextPageProgress, View.GONE);
                    ((FootViewHolder) holder).loadNextPageText.setText("");
                    break;
                case 1:
                    ((FootViewHolder) holder).loadNextPageProgress.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(((FootViewHolder) holder).loadNextPageProgress, View.VISIBLE);
                    ((FootViewHolder) holder).loadNextPageText.setText("正在加载更多数据...");
                    break;
                case 2:
                    ((FootViewHolder) holder).loadNextPageProgress.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(((FootViewHolder) holder).loadNextPageProgress, View.GONE);
                    ((FootViewHolder) holder).loadNextPageText.setText("没有更多内容");
                    break;
            }
        }
    }

    /** Drops the shown results (no rows, no footer) until the next search answers. */
    public final void clearView() {
        searchResult = null;
        // The notify makes RecyclerView ask getItemCount again, which now returns 0.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Counts the results plus one footer slot whenever the result list exists, even when that
        // list is empty.
        return searchResult == null || searchResult.getDataPage() == null || searchResult.getDataPage().getResult() == null ? 0 : (searchResult.getDataPage().getResult().size() + 1);
    }

    /**
     * Holds the icon, name, discount labels, tag container and VIP views, which ButterKnife binds
     * from R2 ids.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.iv_img)
        ImageView ivImg;
        @BindView(R2.id.tv_name)
        GameNameTextView tvName;
        @BindView(R2.id.rebate)
        TextView rebate;
        @BindView(R2.id.tv_rebate)
        TextView tvRebate;
        @BindView(R2.id.ol_tag)
        OrderLayout olTag;
        @BindView(R2.id.iv_vip)
        ImageView iv_vip;
        @BindView(R2.id.ll_vip)
        LinearLayout ll_vip;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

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

    /**
     * The callback passed in. This adapter casts it to the activity when it needs one; the older
     * "my games" list calls onVipClick when its VIP price tag is tapped.
     */
    public interface RechargeSearchCallback {
        /**
         * The empty default lets implementers leave this method out; this adapter itself never
         * calls it.
         */
        default void onVipClick() {
        }
    }

}
