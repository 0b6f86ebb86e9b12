/*
 * Lists account purchase orders in a RecyclerView, with one row per order from
 * data.getDataPage().getResult() and a trailing footer row that shows the paging state held in
 * loadState. Each order row shows the game icon, order number, price, server and role, and the
 * order's paystatus picks the price label, the status text and which buttons appear. An unpaid
 * order gets a payment countdown on its pay button. Its deadline is kept in payDeadlines across
 * rebinds, and its timer is kept in countDownTimers so that cancelTimers can stop all of them.
 * Button actions and timer expiry reach the owning fragment by casting callback, and a row click
 * opens the order's detail screen.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.SystemClock;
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

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.common.utils.TimeUtils;
import com.dalsalor.common_component.widgets.text_view.GameNameTextView;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.utils.HelperUtils;
import com.dalsalor.compat_component.app.utils.RoundedCornersTransformation;
import com.dalsalor.compat_component.mvp.model.entity.AccountBuyRecordResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.presenter.AccountBuyRecourdPresenter;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.AccountBuyRecordPayInfoConsumer;
import com.dalsalor.compat_component.mvp.presenter.RechargeMsgErrorConsumer;
import com.dalsalor.compat_component.mvp.ui.activity.BuyRecordDetailActivity;
import com.dalsalor.compat_component.mvp.ui.fragment.AccountBuyRecourdFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.HashMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Uses two view types, and the footer is always the last position, so the position of an order row
 * equals its index in the result list.
 */
