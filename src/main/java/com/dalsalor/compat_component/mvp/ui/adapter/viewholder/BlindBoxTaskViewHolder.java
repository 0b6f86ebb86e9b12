package com.dalsalor.compat_component.mvp.ui.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.dalsalor.compat_component.R;

/**
 * A row of the blind-box task screen. BlindBoxTaskAdapter binds a day of the daily strip
 * (item_blind_box_task_layout), BlindBoxTaskListAdapter a task with its button
 * (item_blind_box_task_list_layout); the views the other layout lacks stay null.
 */
public final class BlindBoxTaskViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final Context context;

    // A day of the daily strip
    public final ImageView iconView;
    public final TextView dayNameView;
    public final View background;
    public final View statusLayout;
    public final ImageView statusIconView;
    public final TextView numView;

    // A task row
    public final ImageView taskIcon;
    public final TextView taskName;
    public final TextView taskProfile;
    public final ImageView propIcon;
    public final TextView propNum;
    public final View vipTag;
    public final TextView taskButton;
    /** The task icon loads with these options; the prop icon with Glide's defaults. */
    public final RequestOptions iconOptions = new RequestOptions().circleCrop();

    public BlindBoxTaskViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        iconView = itemView.findViewById(R.id.iv_day_ico);
        dayNameView = itemView.findViewById(R.id.tv_day_name);
        background = itemView.findViewById(R.id.layout_day_bg);
        statusLayout = itemView.findViewById(R.id.layout_day_status);
        statusIconView = itemView.findViewById(R.id.iv_day_status);
        numView = itemView.findViewById(R.id.tv_day_num);
        taskIcon = itemView.findViewById(R.id.iv_task_icon);
        taskName = itemView.findViewById(R.id.tv_task_name);
        taskProfile = itemView.findViewById(R.id.tv_task_describe);
        propIcon = itemView.findViewById(R.id.iv_task_award);
        propNum = itemView.findViewById(R.id.tv_task_award);
        vipTag = itemView.findViewById(R.id.iv_task_vip);
        taskButton = itemView.findViewById(R.id.tv_task_button);
    }

    /** The task screen that BlindBoxTaskClickListener hands a task row's button click to. */
    public interface OnTaskClickListener {
    }
}
