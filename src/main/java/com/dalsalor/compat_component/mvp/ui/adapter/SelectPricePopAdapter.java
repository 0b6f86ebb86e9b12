/*
 * Shows a popup list of prices, one text row per data list entry. The row whose index equals
 * selectedPosition is highlighted through the view's selected state. Each row's click goes to a
 * listener object that holds this adapter and the row position.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.utils.OnItemClickListener;
import com.dalsalor.compat_component.mvp.model.entity.PriceListResult;

public final class SelectPricePopAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final PriceListResult priceList;
    public final OnItemClickListener priceSelectListener;
    /**
     * -1 means no row is selected, since no position matches it; a change shows only after the
     * affected rows are rebound, for example via notifyDataSetChanged.
     */
    public int selectedPosition = -1;

    public SelectPricePopAdapter(Context context, PriceListResult priceList, OnItemClickListener priceSelectListener) {
        this.context = context;
        this.priceList = priceList;
        this.priceSelectListener = priceSelectListener;
    }

    @Override
    public int getItemCount() {
        return priceList != null ? priceList.getDataList().size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;

        // Concatenating with "" turns the entry into its string form, whatever its type.
        h.tvPrice.setText("" + priceList.getDataList().get(position));

        // Clearing the selected state as well is needed because a recycled holder keeps the
        // previous row's state.
        if (selectedPosition == position) {
            h.tvPrice.setSelected(true);
        } else {
            h.tvPrice.setSelected(false);
        }

        // The position is captured at bind time, so rows must be rebound if the list order
        // changes.
        h.itemView.setOnClickListener(new PricePopClickListener(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row layout params from the
        // RecyclerView.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_pop_select_price, parent,false);

        ViewHolder holder = new ViewHolder(inflate);

        return holder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R2.id.tvPrice)
        TextView tvPrice;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }

    }
}
