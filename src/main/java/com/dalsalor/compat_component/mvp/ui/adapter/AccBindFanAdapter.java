/*
 * Lists fan accounts in a RecyclerView from the public fanUsers field, which callers set directly;
 * a null or empty list shows no rows. Each row shows the account name, formatted login time and
 * last game, with a placeholder when the game is empty, and the name text gets a click listener
 * carrying the row position.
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
import com.dalsalor.buff.mvp.model.entity.FanUserListResult;
import com.jess.arms.base.BaseActivity;

import java.util.List;

import com.jess.arms.di.component.AppComponent;
import pay.ServiceHolder;

public final class AccBindFanAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final AppComponent component;
    /**
     * Left null until assigned; getItemCount treats null as 0 rows, while onBindViewHolder indexes
     * it without a check.
     */
    public List<FanUserListResult.DataListBean> fanUsers;

    public AccBindFanAdapter(BaseActivity context) {
        this.context = context;
        this.component = ((ServiceHolder) context.getApplicationContext()).getPayClient();
        this.component.init();
    }

    @Override
    public final int getItemCount() {
        if (fanUsers != null && fanUsers.size() > 0) {
            return fanUsers.size();
        } else {
            return 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.tv_acc.setText(fanUsers.get(i).getFanUserName());
        // A time of 0 or less clears the text so a recycled row doesn't keep an older time.
        if (fanUsers.get(i).getLoginTime() > 0) {
            holder.tv_login_time.setText(TimeUtils.second8String(fanUsers.get(i).getLoginTime()));
        } else {
            holder.tv_login_time.setText("");
        }
        if (TextUtils.isEmpty(fanUsers.get(i).getLoginGameName())) {
            holder.tv_game_name.setText("暂未登录游戏");
        } else {
            holder.tv_game_name.setText(fanUsers.get(i).getLoginGameName());
        }
        // A new ActionClickListener is made on every bind with this adapter, the position i and 0;
        // the position is fixed at bind time, so it goes stale if rows move without being rebound.
        holder.tv_acc.setOnClickListener(new ActionClickListener(this, i, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_acc_bind_activ_list, viewGroup, false);
        return new ViewHolder(inflate);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_acc)
        TextView tv_acc;

        @BindView(R2.id.tv_game_name)
        TextView tv_game_name;

        @BindView(R2.id.tv_login_time)
        TextView tv_login_time;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
