/*
 * Plain RecyclerView adapter for the blind box daily task strip. Callers fill the public items
 * list directly; each row then shows the day's reward icon via Glide, the day name, a highlighted
 * background and text colour when isToday is 1, a completed or expired badge chosen by status, and
 * the reward count.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.model.entity.BlindBoxDayEntity;
import com.dalsalor.compat_component.mvp.ui.adapter.viewholder.BlindBoxTaskViewHolder;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * 盲盒 每日任务 adapter
 */
public final class BlindBoxTaskAdapter extends RecyclerView.Adapter<BlindBoxTaskViewHolder> {

    /**
     * Backing list read by getItemCount and onBindViewHolder; whoever changes it must notify the
     * adapter afterwards so rows are rebound.
     */
    public final ArrayList<BlindBoxDayEntity> items = new ArrayList<BlindBoxDayEntity>();

    @Override
    public final BlindBoxTaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int viewTypeValue = BlindBoxTaskViewHolder.VIEW_TYPE;
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_blind_box_task_layout, parent, false);
        return new BlindBoxTaskViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(BlindBoxTaskViewHolder holder, int position) {
        BlindBoxDayEntity itemData = items.get(position);
        Context context = holder.context;
        Glide.with(context).load(itemData.getDayTaskPropIcon()).into(holder.iconView);
        holder.dayNameView.setText(itemData.getDayName());
        // Only an isToday value of exactly 1 picks the highlighted background and colour; every
        // other value gets the normal ones.
        boolean isToday = itemData.getIsToday() == 1;
        holder.background.setBackgroundResource(isToday ? R.drawable.blind_box_task_day_today_bg : R.drawable.blind_box_task_day_bg);
        int color = context.getResources().getColor(isToday ? R.color.color_ffe490 : R.color.color_e9d0db);
        holder.dayNameView.setTextColor(color);
        // 状态 1：已完成，2：已过期
        int status = itemData.getStatus();
        View statusLayout = holder.statusLayout;
        // Only statuses 1 and 2 show the badge; any other value hides it with GONE so it takes no
        // space, and the badge icon is left as it was.
        int visibility = (status == 1 || status == 2) ? View.VISIBLE : View.GONE;
        statusLayout.setVisibility(visibility);
        if (status == 1) {
            holder.statusIconView.setImageResource(R.drawable.icon_complete);
        } else if (status == 2) {
            holder.statusIconView.setImageResource(R.drawable.icon_overdue);
        }
        // The count gets an x prefix, so a num of 3 shows as x3.
        holder.numView.setText(String.format("x%s", itemData.getNum()));
        // The bound entity is stored as the row view's tag so code holding only the view can
        // recover its data.
        holder.itemView.setTag(itemData);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

}
