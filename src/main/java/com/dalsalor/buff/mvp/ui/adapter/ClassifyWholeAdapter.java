/*
 * Shows one orange tag per category in classifyWholeResult's data list, one row per entry.
 * getItemCount sizes the list from that data, getItemViewType reports a single type so
 * onCreateViewHolder inflates the tag row, and onBindViewHolder fills each row's OrderLayout with
 * a freshly built TextView and wires a click that passes the view and bound position to
 * itemClickListener.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ClassifyItemClickListener;
import com.dalsalor.buff.app.view.OrderLayout;
import com.dalsalor.compat_component.mvp.model.entity.ClassifyWholeResult;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * Lists category tags from classifyWholeResult. context and classifyWholeResult must both be set
 * before the first bind, because binding uses each of them without a null check.
 */
public class ClassifyWholeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Package-private and assigned directly; used to inflate rows, build each tag TextView and
     * look up the tag colour.
     */
    Context context;
    private ClassifyItemClickListener itemClickListener;

    ClassifyWholeResult classifyWholeResult;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns 1 for every position, so this branch inflates each row.
        if (viewType==1){
            View view = LayoutInflater.from(context).inflate(R.layout.item_classify_whole, parent, false);
            return new ItemHolder(view);
        }else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        // A new listener replaces the old one on every bind, so a recycled view reports the
        // position it was last bound at.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v,position);
                }
            }
        });

        if (holder instanceof ItemHolder){
            if (classifyWholeResult.getDataList()!=null&&classifyWholeResult.getDataList().size()>0){
                ((ItemHolder) holder).olTag.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(((ItemHolder) holder).olTag, View.VISIBLE);
                ((ItemHolder) holder).olTag.removeAllViews();
                // The layout was just emptied, so each bind leaves exactly one tag in it even on a
                // recycled row; the tag text is the category name at this position.
                TextView tvTag = new TextView(context);
                tvTag.setBackgroundResource(R.drawable.shape_tv_tag);//设置背景
                // Padding is in pixels (10 left and right, 3 top and bottom), while setTextSize(8)
                // below is in scaled pixels.
                tvTag.setPadding(10,3,10,3);
                tvTag.setGravity(Gravity.CENTER);
                tvTag.setText(classifyWholeResult.getDataList().get(position).getCategoryName());
                tvTag.setTextSize(8);
                tvTag.setTextColor(context.getResources().getColor(R.color.orang1));
                ((ItemHolder) holder).olTag.addView(tvTag);
            }else {
                ((ItemHolder) holder).olTag.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(((ItemHolder) holder).olTag, View.GONE);
            }

        }
    }

    @Override
    public int getItemCount() {
        // Zero when the result or its data list is null; otherwise one row per list entry, so an
        // empty list binds nothing.
        return classifyWholeResult != null && classifyWholeResult.getDataList() != null ? classifyWholeResult.getDataList().size():0;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ol_tag)
        OrderLayout olTag;
        ItemHolder(View itemView) {
            super(itemView);
            // Binds olTag from the inflated item_classify_whole layout before onBindViewHolder
            // touches it.
            ButterKnife.bind(this, itemView);
        }
    }
}
