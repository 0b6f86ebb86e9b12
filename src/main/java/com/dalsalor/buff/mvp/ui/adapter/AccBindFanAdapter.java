package com.dalsalor.buff.mvp.ui.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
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
import com.dalsalor.buff.app.utils.ToastUtils;
import com.dalsalor.buff.mvp.model.entity.FanUserListResult;
import com.dalsalor.common.utils.TimeUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.di.component.AppComponent;

import java.util.List;
import com.jess.arms.base.App;

/**
 * Lists bound accounts. Tapping an account name copies it to the system clipboard.
 */
public class AccBindFanAdapter extends RecyclerView.Adapter<AccBindFanAdapter.ViewHolder> {

    List<FanUserListResult.DataListBean> dataList;
    Context context;
    private AppComponent appComponent;

    /**
     * The application context must be a App, otherwise the cast throws
     * ClassCastException.
     */
    public AccBindFanAdapter(Context context) {
        this.context = context;
        appComponent = ((App) context.getApplicationContext()).a();
        appComponent.d();
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes to it need another notify.
     * Null is accepted and shows no rows.
     */
    public void setDataList(List<FanUserListResult.DataListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.tv_acc.setText(dataList.get(i).getFanUserName());
        // A time of zero or less clears the field, so a reused holder keeps no stale value.
        if (dataList.get(i).getLoginTime() > 0) {
            viewHolder.tv_login_time.setText(TimeUtils.second8String(dataList.get(i).getLoginTime()));
        } else {
            viewHolder.tv_login_time.setText("");
        }
        if (TextUtils.isEmpty(dataList.get(i).getLoginGameName())) {
            viewHolder.tv_game_name.setText("暂未登录游戏");
        } else {
            viewHolder.tv_game_name.setText(dataList.get(i).getLoginGameName());
        }
        // Set on every bind, so a reused holder's listener is replaced with one for this row.
        viewHolder.tv_acc.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            String accString = dataList.get(i).getFanUserName();
            // Null or empty names are not copied, and no toast is shown.
            if (accString == null || accString.isEmpty()) {
                return;
            }
            //将内容放到系统剪贴板里。
            ClipData mClipData = ClipData.newPlainText("Label", accString);
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(mClipData);
            ToastUtils.show(context, "账号已复制");
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        return dataList != null && dataList.size() > 0 ? dataList.size() : 0;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(2131493126, viewGroup, false);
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
