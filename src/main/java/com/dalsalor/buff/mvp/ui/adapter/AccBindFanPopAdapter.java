/*
 * Shows accounts in a RecyclerView from a list set through setDataList: name, login time when
 * positive, and login game or a placeholder text. Unlike AccBindFanAdapter, rows have no click
 * handling and are inflated from a different layout resource. The list is empty until setDataList
 * is called, and each call replaces the list and refreshes every row.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.FanUserListResult;
import com.dalsalor.common.utils.TimeUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.List;
import com.jess.arms.base.App;

public class AccBindFanPopAdapter extends RecyclerView.Adapter<AccBindFanPopAdapter.ViewHolder> {

    /**
     * Null until setDataList is called, and getItemCount treats that as 0 rows. The caller's list
     * is kept by reference.
     */
    List<FanUserListResult.DataListBean> dataList;
    Context context;
    private AppComponent appComponent;

    /**
     * The application context must be a App, or the cast throws
     * ClassCastException.
     */
    public AccBindFanPopAdapter(Context context) {
        this.context = context;
        appComponent = ((App) context.getApplicationContext()).a();
        appComponent.d();
    }

    public void setDataList(List<FanUserListResult.DataListBean> dataList) {
        this.dataList = dataList;
        // Redraws every row, since no per-item change is tracked.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.tv_acc.setText(dataList.get(i).getFanUserName());
        // Times of 0 or below leave the text empty, which also clears a value left from a recycled
        // row.
        if (dataList.get(i).getLoginTime() > 0) {
            viewHolder.tv_login_time.setText(TimeUtils.second8String(dataList.get(i).getLoginTime()));
        } else {
            viewHolder.tv_login_time.setText("");
        }
        // Null and empty game names both show the placeholder.
        if (TextUtils.isEmpty(dataList.get(i).getLoginGameName())) {
            viewHolder.tv_game_name.setText("暂未登录游戏");
        } else {
            viewHolder.tv_game_name.setText(dataList.get(i).getLoginGameName());
        }
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both return 0, so binding is never asked for a row before data
        // exists.
        return dataList != null && dataList.size() > 0 ? dataList.size() : 0;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent only
        // supplies layout params.
        View view = LayoutInflater.from(context).inflate(2131493127, viewGroup, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_acc)
        TextView tv_acc;
        @BindView(R.id.tv_login_time)
        TextView tv_login_time;
        @BindView(R.id.tv_game_name)
        TextView tv_game_name;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
