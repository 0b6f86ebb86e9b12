/*
 * Shows a game's VIP price table, one cell per VIP level, either the first five entries or the
 * whole list depending on displayMode. getItemCount caps the count at five when displayMode is 0,
 * onCreateViewHolder and onBindViewHolder delegate to createItemHolder and bindItemHolder, and
 * binding fills level and prices and then sets two divider views by treating the list as rows of
 * five. context and vipDetailVo are package-private and assigned directly, and context must be set
 * before the first cell is created.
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
import com.dalsalor.buff.mvp.model.entity.GameDetailResult;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class GameInfoVipAdapter extends RecyclerView.Adapter {


    Context context;

    //所有内容的数据
    GameDetailResult.DataBean.VipDetailVoBean vipDetailVo;

    //表示显示全部还是显示前五个  0显示前5个  1显示全部
    int displayMode;


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemHolder is the only source of holders for this adapter.
        bindItemHolder((ViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        if (displayMode==0){
            if (vipDetailVo == null || vipDetailVo.getVipList() == null){
                return 0;
            }
            // Preview mode: a list of 8 entries shows 5, a list of 3 shows 3.
            if (vipDetailVo.getVipList().size()>5){
                return 5;
            }
            return vipDetailVo.getVipList().size();
        }else {
            if (vipDetailVo == null || vipDetailVo.getVipList() == null) {
                return 0;
            }
            return vipDetailVo.getVipList().size();
        }
    }

    @NonNull
    public ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_vip, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Reads vipDetailVo without a null check; getItemCount returns 0 when it or its list is null,
     * so no bind happens then.
     */
    public void bindItemHolder(@NonNull ViewHolder holder, int j) {


        holder.tvLevel.setText(vipDetailVo.getVipList().get(j).getLevel());
        //只有售卖类型为2时才显示金额
        if (vipDetailVo.getIsVipType()==2){

            // Only this ¥-prefixed regular price depends on the sale type; the VIP price below is
            // shown for every type.
            holder.tvMoney.setText("¥"+vipDetailVo.getVipList().get(j).getMoney());
        }else {
            holder.tvMoney.setText("");
        }

        holder.tvVipMoney.setText("¥"+vipDetailVo.getVipList().get(j).getVipMoney());


        if (displayMode==0) {
                // The preview holds at most five cells, a single row, so the row divider is hidden
                // on all of them.
                holder.line.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.line, View.GONE);
        }else {//全部
            //每行5个，最后一行不显示分隔线
            int time = 0;   //总行数
            // time becomes the row count, size divided by 5 rounded up: 12 entries give 12/5+1 = 3
            // rows, 10 entries give 2.
            if (vipDetailVo.getVipList().size()%5>0){
                time = vipDetailVo.getVipList().size()/5+1;
            }else {
                time = vipDetailVo.getVipList().size()/5;
            }
            if ((j+1)%5>0){
                // For a cell not ending a row, (j+1)/5 is its zero-based row and --time turns the
                // count into the last row's index. With 12 entries, j = 10 gives 11/5 = 2 against
                // 3-1 = 2, so the divider is hidden; j = 6 gives 1, so it shows.
                if ((j+1)/5==--time){
                    holder.line.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(holder.line, View.GONE);
                }else {
                    holder.line.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(holder.line, View.VISIBLE);
                }
            }else {
                // A cell ending a row has (j+1)/5 equal to its one-based row, so it is compared
                // with the count itself: with 10 entries, j = 9 gives 2 == 2 and hides the
                // divider.
                if ((j+1)/5==time){
                    holder.line.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(holder.line, View.GONE);
                }else {
                    holder.line.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(holder.line, View.VISIBLE);
                }
            }
        }

        // In both modes line2 is hidden on every fifth cell (j = 4, 9, 14, ...), the last one in
        // its row.
        if ((j+1)%5==0){
            holder.line2.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.line2, View.GONE);
        }else {
            holder.line2.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.line2, View.VISIBLE);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_level)
        TextView tvLevel;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_vip_money)
        TextView tvVipMoney;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.line2)
        View line2;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
