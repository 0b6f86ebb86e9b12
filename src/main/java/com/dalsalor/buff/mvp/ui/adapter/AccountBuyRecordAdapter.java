/*
 * Shows a paged list of account purchase records in a RecyclerView, one row per record plus one
 * trailing footer that reports the load-more state. setRecordResult and setLoadState each replace
 * their state and redraw the whole list. onCreateViewHolder picks the row or footer layout by the
 * view type from getItemViewType, and onBindViewHolder fills a row according to the record's
 * payment status. Unpaid rows run a one-second CountDownTimer toward a deadline remembered per
 * record id. Button presses go to the OnBuyRecordListener given at construction, and
 * cancelAllTimers stops every timer recorded in timers.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.app.utils.CustomerServiceUtils;
import com.dalsalor.buff.app.utils.ImageTransformation;
import com.dalsalor.compat_component.mvp.model.entity.AccountBuyRecordResult;
import com.dalsalor.buff.mvp.ui.activity.BuyRecordDetailActivity;
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;
import com.dalsalor.common.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.luck.picture.lib.R;

public class AccountBuyRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    RequestOptions requestOptions;
    AccountBuyRecordResult recordResult;
    /**
     * Started countdowns keyed by the hash code of the row's pay button, so a recycled row's new
     * timer replaces its old entry. Read only by cancelAllTimers.
     */
    private SparseArray<CountDownTimer> timers;
    /**
     * Payment deadline of each record, keyed by record id, in elapsed-realtime milliseconds.
     */
    private SparseArray<Long> payDeadlines;
    /**
     * Footer state read by onBindViewHolder. 0 shows the spinner with a pull-up hint, 1 shows the
     * spinner with a loading message, and 2 hides the spinner and text. Any other value leaves the
     * footer as it was last drawn.
     */
    private int loadState = 0;

    OnBuyRecordListener listener;

    public AccountBuyRecordAdapter(Context context, OnBuyRecordListener listener) {
        this.context = context;
        requestOptions = new RequestOptions();
        // Every record icon loaded through Glide uses these options: the ImageTransformation, plus
        // a placeholder image while loading and a fallback image on failure.
        requestOptions.transform(new ImageTransformation(context)).placeholder(2131231274).error(2131231138);
        timers = new SparseArray<>();
        payDeadlines = new SparseArray<>();
        this.listener = listener;
    }

    public void setRecordResult(AccountBuyRecordResult recordResult) {
        this.recordResult = recordResult;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra slot holds the footer, and with no result yet the list holds only the footer.
        // For example, 10 records give 11 items: positions 0 to 9 are rows and 10 is the footer.
        // getDataPage() and getResult() must be non-null once a result is set.
        return recordResult != null ? recordResult.getDataPage().getResult().size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {

        // Type 0 is the footer and type 1 a record row, and onCreateViewHolder relies on the same
        // numbers. The last position is the footer, and so is every position before any result
        // arrives.
        if (recordResult != null) {
            if (position + 1 == getItemCount()) {
                return 0;
            }
            return 1;
        } else {
            return 0;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ItemViewHolder) {
            // Row position i maps straight to list index i, which holds because the footer always
            // comes last.
            AccountBuyRecordResult.DataPageBean.ResultBean resultBean = recordResult.getDataPage().getResult().get(i);
            Glide.with(context)
                    .load(resultBean.getGameicon())
                    .apply(requestOptions)
                    .into(((ItemViewHolder) viewHolder).ivImg);
            ((ItemViewHolder) viewHolder).tvOrder.setText("订单号 " + resultBean.getBuytradeno());
            ((ItemViewHolder) viewHolder).tvPrice.setText("¥" + resultBean.getBuymoney());

            ((ItemViewHolder) viewHolder).tv_name.setNameAndSuffix(resultBean.getRealGamename(), resultBean.getSuffixGamename());

            ((ItemViewHolder) viewHolder).tvServer.setText(resultBean.getAccountzone());
            ((ItemViewHolder) viewHolder).tvRole.setText(resultBean.getAccountrole());

            // A recycled holder may still carry the countdown of the record it showed before.
            // Cancelling it stops that timer from writing a stale time into this row's button.
            if (((ItemViewHolder) viewHolder).countDownTimer != null) {
                ((ItemViewHolder) viewHolder).countDownTimer.cancel();
            }
            //待付款
            if (resultBean.getPaystatus() == 0) {
                ((ItemViewHolder) viewHolder).tvPriceStatus.setText("需付：");
                ((ItemViewHolder) viewHolder).tvStatus.setText("待付款");
                ((ItemViewHolder) viewHolder).rlBottom.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(((ItemViewHolder) viewHolder).rlBottom, View.VISIBLE);
                ((ItemViewHolder) viewHolder).btn1.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(((ItemViewHolder) viewHolder).btn1, View.VISIBLE);
                ((ItemViewHolder) viewHolder).btn1.setBackgroundResource(2131231000);
                ((ItemViewHolder) viewHolder).btn1.setTextColor(context.getResources().getColor(2131100008));
                ((ItemViewHolder) viewHolder).btn2.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(((ItemViewHolder) viewHolder).btn2, View.VISIBLE);
                ((ItemViewHolder) viewHolder).btn2.setText("取消订单");

                // Remaining time is in seconds: 90 gives a deadline 90000 ms after the record's
                // first bind, counted down once a second. A passed deadline starts no countdown.
                ((ItemViewHolder) viewHolder).btn1.setText("支付");
                // The map is keyed by record id and entries are never removed. A record that is
                // bound again, even after a new setRecordResult, keeps its first deadline instead
                // of restarting from getTime().
                Long deadline = payDeadlines.get(resultBean.getId());
                if (deadline == null) {
                    deadline = SystemClock.elapsedRealtime() + resultBean.getTime() * 1000L;
                    payDeadlines.put(resultBean.getId(), deadline);
                }
                // elapsedRealtime is unaffected by wall-clock changes and keeps counting during
                // sleep, so the remaining time does not jump when the user changes the clock.
                long remaining = deadline - SystemClock.elapsedRealtime();
                // With the deadline passed, onFinish is not called from here, and the button keeps
                // the plain pay label set just above.
                if (remaining > 0) {
                    ((ItemViewHolder) viewHolder).countDownTimer = new CountDownTimer(remaining, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // resultBean is the record captured when this timer started, so the
                            // label changes only while that record still reads as unpaid.
                            if (resultBean.getPaystatus() == 0) {
                                ((ItemViewHolder) viewHolder).btn1.setText("支付" + TimeUtils.getMmSs(millisUntilFinished));
                            }

                        }

                        @Override
                        public void onFinish() {
                            // Expiry is handed to the listener without a record or position, so
                            // the listener cannot tell from this call which row ran out.
                            listener.onFinish();
                        }
                    }.start();
                    // Recorded so that cancelAllTimers can stop it later.
                    timers.put(((ItemViewHolder) viewHolder).btn1.hashCode(), ((ItemViewHolder) viewHolder).countDownTimer);
                }

                ((ItemViewHolder) viewHolder).btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // Passes the position i captured at bind time together with the record.
                        listener.onPay(i, resultBean);
                    }
                });

                ((ItemViewHolder) viewHolder).btn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // Only the record id is passed, and the adapter does not change the row
                        // itself.
                        listener.onCancelOrder(resultBean.getId());
                    }
                });
            } else if (resultBean.getPaystatus() == 1) {
                //已完成
                ((ItemViewHolder) viewHolder).tvPriceStatus.setText("实付：");
                ((ItemViewHolder) viewHolder).tvStatus.setText("已完成");
                ((ItemViewHolder) viewHolder).rlBottom.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(((ItemViewHolder) viewHolder).rlBottom, View.VISIBLE);
                ((ItemViewHolder) viewHolder).btn2.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(((ItemViewHolder) viewHolder).btn2, View.GONE);
                ((ItemViewHolder) viewHolder).btn1.setBackgroundResource(2131231088);
                ((ItemViewHolder) viewHolder).btn1.setTextColor(context.getResources().getColor(2131099703));
                ((ItemViewHolder) viewHolder).btn1.setText("联系客服");

                ((ItemViewHolder) viewHolder).btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        CustomerServiceUtils.openCustomerService(context, "交易记录页", 0);
                    }
                });

            } else if (resultBean.getPaystatus() == 2) {
                //已取消
                ((ItemViewHolder) viewHolder).tvStatus.setText("已取消");
                ((ItemViewHolder) viewHolder).rlBottom.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(((ItemViewHolder) viewHolder).rlBottom, View.GONE);
            } else if (resultBean.getPaystatus() == 3) {
                //交易失败
                ((ItemViewHolder) viewHolder).tvPriceStatus.setText("实付：");
                ((ItemViewHolder) viewHolder).tvStatus.setText("交易失败");
                ((ItemViewHolder) viewHolder).rlBottom.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(((ItemViewHolder) viewHolder).rlBottom, View.VISIBLE);
                ((ItemViewHolder) viewHolder).btn2.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(((ItemViewHolder) viewHolder).btn2, View.GONE);
                ((ItemViewHolder) viewHolder).btn1.setBackgroundResource(2131231088);
                ((ItemViewHolder) viewHolder).btn1.setTextColor(context.getResources().getColor(2131099703));
                ((ItemViewHolder) viewHolder).btn1.setText("联系客服");

                ((ItemViewHolder) viewHolder).btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        CustomerServiceUtils.openCustomerService(context, "交易记录页", 0);
                    }
                });
            } else if (resultBean.getPaystatus() == 4) {
                //已退款
                ((ItemViewHolder) viewHolder).tvStatus.setText("已退款");
                ((ItemViewHolder) viewHolder).rlBottom.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(((ItemViewHolder) viewHolder).rlBottom, View.GONE);
            }

            //跳转交易详情页
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    Intent intent = new Intent(context, BuyRecordDetailActivity.class);
                    // The detail screen receives only the record id, under the extra key "id".
                    intent.putExtra("id", resultBean.getId());
                    context.startActivity(intent);
                }
            });
        } else if (viewHolder instanceof FootViewHolder) {
            switch (loadState) {
                case 0:
                    ((FootViewHolder) viewHolder).loadNextPageProgress.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(((FootViewHolder) viewHolder).loadNextPageProgress, View.VISIBLE);
                    ((FootViewHolder) viewHolder).loadNextPageText.setText("上拉加载更多...");
                    break;
                case 1:
                    ((FootViewHolder) viewHolder).loadNextPageProgress.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(((FootViewHolder) viewHolder).loadNextPageProgress, View.VISIBLE);
                    ((FootViewHolder) viewHolder).loadNextPageText.setText("正在加载更多数据...");
                    break;
                // Blanks the text and hides the spinner, but the footer row itself stays in the
                // list.
                case 2:
                    ((FootViewHolder) viewHolder).loadNextPageProgress.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(((FootViewHolder) viewHolder).loadNextPageProgress, View.GONE);
                    ((FootViewHolder) viewHolder).loadNextPageText.setText("");
                    break;
            }

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // View type 0 from getItemViewType gets the footer layout, and any other value gets a
        // record row.
        if (i == 0) {
            View view = LayoutInflater.from(context).inflate(2131493322, viewGroup, false);
            return new FootViewHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(2131493129, viewGroup, false);

        return new ItemViewHolder(view);
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        GameNameTextView tv_name;
        @BindView(R.id.tv_server)
        TextView tvServer;
        @BindView(R.id.tv_role)
        TextView tvRole;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_price_status)
        TextView tvPriceStatus;
        @BindView(R.id.btn_1)
        Button btn1;
        @BindView(R.id.btn_2)
        Button btn2;
        @BindView(R.id.rl_bottom)
        RelativeLayout rlBottom;
        /**
         * Countdown currently driving this row's pay button. It is cancelled at the start of every
         * rebind and replaced only for unpaid records.
         */
        public CountDownTimer countDownTimer;

        ItemViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the generated ItemViewHolder binding. The
            // returned Unbinder is not kept, so these fields are not cleared here.
            ButterKnife.bind(this, view);
        }
    }

    static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.load_next_page_progress)
        ProgressBar loadNextPageProgress;
        @BindView(R.id.load_next_page_text)
        TextView loadNextPageText;
        @BindView(R.id.load_next_page_layout)
        LinearLayout loadNextPageLayout;

        FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Stops each recorded timer but keeps the entries. Cancelling a timer that has already
     * finished or been cancelled has no effect.
     */
    public void cancelAllTimers() {
        if (timers == null) {
            return;
        }
        int size = timers.size();
        CountDownTimer timer;
        for (int i = 0; i < size; i++) {
            // Reads each entry by its key at index i, and skips a null entry.
            timer = timers.get(timers.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    /**
     * Redraws the whole list, not just the footer, on each state change.
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyDataSetChanged();
    }

    /**
     * Callbacks from rows: onPay and onCancelOrder come from an unpaid row's two buttons, and
     * onFinish comes when an unpaid row's countdown runs out.
     */
    public interface OnBuyRecordListener{
        void onPay(int position,AccountBuyRecordResult.DataPageBean.ResultBean resultBean);

        void onFinish();

        void onCancelOrder(int id);
    }
}
