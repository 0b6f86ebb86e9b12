/*
 * Shows a list of strings in a RecyclerView, one styled tag per row inside an OrderLayout, and
 * forwards row clicks with their position to a ClassifyItemClickListener. Every row reports view
 * type 1, so onCreateViewHolder always inflates item_classify_whole into an ItemHolder.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ClassifyItemClickListener;
import com.dalsalor.buff.app.view.OrderLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

/**
 * Each bound row fills its tag layout with the one entry in items at its own position.
 */
public class SearchHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * When this is null, row clicks do nothing beyond the tracking call.
     */
    private ClassifyItemClickListener itemClickHandler;
    List<String> items;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType) {
            case 1:
                View view = LayoutInflater.from(context).inflate(R.layout.item_classify_whole, parent, false);
                return new ItemHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // position is captured at bind time, so the handler gets the index the row was bound with.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The row's id is changed to bt_pay_again before the handler runs, so the handler
                // sees that id on the view it receives.
                view.setId(R.id.bt_pay_again);
                if (itemClickHandler != null) {
                    itemClickHandler.onItemClick(view, position);
                }
            }
        });
        if (holder instanceof ItemHolder) {
            if(items != null && items.size() > 0){
                ((ItemHolder) holder).olTag.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility( ((ItemHolder) holder).olTag , View.VISIBLE);
                ((ItemHolder) holder).olTag.removeAllViews();
                TextView textView = new TextView( context);
                textView.setBackgroundResource( R.drawable.bg_round_100_gray);
                textView.setPadding( 20 , 6 , 20 , 6);
                textView.setText(items.get(position));
                textView.setTextSize( 14);
                textView.setTextColor( context.getResources().getColor( R.color.txt_black1) );

                ((ItemHolder) holder).olTag.addView( textView );
            }else{
                ((ItemHolder) holder).olTag.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility( ((ItemHolder) holder).olTag , View.GONE);
            }
        }

    }


    @Override
    public int getItemCount() {
        // Null items give zero rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // A single fixed type keeps onCreateViewHolder on its case 1 branch.
        return 1;
    }


    static class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ol_tag) OrderLayout olTag;
        ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
