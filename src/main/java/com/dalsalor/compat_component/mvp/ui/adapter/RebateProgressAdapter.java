/*
 * Draws a horizontal progress bar of rebate statuses, where each status item is an equal-width
 * cell with a left and a right connector line, an icon and a label. The constructor reads the
 * screen width from the default display, so the Context passed in must be an Activity. convert
 * finds the position of currentStatus in the list. Cells before it are styled as done, the
 * matching cell as current, and cells after it as pending.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.model.entity.JoinRebateInfoResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

/**
 * 返利状态进度栏 Adapter
 */
public final class RebateProgressAdapter extends BaseQuickAdapter<JoinRebateInfoResult.DataBean.StatusDataBean, BaseViewHolder> {

    public final List<JoinRebateInfoResult.DataBean.StatusDataBean> list;
    public final int currentStatus;
    public int screenWidth = 0;

    public RebateProgressAdapter(Context context,int layoutResId, List<JoinRebateInfoResult.DataBean.StatusDataBean> data,int currentStatus) {
        super(layoutResId, data);
        DisplayMetrics outMetrics = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;
        this.list = data;
        this.currentStatus = currentStatus;
    }

    @Override
    public final void convert(BaseViewHolder helper, JoinRebateInfoResult.DataBean.StatusDataBean item) {
        View vLeft = helper.getView(R.id.v_left);
        View VRight = helper.getView(R.id.v_right);
        TextView tvStatus = helper.getView(R.id.tv_status);
        if (list != null && list.size() > 0){
            ViewGroup.LayoutParams params = helper.itemView.getLayoutParams();
            // Each cell gets the screen width divided by the item count, using integer division.
            // For example, 1080 px over 4 statuses gives 270 px. Over 7 statuses it gives 154 px
            // each, leaving 2 px unused.
            int width = screenWidth / list.size();
            params.width = width;
            helper.itemView.setLayoutParams(params);
        }

        // Both connectors are made visible first because a recycled cell may have one hidden. Then
        // the first cell hides its left line and the last cell hides its right line. With a single
        // item, only the first branch runs, so its right line stays visible.
        vLeft.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(vLeft, View.VISIBLE);
        VRight.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(VRight, View.VISIBLE);
        if (helper.getAdapterPosition() == 0){
            vLeft.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(vLeft, View.INVISIBLE);
        }else if (helper.getAdapterPosition() == list.size() - 1){
            VRight.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(VRight, View.INVISIBLE);
        }

        helper.setText(R.id.tv_status,item.getStatusMsg());

        // The last matching status wins. If none matches, index stays 0, so the first cell is
        // shown as current and every later cell as pending.
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getStatus() == currentStatus){
                index = i;
            }
        }

        // Done cells get the done icon, yellow lines on both sides and bold dark text.
        if (helper.getAdapterPosition() < index){
            helper.setImageResource(R.id.iv_status,R.drawable.icon_rebate_ed);
            helper.setBackgroundColor(R.id.v_right,0xffffd43b);
            helper.setBackgroundColor(R.id.v_left,0xffffd43b);
            helper.setTextColor(R.id.tv_status,0xff141c20);
            tvStatus.getPaint().setFakeBoldText(true);
        }else if (helper.getAdapterPosition() == index){
            tvStatus.getPaint().setFakeBoldText(true);
            helper.setBackgroundColor(R.id.v_right,0xffcacacc);
            helper.setBackgroundColor(R.id.v_left,0xffffd43b);

            helper.setTextColor(R.id.tv_status,0xff141c20);
            if (currentStatus==5||currentStatus==6) {
                helper.setImageResource(R.id.iv_status, R.drawable.icon_rebate_err);
            } else if (currentStatus == 4) {
                    helper.setImageResource(R.id.iv_status, R.drawable.icon_rebate_ed);
            }else{
                helper.setImageResource(R.id.iv_status, R.drawable.icon_rebate_ing);
            }
        }else {
            // Pending cells have plain grey text, grey lines on both sides and the pending icon.
            tvStatus.getPaint().setFakeBoldText(false);
            helper.setImageResource(R.id.iv_status,R.drawable.icon_rebate_done);
            helper.setBackgroundColor(R.id.v_right,0xffcacacc);
            helper.setBackgroundColor(R.id.v_left,0xffcacacc);
            helper.setTextColor(R.id.tv_status,0xff8a8a8f);
        }
    }
}