public final class AccountBuyRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int ITEM = 1;
    /**
     * Also the type returned for the single position shown while data is still null.
     */
    private static final int FOOT = 0;
    public final Context context;
    public AccountBuyRecordResult data;
    /**
     * Footer state read by onBindViewHolder: 1 means loading, 0 means more can be loaded, 2 means
     * nothing more, -1 means a blank footer. Any other value leaves the footer as it was. A new
     * value shows only after the adapter is notified.
     */
    public int loadState = 0;
    /**
     * Must be an AccountBuyRecourdFragment. Timer expiry and both unpaid-order buttons cast it to
     * that class, so any other implementation throws ClassCastException.
     */
    public final FragmentCallback callback;
    public final RequestOptions glideOptions;
    /**
     * Running countdowns keyed by the hash code of the pay button they update, so rebinding the
     * same holder replaces its entry instead of adding a new one.
     */
    public final SparseArray<CountDownTimer> countDownTimers;
    /**
     * Payment deadline of each order, keyed by order id, in elapsed-realtime milliseconds.
     */
    private final SparseArray<Long> payDeadlines = new SparseArray<>();

    /**
     * Has no methods; the adapter only uses it by casting it to the fragment class.
     */
    public interface FragmentCallback{}
    public AccountBuyRecordAdapter(FragmentActivity activity, FragmentCallback callback) {
        this.context = activity;
        // Built once and shared by every row: a rounded-corner transform, a loading placeholder,
        // and a fallback image shown when the icon fails to load.
        glideOptions = new RequestOptions();
        glideOptions.transform(new RoundedCornersTransformation())
                .placeholder(R.drawable.ic_game_loading)
                .error(R.drawable.classify_list_default);
        countDownTimers = new SparseArray<>();
        this.callback = callback;
    }

    /**
     * Stops every tracked countdown, so none of them keeps ticking or fires the reload in
     * onFinish. Entries stay in the map, and cancelling a timer that is already cancelled is
     * harmless.
     */
    public void cancelTimers(){
        if (countDownTimers == null) return;
        for (int i = 0, len = countDownTimers.size(); i < len; i++) {
            CountDownTimer countDownTimer = countDownTimers.get(countDownTimers.keyAt(i));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    @Override
    public int getItemCount() {
        // One row per order plus the footer, so 20 orders give 21 rows. Before any data arrives
        // the count is 1, which is the footer alone.
        return data != null?data.getDataPage().getResult().size() + 1:1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint({"RecyclerView", "AndroidRecyclerView"}) int position) {
        // getItemViewType only gives ItemViewHolder to positions before the footer, so this index
        // is always inside the result list.
        if (holder instanceof ItemViewHolder){
            final AccountBuyRecordResult.DataPageBean.ResultBean item = data.getDataPage().getResult().get(position);
            //加载游戏图标
            Glide.with(context)
                    .load(item.getGameicon())
                    .apply(glideOptions)
                    .into(((ItemViewHolder) holder).ivImg);
            ((ItemViewHolder) holder).tvOrder.setText("订单号 " + item.getBuytradeno());
            ((ItemViewHolder) holder).tvPrice.setText("¥" + item.getBuymoney());
            ((ItemViewHolder) holder).tv_name.setGameNameAndSuffix(item.getRealGamename(), item.getSuffixGamename());
            ((ItemViewHolder) holder).tvServer.setText(item.getAccountzone());
            ((ItemViewHolder) holder).tvRole.setText(item.getAccountrole());
            // A recycled holder may still be running the countdown of the order it showed before.
            // Cancelling it first stops that timer from writing to this button or triggering a
            // reload.
            if (((ItemViewHolder) holder).countDownTimer != null) {
                ((ItemViewHolder) holder).countDownTimer.cancel();
            }
            // Paystatus 0 is unpaid, 1 completed, 2 cancelled, 3 failed and 4 refunded. Each
            // branch sets its own labels and buttons.
            if (item.getPaystatus() == 0) {
                ((ItemViewHolder) holder).tvPriceStatus.setText("需付：");
                ((ItemViewHolder) holder).tvStatus.setText("待付款");
                ((ItemViewHolder) holder).rlBottom.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).btn1.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).btn1.setBackgroundResource(R.drawable.bg_round_2_yellow);
                ((ItemViewHolder) holder).btn1.setTextColor(context.getResources().getColor(R.color.txt_black1));

                ((ItemViewHolder) holder).btn2.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).btn2.setText("取消订单");


                // The remaining time is in seconds: 90 gives a deadline 90000 ms after the order's
                // first bind, counted down once per second. A passed deadline starts no countdown.
                ((ItemViewHolder) holder).btn1.setText("支付");
                // The deadline is fixed at the first bind. For example, with 90 seconds left at
                // that bind, a rebind 30000 ms later gives a remaining time of 60000, so the new
                // timer runs for 60 s rather than starting again at 90.
                Long deadline = payDeadlines.get(item.getId());
                if (deadline == null) {
                    deadline = SystemClock.elapsedRealtime() + item.getTime() * 1000L;
                    payDeadlines.put(item.getId(), deadline);
                }
                long remaining = deadline - SystemClock.elapsedRealtime();
                // An expired order gets no timer, so its button keeps the plain pay label and this
                // bind starts no reload.
                if (remaining > 0) {
                    ((ItemViewHolder) holder).countDownTimer = new CountDownTimer(remaining, 1000) {
                        @Override
                        public void onTick(long l) {
                            // The order's status may have changed after the bind, so the remaining
                            // time is written only while the order is still unpaid.
                            if (item.getPaystatus() == 0) {
                                ((ItemViewHolder) holder).btn1.setText("支付" + TimeUtils.getMmSs(l));
                            }
                        }
                        @Override
                        public void onFinish() {
                            // When the time runs out, the list reloads from page 1 so the server's
                            // current status replaces the expired order.
                            AccountBuyRecourdFragment fragment = (AccountBuyRecourdFragment) callback;
                            fragment.currentPage = 1;
                            fragment.presenter.loadBuyRecords(1);
                        }
                    }.start();
                    // Recorded here so that cancelTimers can stop it later.
                    countDownTimers.put(((ItemViewHolder) holder).btn1.hashCode(), ((ItemViewHolder) holder).countDownTimer);
                }
                ((ItemViewHolder) holder).btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Builds an order summary from this row (amount, user balance, trade
                        // number) and stores it on the fragment. It then requests payment info
                        // with type 3 plus the common parameters. The request runs on the io
                        // scheduler, results reach AccountBuyRecordPayInfoConsumer on the main
                        // thread, and errors go to RechargeMsgErrorConsumer.
                        AccountBuyRecourdFragment fragment = (AccountBuyRecourdFragment) callback;
                        fragment.orderResult = new CreateOrderResult();
                        CreateOrderResult.DataBean dataBean = new CreateOrderResult.DataBean();
                        dataBean.setMoney(item.getBuymoney());
                        dataBean.setAppUserBalance(item.getBalance());
                        dataBean.setOrderId(item.getBuytradeno());
                        fragment.orderResult.setData(dataBean);
                        AccountBuyRecourdPresenter presenter = fragment.presenter;
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("type", 3);
                        BasePresenter.addCommonParams(map);
                        android.support.v4.media.a_2.o(2, 0, presenter.model.getPayInfo(map)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()))
                                .subscribe(new AccountBuyRecordPayInfoConsumer(presenter), new RechargeMsgErrorConsumer());
                    }
                });
                ((ItemViewHolder) holder).btn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((AccountBuyRecourdFragment) callback).showCancelOrderConfirm(item.getId());
                    }
                });
            } else if (item.getPaystatus() == 1){
                ((ItemViewHolder) holder).tvPriceStatus.setText("实付：");
                ((ItemViewHolder) holder).tvStatus.setText("已完成");
                ((ItemViewHolder) holder).rlBottom.setVisibility(View.VISIBLE);

                ((ItemViewHolder) holder).btn2.setVisibility(View.GONE);
                ((ItemViewHolder) holder).btn1.setBackgroundResource(R.drawable.btn_round_2_blue);
                ((ItemViewHolder) holder).btn1.setTextColor(context.getResources().getColor(R.color.blue1));
                ((ItemViewHolder) holder).btn1.setText("联系客服");
                ((ItemViewHolder) holder).btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // For completed orders this button opens the transaction record page
                        // through HelperUtils instead of paying.
                        HelperUtils.openTransactionRecord(context);
                    }
                });
            }else if (item.getPaystatus() == 2){
                ((ItemViewHolder) holder).tvStatus.setText("已取消");
                ((ItemViewHolder) holder).rlBottom.setVisibility(View.GONE);
            }else if (item.getPaystatus() == 3){
                ((ItemViewHolder) holder).tvPriceStatus.setText("实付：");
                ((ItemViewHolder) holder).tvStatus.setText("交易失败");
                ((ItemViewHolder) holder).rlBottom.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).btn2.setVisibility(View.GONE);
                ((ItemViewHolder) holder).btn1.setBackgroundResource(R.drawable.btn_round_2_blue);
                ((ItemViewHolder) holder).btn1.setTextColor(context.getResources().getColor(R.color.blue1));
                ((ItemViewHolder) holder).btn1.setText("联系客服");
                ((ItemViewHolder) holder).btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Failed orders get the same contact button and handler as completed ones.
                        HelperUtils.openTransactionRecord(context);
                    }
                });
            }else if (item.getPaystatus() == 4){
                ((ItemViewHolder) holder).tvStatus.setText("已退款");
                ((ItemViewHolder) holder).rlBottom.setVisibility(View.GONE);
            }
            // Set for every status, so any order row opens its detail screen with the record id
            // under the "id" extra.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, BuyRecordDetailActivity.class);
                    intent.putExtra("id", item.getId());
                    context.startActivity(intent);
                }
            });
        }else if (holder instanceof FootViewHolder){
            // The progress bar shows for the loading state 1 and the idle state 0, and is hidden
            // for 2 and -1.
            switch (loadState) {
                case 1:   // 正在加载
                    ((FootViewHolder)holder).loadNextPageProgress.setVisibility(View.VISIBLE);
                    ((FootViewHolder)holder).loadNextPageText.setText("正在加载更多数据...");
                    break;
                case 0:  // 加载完成
                    ((FootViewHolder)holder).loadNextPageProgress.setVisibility(View.VISIBLE);
                    ((FootViewHolder)holder).loadNextPageText.setText("上拉加载更多...");
                    break;
                case 2:
                    ((FootViewHolder)holder).loadNextPageProgress.setVisibility(View.GONE);
                    ((FootViewHolder)holder).loadNextPageText.setText("没有更多内容");
                    break;
                case -1:
                    ((FootViewHolder)holder).loadNextPageProgress.setVisibility(View.GONE);
                    ((FootViewHolder)holder).loadNextPageText.setText("");
                    break;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer. With null data, getItemCount is 1, so that
        // single position is the footer as well.
        return data != null?(position + 1 == getItemCount()?FOOT:ITEM):FOOT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == FOOT){//底部布局
            // Inflated against the parent for its layout params but not attached, because
            // RecyclerView adds the view itself.
            return new FootViewHolder(LayoutInflater.from(context).inflate(R.layout.load_more,parent,false));
        }
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_account_buy_record,parent,false));
    }

    /**
     * Holds one order row's views, which ButterKnife binds in the constructor before any
     * onBindViewHolder call uses them.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.iv_img)
        ImageView ivImg;
        @BindView(R2.id.tv_name)
        GameNameTextView tv_name;
        @BindView(R2.id.tv_server)
        TextView tvServer;
        @BindView(R2.id.tv_role)
        TextView tvRole;
        @BindView(R2.id.tv_price)
        TextView tvPrice;
        @BindView(R2.id.tv_order)
        TextView tvOrder;
        @BindView(R2.id.rl_bottom)
        RelativeLayout rlBottom;
        @BindView(R2.id.btn_1)
        Button btn1;
        @BindView(R2.id.btn_2)
        Button btn2;
        @BindView(R2.id.tv_status)
        TextView tvStatus;
        @BindView(R2.id.tv_price_status)
        TextView tvPriceStatus;
        /**
         * The countdown currently tied to this holder's pay button. It stays null until the holder
         * first shows an unpaid order that has time left.
         */
        public CountDownTimer countDownTimer;
        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Footer row views, whose content onBindViewHolder sets only from loadState.
     */
    public static class FootViewHolder extends RecyclerView.ViewHolder{

        @BindView(R2.id.load_next_page_progress)
        ProgressBar loadNextPageProgress;
        @BindView(R2.id.load_next_page_text)
        TextView loadNextPageText;
        @BindView(R2.id.load_next_page_layout)
        LinearLayout loadNextPageLayout;
        public FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


}
