/*
 * Shows the coupons that can be used in the current selection as a RecyclerView list, and returns
 * the tapped coupon to the hosting activity. The list is held by reference and swapped through
 * updateCoupons, which redraws every row. onBindViewHolder sets each row's amount, threshold text,
 * source corner image, usage-range hint, background pair, expiry date and details text. A tap on
 * the head finishes the activity with that coupon, and a tap on the tail is forwarded to the row's
 * expand/collapse button.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.compat_component.app.view.ExpandableTextViewXjhui;
import com.dalsalor.compat_component.mvp.model.entity.SelectCouponResult;
import com.dalsalor.common.utils.StringUtil;

import java.util.List;

public class VoucherSelectYesListAdapter extends RecyclerView.Adapter<VoucherSelectYesListAdapter.ViewHolder> {


    Context context;
    /**
     * Backing list, read by index in onBindViewHolder; may be null, which getItemCount reports as
     * an empty list.
     */
    List<SelectCouponResult.DataSuitListBean> coupons;
    Activity activity;
    VoucherListAdapter.NotSuitableListener listener;

    /**
     * The activity receives the selection result and is finished, and the listener handles taps on
     * the range hint. None of the four arguments is checked here.
     */
    public VoucherSelectYesListAdapter(Context context, List<SelectCouponResult.DataSuitListBean> coupons, Activity activity, VoucherListAdapter.NotSuitableListener listener){
        this.context = context;
        this.coupons = coupons;
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Replaces the list reference rather than copying it, then redraws all rows, because no finer
     * change information is available.
     */
    public void updateCoupons(List<SelectCouponResult.DataSuitListBean> coupons){

        this.coupons = coupons;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be created before any data arrives.
        return coupons != null ?coupons.size():0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view;

        // Inflated against the parent with attachToRoot false, so the parent's layout params apply
        // while RecyclerView stays in charge of adding the view.
        view = LayoutInflater.from(context).inflate(2131493290, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VoucherSelectYesListAdapter.ViewHolder holder, final int position) {
            // Holders are reused, so every visibility, text and listener below is set in both
            // branches. Otherwise a row could show what an earlier coupon left behind.
            holder.rl_right.setVisibility(View.GONE);
            if(!StringUtil.isEmpty(coupons.get(position).getReduceAmout()+"")){
                holder.tv_num.setText(coupons.get(position).getReduceAmout()+"");
            }else{
                holder.tv_num.setText("未知金额");
            }
            holder.tv_left.setVisibility(View.GONE);
            // A threshold flag of 0 means the coupon works at any amount. Any other value shows
            // the full-amount condition, which reads as spend X to use.
            if(coupons.get(position).getIsThreshold() == 0){
                holder.tv_condition.setText("任意金额可用");
            }else{
                if(!StringUtil.isEmpty(coupons.get(position).getFullAmount()+"")){
                    holder.tv_condition.setText("满"+coupons.get(position).getFullAmount()+"元可用");
                }else{
                    holder.tv_condition.setText("未知条件");
                }
            }

            // Source type 0 hides the corner image, and 1, 2 and 3 each pick their own image. Any
            // other value also hides it, so an unknown type shows no corner.
            if(coupons.get(position).getAppSourceType()==0){
                holder.iv_corner.setVisibility(View.GONE);
            }else{
                holder.iv_corner.setVisibility(View.VISIBLE);
                if(coupons.get(position).getAppSourceType() == 1){
                    holder.iv_corner.setImageResource(2131231365);
                }else if(coupons.get(position).getAppSourceType() == 2){
                    holder.iv_corner.setImageResource(2131231363);
                }else if(coupons.get(position).getAppSourceType() == 3){
                    holder.iv_corner.setImageResource(2131231364);
                }else{
                    holder.iv_corner.setVisibility(View.GONE);
                }
            }


            // Only coupon type 1 shows the left usage hint. With a range, the hint is an
            // underlined link that reports the row's position to the listener. Without one, it is
            // grey, static text naming the general scope.
            if(coupons.get(position).getCouponType() == 1){
                if(!StringUtil.isEmpty(coupons.get(position).getUseRange())){
                    holder.ll_left.setVisibility(View.VISIBLE);
                    //不适用的提示
                    holder.tv_left2.setTextColor(0xff1a8ef1);
                    //跳转-添加下划线
                    holder.tv_left2.setText(Html.fromHtml("<u>"+coupons.get(position).getUseRange()+"</u>"));
                    // The position captured here is the one passed to this bind call, and the
                    // listener is given that value.
                    holder.tv_left2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onNotSuitableClick(position);
                        }
                    });
                }else{
                    //适用的提示
                    holder.tv_left2.setText("BUFF手游内所有游戏");
                    // The click listener is removed so that a reused holder whose earlier coupon
                    // had a range link does not keep a live link.
                    holder.tv_left2.setOnClickListener(null);
                    holder.ll_left.setVisibility(View.VISIBLE);
                    holder.tv_left2.setTextColor(0xff8A8A8F);
                }
            }else{
                holder.ll_left.setVisibility(View.GONE);
            }
            // Type 2 gets its own head and tail backgrounds, and every other type shares the
            // second pair. Both views are set each time so reuse keeps them matched.
            if(coupons.get(position).getCouponType() == 2){
                holder.ll_head.setBackgroundResource(2131231830);
                holder.rl_tail.setBackgroundResource(2131230971);
            }else{
                holder.ll_head.setBackgroundResource(2131231829);
                holder.rl_tail.setBackgroundResource(2131231059);
            }
            // The expiry shows the period string with a suffix, or a fixed placeholder when it is
            // empty.
            if(!StringUtil.isEmpty(coupons.get(position).getPeriod())){
                holder.tv_date.setText(coupons.get(position).getPeriod()+" 到期");
            }else{
                holder.tv_date.setText("未知日期");
            }
            if(!StringUtil.isEmpty(coupons.get(position).getCouponDetails())){
                holder.expand_text_view.setText(coupons.get(position).getCouponDetails());
            }else{
                holder.expand_text_view.setText("未知内容");
            }
            // The listener does nothing. Setting it here replaces whatever listener a reused
            // holder carried before.
            holder.expand_text_view.setOnExpandStateChangeListener(new ExpandableTextViewXjhui.OnExpandStateChangeListener() {
                @Override
                public void onExpandStateChanged(TextView textView, boolean isExpanded) {
                }
            });

            //点击ll_head
            holder.ll_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The selected coupon goes back under the key result with RESULT_OK, and the
                    // activity closes at once. The caller must therefore read that extra in its
                    // result callback.
                    Intent intent = new Intent();
                    intent.putExtra("result",coupons.get(position));
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
            });
            //点击rl_tail
            holder.rl_tail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Forwarding the tap with performClick makes a tap anywhere on the tail act as
                    // if the expand/collapse button itself were tapped.
                    holder.expand_collapse.performClick();
                }
            });
    }

    /**
     * Holds one row's views, filled by ButterKnife through the generated binding class, which
     * throws if any id is missing from the layout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_head)
        LinearLayout ll_head;
        @BindView(R.id.rl_tail)
        RelativeLayout rl_tail;
        @BindView(R.id.tv_symbol)
        TextView tv_symbol;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_condition)
        TextView tv_condition;
        @BindView(R.id.tv_date)
        TextView tv_date;

        @BindView(R.id.rl_right)
        RelativeLayout rl_right;
        @BindView(R.id.bt_right)
        Button bt_right;

        @BindView(R.id.expand_text_view)
        ExpandableTextViewXjhui expand_text_view;
        @BindView(R.id.expand_collapse)
        ImageButton expand_collapse;

        @BindView(R.id.tv_expire)
        TextView tv_expire;

        @BindView(R.id.tv_left)
        TextView tv_left;
        @BindView(R.id.tv_left2)
        TextView tv_left2;
        @BindView(R.id.ll_left)
        LinearLayout ll_left;

        @BindView(R.id.iv_corner)
        ImageView iv_corner;


        ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
