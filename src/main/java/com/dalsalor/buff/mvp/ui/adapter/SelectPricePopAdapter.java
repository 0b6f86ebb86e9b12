/*
 * Shows a list of prices in a RecyclerView, marks at most one as selected, and reports a tapped
 * row's position to priceSelectListener. The selection lives in selectedPosition and is drawn
 * through the text view's selected state during binding.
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
import com.dalsalor.buff.app.utils.ItemClickListener;
import com.dalsalor.compat_component.mvp.model.entity.PriceListResult;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class SelectPricePopAdapter extends RecyclerView.Adapter<SelectPricePopAdapter.ViewHolder> {

    Context context;
    PriceListResult priceListResult;
    ItemClickListener priceSelectListener;
    /**
     * -1 means nothing is selected; after a tap it holds that row's position.
     */
    int selectedPosition = -1;

    public SelectPricePopAdapter(Context context, PriceListResult priceListResult, ItemClickListener priceSelectListener) {
        this.context = context;
        this.priceListResult = priceListResult;
        this.priceSelectListener = priceSelectListener;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // String concatenation turns the entry into text through its string form.
        holder.tvPrice.setText("" + priceListResult.getDataList().get(position));
        // Both branches are needed because a recycled holder may still be marked selected from
        // another row.
        if (selectedPosition == position) {
            holder.tvPrice.setSelected(true);
        } else {
            holder.tvPrice.setSelected(false);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Only records the new position. Rows change their selected look when they are
                // next bound, such as after the caller refreshes the adapter.
                selectedPosition = position;
                priceSelectListener.onItemClick(v, selectedPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null result gives zero rows; otherwise the data list must be non-null.
        return priceListResult != null ? priceListResult.getDataList().size() : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131493194, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_price)
        TextView tvPrice;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
