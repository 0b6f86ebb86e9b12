/*
 * Lists server openings from a NewGameOpenServiceResult that the caller assigns to the public
 * result field after construction. displayMode decides how many rows appear: 0 caps the count at
 * four, and any other value shows the whole data list. A null result shows none. Each row is
 * tinted according to whether its entry is flagged as first, labels its day according to timeType,
 * and shows the time and server name. Changes to result or displayMode appear only after the
 * caller notifies the adapter.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.buff.mvp.model.entity.NewGameOpenServiceResult;

/**
 * 开服表适配器
 * 两种展示方式
 */
public final class OpenServiceAdapter extends RecyclerView.Adapter {
    public final Context context;
    public NewGameOpenServiceResult result;
    /**
     * Read on every getItemCount call, so switching it changes the row count at the next layout.
     */
    public int displayMode = 0;//为0时最多展示4条
    public OpenServiceAdapter(FragmentActivity activity) {
        context =activity;
    }
    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R2.id.tv_day)
        TextView tv_day;
        @BindView(R2.id.tv_time)
        TextView tv_time;
        @BindView(R2.id.tv_content)
        TextView tvContent;
        @BindView(R2.id.rl_bg)
        RelativeLayout rl_bg;
        @BindView(R2.id.ivFirst)
        ImageView ivFirst;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_open_service, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        if(displayMode == 0){
            if (result != null) {
                // With 7 entries mode 0 shows 4 rows; with 3 entries it shows all 3.
                return result.getDataList().size()>4 ?4 : result.getDataList().size();
            }else {
                return 0;
            }
        }else{
            if (result != null) {
                return result.getDataList().size();
            }else {
                return 0;
            }
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder myholder = (ViewHolder) holder;
        // A flag of 1 gives the yellow background and shows ivFirst; any other value gives the
        // gray background and hides it. Both branches set both views, so a recycled row never
        // keeps the old look.
        if(result.getDataList().get(position).getIsFist()==1){
            myholder.rl_bg.setBackgroundResource(R.drawable.btn_open_service_yellow);
            myholder.ivFirst.setVisibility(View.VISIBLE);
        }else{
            myholder.rl_bg.setBackgroundResource(R.drawable.btn_open_service_gray);
            myholder.ivFirst.setVisibility(View.GONE);
        }
        // timeType 0 shows the entry's own day string in one color. Types 1 and 2 show the fixed
        // labels "今日" and "明日" in a second color. Only these three values set tv_day.
        if (result.getDataList().get(position).getTimeType() == 0) {
            myholder.tv_day.setText(result.getDataList().get(position).getDay());
            myholder.tv_day.setTextColor(0xFF141C20);
        } else  if (result.getDataList().get(position).getTimeType() == 1) {
            myholder.tv_day.setText("今日");
            myholder.tv_day.setTextColor(0xFFFF5F1C);
        } else if(result.getDataList().get(position).getTimeType() == 2) {
            myholder.tv_day.setTextColor( 0xFFFF5F1C);
            myholder.tv_day.setText("明日");
        }
        myholder.tv_time.setText(result.getDataList().get(position).getTime());
        myholder.tvContent.setText(result.getDataList().get(position).getServer());
    }
}
