/*
 * Shows one of three account lists from a single FirstFanUserListResult in a RecyclerView, chosen
 * by the type passed to the constructor. Type 1 reads data.fanUserList, type 2 reads
 * changeData.saveFanUserList, and any other value reads changeData.deleteFanUserList. getItemCount
 * and onBindViewHolder branch on type the same way, so the row count and the list that is indexed
 * always match. Each row shows the account name, the login time when it is positive, and the login
 * game name or a fixed placeholder text. Nothing in this adapter calls notifyDataSetChanged, so
 * later changes to result are not pushed to the list by this class.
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
import com.dalsalor.buff.mvp.model.entity.FirstFanUserListResult;
import com.dalsalor.common.utils.TimeUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.App;

public class AccAutoBindFanAdapter extends RecyclerView.Adapter<AccAutoBindFanAdapter.ViewHolder> {

    /**
     * type=1 小号列表 2 保留的小号列表 其他 删除的小号列表
     */
    int type;
    /**
     * Used only to inflate rows in onCreateViewHolder.
     */
    Context context;
    /**
     * getData() must be non-null, and for any type other than 1 getChangeData() must be too, or
     * counting and binding throw NullPointerException.
     */
    FirstFanUserListResult result;
    private AppComponent appComponent;

    /**
     * The application context must be a App, otherwise the cast throws
     * ClassCastException.
     */
    public AccAutoBindFanAdapter(Context context, FirstFanUserListResult result, int type) {
        this.context = context;
        this.result = result;
        this.type=type;
        appComponent = ((App) context.getApplicationContext()).a();
        appComponent.d();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // This branch must mirror getItemCount, because index i is only valid for the list that
        // sized the adapter.
        if (type == 1) {
            // Only the type 1 list hides the divider under its last row. With 3 accounts, rows 0
            // and 1 show it and row 2 hides it.
            if (i == result.getData().getFanUserList().size() - 1) {
                viewHolder.v_line.setVisibility(View.GONE);
                // Reports the visibility change to the GrowingIO agent after setting it.
                VdsAgent.onSetViewVisibility(viewHolder.v_line, View.GONE);
            } else {
                // Set explicitly because a recycled holder may still carry GONE from having been
                // the last row.
                viewHolder.v_line.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewHolder.v_line, View.VISIBLE);
            }
            viewHolder.tv_acc.setText(result.getData().getFanUserList().get(i).getFanUserName());
            // Times of 0 or below are not formatted. The text is cleared instead, which also wipes
            // any value left in a recycled holder.
            if (result.getData().getFanUserList().get(i).getLoginTime() > 0) {
                viewHolder.tv_login_time.setText(TimeUtils.second8String(result.getData().getFanUserList().get(i).getLoginTime()));
            } else {
                viewHolder.tv_login_time.setText("");
            }
            // Null and empty game names both show the placeholder.
            if (TextUtils.isEmpty(result.getData().getFanUserList().get(i).getLoginGameName())) {
                viewHolder.tv_game_name.setText("暂未登录游戏");
            } else {
                viewHolder.tv_game_name.setText(result.getData().getFanUserList().get(i).getLoginGameName());
            }
        }else if (type==2){
            // In the kept list every divider is hidden, whatever the position.
            viewHolder.v_line.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewHolder.v_line, View.GONE);
            viewHolder.tv_acc.setText(result.getData().getChangeData().getSaveFanUserList().get(i).getFanUserName());
            if (result.getData().getChangeData().getSaveFanUserList().get(i).getLoginTime() > 0) {
                viewHolder.tv_login_time.setText(TimeUtils.second8String(result.getData().getChangeData().getSaveFanUserList().get(i).getLoginTime()));
            } else {
                viewHolder.tv_login_time.setText("");
            }
            if (TextUtils.isEmpty(result.getData().getChangeData().getSaveFanUserList().get(i).getLoginGameName())) {
                viewHolder.tv_game_name.setText("暂未登录游戏");
            } else {
                viewHolder.tv_game_name.setText(result.getData().getChangeData().getSaveFanUserList().get(i).getLoginGameName());
            }
        }else {
            // Any type other than 1 or 2 lands here, so an unknown type shows the deleted list
            // with no dividers.
            viewHolder.v_line.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewHolder.v_line, View.GONE);
            viewHolder.tv_acc.setText(result.getData().getChangeData().getDeleteFanUserList().get(i).getFanUserName());
            if (result.getData().getChangeData().getDeleteFanUserList().get(i).getLoginTime() > 0) {
                viewHolder.tv_login_time.setText(TimeUtils.second8String(result.getData().getChangeData().getDeleteFanUserList().get(i).getLoginTime()));
            } else {
                viewHolder.tv_login_time.setText("");
            }
            if (TextUtils.isEmpty(result.getData().getChangeData().getDeleteFanUserList().get(i).getLoginGameName())) {
                viewHolder.tv_game_name.setText("暂未登录游戏");
            } else {
                viewHolder.tv_game_name.setText(result.getData().getChangeData().getDeleteFanUserList().get(i).getLoginGameName());
            }
        }
    }


    @Override
    public int getItemCount() {
        // A null list gives 0 rows instead of throwing, but data, and changeData for the other
        // types, must still exist.
        if (type == 1) {
            return result.getData().getFanUserList() != null && result.getData().getFanUserList().size() > 0 ? result.getData().getFanUserList().size() : 0;
        }else if (type==2){
            return result.getData().getChangeData().getSaveFanUserList() != null && result.getData().getChangeData().getSaveFanUserList().size() > 0 ? result.getData().getChangeData().getSaveFanUserList().size() : 0;
        }else {
            return result.getData().getChangeData().getDeleteFanUserList() != null && result.getData().getChangeData().getDeleteFanUserList().size() > 0 ? result.getData().getChangeData().getDeleteFanUserList().size() : 0;
        }
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is passed so
        // the root's layout params are applied.
        View view = LayoutInflater.from(context).inflate(2131493128, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Holds the row's three text views and divider, all set by ButterKnife.bind in the
     * constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_acc)
        TextView tv_acc;
        @BindView(R.id.tv_login_time)
        TextView tv_login_time;
        @BindView(R.id.tv_game_name)
        TextView tv_game_name;
        @BindView(R.id.v_line)
        View v_line;

        ViewHolder(View view) {
            super(view);
            // Binding here sets every view field once per holder, before any onBindViewHolder call
            // reads them.
            ButterKnife.bind(this, view);
        }
    }
}
