/*
 * Binds a paged list of trade orders into a RecyclerView, one row per order plus a trailing footer
 * that shows the load-more state. Each row's status picks its state label, price text and which
 * gray, blue and yellow buttons show. Click handlers reread the data when tapped. Unpaid rows run
 * a one-second CountDownTimer toward a deadline kept per order id, and each started timer is
 * stored by button hash so cancelAllTimers can stop it. Button actions go to host listeners, to
 * GrayButtonClickListener, or to a completeOrder request through the presenter's type.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;
import android.support.v4.media.c_2;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.utils.TimeUtils;
import com.dalsalor.common.widget.RoundImageView;
import com.dalsalor.common_component.widgets.text_view.GameNameTextView;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.HelperUtils;
import com.dalsalor.compat_component.app.utils.OnClickIndexListener;
import com.dalsalor.compat_component.mvp.model.entity.PropTradeListResult;
import com.dalsalor.compat_component.mvp.model.entity.PropTradeListResult.DataPageBean.ResultBean;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.PropTradeListAllPresenter;
import com.dalsalor.compat_component.mvp.presenter.PropTradeListFinishPresenter;
import com.dalsalor.compat_component.mvp.presenter.PropTradeListWaitDeliveryPresenter;
import com.dalsalor.compat_component.mvp.presenter.PropTradeListWaitPayPresenter;
import com.dalsalor.compat_component.mvp.presenter.PropTradeListWaitReceivePresenter;
import com.dalsalor.compat_component.mvp.presenter.PropTradeListAllCompleteOrderConsumer;
import com.dalsalor.compat_component.mvp.presenter.PropTradeListAllErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.PropTradeListWaitPayResultConsumer;
import com.dalsalor.compat_component.mvp.presenter.PropTradeListWaitPayErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.PropJudgerOrderConsumer;
import com.dalsalor.compat_component.mvp.presenter.PropTradeListErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.PropTradeWaitReceiveResultConsumer;
import com.dalsalor.compat_component.mvp.presenter.PropTradeWaitReceiveErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.PropTradeListConsumer;
import com.dalsalor.compat_component.mvp.presenter.PropTradeListFinishErrorConsumer;
import com.dalsalor.compat_component.mvp.ui.activity.PropTradeDetailsActivity;

import com.jess.arms.http.imageloader.ImageLoader;
import glide.ImageRequest;
import pay.ServiceHolder;

import java.util.HashMap;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * @description 交易记录列表
 */

