/*
 * Lists rebate tiers from a RebateInfoResult, one row per entry in its welfare content list. Each
 * row shows the charge limit as a price, an optional award line and an optional block of choice
 * awards; setData replaces the result and redraws every row.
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
import com.dalsalor.buff.mvp.model.entity.RebateInfoResult;
import com.dalsalor.common.utils.StringUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class RebateInfoAdapter extends RecyclerView.Adapter<RebateInfoAdapter.ViewHolder> {
    Context context;
    RebateInfoResult data;

    public RebateInfoAdapter(Context context) {
        this.context = context;
    }

    public void setData(RebateInfoResult data) {
        this.data = data;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // The count is 0 only when data is null; otherwise it is the list size, so getData() and
        // its welfare content list must be non-null once data is set.
        return data != null ? data.getData().getWelfareContentList().size() : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131493199, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        // The charge limit follows a yen sign, so a limit of 100 shows as ¥100.
        holder.tvPrice.setText("¥" + data.getData().getWelfareContentList().get(i).getChargeLimit());
        // An empty award hides both the award title and its text; otherwise the title gets a
        // full-width colon, so a title X shows as "X：".
        if (StringUtil.isEmpty(data.getData().getWelfareContentList().get(i).getAward())) {
            holder.tvContent.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.tvContent, View.GONE);
            holder.tv.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.tv, View.GONE);
        } else {
            holder.tvContent.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.tvContent, View.VISIBLE);
            holder.tv.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.tv, View.VISIBLE);
            holder.tv.setText(data.getData().getWelfareContentList().get(i).getAwardTitle() + "：");
            holder.tvContent.setText(data.getData().getWelfareContentList().get(i).getAward());
        }
        // The choice block appears only when the choice award list is non-empty; with 3 awards and
        // a choice number of 1 the heading reads "3选1：".
        if (data.getData().getWelfareContentList().get(i).getChoiceAward() != null &&
                data.getData().getWelfareContentList().get(i).getChoiceAward().size() > 0) {
            holder.tv_num.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.tv_num, View.VISIBLE);
            holder.tv_prize.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.tv_prize, View.VISIBLE);
            holder.tv_num.setText(data.getData().getWelfareContentList().get(i).getChoiceAward().size() + "选"
                    + data.getData().getWelfareContentList().get(i).getChoiceNum() +"：");
            // Awards are joined with a newline between them but none after the last, so A, B and C
            // become "A\nB\nC".
            StringBuffer stringBuffer=new StringBuffer();
            for(int j=0;j<data.getData().getWelfareContentList().get(i).getChoiceAward().size();j++){
                stringBuffer.append(data.getData().getWelfareContentList().get(i).getChoiceAward().get(j));
                if(j<data.getData().getWelfareContentList().get(i).getChoiceAward().size()-1){
                    stringBuffer.append("\n");
                }
            }
            holder.tv_prize.setText(stringBuffer);
        } else {
            // Both choice views are hidden when there are no choices, so a reused row does not
            // keep an earlier row's lines.
            holder.tv_num.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.tv_num, View.GONE);
            holder.tv_prize.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.tv_prize, View.GONE);
        }

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_prize)
        TextView tv_prize;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
