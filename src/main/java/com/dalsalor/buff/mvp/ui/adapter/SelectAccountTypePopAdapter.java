/*
 * Shows the names from a RechargeAccountTypeResult data list as rows in a RecyclerView and hands
 * the tapped entry to an OnAccountTypeSelectListener. The package-visible fields context,
 * accountTypeResult and accountTypeListener are the state the adapter reads. context must be set
 * before rows are inflated, and accountTypeListener before any row is clicked.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.compat_component.mvp.model.entity.RechargeAccountTypeResult;
import com.dalsalor.buff.mvp.ui.view.listener.OnAccountTypeSelectListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class SelectAccountTypePopAdapter extends RecyclerView.Adapter {

    Context context;

    RechargeAccountTypeResult accountTypeResult;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder is the only place that makes holders for
        // this adapter.
        bindItemViewHolder((ViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        return createItemViewHolder(parent, position);
    }

    @NonNull
    public ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int position) {
        // attachToRoot is false so the RecyclerView, not the inflater, adds the row to parent.
        View v = LayoutInflater.from(context).inflate(R.layout.item_select_account_type, parent, false);
        return new ViewHolder(v);
    }

    public void bindItemViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvName.setText(accountTypeResult.getDataList().get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The position captured at bind time picks the entry, so the list must not change
                // without the adapter being notified.
                accountTypeListener.onAccountTypeSelected(accountTypeResult.getDataList().get(position));
            }
        });
    }

    OnAccountTypeSelectListener accountTypeListener;

    @Override
    public int getItemCount() {
        // A null result gives zero rows; a null data list is not guarded here.
        return accountTypeResult != null ? accountTypeResult.getDataList().size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
