/*
 * Fills a vertical list with game categories. When the tab result has any entries, position 0 is a
 * header row (view type 1) holding a GridView, and every later position shows one category from
 * sortListResult, shifted back by one. Without tab entries, every position is a category.
 * getItemCount, getItemViewType and onBindViewHolder each repeat the same tab check, so all three
 * agree on that offset. Each category row gets its own horizontal list of games and a "more" link
 * that opens ClassifyListActivity for that category.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.compat_component.mvp.model.entity.SortListResult;
import com.dalsalor.compat_component.mvp.model.entity.SortTabListResult;
import com.dalsalor.buff.mvp.ui.activity.ClassifyListActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class SortAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * Both results are read on every count, type and bind call. The tab result only decides
     * whether the header row exists.
     */
    SortListResult sortListResult;
    SortTabListResult sortTabListResult;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        // The type numbers match getItemViewType: 1 is the header, 2 is a category row.
        if (viewType == 1) {
            view = LayoutInflater.from(context).inflate(R.layout.item_sort_tab, parent, false);
            viewHolder = new HeadViewHolder(view);
        } else if (viewType == 2) {
            view = LayoutInflater.from(context).inflate(R.layout.item_sort_list, parent, false);
            viewHolder = new ItemViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            SortListResult.DataBean dataBean;
            // Uses the same tab check as getItemCount. With a header at position 0, position 3
            // reads data index 2.
            if (sortTabListResult != null && sortTabListResult.getDataList() != null && sortTabListResult.getDataList().size() > 0) {
                dataBean = sortListResult.getData().get(position - 1);
            } else {
                dataBean = sortListResult.getData().get(position);
            }
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            viewHolder.tvType.setText(dataBean.getCategoryName());
            // A new adapter and layout manager are set on every bind, so a recycled row shows only
            // the games of the category now bound to it.
            SortItemAdapter adapter = new SortItemAdapter(context, dataBean.getClassifyGameVoList());
            viewHolder.rvList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            viewHolder.rvList.setAdapter(adapter);
            // The listener captures this bind's dataBean, so a recycled holder opens the category
            // it was last bound to.
            viewHolder.llMore.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    Intent intent = new Intent(context, ClassifyListActivity.class);
                    Bundle bundle = new Bundle();
                    // ClassifyListActivity receives the category inside the "args" bundle, under
                    // the keys CategoryId and CategoryName.
                    bundle.putInt("CategoryId", dataBean.getCategoryId());
                    bundle.putString("CategoryName", dataBean.getCategoryName());
                    intent.putExtra("args", bundle);
                    context.startActivity(intent);
                }
            });

        } else if (holder instanceof HeadViewHolder) {
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        // For example, 3 tab entries and 5 categories give 6 rows, and no tab entries with 5
        // categories give 5 rows. With tabs but a null category list, the count is still 1, for
        // the header alone.
        if (sortTabListResult != null && sortTabListResult.getDataList() != null && sortTabListResult.getDataList().size() > 0) {
            count = 1;
            if (sortListResult != null && sortListResult.getData() != null) {
                count += sortListResult.getData().size();
            }
        } else {
            if (sortListResult != null && sortListResult.getData() != null) {
                count = sortListResult.getData().size();
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, and only while tab entries exist.
        if (sortTabListResult != null && sortTabListResult.getDataList() != null && sortTabListResult.getDataList().size() > 0) {
            if (position == 0) {
                return 1;
            } else {
                return 2;
            }
        }
        return 2;

    }

    static class HeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_list)
        GridView rvList;

        HeadViewHolder(View itemView) {
            super(itemView);
            // Fills rvList through SortAdapter$HeadViewHolder_ViewBinding when the holder is
            // created.
            ButterKnife.bind(this, itemView);
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.rv_list)
        RecyclerView rvList;
        @BindView(R.id.ll_more)
        LinearLayout llMore;

        ItemViewHolder(View itemView) {
            super(itemView);
            // Fills the three fields once per holder, through
            // SortAdapter$ItemViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

}
