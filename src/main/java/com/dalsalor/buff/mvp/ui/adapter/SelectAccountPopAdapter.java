/*
 * Lists the accounts in a CheckUserResult, showing each account with its role name. A tap hands
 * that account's entry to the RechargeDialog.AccountSelectListener.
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
import com.dalsalor.compat_component.mvp.model.entity.CheckUserResult;
import com.dalsalor.buff.mvp.ui.view.RechargeDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class SelectAccountPopAdapter  extends RecyclerView.Adapter<SelectAccountPopAdapter.ViewHolder>{
    Context context;
    CheckUserResult accountResult;
    RechargeDialog.AccountSelectListener listener;

    public SelectAccountPopAdapter(Context context,CheckUserResult accountResult,RechargeDialog.AccountSelectListener accountSelectListener) {
        this.context=context;
        this.accountResult=accountResult;
        this.listener=accountSelectListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvAccount.setText(accountResult.getDataList().get(position).getAccount());
        // The role name is wrapped with a label and parentheses; a role named "Hero" shows as
        // "(角色名：Hero)".
        holder.tvName.setText("(角色名："+accountResult.getDataList().get(position).getRolename()+")");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The entry is read at the bind-time position when the tap happens; the listener
                // must be non-null.
                listener.onAccountSelected(accountResult.getDataList().get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null result gives zero rows, but a non-null result must also have a non-null data
        // list.
        return accountResult!=null?accountResult.getDataList().size():0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131493148, parent, false);
        return new ViewHolder(view);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_account)
        TextView tvAccount;
        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
