/*
 * Draws one indicator dot per banner and marks the dot at selectedPosition. The item count follows
 * the banner list of the RecomTopResult given at construction. setSelectedPosition moves the mark
 * by rebinding every dot.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.RecomTopResult;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class BannerIndicatorAdapter extends RecyclerView.Adapter<BannerIndicatorAdapter.ViewHolder> {

    Context context;
    /**
     * Index of the highlighted dot, starting at the first banner. An index outside the list leaves
     * every dot unselected.
     */
    int selectedPosition = 0;
    RecomTopResult topResult;

    public BannerIndicatorAdapter(RecomTopResult topResult, Context context) {
        this.topResult = topResult;
        this.context = context;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is used so the previously selected dot is also rebound to its unselected
        // state.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null result and a null banner list both yield zero dots.
        return (topResult == null || topResult.getBannerList() == null) ? 0 : topResult.getBannerList().size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_banner_indicator, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each dot toggles two child views. With 4 banners and selectedPosition 2, only dot 2
        // shows vSelect, while dots 0, 1 and 3 show vUnselect. Each branch sets both views, which
        // keeps recycled holders correct.
        if (position == selectedPosition) {
            holder.vSelect.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.vSelect, View.VISIBLE);
            holder.vUnselect.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.vUnselect, View.GONE);
        } else {
            holder.vSelect.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.vSelect, View.GONE);
            holder.vUnselect.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.vUnselect, View.VISIBLE);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.v_select)
        View vSelect;
        @BindView(R.id.v_unselect)
        View vUnselect;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
