/*
 * RecyclerView adapter that lists the child accounts of a CheckUserResult in a popup. Each row
 * shows the account and, in parentheses, its role name. Each bind attaches an
 * AccountSelectClickListener built from this adapter and the row position. The result and the pick
 * listener are fixed at construction and exposed as public fields.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.mvp.model.entity.CheckUserResult;

import app.popup2.ChildAccountPopup;

public final class SelectAccountPopAdapter extends RecyclerView.Adapter {
    /**
     * Fixed for the adapter's lifetime. getItemCount returns 0 only when it is null; otherwise
     * getDataList() must be non-null.
     */
    public final CheckUserResult checkResult;
    public final Context context;

    /**
     * Kept for the adapter's lifetime; this class never calls it, only exposes it as a public
     * field.
     */
    public final ChildAccountPopup.AccountPickListener listener;

    public SelectAccountPopAdapter(Context context, CheckUserResult checkResult, ChildAccountPopup.AccountPickListener listener) {
        this.context = context;
        this.checkResult = checkResult;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return checkResult == null ? 0 : checkResult.getDataList().size();
    }

    /**
     * Each bind replaces the row's click listener with a new one carrying this adapter and the
     * bound position, so recycled rows never keep an old position.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).tvAccount.setText(checkResult.getDataList().get(position).getAccount());
        ((ViewHolder) holder).tvName.setText("(角色名：" + checkResult.getDataList().get(position).getRolename() + ")");
        ((ViewHolder) holder).itemView.setOnClickListener(new AccountSelectClickListener(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so RecyclerView can add the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_child_account, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_account)
        TextView tvAccount;
        @BindView(R2.id.tv_name)
        TextView tvName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
