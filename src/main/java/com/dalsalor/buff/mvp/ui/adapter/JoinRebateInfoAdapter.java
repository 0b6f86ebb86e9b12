/*
 * Shows a rebate result's content list in a RecyclerView, one row per entry. The row count and
 * every bound value come from the single result object kept at construction. onCreateViewHolder
 * inflates a row and lets the holder bind its views. onBindViewHolder then fills those views from
 * the entry at that position, and getStatusText compares the charged total against the entry's
 * charge limit. Each visibility change is also reported to VdsAgent as it is set.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ItemClickListener;
import com.dalsalor.buff.mvp.model.entity.JoinRebateInfoResult;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class JoinRebateInfoAdapter extends RecyclerView.Adapter<JoinRebateInfoAdapter.ViewHolder> {

    Context context;
    JoinRebateInfoResult result;

    public JoinRebateInfoAdapter(Context context, ItemClickListener call, JoinRebateInfoResult result, int gold) {

        this.context = context;
        this.result = result;
    }

    @Override
    public void onBindViewHolder(@NonNull JoinRebateInfoAdapter.ViewHolder holder, final int position) {
        holder.tvPrice.setText("¥" + result.getData().getContentDataList().get(position).getChargeLimit());
        // Only the first row shows the title block. The else branch is needed because a recycled
        // holder keeps the visibility it was given for an earlier position.
        if (position == 0) {
            holder.ll_title.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.ll_title, View.VISIBLE);
        } else {
            holder.ll_title.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.ll_title, View.GONE);
        }
        holder.tv_status.setText(getStatusText(result.getData().getContentDataList().get(position)));
        holder.tv.setText(result.getData().getContentDataList().get(position).getAwardTitle()+"：");
        holder.tvContent.setText(result.getData().getContentDataList().get(position).getAward());
        // The choice lines appear only when the entry has a non-empty choice award list. A null
        // list is treated like an empty one, and both views are hidden.
        if (result.getData().getContentDataList().get(position).getChoiceAward() != null && result.getData().getContentDataList().get(position).getChoiceAward().size() > 0) {
            holder.tv_num.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.tv_num, View.VISIBLE);
            holder.tv_prize.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.tv_prize, View.VISIBLE);
            // Once awards have been received, their names are listed in place of the offered
            // choices, under a fixed label.
            if (result.getData().getContentDataList().get(position).getReceiveAward() != null && result.getData().getContentDataList().get(position).getReceiveAward().size() > 0) {
                holder.tv_num.setText("已选择：");
                StringBuffer buffer = new StringBuffer();
                // Names are joined with newlines, with none after the last, so two received awards
                // A and B show as A and B on two lines.
                for (int i = 0; i < result.getData().getContentDataList().get(position).getReceiveAward().size(); i++) {
                    buffer.append(result.getData().getContentDataList().get(position).getReceiveAward().get(i));
                    if (i < result.getData().getContentDataList().get(position).getReceiveAward().size() - 1) {
                        buffer.append("\n");
                    }
                }
                holder.tv_prize.setText(buffer);
            } else {
                // The label sets the number of offered awards against how many may be picked. For
                // example, 3 choice awards with a choice number of 1 gives 3选1：.
                holder.tv_num.setText(result.getData().getContentDataList().get(position).getChoiceAward().size() +"选"+ result.getData().getContentDataList().get(position).getChoiceNum()+ "：");
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < result.getData().getContentDataList().get(position).getChoiceAward().size(); i++) {
                    buffer.append(result.getData().getContentDataList().get(position).getChoiceAward().get(i));
                    if (i < result.getData().getContentDataList().get(position).getChoiceAward().size() - 1) {
                        buffer.append("\n");
                    }
                }
                holder.tv_prize.setText(buffer);
            }
        }else {
            holder.tv_num.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.tv_num, View.GONE);
            holder.tv_prize.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.tv_prize, View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        // Each link in the chain is checked, so a missing result, data or list gives zero rows
        // instead of an exception, and onBindViewHolder is then never reached.
        if (result != null && result.getData() != null && result.getData().getContentDataList() != null) {

            return result.getData().getContentDataList().size();
        }
        return 0;
    }

    @NonNull
    @Override
    public JoinRebateInfoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_join_rebate_info, parent, false);
        return new JoinRebateInfoAdapter.ViewHolder(view);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_prize)
        TextView tv_prize;
        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.ll_title)
        LinearLayout ll_title;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The row's layout params are replaced so every row spans the full list width and
            // takes its height from its content.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

    }
    /**
     * 获取状态文本
     */
    private String getStatusText(JoinRebateInfoResult.DataBean.ContentDataListBean item) {

        /**
         * 当前返利类型
         */
        int activityType = result.getData().getWelfareData().getActivityType();
        int receiveType = result.getData().getBaseData().getReceiveType();

        // For activity type 5 with receive type 2, the entry's threshold message is shown as it
        // stands and no amounts are compared.
        if (activityType == 5 && receiveType == 2) {
            return item.getThresholdMsg();
        }

        // The charged amount comes from the shared base data, so every row compares the same total
        // against its own limit.
        double currentPay = result.getData().getBaseData().getChargeMoney();
        double needPay = item.getChargeLimit();

        if (currentPay < needPay) { //当前金额小于需要金额
            // Shows the shortfall. For example, a charged amount of 30 against a limit of 100
            // gives 需继续充¥70.0, since the difference is a double.
            return "需继续充" + "¥" + (needPay - currentPay);
        } else {
            return "已满足";
        }
    }
}
