/*
 * Lists server opening times, one row per entry of the result's data list. setResult replaces the
 * data and a display mode together, then rebinds every row. Mode 0 caps the list at four rows and
 * any other mode shows them all. onBindViewHolder styles each row by its first-launch flag and its
 * time type, then fills in the time and server text.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.NewGameOpenServiceResult;

public class OpenServiceAdapter extends RecyclerView.Adapter<OpenServiceAdapter.ViewHolder> {

    Context context;

    NewGameOpenServiceResult result;

    /**
     * Display mode set only through setResult. 0 limits the list to the first four entries, and
     * any other value shows every entry.
     */
    int mode = 0;

    public OpenServiceAdapter(Context context) {
        this.context = context;
    }

    public void setResult(NewGameOpenServiceResult result, int mode) {
        this.result = result;
        this.mode = mode;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int size = 0;
        // With 7 entries, mode 0 gives 4 rows and mode 1 gives 7. With 3 entries, both modes give
        // 3. A null result gives 0 in either mode.
        if (mode == 0) { //mode 0 只显示最多4个开服时间
            size = result != null ? result.getDataList().size() > 4 ? 4 : result.getDataList().size() : 0;
        } else {
            size = result != null ? result.getDataList().size() : 0;
        }
        return size;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(2131493187, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A flag of 1 picks a separate background and shows the ivFirst badge. The else branch
        // sets the other background and hides the badge, so a recycled row never keeps the badge.
        if (result.getDataList().get(position).getIsFist() == 1) {//首发
            holder.rl_bg.setBackgroundResource(2131231080);//首发版本
            holder.ivFirst.setVisibility(View.VISIBLE);
        } else {//非首发
            holder.rl_bg.setBackgroundResource(2131231079);
            holder.ivFirst.setVisibility(View.GONE);
        }

        // Type 0 shows the entry's day text in dark grey, while 1 and 2 show fixed day labels in
        // the orange accent. Any other type leaves tv_day as it was last bound.
        if (result.getDataList().get(position).getTimeType() == 0) {//其他时间
            holder.tv_day.setText(result.getDataList().get(position).getDay());
            holder.tv_day.setTextColor(Color.parseColor("#141C20"));
        } else if (result.getDataList().get(position).getTimeType() == 1) {//今天
            holder.tv_day.setText("今日");
            holder.tv_day.setTextColor(Color.parseColor("#FF5F1C"));
        } else if (result.getDataList().get(position).getTimeType() == 2) {//明天
            holder.tv_day.setTextColor(Color.parseColor("#FF5F1C"));
            holder.tv_day.setText("明日");
        }

        holder.tv_time.setText(result.getDataList().get(position).getTime());
        holder.tvContent.setText(result.getDataList().get(position).getServer());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivFirst)
        ImageView ivFirst;
        @BindView(R.id.tv_day)
        TextView tv_day;
        @BindView(R.id.tvContent)
        TextView tvContent;
        //时间
        @BindView(R.id.tv_time)
        TextView tv_time;
        //首发版本背景
        @BindView(R.id.rl_bg)
        RelativeLayout rl_bg;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