public final class PropTradeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Host used for the gray button's confirmation popup.
     */
    public final Activity activity;
    /**
     * Its runtime type decides which request chain the confirm-receipt and cancel actions use.
     */
    public final BasePresenter presenter;
    /**
     * Used to inflate rows, start activities and reach the application object for image loading.
     */
    public final Context context;

    /**
     * Current page result. If it is null, or has no page or list, only the footer is shown.
     */
    public PropTradeListResult data;
    /**
     * Receives the row position when the yellow button is tapped on an unpaid row. Only the first
     * constructor takes it.
     */
    public OnClickIndexListener payOrderListener;
    /**
     * Receives rebuy, confirm-receipt and countdown-finished events. The third constructor leaves
     * it unset.
     */
    public OrderActionListener actionListener;
    public int loadState = 0;//0:上拉加载更多 1:正在加载 2:没有更多内容
    /**
     * Anchor view for the gray button's confirmation popup.
     */
    public final RelativeLayout parentView;
    /**
     * Running pay timers keyed by the yellow button's hashCode. A button that is bound again finds
     * its earlier timer here and cancels it, and cancelAllTimers walks the whole array.
     */
    public final SparseArray<CountDownTimer> countDownTimers;
    /**
     * Pay deadline of each unpaid order, keyed by order id, in SystemClock.elapsedRealtime() ms,
     * fixed at the order's first bind, so a rebind counts on from what is left.
     */
    private final HashMap<String, Long> payDeadlines = new HashMap<>();

    /**
     * The three constructors differ only in which listeners they take, and any listener not passed
     * stays null.
     */
    public PropTradeListAdapter(FragmentActivity mContext, FragmentActivity mActivity, RelativeLayout parentView, BasePresenter mPresenter, OnClickIndexListener payOrderListener, OrderActionListener actionListener) {
        this.context = mContext;
        this.activity = mActivity;
        this.parentView = parentView;
        this.presenter = mPresenter;
        this.payOrderListener = payOrderListener;
        this.actionListener = actionListener;
        countDownTimers = new SparseArray<>();
    }

    public PropTradeListAdapter(FragmentActivity mContext, FragmentActivity mActivity, RelativeLayout parentView, BasePresenter mPresenter, OrderActionListener actionListener) {
        this.context = mContext;
        this.activity = mActivity;
        this.parentView = parentView;
        this.presenter = mPresenter;
        this.actionListener = actionListener;
        countDownTimers = new SparseArray<>();
    }

    public PropTradeListAdapter(FragmentActivity mContext, FragmentActivity mActivity, RelativeLayout parentView, BasePresenter mPresenter) {
        this.context = mContext;
        this.activity = mActivity;
        this.parentView = parentView;
        this.presenter = mPresenter;
        countDownTimers = new SparseArray<>();
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer and every earlier one is an order row. With three orders
        // getItemCount is 4, so positions 0 to 2 give type 1 and position 3 gives type 0.
        return (position + 1 == getItemCount()) ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // One slot is always added for the footer, so a missing page or list still gives a count
        // of 1.
        return (data == null || data.getDataPage() == null ||
                data.getDataPage().getResult() == null) ? 1 : data.getDataPage().getResult().size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 1 inflates an order row and type 0 the footer. getItemViewType returns only these
        // two, so it never leads to the null default.
        switch (viewType) {
            default: return null;
            case 1:
                return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_prop_trade, viewGroup, false));
            case 0:
                return new FootViewHolder(LayoutInflater.from(context).inflate(R.layout.load_more, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // A row is filled in three stages. The status branch sets labels and button visibility,
        // the shared fields follow, and the click listeners are attached last, each holding the
        // position from bind time.
        if (viewHolder instanceof ItemHolder) {
            ItemHolder holder = (ItemHolder) viewHolder;

            holder.tv_order_id.setText(((ResultBean) c_2.i(data, position)).getOrderId());
            // A reused holder may still run its previous row's countdown, whatever this row's
            // status, so it is stopped first.
            if (holder.countDownTimer != null) {
                holder.countDownTimer.cancel();
                holder.countDownTimer = null;
            }
            // Status 0 is the unpaid state. It shows the amount due, the cancel-order gray button
            // and a yellow pay button that counts down.
            if (((ResultBean) c_2.i(data, position)).getStatus() == 0) {
                holder.tv_order_state.setText("待付款");

                holder.ll_out1.setVisibility(View.VISIBLE);
                holder.tv_price_text.setText("需付：");
                holder.tv_price_num.setText("¥" + ((ResultBean) c_2.i(data, position)).getMoney());

                holder.bt_pay_gray.setVisibility(View.VISIBLE);
                holder.bt_pay_blue.setVisibility(View.GONE);
                holder.bt_pay_yellow.setVisibility(View.VISIBLE);

                holder.bt_pay_gray.setText("取消订单");

                ResultBean payRow = (ResultBean) c_2.i(data, position);
                // Entries are only ever added, so an order id that shows up again after setData
                // keeps the deadline from its first bind.
                Long deadline = payDeadlines.get(payRow.getOrderId());
                if (deadline == null) {
                    deadline = SystemClock.elapsedRealtime() + payRow.getCountPayTime() * 1000L;
                    payDeadlines.put(payRow.getOrderId(), deadline);
                }
                // The remaining time is measured on the same elapsedRealtime clock as the
                // deadline, so changes to the wall clock do not shift it.
                long payLeft = deadline - SystemClock.elapsedRealtime();
                if (payLeft > 0) {
                    // The holder's own timer was already stopped above. This also stops whatever
                    // timer is stored for this button, in case the stored one is a different
                    // timer.
                    if (countDownTimers.get(holder.bt_pay_yellow.hashCode()) != null) {
                        holder.countDownTimer = countDownTimers.get(holder.bt_pay_yellow.hashCode());
                        if (holder.countDownTimer != null) {
                            holder.countDownTimer.cancel();
                            holder.countDownTimer = null;
                        }
                    }
                    // getCountPayTime is in seconds and is scaled to milliseconds, with a tick
                    // every second. For example, 125 gives 125000 ms, counting down from 02:05;
                    // bound again 5 s later, the row counts on from 02:00.
                    holder.countDownTimer = new CountDownTimer(payLeft, 1000L) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            holder.bt_pay_yellow.setText("支付" + TimeUtils.getMmSs(millisUntilFinished));
                        }

                        @Override
                        public void onFinish() {
                            // Only the host is told when the countdown ends. The button keeps the
                            // text from its last tick.
                            actionListener.onCountdownFinished();
                        }
                    }.start();
                    // Storing the timer lets a later bind on this button, or cancelAllTimers, stop
                    // it.
                    countDownTimers.put(holder.bt_pay_yellow.hashCode(), holder.countDownTimer);
                } else {
                    // A pay time of zero or less, or one already run out, starts no timer, and
                    // the button shows a refresh prompt instead of a countdown.
                    holder.bt_pay_yellow.setText("稍后刷新");
                }
            } else if (((ResultBean) c_2.i(data, position)).getStatus() == 1) {
                // Status 1 ends with no price row and all three buttons hidden. The gray and
                // yellow texts are still set on the hidden buttons.
                holder.tv_order_state.setText("已取消");

                holder.ll_out1.setVisibility(View.GONE);

                holder.bt_pay_blue.setVisibility(View.GONE);
                holder.bt_pay_yellow.setVisibility(View.VISIBLE);

                if (((ResultBean) c_2.i(data, position)).getArbitrate() == 0) {
                    holder.bt_pay_gray.setVisibility(View.GONE);
                } else {
                    holder.bt_pay_gray.setVisibility(View.GONE);
                    holder.bt_pay_gray.setText("查看仲裁单");
                }
                holder.bt_pay_yellow.setText("再次购买");

                holder.bt_pay_yellow.setVisibility(View.GONE);
            } else if (((ResultBean) c_2.i(data, position)).getStatus() == 2) {
                // Status 2 shows the paid amount and the blue button. The gray text follows the
                // arbitrate flag while the gray button stays hidden.
                holder.tv_order_state.setText("待发货");

                holder.ll_out1.setVisibility(View.VISIBLE);
                holder.tv_price_text.setText("实付：");
                holder.tv_price_num.setText("¥" + ((ResultBean) c_2.i(data, position)).getMoney());

                holder.bt_pay_gray.setVisibility(View.GONE);
                holder.bt_pay_blue.setVisibility(View.VISIBLE);
                holder.bt_pay_yellow.setVisibility(View.GONE);

                //0：支持手动发起仲裁；1：已手动发起仲裁
                if (((ResultBean) c_2.i(data, position)).getArbitrate() == 0) {
                    holder.bt_pay_gray.setText("申请仲裁");
                } else {
                    holder.bt_pay_gray.setText("查看仲裁单");
                }
            } else if (((ResultBean) c_2.i(data, position)).getStatus() == 3) {
                // Status 3 shows the blue button and a yellow manual confirm-receipt button, and
                // tapping the yellow button also sends completeOrder.
                holder.tv_order_state.setText("待确收");

                holder.ll_out1.setVisibility(View.VISIBLE);
                holder.tv_price_text.setText("实付：");
                holder.tv_price_num.setText("¥" + ((ResultBean) c_2.i(data, position)).getMoney());

                holder.bt_pay_gray.setVisibility(View.GONE);
                holder.bt_pay_blue.setVisibility(View.VISIBLE);
                holder.bt_pay_yellow.setVisibility(View.VISIBLE);

                holder.bt_pay_yellow.setText("手动确收");
            } else if (((ResultBean) c_2.i(data, position)).getStatus() == 4) {
                // Status 4 shows the blue button only when arbitrate is 0. The gray and yellow
                // buttons end up hidden either way.
                holder.tv_order_state.setText("已完成");

                holder.ll_out1.setVisibility(View.VISIBLE);
                holder.tv_price_text.setText("实付：");
                holder.tv_price_num.setText("¥" + ((ResultBean) c_2.i(data, position)).getMoney());

                holder.bt_pay_yellow.setVisibility(View.VISIBLE);
                if (((ResultBean) c_2.i(data, position)).getArbitrate() == 0) {
                    holder.bt_pay_gray.setVisibility(View.GONE);
                    holder.bt_pay_blue.setVisibility(View.VISIBLE);
                } else {
                    holder.bt_pay_gray.setVisibility(View.GONE);
                    holder.bt_pay_blue.setVisibility(View.GONE);
                    holder.bt_pay_gray.setText("查看仲裁单");
                }

                holder.bt_pay_yellow.setText("再次购买");
                holder.bt_pay_yellow.setVisibility(View.GONE);
            } else {
                // Any other status, negative or above 4, is shown as trade closed, with the paid
                // amount and no buttons.
                holder.tv_order_state.setText("交易关闭");

                holder.ll_out1.setVisibility(View.VISIBLE);
                holder.tv_price_text.setText("实付：");
                holder.tv_price_num.setText("¥" + ((ResultBean) c_2.i(data, position)).getMoney());

                holder.bt_pay_yellow.setVisibility(View.VISIBLE);

                holder.bt_pay_gray.setVisibility(View.GONE);
                holder.bt_pay_blue.setVisibility(View.GONE);

                holder.bt_pay_gray.setText("查看仲裁单");

                holder.bt_pay_yellow.setText("再次购买");
                holder.bt_pay_yellow.setVisibility(View.GONE);
            }

            if (!StringUtil.isEmpty(((ResultBean) c_2.i(data, position)).getGameicon())) {
                // The loader comes from the application object, which must be a ServiceHolder for
                // this cast to succeed.
                ImageLoader payImageLoader = ((ServiceHolder) context.getApplicationContext()).getPayClient().getImageLoader();
                ImageRequest.ImageRequestBuilder2 builder = new ImageRequest.ImageRequestBuilder2();
                builder.url = ((ResultBean) c_2.i(data, position)).getGameicon();
                builder.placeholderResId = R.drawable.ic_game_loading;
                builder.errorResId = R.drawable.classify_list_default;
                builder.cacheStrategy = 0;
                builder.imageView = holder.iv_game_icon;
                payImageLoader.load(context, new ImageRequest(builder));
            } else {
                // Clearing the drawable stops a reused holder from showing the icon of the row it
                // held before.
                holder.iv_game_icon.setImageDrawable(null);
            }

            // For example, a number of 3 is shown as x3.
            holder.tv_prop_good_num.setText("x" + ((ResultBean) c_2.i(data, position)).getNumber());
            holder.tv_prop_good_name.setText(((ResultBean) c_2.i(data, position)).getGoodsName());

            String serverStr = "";
            // getServerList must not be null, because the loop calls size on it directly.
            List<String> serverList = ((ResultBean) c_2.i(data, position)).getServerList();
            for (int i = 0; i < serverList.size(); i++) {
                serverStr = c_2.n(b_2.p(serverStr), serverList.get(i), "、");
            }
            // The last character of the built string is dropped. The empty check comes first
            // because substring(0, -1) on an empty string would throw.
            if (StringUtil.isEmpty(serverStr)) {
                holder.tv_server.setText("");
            } else {
                holder.tv_server.setText(serverStr.substring(0, serverStr.length() - 1));
            }

            String deviceStr;
            // Device codes 1, 2 and 3 each get a fixed label, and any other code gets the general
            // label.
            if (((ResultBean) c_2.i(data, position)).getGoodsDevice() == 1) {
                deviceStr = "安卓";
            } else if (((ResultBean) c_2.i(data, position)).getGoodsDevice() == 2) {
                deviceStr = "苹果";
            } else if (((ResultBean) c_2.i(data, position)).getGoodsDevice() == 3) {
                deviceStr = "H5";
            } else {
                deviceStr = "通用";
            }
            holder.tv_system_text.setText(deviceStr);
            holder.tv_game_name.setGameNameAndSuffix(((ResultBean) c_2.i(data, position)).getRealGamename(),
                    ((ResultBean) c_2.i(data, position)).getSuffixGamename());

            // The status is read again on tap, so the action follows the data as it is then, not
            // the status this row was bound with.
            holder.bt_pay_yellow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.getDataPage().getResult().get(position).getStatus() == 0) {
                        // Status 0 passes the position to payOrderListener, status 1 and any
                        // status above 3 go to onRebuy, and status 2 does nothing.
                        payOrderListener.onClick(position);
                    } else {
                        if (((ResultBean) c_2.i(data, position)).getStatus() == 1) {
                            actionListener.onRebuy(position);
                        } else if (((ResultBean) c_2.i(data, position)).getStatus() == 2) {
                        } else if (((ResultBean) c_2.i(data, position)).getStatus() == 3) {
                            // The host is told first and then completeOrder is sent, both on the
                            // same tap with no confirmation step.
                            actionListener.onConfirmReceipt(position);

                            // As with cancelling, each presenter type sends the same completeOrder
                            // request with the order id under the key orderid plus the common
                            // parameters. The branches differ only in the consumer pair that takes
                            // the result.
                            if (presenter instanceof PropTradeListAllPresenter) {
                                PropTradeListAllPresenter presenter = (PropTradeListAllPresenter) PropTradeListAdapter.this.presenter;
                                HashMap map = new HashMap<>();
                                map.put("orderid", ((ResultBean) c_2.i(data, position)).getOrderId());
                                BasePresenter.addCommonParams(map);
                                a_2.o(2, 0, presenter.model.completeOrder(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                                        .subscribe(new PropTradeListAllCompleteOrderConsumer(presenter), new PropTradeListAllErrorConsumer(presenter));
                            }
                            if (presenter instanceof PropTradeListWaitPayPresenter) {
                                PropTradeListWaitPayPresenter presenter = (PropTradeListWaitPayPresenter) PropTradeListAdapter.this.presenter;
                                HashMap map = new HashMap<>();
                                map.put("orderid", ((ResultBean) c_2.i(data, position)).getOrderId());
                                BasePresenter.addCommonParams(map);
                                a_2.o(2, 0, presenter.model.completeOrder(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                                        .subscribe(new PropTradeListWaitPayResultConsumer(presenter), new PropTradeListWaitPayErrorConsumer(presenter));
                            }
                            if (presenter instanceof PropTradeListWaitDeliveryPresenter) {
                                PropTradeListWaitDeliveryPresenter presenter = (PropTradeListWaitDeliveryPresenter) PropTradeListAdapter.this.presenter;
                                HashMap map = new HashMap<>();
                                map.put("orderid", ((ResultBean) c_2.i(data, position)).getOrderId());
                                BasePresenter.addCommonParams(map);
                                a_2.o(2, 0, presenter.model.completeOrder(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                                        .subscribe(new PropJudgerOrderConsumer(presenter), new PropTradeListErrorConsumer(presenter));
                            }
                            if (presenter instanceof PropTradeListWaitReceivePresenter) {
                                PropTradeListWaitReceivePresenter presenter = (PropTradeListWaitReceivePresenter) PropTradeListAdapter.this.presenter;
                                HashMap map = new HashMap<>();
                                map.put("orderid", ((ResultBean) c_2.i(data, position)).getOrderId());
                                BasePresenter.addCommonParams(map);
                                a_2.o(2, 0, presenter.model.completeOrder(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                                        .subscribe(new PropTradeWaitReceiveResultConsumer(presenter), new PropTradeWaitReceiveErrorConsumer(presenter));
                            }
                            if (presenter instanceof PropTradeListFinishPresenter) {
                                PropTradeListFinishPresenter presenter = (PropTradeListFinishPresenter) PropTradeListAdapter.this.presenter;
                                HashMap map = new HashMap<>();
                                map.put("orderid", ((ResultBean) c_2.i(data, position)).getOrderId());
                                BasePresenter.addCommonParams(map);
                                a_2.o(2, 0, presenter.model.completeOrder(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                                        .subscribe(new PropTradeListConsumer(presenter), new PropTradeListFinishErrorConsumer(presenter));
                            }
                        } else { //其他状态同状态1
                            actionListener.onRebuy(position);
                        }
                    }
                }
            });

            // Each bind creates a new GrayButtonClickListener for this holder and position, and it
            // picks its action from the button text when tapped.
            holder.bt_pay_gray.setOnClickListener(new GrayButtonClickListener(this, viewHolder, position));

            holder.bt_pay_blue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row's type chooses what HelperUtils opens, and the row's order id is
                    // passed along with it.
                    HelperUtils.openHelperByType(data.getDataPage().getResult().get(position).getType(), context, ((ResultBean) c_2.i(data, position)).getOrderId());
                }
            });

            holder.rl_out2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转交易记录详情
                    Intent intent = new Intent(context, PropTradeDetailsActivity.class);
                    // The detail screen receives the order id of the row at the position captured
                    // at bind time.
                    intent.putExtra("orderId", data.getDataPage().getResult().get(position).getOrderId());
                    context.startActivity(intent);
                }
            });
        } else if (viewHolder instanceof FootViewHolder) {
            FootViewHolder holder = (FootViewHolder) viewHolder;

            // The footer text follows loadState. A value other than 0, 1 or 2 leaves the footer as
            // it was last bound.
            switch (loadState) {
                case 1: // loading
                    holder.loadNextPageProgress.setVisibility(View.VISIBLE);
                    holder.loadNextPageText.setText("正在加载更多数据...");
                    break;
                case 2: // loadEnd
                    holder.loadNextPageProgress.setVisibility(View.GONE);
                    holder.loadNextPageText.setText("没有更多内容");
                    break;
                case 0: // loadMore
                    holder.loadNextPageProgress.setVisibility(View.VISIBLE);
                    holder.loadNextPageText.setText("上拉加载更多...");
                    break;
            }
        }
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {

        @BindView(7112)
        LinearLayout loadNextPageLayout;
        @BindView(7113)
        ProgressBar loadNextPageProgress;
        @BindView(7114)
        TextView loadNextPageText;

        public FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of one order row, bound by ButterKnife from the item_prop_trade layout.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(7573)
        RelativeLayout rl_out2;
        @BindView(8313)
        TextView tv_order_id;
        @BindView(8315)
        TextView tv_order_state;
        @BindView(7034)
        LinearLayout ll_out1;
        @BindView(8375)
        TextView tv_price_text;
        @BindView(8368)
        TextView tv_price_num;
        @BindView(6168)
        Button bt_pay_gray;
        @BindView(6167)
        Button bt_pay_blue;
        @BindView(6169)
        Button bt_pay_yellow;
        @BindView(6730)
        RoundImageView iv_game_icon;
        @BindView(8383)
        TextView tv_prop_good_name;
        @BindView(8384)
        TextView tv_prop_good_num;
        @BindView(8474)
        TextView tv_server;
        @BindView(8155)
        GameNameTextView tv_game_name;
        @BindView(8514)
        TextView tv_system_text;

        /**
         * Timer currently driving this row's yellow button, or null when the row is not counting
         * down. onBindViewHolder cancels it before the holder is reused.
         */
        public CountDownTimer countDownTimer;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks to the host. onRebuy comes from the yellow button on status 1 or above 3,
     * onConfirmReceipt on status 3 before completeOrder is sent, and onCountdownFinished when an
     * unpaid row's timer ends.
     */
    public interface OrderActionListener {
        void onRebuy(int position);

        void onConfirmReceipt(int position);

        void onCountdownFinished();
    }

    /**
     * Cancels every stored timer but keeps the entries in the array. A later bind on the same
     * button cancels its entry again and replaces it.
     */
    public void cancelAllTimers() {
        if (countDownTimers == null)
            return;

        for (int i = 0, length = countDownTimers.size(); i < length; i++) {
            CountDownTimer cdt = countDownTimers.get(countDownTimers.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
        // notifyDataSetChanged rebinds every position, footer included, so the footer picks up the
        // new state.
        notifyDataSetChanged();
    }

    public void setData(PropTradeListResult result) {
        // The whole list is rebound, and a null result leaves only the footer. payDeadlines is not
        // cleared, so an unpaid order in the new data keeps counting toward its first deadline.
        data = result;
        notifyDataSetChanged();
    }

}
