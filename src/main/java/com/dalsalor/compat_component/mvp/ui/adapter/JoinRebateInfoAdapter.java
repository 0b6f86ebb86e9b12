/*
 * Shows one row per recharge tier of a rebate activity held in a JoinRebateInfoResult that is
 * fixed at construction. getItemCount returns zero unless the result, its data and its content
 * list are all present. onBindViewHolder reads the tier at the position together with fields
 * shared by all rows from the base and welfare data. From these it fills the price, the progress
 * status, the award text and an optional list of choices. Only the first row shows the title
 * block.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.mvp.model.entity.JoinRebateInfoResult;
import com.dalsalor.data_component.data.welfare.ContentDataListBean;
import com.dalsalor.data_component.data.welfare.WelfareCategoryBeanKt;
import com.growingio.android.sdk.autoburry.VdsAgent;

public final class JoinRebateInfoAdapter extends RecyclerView.Adapter{
    public final Context context;
    /**
     * May be null; getItemCount then reports no rows, so onBindViewHolder is never reached with
     * it.
     */
    public final JoinRebateInfoResult rebateInfo;

    public JoinRebateInfoAdapter(Context context, JoinRebateInfoResult rebateInfo) {
        this.context = context;
        this.rebateInfo = rebateInfo;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {View view = LayoutInflater.from(context).inflate(R.layout.item_join_rebate_info, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R2.id.tv_price)
        TextView tvPrice;
        @BindView(R2.id.tv_status)
        TextView tv_status;
        @BindView(R2.id.tv_content)
        TextView tvContent;
        @BindView(R2.id.tv_num)
        TextView tv_num;
        @BindView(R2.id.tv_prize)
        TextView tv_prize;
        @BindView(R2.id.tv)
        TextView tv;
        @BindView(R2.id.ll_title) LinearLayout ll_title;
        @BindView(R2.id.tv_title) TextView tvTitle;
        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Replaces the inflated root's params so every row spans the list's width and wraps
            // its own height.
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        }
    }


    @Override
    public int getItemCount() {
        // Each link of the chain is checked, so a partial response gives an empty list instead of
        // an exception.
        if(rebateInfo == null || rebateInfo.getData() == null || rebateInfo.getData().getContentDataList() == null){
            return 0;
        }
        return rebateInfo.getData().getContentDataList().size();
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder myholder = (ViewHolder) holder;

        // payType 2 appends "（实付）": a chargeLimit of 100 shows "¥100（实付）", while any other pay
        // type shows "¥100".
        if(rebateInfo.getData().getBaseData().getPayType() == 2){
            myholder.tvPrice.setText("¥" + rebateInfo.getData().getContentDataList().get(position).getChargeLimit() + "（实付）");
        }else{
            myholder.tvPrice.setText("¥" + rebateInfo.getData().getContentDataList().get(position).getChargeLimit());
        }

        // Only row 0 shows the title block. Other rows must hide it explicitly, because a recycled
        // holder keeps the visibility from its last bind.
        if(position == 0){
            myholder.ll_title.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(myholder.ll_title, View.VISIBLE);
            String reachedTitle = WelfareCategoryBeanKt.getReachedTitle(rebateInfo.getData().getWelfareData().getActivityType(), rebateInfo.getData().getBaseData().getPayType());
            // An empty title leaves tvTitle with the text it already had.
            if (!reachedTitle.isEmpty()) {
                myholder.tvTitle.setText(reachedTitle);
            }
        }else{
            myholder.ll_title.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(myholder.ll_title, View.GONE);
        }

        ContentDataListBean contentDataListBean = rebateInfo.getData().getContentDataList().get(position);
        int activityType = rebateInfo.getData().getWelfareData().getActivityType();
        int receiveType = rebateInfo.getData().getBaseData().getReceiveType();
        String content;
        //活动类型为5且领取方式为2时直接使用门槛文案
        if (activityType == 5 && receiveType == 2) {
            content = contentDataListBean.getThresholdMsg();
        } else if (rebateInfo.getData().getBaseData().getChargeMoney() < contentDataListBean.getChargeLimit()) {
            // Shortfall case: with chargeMoney 30 and chargeLimit 100 this gives "需继续充¥70". Once
            // chargeMoney reaches the limit, "已满足" is shown instead.
            content = "需继续充" + "¥" + (contentDataListBean.getChargeLimit() - rebateInfo.getData().getBaseData().getChargeMoney());
        } else {
            content = "已满足";
        }
        myholder.tv_status.setText(content);
        // The award title gets a full-width colon, and tvContent shows the award beside it.
        myholder.tv.setText(rebateInfo.getData().getContentDataList().get(position).getAwardTitle() + "：");
        myholder.tvContent.setText(rebateInfo.getData().getContentDataList().get(position).getAward());
        // A null or empty choiceAward list hides both tv_num and tv_prize. Both branches set
        // visibility, so recycled rows never keep the previous state.
        if(rebateInfo.getData().getContentDataList().get(position).getChoiceAward() == null || rebateInfo.getData().getContentDataList().get(position).getChoiceAward().size() <= 0){
            myholder.tv_num.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(myholder.tv_num, View.GONE);
            myholder.tv_prize.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(myholder.tv_prize, View.GONE);
        }else{
            myholder.tv_num.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(myholder.tv_num, View.VISIBLE);
            myholder.tv_prize.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(myholder.tv_prize, View.VISIBLE);
            // No received awards yet means the choice is still open: tv_num shows the choice count
            // and choiceNum as "N选M：", for example "3选1：" for three awards with one to pick, and
            // tv_prize lists every choice. Otherwise tv_num reads "已选择：" and tv_prize lists the
            // received awards.
            if(rebateInfo.getData().getContentDataList().get(position).getReceiveAward() == null || rebateInfo.getData().getContentDataList().get(position).getReceiveAward().size() <= 0){
                myholder.tv_num.setText(rebateInfo.getData().getContentDataList().get(position).getChoiceAward().size() + "选" + rebateInfo.getData().getContentDataList().get(position).getChoiceNum() + "：");
                StringBuffer stringBuffer = new StringBuffer();
                for(int i = 0;i<rebateInfo.getData().getContentDataList().get(position).getChoiceAward().size();i++){
                    stringBuffer.append(rebateInfo.getData().getContentDataList().get(position).getChoiceAward().get(i));
                    // The newline goes only between entries, so ["A","B","C"] becomes three lines
                    // with no trailing break.
                    if(i < rebateInfo.getData().getContentDataList().get(position).getChoiceAward().size() - 1){
                        stringBuffer.append("\n");
                    }
                }
                myholder.tv_prize.setText(stringBuffer);
            }else{
                myholder.tv_num.setText("已选择：");
                StringBuffer stringBuffer = new StringBuffer();
                for(int i = 0;i<rebateInfo.getData().getContentDataList().get(position).getReceiveAward().size();i++){
                    stringBuffer.append(rebateInfo.getData().getContentDataList().get(position).getReceiveAward().get(i));
                    if(i < rebateInfo.getData().getContentDataList().get(position).getReceiveAward().size() - 1){
                        stringBuffer.append("\n");
                    }
                }
                myholder.tv_prize.setText(stringBuffer);
            }

        }
    }
}
