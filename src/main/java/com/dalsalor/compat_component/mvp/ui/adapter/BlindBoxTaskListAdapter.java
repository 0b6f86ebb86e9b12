/*
 * Binds blind-box task entities into RecyclerView rows. onCreateViewHolder inflates one row layout
 * into a BlindBoxTaskViewHolder, and onBindViewHolder fills the name, profile, reward count, VIP
 * tag, action button and two Glide-loaded icons. The entities list and itemClickListener are
 * public fields that callers fill; the adapter never calls a notify method itself, so changes to
 * entities show only after the caller notifies. Each bind attaches a new BlindBoxTaskClickListener
 * that holds the listener and that row's entity.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.BuffApplication;
import com.dalsalor.compat_component.mvp.model.entity.BlindBoxTaskEntity;
import com.dalsalor.compat_component.mvp.ui.adapter.viewholder.BlindBoxTaskClickListener;
import com.dalsalor.compat_component.mvp.ui.adapter.viewholder.BlindBoxTaskViewHolder;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;

/**================================================
 * 功          能 ：  盲盒详情任务列表适配器
 * ================================================
 */
public class BlindBoxTaskListAdapter extends RecyclerView.Adapter {
    /**
     * Backing data read directly by getItemCount and onBindViewHolder, so an adapter position is a
     * plain index into this list.
     */
    public final ArrayList<BlindBoxTaskEntity> entities = new ArrayList<>();
    /**
     * Read at bind time and handed to each row's BlindBoxTaskClickListener, so replacing it later
     * affects only rows bound afterwards.
     */
    public BlindBoxTaskViewHolder.OnTaskClickListener itemClickListener;

    @Override
    public int getItemCount() {
        return entities.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; every view type gets
        // this same layout.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_blind_box_task_list_layout,parent,false);
        return new BlindBoxTaskViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // The cast holds because onCreateViewHolder only ever creates BlindBoxTaskViewHolder.
        BlindBoxTaskViewHolder holder = (BlindBoxTaskViewHolder) viewHolder;
        BlindBoxTaskEntity taskEntity = entities.get(position);
        BlindBoxTaskViewHolder.OnTaskClickListener listener = itemClickListener;

        holder.taskName.setText(taskEntity.getName());
        holder.taskProfile.setText(taskEntity.getProfile());
        // Only status 0 and the fallback branch set this to true; statuses 1, 3 and 4 leave the
        // button disabled.
        boolean enabled = false;
        // VIP 用户显示额外奖励数量
        String numText = taskEntity.getIsVip() == 1
                ? String.format("x%s+%s", taskEntity.getNum(), taskEntity.getVipNum())
                : String.format("x%s", taskEntity.getNum());
        // For num 5 and vipNum 2, a VIP row (isVip 1) shows "x5+2" and any other row shows "x5".
        holder.propNum.setText(numText);
        View vipTag = holder.vipTag;
        int visibility = taskEntity.getIsVip() == 1 ? View.VISIBLE : View.GONE;
        vipTag.setVisibility(visibility);
        // VdsAgent is told of the new visibility right after it is applied to the tag.
        VdsAgent.onSetViewVisibility(vipTag, visibility);

        int status = taskEntity.getStatus();
        // These defaults survive only into the fallback branch, for example status 2, which keeps
        // the "on" background and dark text.
        int background = R.drawable.btn_task_item_on;
        Context context = holder.context;
        int textColor = context.getResources().getColor(R.color.color_8c1111);
        String buttonText;
        // Status 0 gets the receive label on the success background, enabled; 1, 3 and 4 get their
        // own labels on the greyed "off" background with grey text; any other status gets the
        // go-to label, enabled.
        if (status == 0) {
            // Labels come from BuffApplication.instance resources, while colors come from the
            // holder's context.
            buttonText = BuffApplication.instance.getResources().getString(R.string.receive);
            background = R.drawable.btn_task_item_suc_on;
            enabled = true;
        } else if (status == 1) {
            buttonText = BuffApplication.instance.getResources().getString(R.string.have_to_receive);
            background = R.drawable.btn_task_item_off;
            textColor = context.getResources().getColor(R.color.color_a29088);
        } else if (status == 3) {
            buttonText = BuffApplication.instance.getResources().getString(R.string.has_ended);
            background = R.drawable.btn_task_item_off;
            textColor = context.getResources().getColor(R.color.color_a29088);
        } else if (status == 4) {
            buttonText = BuffApplication.instance.getResources().getString(R.string.waiting_start);
            background = R.drawable.btn_task_item_off;
            textColor = context.getResources().getColor(R.color.color_a29088);
        } else {
            buttonText = BuffApplication.instance.getResources().getString(R.string.go_to_comm);
            enabled = true;
        }
        holder.taskButton.setText(buttonText);
        holder.taskButton.setEnabled(enabled);
        holder.taskButton.setBackgroundResource(background);
        holder.taskButton.setTextColor(textColor);
        // Glide loads both icons asynchronously into the recycled image views; a new into()
        // replaces any earlier request on the same view. The task icon also gets the holder's
        // iconOptions.
        Glide.with(context).load(taskEntity.getPropIcon()).into(holder.propIcon);
        Glide.with(context).load(taskEntity.getTaskIcon()).apply(holder.iconOptions).into(holder.taskIcon);
        // A new listener is set on every bind, so a recycled button never keeps the entity of its
        // previous row.
        holder.taskButton.setOnClickListener(new BlindBoxTaskClickListener(listener, taskEntity));

    }
}
