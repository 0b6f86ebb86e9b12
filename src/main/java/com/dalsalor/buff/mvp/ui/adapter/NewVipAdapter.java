/*
 * Lists VIP levels from the one data object passed to the constructor, one row per entry in its
 * VIP list. The data's type picks the row format. Type 1 keeps the money group visible and shows
 * both prices with a ¥ sign. Type 2 hides that group and shows the consume value in tvVipMoney.
 * Other types leave these views as inflated. ViewHolder is an inner, non-static class so that its
 * constructor can read the adapter's dataBean.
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
import com.dalsalor.buff.mvp.model.entity.NewVipBean;

/**
 * 新VIP列表adapter
 */
public class NewVipAdapter extends RecyclerView.Adapter<NewVipAdapter.ViewHolder> {

    Context context;

    NewVipBean.DataBean dataBean;

    public NewVipAdapter(Context context, NewVipBean.DataBean vipBeans) {
        this.context = context;
        dataBean = vipBeans;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NewVipBean.DataBean.VipListBean vipBean = dataBean.getVipList().get(position);
        holder.tvName.setText(vipBean.getLevel());

        switch (dataBean.getType()) {
            case 1:
                holder.tvMoney.setText("¥"+vipBean.getMoney());
                holder.tvVipMoney.setText("¥"+vipBean.getVipMoney());
                break;

            case 2:
                holder.tvVipMoney.setText(vipBean.getConsume());
                break;

            default:
                break;
        }

        // The last row hides its divider and every other row shows it. Visibility is set in both
        // directions because holders are recycled.
        if (dataBean != null && dataBean.getVipList() != null) {
            if (position == dataBean.getVipList().size() - 1)
                holder.vLine.setVisibility(View.GONE);
            else
                holder.vLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null data object and a null list both count as an empty list.
        return dataBean == null || dataBean.getVipList() == null ? 0 : dataBean.getVipList().size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemViewS = LayoutInflater.from(context).inflate(2131493186, parent, false);
        ViewHolder holder = new ViewHolder(itemViewS);

        return holder;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_vip_money)
        TextView tvVipMoney;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.v_line)
        View vLine;
        @BindView(R.id.vg_money)
        ViewGroup vgMoney;

        ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // The money group's visibility is set once per holder at creation, not on each bind.
            // That works because every row reads the type of the same dataBean, which only the
            // constructor sets.
            switch (dataBean.getType()) {
                case 1:
                    vgMoney.setVisibility(View.VISIBLE);
                    break;

                case 2:
                    vgMoney.setVisibility(View.GONE);
                    break;

                default:
                    break;
            }
        }
    }
}
