/*
 * Lists the strings in a SearchHisResult's data list in a RecyclerView, one TextView row each, and
 * passes row clicks with their position to a ClassifyItemClickListener. The first row gets a
 * smaller top margin than the rest. Every row reports view type 1 and so uses the
 * item_search_his_list layout.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ClassifyItemClickListener;
import com.dalsalor.compat_component.mvp.model.entity.SearchHisResult;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class SearchLikeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * When this is null, row clicks do nothing beyond the tracking call.
     */
    private ClassifyItemClickListener itemClickHandler;
    SearchHisResult searchHistory;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType) {
            case 1:
                View view = LayoutInflater.from(context).inflate(R.layout.item_search_his_list, parent, false);
                return new ItemHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The clicked row's id is set to tv_name before the handler is called, so the
                // handler sees that id on the view.
                view.setId(R.id.tv_name);
                if (itemClickHandler != null) {
                    itemClickHandler.onItemClick(view, position);
                }
            }
        });
        if (holder instanceof ItemHolder) {

            // Both param objects copy the row's current width and height. Their margins are pixel
            // values from dimension resources, truncated to int. Position 0 gets left x30 and top
            // x80; every later row gets left x30 and top x110.
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(holder.itemView.getLayoutParams());

            params2.setMargins((int)context.getResources().getDimension(R.dimen.x30), (int) context.getResources().getDimension(R.dimen.x80), 0, 0);

            LinearLayout.LayoutParams params22 = new LinearLayout.LayoutParams(holder.itemView.getLayoutParams());
            params22.setMargins((int)context.getResources().getDimension(R.dimen.x30), (int) context.getResources().getDimension(R.dimen.x110), 0, 0);
            if(position == 0){
                holder.itemView.setLayoutParams(params2);
            }else{
                holder.itemView.setLayoutParams(params22);
            }


            ((ItemHolder) holder).tv_name.setText(searchHistory.getDataList().get(position));


        }

    }


    @Override
    public int getItemCount() {
        // No result object means zero rows; otherwise getDataList must return a list, and its size
        // is the count.
        return searchHistory != null ? searchHistory.getDataList().size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed type 1 keeps onCreateViewHolder in its case 1 branch.
        return 1;
    }


    static class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name) TextView tv_name;
        ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
