/*
 * Shows one of three fan-account lists from a single FirstFanUserListResult in a RecyclerView: the
 * full fan list, or the saved or deleted list inside its change data, chosen once by the type
 * given to the constructor. getItemCount and onBindViewHolder branch on that same type, so both
 * always read the same list. Each row shows the account name, a formatted login time and the last
 * game logged into, with a placeholder when the game name is empty. Rows come from one layout and
 * are bound through ButterKnife in ViewHolder.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.common.utils.TimeUtils;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.buff.mvp.model.entity.FirstFanUserListResult;
import com.growingio.android.sdk.autoburry.VdsAgent;

import com.jess.arms.di.component.AppComponent;
import pay.ServiceHolder;

/**
 * Reads rows straight from the stored result on each bind rather than copying them, so a list must
 * not shrink without the adapter being notified, or binding can index past its end.
 */
public final class AccAutoBindFanAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final FirstFanUserListResult fanUserResult;
    // 1: fan user list, 2: saved fan users, otherwise: deleted fan users
    public final int type;
    public final AppComponent component;

    public AccAutoBindFanAdapter(Context context, FirstFanUserListResult fanUserResult, int type) {
        this.context = context;
        this.fanUserResult = fanUserResult;
        this.type = type;
        this.component = ((ServiceHolder) context.getApplicationContext()).getPayClient();
        this.component.init();
    }

    @Override
    public final int getItemCount() {
        // Each branch returns 0 when its list is null or empty, but getData() and getChangeData()
        // are not null-checked, so the result must carry data, and change data whenever type is
        // not 1.
        if (this.type == 1) {
            if (fanUserResult.getData().getFanUserList() != null && fanUserResult.getData().getFanUserList().size() > 0) {
                return fanUserResult.getData().getFanUserList().size();
            }
            return 0;
        }
        if (this.type == 2) {
            if (fanUserResult.getData().getChangeData().getSaveFanUserList() != null && fanUserResult.getData().getChangeData().getSaveFanUserList().size() > 0) {
                return fanUserResult.getData().getChangeData().getSaveFanUserList().size();
            }
            return 0;
        }
        // Any type other than 1 or 2, such as 0 or 3, counts the deleted list.
        if (fanUserResult.getData().getChangeData().getDeleteFanUserList() != null && fanUserResult.getData().getChangeData().getDeleteFanUserList().size() > 0) {
            return fanUserResult.getData().getChangeData().getDeleteFanUserList().size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        if (this.type == 1) {
            // Only the full fan list hides the divider under its last row: with 4 fans, positions
            // 0 to 2 show the line and position 3 hides it. The visible branch is needed because a
            // recycled holder may still be GONE from an earlier last row.
            if (i == fanUserResult.getData().getFanUserList().size() - 1) {
                holder.v_line.setVisibility(View.GONE);
                // Each visibility change is also reported to VdsAgent with the same value.
                VdsAgent.onSetViewVisibility(holder.v_line, View.GONE);
            } else {
                holder.v_line.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.v_line, View.VISIBLE);
            }
            holder.tv_acc.setText(fanUserResult.getData().getFanUserList().get(i).getFanUserName());
            // A login time of 0 or less leaves the text blank; setting it explicitly clears a time
            // a recycled row may still hold.
            if (fanUserResult.getData().getFanUserList().get(i).getLoginTime() > 0) {
                holder.tv_login_time.setText(TimeUtils.second8String(fanUserResult.getData().getFanUserList().get(i).getLoginTime()));
            } else {
                holder.tv_login_time.setText("");
            }
            // A null or zero-length game name shows the fixed placeholder text instead.
            if (TextUtils.isEmpty(fanUserResult.getData().getFanUserList().get(i).getLoginGameName())) {
                holder.tv_game_name.setText("暂未登录游戏");
            } else {
                holder.tv_game_name.setText(fanUserResult.getData().getFanUserList().get(i).getLoginGameName());
            }
        } else if (this.type == 2) {
            // The saved and deleted lists never show the divider, on any row.
            holder.v_line.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.v_line, View.GONE);
            holder.tv_acc.setText(fanUserResult.getData().getChangeData().getSaveFanUserList().get(i).getFanUserName());
            if (fanUserResult.getData().getChangeData().getSaveFanUserList().get(i).getLoginTime() > 0) {
                holder.tv_login_time.setText(TimeUtils.second8String(fanUserResult.getData().getChangeData().getSaveFanUserList().get(i).getLoginTime()));
            } else {
                holder.tv_login_time.setText("");
            }
            if (TextUtils.isEmpty(fanUserResult.getData().getChangeData().getSaveFanUserList().get(i).getLoginGameName())) {
                holder.tv_game_name.setText("暂未登录游戏");
            } else {
                holder.tv_game_name.setText(fanUserResult.getData().getChangeData().getSaveFanUserList().get(i).getLoginGameName());
            }
        } else {
            holder.v_line.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.v_line, View.GONE);
            holder.tv_acc.setText(fanUserResult.getData().getChangeData().getDeleteFanUserList().get(i).getFanUserName());
            if (fanUserResult.getData().getChangeData().getDeleteFanUserList().get(i).getLoginTime() > 0) {
                holder.tv_login_time.setText(TimeUtils.second8String(fanUserResult.getData().getChangeData().getDeleteFanUserList().get(i).getLoginTime()));
            } else {
                holder.tv_login_time.setText("");
            }
            if (TextUtils.isEmpty(fanUserResult.getData().getChangeData().getDeleteFanUserList().get(i).getLoginGameName())) {
                holder.tv_game_name.setText("暂未登录游戏");
            } else {
                holder.tv_game_name.setText(fanUserResult.getData().getChangeData().getDeleteFanUserList().get(i).getLoginGameName());
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is passed so the row gets its layout params, and attachToRoot is false
        // because the RecyclerView adds the row itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_acc_bind_popup_list, viewGroup, false);
        return new ViewHolder(inflate);
    }

    /**
     * Fields stay non-private so ButterKnife can assign them; the bind call in the constructor
     * fills all four from the row view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_acc)
        TextView tv_acc;

        @BindView(R2.id.tv_game_name)
        TextView tv_game_name;

        @BindView(R2.id.tv_login_time)
        TextView tv_login_time;

        @BindView(R2.id.v_line)
        View v_line;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
