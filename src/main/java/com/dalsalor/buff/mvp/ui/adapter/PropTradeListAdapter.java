/*
 * Shows a page of trade orders as rows followed by one footer row that reports the load state.
 * setData and setLoadState store state and refresh the list; getItemCount and getItemViewType make
 * the last position the footer, onCreateViewHolder inflates a row or footer holder to match, and
 * onBindViewHolder fills a row by order status and wires its buttons. Button clicks go to the two
 * listeners, to presenter calls picked by the presenter's runtime type, or start other activities.
 * Unpaid rows run pay countdowns whose deadlines live in payDeadlines and whose timers live in
 * countDownTimers, which cancelAllTimers stops.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.app.Activity;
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ActivityRouter;
import com.dalsalor.buff.app.utils.ConfirmCallback;
import com.dalsalor.buff.app.utils.DialogUtils;
import com.dalsalor.buff.app.utils.ErrorView2;
import com.dalsalor.compat_component.mvp.model.entity.PropTradeListResult;
import com.dalsalor.buff.mvp.presenter.BasePresenter;
import com.dalsalor.buff.mvp.presenter.PropTradeListAllPresenter;
import com.dalsalor.buff.mvp.presenter.PropTradeListFinishPresenter;
import com.dalsalor.buff.mvp.presenter.PropTradeListWaitDeliveryPresenter;
import com.dalsalor.buff.mvp.presenter.PropTradeListWaitPayPresenter;
import com.dalsalor.buff.mvp.presenter.PropTradeListWaitReceivePresenter;
import com.dalsalor.buff.mvp.ui.activity.ApplyArbitrationActivity;
import com.dalsalor.buff.mvp.ui.activity.ArbitrationDetailActivityActivity;
import com.dalsalor.buff.mvp.ui.activity.PropTradeDetailsActivity;
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.utils.TimeUtils;
import com.dalsalor.common.widget.RoundImageView;
import com.jess.arms.base.App;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;

/**道具交易订单列表的适配器*/
public class PropTradeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Current result; rows read it at bind and again at click time, so a click after setData acts
     * on the new data at the position captured at bind. Null, or a null page or list, leaves only
     * the footer.
     */
    PropTradeListResult data ;

    /**
     * 當前加載狀態，默認為0
     */
    private int loadState = 0;

    Context context;
    Activity activity;
    /**
     * Passed to the cancel-order confirmation dialog as its parent.
     */
    RelativeLayout parentLayout;
    /**
     * Confirm-receipt and cancel-order clicks test this against five presenter classes with
     * instanceof and call the method of whichever matches.
     */
    private BasePresenter presenter;
    /**
     * Set only by the six-argument constructor; a yellow button click on an unpaid row calls its
     * onPayClick with the view and position.
     */
    private ErrorView2 payListener;//支付按钮的监听

    /**
     * Set by the five- and six-argument constructors.
     */
    private OrderActionListener orderListener;//订单状态改变的监听

    /**
     * Pay timers keyed by the hash code of the yellow button they write to, so each button view
     * has at most one entry, replaced when that button is bound to a new countdown.
     */
    private SparseArray<CountDownTimer> countDownTimers;
    /**
     * Pay deadline of each unpaid order, keyed by order id, in SystemClock.elapsedRealtime() ms,
     * fixed at the order's first bind, so a rebind counts on from what is left.
     */
    private final HashMap<String, Long> payDeadlines = new HashMap<>();
    /**
     * Leaves both payListener and orderListener unset.
     */
    public PropTradeListAdapter(Context context, Activity activity, RelativeLayout parentLayout, BasePresenter presenter) {
        this.context = context;
        this.activity = activity;
        this.parentLayout = parentLayout;
        this.presenter = presenter;
        countDownTimers = new SparseArray<>();
    }

    /**
     * Sets both listeners.
     */
    public PropTradeListAdapter(Context context, Activity activity, RelativeLayout parentLayout,
                                BasePresenter presenter,ErrorView2 payListener, OrderActionListener orderListener) {
        this.context = context;
        this.activity = activity;
        this.parentLayout = parentLayout;
        this.presenter = presenter;
        this.payListener = payListener;
        this.orderListener = orderListener;
        countDownTimers = new SparseArray<>();
    }

    /**
     * Sets the order listener but not payListener.
     */
    public PropTradeListAdapter(Context context, Activity activity, RelativeLayout parentLayout,
                                BasePresenter presenter,OrderActionListener orderListener) {
        this.context = context;
        this.activity = activity;
        this.parentLayout = parentLayout;
        this.presenter = presenter;
        this.orderListener = orderListener;
        countDownTimers = new SparseArray<>();
    }

    /**
     * onFinish fires when a row's pay countdown ends; onBuyAgain comes from the yellow button on
     * statuses other than 0, 2 and 3; onConfirmReceive comes from the yellow button on status 3,
     * before the presenter call.
     */
    public interface OrderActionListener{//订单状态改变的监听
        void onFinish();//支付倒计时结束时回调
        void onBuyAgain(View v, int position);
        void onConfirmReceive(View v, int position);

    }

    @Override
    public int getItemCount() {
        // One row per order plus the footer: 10 orders give 11 items; a missing result, page or
        // list gives 1, the footer alone.
        return (data != null && data.getDataPage() != null && data.getDataPage().getResult() != null)
                ? data.getDataPage().getResult().size() + 1
                : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer (type 0): with 11 items, position 10 is the footer
        // and positions 0 to 9 are orders of type 1.
        if (position + 1 == getItemCount()) {
            return 0;//底部
        }
        return 1;//中间
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Row holders are filled from the order at the same position; the footer case follows
        // further down.
        if (holder instanceof ItemHolder) {
            final ItemHolder itemHolder = (ItemHolder) holder;
            itemHolder.tv_order_id.setText(data.getDataPage().getResult().get(position).getOrderId());
            // A reused holder may still run its previous row's countdown, whatever this row's
            // status, so it is stopped first.
            if (itemHolder.countDownTimer != null) {
                itemHolder.countDownTimer.cancel();
                itemHolder.countDownTimer = null;
            }
            // Status 0 is unpaid: price block shown with the amount due, the gray button labelled
            // for cancelling, and the yellow button used for the pay countdown.
            if(data.getDataPage().getResult().get(position).getStatus() == 0){
                itemHolder.tv_order_state.setText("待付款");
                itemHolder.ll_out1.setVisibility(View.VISIBLE);
                itemHolder.tv_price_text.setText("需付：");
                itemHolder.tv_price_num.setText("¥"+data.getDataPage().getResult().get(position).getMoney());
                itemHolder.bt_pay_gray.setVisibility(View.VISIBLE);
                itemHolder.bt_pay_blue.setVisibility(View.GONE);
                itemHolder.bt_pay_yellow.setVisibility(View.VISIBLE);
                itemHolder.bt_pay_gray.setText("取消订单");
                // getCountPayTime is in seconds. The timer runs what is left of that value times
                // 1000 ms and ticks about once a second: 90 gives a 90000 ms countdown, and a
                // rebind 5 s later 85000 ms.
                PropTradeListResult.DataPageBean.ResultBean payRow = data.getDataPage().getResult().get(position);
                // The deadline is looked up by order id, not position, so moving rows or reusing
                // holders does not restart it; a repeated order id shares one deadline.
                Long deadline = payDeadlines.get(payRow.getOrderId());
                if (deadline == null) {
                    // The 1000L keeps the product in long arithmetic, so a large seconds value
                    // does not overflow int.
                    deadline = SystemClock.elapsedRealtime() + payRow.getCountPayTime() * 1000L;
                    payDeadlines.put(payRow.getOrderId(), deadline);
                }
                // Remaining time from now; zero or negative once the deadline has passed.
                long payLeft = deadline - SystemClock.elapsedRealtime();
                if (payLeft>0){
                    // A timer stored under this button from an earlier bind is stopped before a
                    // new one replaces it, so one button never has two timers writing to it.
                    if(countDownTimers.get(itemHolder.bt_pay_yellow.hashCode())!=null){
                        itemHolder.countDownTimer = countDownTimers.get(itemHolder.bt_pay_yellow.hashCode());
                        itemHolder.countDownTimer.cancel();
                        itemHolder.countDownTimer = null;
                    }
                    // Counts payLeft ms down in 1000 ms steps.
                    itemHolder.countDownTimer = new CountDownTimer(payLeft, 1000) {//初始化倒计时器
                        // Writes the remaining ms, formatted by TimeUtils.getMmSs, onto the yellow
                        // button; holder and itemHolder are the same object.
                        @Override
                        public void onTick(long l) {
                            ((ItemHolder) holder).bt_pay_yellow.setText("支付" + TimeUtils.getMmSs(l));
                        }

                        // Fires when the countdown reaches zero without being cancelled; a
                        // cancelled timer does not call it.
                        @Override
                        public void onFinish() {
                            orderListener.onFinish();
                        }
                    }.start();//开始计时
                    // Stored so cancelAllTimers can reach it; put replaces the entry the block
                    // above cancelled.
                    countDownTimers.put(itemHolder.bt_pay_yellow.hashCode(), itemHolder.countDownTimer);
                }else {
                    // Zero or negative pay time, or one already run out, starts no countdown.
                    itemHolder.bt_pay_yellow.setText("稍后刷新");
                }
            }else if (data.getDataPage().getResult().get(position).getStatus() == 1){
                // Status 1 hides the price block; the gray button stays hidden whatever arbitrate
                // is, and the yellow button ends hidden after its label is set.
                itemHolder.tv_order_state.setText("已取消");
                itemHolder.ll_out1.setVisibility(View.GONE);
                itemHolder.bt_pay_blue.setVisibility(View.GONE);
                itemHolder.bt_pay_yellow.setVisibility(View.VISIBLE);
                if (data.getDataPage().getResult().get(position).getArbitrate() == 0){
                    itemHolder.bt_pay_gray.setVisibility(View.GONE);
                }else {
                    itemHolder.bt_pay_gray.setVisibility(View.GONE);
                    itemHolder.bt_pay_gray.setText("查看仲裁单");
                }
                itemHolder.bt_pay_yellow.setText("再次购买");
                itemHolder.bt_pay_yellow.setVisibility(View.GONE);
            }else if (data.getDataPage().getResult().get(position).getStatus() == 2){
                // Status 2 shows the blue button and hides gray and yellow; the gray label still
                // depends on arbitrate, and the gray click handler branches on that label, not on
                // status.
                itemHolder.tv_order_state.setText("待发货");
                itemHolder.ll_out1.setVisibility(View.VISIBLE);
                itemHolder.tv_price_text.setText("实付：");
                itemHolder.tv_price_num.setText("¥"+data.getDataPage().getResult().get(position).getMoney());
                itemHolder.bt_pay_gray.setVisibility(View.GONE);
                itemHolder.bt_pay_blue.setVisibility(View.VISIBLE);
                itemHolder.bt_pay_yellow.setVisibility(View.GONE);
                if (data.getDataPage().getResult().get(position).getArbitrate() == 0){
                    itemHolder.bt_pay_gray.setText("申请仲裁");
                }else {
                    itemHolder.bt_pay_gray.setText("查看仲裁单");
                }
            }else if (data.getDataPage().getResult().get(position).getStatus() == 3){
                // Status 3 shows blue and yellow; the yellow label matches its click path, which
                // confirms receipt.
                itemHolder.tv_order_state.setText("待确收");
                itemHolder.ll_out1.setVisibility(View.VISIBLE);
                itemHolder.tv_price_text.setText("实付：");
                itemHolder.tv_price_num.setText("¥"+data.getDataPage().getResult().get(position).getMoney());
                itemHolder.bt_pay_gray.setVisibility(View.GONE);
                itemHolder.bt_pay_blue.setVisibility(View.VISIBLE);
                itemHolder.bt_pay_yellow.setVisibility(View.VISIBLE);
                itemHolder.bt_pay_yellow.setText("手动确收");
            }else if (data.getDataPage().getResult().get(position).getStatus() == 4){
                // Status 4 shows the price block; blue is shown only when arbitrate is 0, and gray
                // and yellow end hidden.
                itemHolder.tv_order_state.setText("已完成");
                itemHolder.ll_out1.setVisibility(View.VISIBLE);
                itemHolder.tv_price_text.setText("实付：");
                itemHolder.tv_price_num.setText("¥"+data.getDataPage().getResult().get(position).getMoney());
                itemHolder.bt_pay_yellow.setVisibility(View.VISIBLE);
                if (data.getDataPage().getResult().get(position).getArbitrate() == 0){
                    itemHolder.bt_pay_gray.setVisibility(View.GONE);
                    itemHolder.bt_pay_blue.setVisibility(View.VISIBLE);
                }else {
                    itemHolder.bt_pay_gray.setVisibility(View.GONE);
                    itemHolder.bt_pay_blue.setVisibility(View.GONE);
                    itemHolder.bt_pay_gray.setText("查看仲裁单");
                }
                itemHolder.bt_pay_yellow.setText("再次购买");
                itemHolder.bt_pay_yellow.setVisibility(View.GONE);
            }else {
                // Any other status, including negatives and values above 4, gets the closed state
                // with all three buttons hidden.
                itemHolder.tv_order_state.setText("交易关闭");
                itemHolder.ll_out1.setVisibility(View.VISIBLE);
                itemHolder.tv_price_text.setText("实付：");
                itemHolder.tv_price_num.setText("¥"+data.getDataPage().getResult().get(position).getMoney());
                itemHolder.bt_pay_yellow.setVisibility(View.VISIBLE);
                itemHolder.bt_pay_gray.setVisibility(View.GONE);
                itemHolder.bt_pay_blue.setVisibility(View.GONE);
                itemHolder.bt_pay_gray.setText("查看仲裁单");
                itemHolder.bt_pay_yellow.setText("再次购买");
                itemHolder.bt_pay_yellow.setVisibility(View.GONE);
            }
            // An empty icon value skips the loader and clears the image, so a reused holder does
            // not keep the previous order's icon.
            if (!StringUtil.isEmpty(data.getDataPage().getResult().get(position).getGameicon())) {
                //加载图片
                ImageLoader imageLoader = ((App) context.getApplicationContext()).a()
                        .d();
                // The builder takes the icon value and the target view along with three further
                // settings, is built, and the result is passed to the app's image loader with the
                // context.
                ImageConfigImpl.Builder builder = ImageConfigImpl.o();
                builder.a(data.getDataPage().getResult().get(position).getGameicon());
                builder.c(2131231274);
                builder.b(2131231138);
                builder.a(0);
                builder.a(itemHolder.iv_game_icon);
                imageLoader.a(context, builder.a());

            } else {
                itemHolder.iv_game_icon.setImageDrawable(null);
            }
            // Quantity shows as x followed by the number, e.g. x3.
            itemHolder.tv_prop_good_num.setText("x"+data.getDataPage().getResult().get(position).getNumber());
            itemHolder.tv_prop_good_name.setText(data.getDataPage().getResult().get(position).getGoodsName());
            List<String> serverList = data.getDataPage().getResult().get(position).getServerList();
            // Servers are joined by appending 、 after each name and dropping the last character:
            // [A, B] becomes A、B、, then A、B. An empty list leaves an empty string and empty text.
            String servers = "";
            for (int i = 0;i<serverList.size();i++){
                servers += (serverList.get(i)+"、");
            }
            if (StringUtil.isEmpty(servers)){
                itemHolder.tv_server.setText("");
            }else {
                itemHolder.tv_server.setText(servers.substring(0, servers.length() - 1));
            }
            String text;
            // Device codes 1, 2 and 3 get their own labels; any other code falls back to the
            // general label.
            if(data.getDataPage().getResult().get(position).getGoodsDevice() == 1){
                text = "安卓";
            }else if(data.getDataPage().getResult().get(position).getGoodsDevice() == 2){
                text = "苹果";
            }else if(data.getDataPage().getResult().get(position).getGoodsDevice() == 3){
                text = "H5";
            }else {
                text = "通用";
            }
            itemHolder.tv_system_text.setText(text);
            String realGamename = data.getDataPage().getResult().get(position).getRealGamename();
            String suffixGamename=data.getDataPage().getResult().get(position).getSuffixGamename();
            // The custom view receives the real name and the suffix separately.
            itemHolder.tv_game_name.setNameAndSuffix(realGamename,suffixGamename);
            // The listener is set again on every bind, replacing the one from the holder's
            // previous row; it reads status when clicked, not when bound.
            itemHolder.bt_pay_yellow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(data.getDataPage().getResult().get(position).getStatus() == 0){//待付款
                        payListener.onPayClick(view, position);
                    }else if (data.getDataPage().getResult().get(position).getStatus() == 1){//已取消
                        orderListener.onBuyAgain(view, position);
                    }else if (data.getDataPage().getResult().get(position).getStatus() == 2){//待发货
                    }else if (data.getDataPage().getResult().get(position).getStatus() == 3){//待确收
                        // Receipt confirmation first notifies the listener, then asks the
                        // presenter; the instanceof tests below are separate ifs, each checked in
                        // turn.
                        orderListener.onConfirmReceive(view, position);
                        if (presenter instanceof PropTradeListAllPresenter){
                            ((PropTradeListAllPresenter)presenter).getPropJudgerOrder2(data.getDataPage().getResult().get(position).getOrderId());
                        }
                        if (presenter instanceof PropTradeListWaitPayPresenter){
                            ((PropTradeListWaitPayPresenter)presenter).loadJudgerOrder(data.getDataPage().getResult().get(position).getOrderId());
                        }if (presenter instanceof PropTradeListWaitDeliveryPresenter){
                            ((PropTradeListWaitDeliveryPresenter)presenter).loadJudgerOrder(data.getDataPage().getResult().get(position).getOrderId());
                        }if (presenter instanceof PropTradeListWaitReceivePresenter){
                            ((PropTradeListWaitReceivePresenter)presenter).loadJudgerOrder(data.getDataPage().getResult().get(position).getOrderId());
                        }if (presenter instanceof PropTradeListFinishPresenter){
                            ((PropTradeListFinishPresenter)presenter).getPropJudgerOrder3(data.getDataPage().getResult().get(position).getOrderId());
                        }

                    }else if (data.getDataPage().getResult().get(position).getStatus() == 4){//已完成
                        orderListener.onBuyAgain(view, position);
                    }else {//交易关闭
                        orderListener.onBuyAgain(view, position);
                    }

                }
            });

            // Dispatch follows the gray button's current label, so the status branches above
            // decide its action through setText.
            itemHolder.bt_pay_gray.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String btText = ((ItemHolder)holder).bt_pay_gray.getText().toString();
                    // Cancelling asks for confirmation first; the presenter call is made only from
                    // onConfirm.
                    if("取消订单".equals(btText)){
                        ConfirmCallback cancelOrderListener = new ConfirmCallback() {
                            @Override
                            public void onConfirm() {
                                if (presenter instanceof PropTradeListAllPresenter){
                                    ((PropTradeListAllPresenter)presenter).cancelPropGoodsOrder2(data.getDataPage().getResult().get(position).getOrderId());
                                }
                                if (presenter instanceof PropTradeListWaitPayPresenter){
                                    ((PropTradeListWaitPayPresenter)presenter).cancelOrder(data.getDataPage().getResult().get(position).getOrderId());
                                }
                                if (presenter instanceof PropTradeListWaitDeliveryPresenter){
                                    ((PropTradeListWaitDeliveryPresenter)presenter).cancelOrder(data.getDataPage().getResult().get(position).getOrderId());
                                }
                                if (presenter instanceof PropTradeListWaitReceivePresenter){
                                    ((PropTradeListWaitReceivePresenter)presenter).cancelOrder(data.getDataPage().getResult().get(position).getOrderId());
                                }
                                if (presenter instanceof PropTradeListFinishPresenter){
                                    ((PropTradeListFinishPresenter)presenter).cancelPropGoodsOrder3(data.getDataPage().getResult().get(position).getOrderId());
                                }

                            }

                            // Declining does nothing here, so the order is left as it is.
                            @Override
                            public void onCancel() {

                            }
                        };
                        DialogUtils.showConfirmDialog(activity, R.layout.pop_no_yes_title, "是否确认取消订单？", parentLayout, cancelOrderListener,false, "");
                    }else if ("申请仲裁".equals(btText)){
                         // Opens the arbitration form with the order's fields as extras. The
                         // server list is cast to ArrayList because putStringArrayListExtra takes
                         // that type, so getServerList must return an ArrayList here or the cast
                         // throws.
                         Intent intent = new Intent(context, ApplyArbitrationActivity.class);
                        intent.putExtra("status", data.getDataPage().getResult().get(position).getStatus());
                        intent.putExtra("gameicon",data.getDataPage().getResult().get(position).getGameicon());
                        intent.putExtra("goodsName",data.getDataPage().getResult().get(position).getGoodsName());
                        intent.putExtra("gamename",data.getDataPage().getResult().get(position).getGamename());
                        intent.putStringArrayListExtra("serverList", (ArrayList<String>) data.getDataPage().getResult().get(position).getServerList());
                        intent.putExtra("goodsDevice",data.getDataPage().getResult().get(position).getGoodsDevice());
                        intent.putExtra("orderId",data.getDataPage().getResult().get(position).getOrderId());
                        context.startActivity(intent);
                    }else {
                        // Any other label, including the view-arbitration one, opens the
                        // arbitration detail by arbitrateno.
                        Intent intent = new Intent(context, ArbitrationDetailActivityActivity.class);
                        intent.putExtra("arbitrateno", data.getDataPage().getResult().get(position).getArbitrateno());
                        context.startActivity(intent);
                    }
                }
            });
            itemHolder.bt_pay_blue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The blue button hands the order's type and id to ActivityRouter, tagged with
                    // this list's name as the source.
                    ActivityRouter.open(context,"道具交易订单列表", data.getDataPage().getResult().get(position).getType(), data.getDataPage().getResult().get(position).getOrderId(), 0);

                }
            });
            // Tapping the row body opens the order details by order id.
            itemHolder.rl_out2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PropTradeDetailsActivity.class);
                    intent.putExtra("orderId",data.getDataPage().getResult().get(position).getOrderId());
                    context.startActivity(intent);
                }
            });
        } else if (holder instanceof FootViewHolder) {
            final FootViewHolder footHolder = (FootViewHolder) holder;
            // States 0 and 1 keep the spinner visible with different hints; 2 hides it for the end
            // of the list. Any other value leaves the footer as it was last bound.
            switch (loadState) {
                case 0:
                    footHolder.loadNextPageProgress.setVisibility(View.VISIBLE);
                    footHolder.loadNextPageText.setText("上拉加载更多...");
                    break;
                case 1:
                    footHolder.loadNextPageProgress.setVisibility(View.VISIBLE);
                    footHolder.loadNextPageText.setText("正在加载更多数据...");
                    break;
                case 2:
                    footHolder.loadNextPageProgress.setVisibility(View.GONE);
                    footHolder.loadNextPageText.setText("没有更多内容");
                    break;
            }

        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType only yields 0 or 1, so one of the branches below always runs.
        RecyclerView.ViewHolder holder = null;
        if (viewType == 1) {
            // Type 1 inflates the order row; its binding fails unless the layout holds all the row
            // views.
            View view = LayoutInflater.from(context).inflate(2131493197,parent,false);
            holder = new ItemHolder(view);
        } else if (viewType == 0) {
            // Type 0 inflates the footer.
            View view1 = LayoutInflater.from(context).inflate(2131493322, parent, false);
            holder = new FootViewHolder(view1);
        }
        return holder;
    }
    /**
     * Row holder; ButterKnife fills the fields from the row view when it is constructed.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_id)
        TextView tv_order_id;
        @BindView(R.id.tv_order_state)
        TextView tv_order_state;
        @BindView(R.id.iv_game_icon)
        RoundImageView iv_game_icon;
        @BindView(R.id.tv_prop_good_name)
        TextView tv_prop_good_name;
        @BindView(R.id.tv_prop_good_num)
        TextView tv_prop_good_num;
        @BindView(R.id.tv_server)
        TextView tv_server;
        @BindView(R.id.tv_system_text)
        TextView tv_system_text;
        @BindView(R.id.tv_game_name)
        GameNameTextView tv_game_name;
        @BindView(R.id.ll_out1)
        LinearLayout ll_out1;
        @BindView(R.id.tv_price_text)
        TextView tv_price_text;
        @BindView(R.id.tv_price_num)
        TextView tv_price_num;
        @BindView(R.id.bt_pay_gray)
        Button bt_pay_gray;
        @BindView(R.id.bt_pay_yellow)
        Button bt_pay_yellow;
        @BindView(R.id.bt_pay_blue)
        Button bt_pay_blue;
        @BindView(R.id.rl_out2)
        RelativeLayout rl_out2;

        /**
         * Timer of the row currently bound, or null; onBindViewHolder cancels it before reusing
         * the holder.
         */
        public CountDownTimer countDownTimer;

        ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Footer holder bound the same way; binding only changes its progress bar and text.
     */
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
     * Replaces the whole result and rebinds every visible row; pay deadlines already recorded stay
     * keyed by order id.
     */
    public void setData(PropTradeListResult data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Sets the footer state (0, 1 or 2 as read in onBindViewHolder) and refreshes the whole list,
     * which also rebinds the order rows.
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyDataSetChanged();
    }

    /**
     * 取消所有支付倒计时
     */
    public void cancelAllTimers(){
        // Stops each stored timer, so no further ticks or onFinish calls arrive; entries stay in
        // the map and payDeadlines is untouched, so a later bind starts a new timer from the time
        // left.
        if(countDownTimers==null) return;
        int size = countDownTimers.size();
        for(int i =0 ;i<size;i++){
            // get(keyAt(i)) reads the timer at index i.
            CountDownTimer timer = countDownTimers.get(countDownTimers.keyAt(i));
            if(null!=timer) timer.cancel();
        }
    }
}
