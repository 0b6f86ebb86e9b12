/*
 * Lists the welfare tiers of rebateInfo, one row per entry of its welfare content list. Each row
 * shows the entry's charge limit prefixed with ¥. When the award is non-empty, the row also shows
 * an award title and the award text. When choice awards exist, it adds a "N选M：" header with the
 * choices one per line. The owner assigns rebateInfo and notifies; once it is set, getData() is
 * read without a null check.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.mvp.model.entity.RebateInfoResult;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.base.BaseActivity;

/**
 * description：新返利
 */
public final class RebateInfoAdapter extends RecyclerView.Adapter {

    @NonNull
    public final Context context;
    /**
     * Null until assigned; getItemCount returns 0 meanwhile, so onBindViewHolder never reads it
     * while it is null.
     */
    public RebateInfoResult rebateInfo;


    public RebateInfoAdapter(BaseActivity context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @NonNull Context context = this.context;
        View view = LayoutInflater.from(context).inflate(R.layout.item_rebate_info, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The lint suppression covers the display text built by string concatenation in this method.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder= (ViewHolder) holder;
        viewHolder.tvPrice.setText("¥"+rebateInfo.getData().getWelfareContentList().get(position).getChargeLimit());
        // An empty award hides both the title and the award views; the other branch shows them
        // again because holders are reused.
        if (StringUtil.isEmpty(rebateInfo.getData().getWelfareContentList().get(position).getAward())){
            viewHolder.tvContent.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewHolder.tvContent, View.GONE);
            viewHolder.tv.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewHolder.tv, View.GONE);
        }else {
            viewHolder.tvContent.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewHolder.tvContent, View.VISIBLE);
            viewHolder.tv.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewHolder.tv, View.VISIBLE);
            viewHolder.tv.setText(rebateInfo.getData().getWelfareContentList().get(position).getAwardTitle()+"：");
            viewHolder.tvContent.setText(rebateInfo.getData().getWelfareContentList().get(position).getAward());
        }

        // Choice awards are shown only when the list is non-null and non-empty; otherwise both
        // choice views are hidden.
        if (rebateInfo.getData().getWelfareContentList().get(position).getChoiceAward()!=null&&rebateInfo.getData().getWelfareContentList().get(position).getChoiceAward().size()>0){
            viewHolder.tv_num.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewHolder.tv_num, View.VISIBLE);
            viewHolder.tv_prize.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewHolder.tv_prize, View.VISIBLE);
            // The header puts the number of choices before 选 and getChoiceNum after it, so three
            // choices with a choice number of 1 give "3选1：".
            viewHolder.tv_num.setText(rebateInfo.getData().getWelfareContentList().get(position).getChoiceAward().size()+"选"+rebateInfo.getData().getWelfareContentList().get(position).getChoiceNum()+"：");
            StringBuffer buffer=new StringBuffer();
            // Choices are joined with a line break between entries and none after the last, so
            // ["A", "B", "C"] becomes three lines: A, B, C.
            for (int i=0;i<rebateInfo.getData().getWelfareContentList().get(position).getChoiceAward().size();i++){
                buffer.append(rebateInfo.getData().getWelfareContentList().get(position).getChoiceAward().get(i));
                if (i<rebateInfo.getData().getWelfareContentList().get(position).getChoiceAward().size()-1){
                    buffer.append("\n");
                }
            }
            viewHolder.tv_prize.setText(buffer);

        }else {
            viewHolder.tv_num.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewHolder.tv_num, View.GONE);
            viewHolder.tv_prize.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewHolder.tv_prize, View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The row count equals the welfare content list size, or 0 while rebateInfo is null.
        return rebateInfo ==null?0:rebateInfo.getData().getWelfareContentList().size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_price)
        TextView tvPrice;
        @BindView(R2.id.tvContent)
        TextView tvContent;
        @BindView(R2.id.tv_num)
        TextView tv_num;
        @BindView(R2.id.tv)
        TextView tv;
        @BindView(R2.id.tv_prize)
        TextView tv_prize;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
