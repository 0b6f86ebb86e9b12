/*
 * Shows the paged list of prop trade orders with pull-to-refresh and load-more on scroll, and
 * drives paying for, re-buying and confirming receipt of a row. Every list request calls
 * getPropTradeList2. Results come back to showTradeList, which replaces the held
 * PropTradeListResult, or to appendTradeList, which adds rows into it; row callbacks index into
 * that held result by adapter position. Payment runs from onPayClick through getPayChannel,
 * showPayTypeWindow and the pay-type click listener to handlePayResult, and those steps share the
 * orderResult and payType fields. Most successful actions cancel the adapter's timers, reset page
 * to 1, reload, and post EventBus refresh tags.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.PropTradeComponent2;
import com.dalsalor.buff.di.module.PropTradeModule2;
import com.dalsalor.buff.app.utils.ActivityRouter;
import com.dalsalor.buff.app.utils.ConfirmCallback;
import com.dalsalor.buff.app.utils.DialogUtils;
import com.dalsalor.buff.app.utils.ErrorView2;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.WindowAlphaUtils;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.compat_component.mvp.model.entity.PayResult;
import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.PropTradeListResult;
import com.dalsalor.buff.app.contract.PropTradeListAllView;
import com.dalsalor.buff.mvp.presenter.PropTradeListAllPresenter;
import com.dalsalor.buff.mvp.ui.activity.GoodsDetailActivity;
import com.dalsalor.buff.mvp.ui.activity.MainActivity;
import com.dalsalor.buff.mvp.ui.activity.RechargeBalanceActivity;
import com.dalsalor.buff.mvp.ui.activity.VerifyPayPswCodeActivity;
import com.dalsalor.buff.mvp.ui.activity.WebFullActivity;
import com.dalsalor.buff.mvp.ui.adapter.PropTradeListAdapter;
import com.dalsalor.buff.mvp.ui.view.ConfirmOrderPopup;
import com.dalsalor.compat_component.mvp.ui.view.PayPsdInputView;
import com.dalsalor.buff.mvp.ui.view.PayTypeDialog;
import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.KeyboardUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import com.jess.arms.utils.ArmsUtils;

/**
 * 道具交易全部订单列表
 */
public class PropTradeListAllFragment extends BaseFragment<PropTradeListAllPresenter> implements PropTradeListAllView, ErrorView2, PropTradeListAdapter.OrderActionListener {


    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.rl_father)
    RelativeLayout rl_father;
    PropTradeListAdapter adapter;
    /**
     * The 1-based page last requested. Every full reload sets it back to 1, and only the scroll
     * listener increments it.
     */
    int page = 1;
    /**
     * Sent with every list request and compared against the row count in updateLoadMoreState.
     */
    int pageSize = 5;
    LinearLayoutManager layoutManager;
    /**
     * Copied from each showTradeList result. The scroll listener and appendTradeList compare page
     * against it to decide whether more pages exist.
     */
    int totalPages;
    /**
     * Refreshed on every onScrolled call and read when scrolling settles, so it reflects the last
     * scroll movement.
     */
    private int lastVisiblePosition;
    private IWXAPI wxApi;
    private ActivityRouter payUtils;
    int selectedPosition = 0;
    String selectedOrderId;
    /**
     * Built by onPayClick from the tapped row. The pay-type dialog, the balance check and the
     * password dialog all read its money, balance and order id.
     */
    CreateOrderResult orderResult;
    /**
     * Holds the pay type after the remapping in popupClickListener. handlePayResult branches on
     * this field, so the mapping must run before the pay request's result arrives.
     */
    int payType;
    /**
     * Set by onBuyAgain and read back in onGoodsCheckResult, which has no other way to learn which
     * goods was checked.
     */
    String goodsNo;
    /**
     * The result of the last first-page load. appendTradeList adds later pages into its result
     * list, and every row callback indexes that list by position.
     */
    PropTradeListResult tradeListResult;



    /**
     * Each dialog view is inflated on its first show and reused after that.
     */
    View balanceView,setPasswordView,wrongPasswordView;
    /**
     * Each popup is created on its first show and then shown again as the same instance.
     */
    PopupWindow passwordWindow,balanceWindow,setPasswordWindow,wrongPasswordWindow;
    private PayTypeDialog payTypeWindow;
    ConfirmOrderPopup orderTipWindow;

    /**
     * Takes no arguments and sets no Bundle.
     */
    public static PropTradeListAllFragment newInstance() {
        PropTradeListAllFragment fragment = new PropTradeListAllFragment();
        return fragment;
    }
    /**
     * Stops the adapter's row timers once the fragment is torn down, so none keep running after
     * it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        adapter.cancelAllTimers();
    }

    /**
     * Stops the row timers, then reloads from the first page.
     */
    @Override
    public void onFinish() {
        adapter.cancelAllTimers();
        page = 1;
        d.getPropTradeList2(page, pageSize,0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the same three steps as a pull-to-refresh each time the fragment resumes.
        adapter.cancelAllTimers();//先清除所有定时器
        // onResume resets page to 1 so the list is reloaded from the first page.
        page = 1;
        d.getPropTradeList2(page, pageSize, 0);
    }

    /**
     * EventBus handler for the "fresh_prop_wait_pay" tag, delivered on the main thread. The
     * methods below also post that tag after successful actions.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "fresh_prop_wait_pay")
    private void fresh_prop_wait_pay(String message) {
        adapter.cancelAllTimers();//先清除所有定时器
        page = 1;
        d.getPropTradeList2(page, pageSize, 0);
    }

    // 注入依赖
    @Override
    public void a(@NonNull AppComponent appComponent) {
        // Builds the component with a PropTradeModule2 wrapping this fragment, then injects into
        // this fragment.
        PropTradeComponent2.builder()
                .appComponent(appComponent)
                .propTradeModule2(new PropTradeModule2(this))
                .build()
                .inject(this);
    }

    // 加载布局
    @Override
    public View a(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes attachToRoot false, so the container only supplies layout parameters and the
        // caller attaches the view.
        View view = inflater.inflate(R.layout.fragment_trade_list, container, false);
        return view;
    }

    // 初始化数据
    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        // Applies the custom density before any views are configured.
        ScreenTools.setCustomDensity(getActivity(),getActivity().getApplication());

        // Creates the helper used for navigation and for the WeChat API object. Both are needed
        // later by the pay flows.
        payUtils=new ActivityRouter(getActivity(),getActivity());
        wxApi = WXAPIFactory.createWXAPI(getActivity(), "WX_APP_ID_PLACEHOLDER");
        layoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(layoutManager);
        // The adapter gets the root layout and this fragment twice, which it uses for row
        // callbacks. It must exist before the scroll and refresh listeners below, because they
        // call it.
        adapter = new PropTradeListAdapter(getActivity(), getActivity(), rl_father, d, this,this);
        rvList.setAdapter(adapter);
        setupScrollListener();
        setupRefreshLayout();
    }

    private void setupScrollListener() {
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only when scrolling stops with the last item visible. For example,
                // with 6 items and lastVisiblePosition 5, 5 + 1 equals 6 and the check passes.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount()) {
                    // With page 1 and totalPages 3, this sets load state 1, bumps page to 2 and
                    // requests it. Once page reaches totalPages, state 2 is set and nothing is
                    // requested.
                    if (page < totalPages) {
                        adapter.setLoadState(1);
                        adapter.cancelAllTimers();//先清除所有定时器
                        page++;
                        d.getPropTradeList2(page, pageSize,0);//加载更多
                    } else {
                        adapter.setLoadState(2);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Recorded here because onScrollStateChanged has no position of its own to check.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    private void setupRefreshLayout() {
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.buff);
        // Ends the spinner's offset 24dp below the top, converted to pixels for the current
        // display.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh discards the loaded pages and fetches page 1 again.
                adapter.cancelAllTimers();//先清除所有定时器
                page = 1;
                d.getPropTradeList2(page, pageSize, 0);
            }
        });
    }



    /**
     * 确认支付
     */
    @Override
    public void onPayClick(View view, int pos) {
        // Builds a stand-alone CreateOrderResult from row pos of the held list, carrying money,
        // account balance and order id. pos must index tradeListResult's current result list.
        DialogLoader.stopLoading();
        orderResult = new CreateOrderResult();
        CreateOrderResult.DataBean dataBean = new CreateOrderResult.DataBean();
        dataBean.setMoney(tradeListResult.getDataPage().getResult().get(pos).getMoney());
        dataBean.setAppUserBalance(tradeListResult.getAppUserBalance());
        dataBean.setOrderId(tradeListResult.getDataPage().getResult().get(pos).getOrderId());
        orderResult.setData(dataBean);
        //获取可用支付通道
        d.getPayChannel();
    }

    @Override
    public void onSelectPosition(View view, int pos) {
        // Records the tapped position and order id. The confirm-receipt dialogs in
        // confirmReceiptHandler read only selectedOrderId.
        selectedPosition = pos;
        // The order id is kept so the confirm dialogs send this order even after a reload.
        selectedOrderId = null;
        if (tradeListResult != null && tradeListResult.getDataPage() != null) {
            selectedOrderId = tradeListResult.getDataPage().getResult().get(pos).getOrderId();
        }
    }

    /**
     * 刷新列表并通知其他页面
     */
    public void refreshData() {
        // Both are null before injection and initialisation, so a call made that early does
        // nothing.
        if (adapter != null && d != null) {
            adapter.cancelAllTimers();//先清除所有定时器
            page = 1;
            d.getPropTradeList2(page, pageSize, 0);
            // Posts the same two tags as a successful cancel. The second tag matches this class's
            // own fresh_prop_wait_pay subscriber.
            EventBus.getDefault().post("cancelPropGoodsOrder", "fresh_red_prop");
            EventBus.getDefault().post("PropTradeListAllFragment cancelPropGoodsOrder", "fresh_prop_wait_pay");
        }
    }

    /**
     * 再来一单
     */
    @Override
    public void onBuyAgain(View view, int pos) {
        // Stores the goods number first, because the check result arrives separately in
        // onGoodsCheckResult.
        goodsNo = tradeListResult.getDataPage().getResult().get(pos).getGoodsno();
        d.checkPropGoodsSale(goodsNo);
    }

    /**
     * 检查商品状态回调
     */
    @Override
    public void onGoodsCheckResult(BaseResult checkObj) {
        // Code 0 opens the goods detail for the stored goodsNo. Any other code shows a toast and
        // does nothing else.
        if (checkObj.getCode() == 0) {
            Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
            intent.putExtra("goodsNo", goodsNo);
            getActivity().startActivity(intent);
        } else {
            ToastUtils.showToast(getActivity(),"该商品暂时不能购买，请联系客服处理");
        }
    }

    /**
     * 接口请求后，加载完毕
     */
    @Override
    public void showTradeList(PropTradeListResult tradeListResult) {
        // Stops the pull-to-refresh spinner whether or not the result holds data.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        this.tradeListResult=tradeListResult;
        // A null result or missing data page takes the else branch and shows the empty view.
        if (this.tradeListResult != null && this.tradeListResult.getDataPage() != null) {
            totalPages = this.tradeListResult.getDataPage().getTotalPages();
            // Sets load state from the size of this page alone.
            updateLoadMoreState(this.tradeListResult.getDataPage().getResult().size());

            // An empty first page hides the list and shows the empty view.
            if (this.tradeListResult.getDataPage().getResult().size()==0){
                rvList.setVisibility(View.GONE);
                ll_empty.setVisibility(View.VISIBLE);
            }else{
                rvList.setVisibility(View.VISIBLE);
                ll_empty.setVisibility(View.GONE);
            }

            // The adapter is given the whole held result, not just the row list.
            adapter.setData(this.tradeListResult);
        } else {
            rvList.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void appendTradeList(PropTradeListResult tradeListResult) {
        // Does nothing if either the new page or the held first-page result lacks a data page.
        if (tradeListResult != null && tradeListResult.getDataPage() != null
                && this.tradeListResult != null && this.tradeListResult.getDataPage() != null) {
            List<PropTradeListResult.DataPageBean.ResultBean> tempItems = tradeListResult.getDataPage().getResult();
            // Appended rows go into the list held by the first page's result, so adapter positions
            // keep indexing this.tradeListResult. Skipped when showTradeList stored no result with
            // a data page.
            this.tradeListResult.getDataPage().getResult().addAll(tempItems);
            // On the last page, for example page 3 of 3, this sets state 2. Otherwise it sets 0 so
            // that another scroll can load more.
            adapter.setLoadState(page < totalPages ? 0 : 2);
            adapter.setData(this.tradeListResult);
        }
    }

    /**
     * 更新加载状态
     */
    private void updateLoadMoreState(int lastNum) {
        // State 0 is set when the page holds at least pageSize rows. With pageSize 5, a page
        // of fewer than 5 rows gives state 2.
        if (lastNum >= pageSize) {
            adapter.setLoadState(0);
        } else {
            adapter.setLoadState(2);
        }
    }


    @Override
    public void showError(String msg) {
        // Errors also end the refresh spinner, so a failed pull does not leave it spinning.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        ToastUtils.showToast(getActivity(),msg);
    }

    /**
     * 确认收货回调
     */
    @Override
    public void onConfirmReceiptSuccess(BaseResult checkObj) {
        // After receipt is confirmed, reloads page 1 and posts to "fresh_red_prop" and
        // "fresh_prop_wait_rece".
        adapter.cancelAllTimers();//先清除所有定时器
        page = 1;
        d.getPropTradeList2(page, pageSize, 0);
        EventBus.getDefault().post("confirmPropGoodsOrder","fresh_red_prop");
        EventBus.getDefault().post("PropTradeListAllFragment confirmPropGoodsOrder","fresh_prop_wait_rece");
    }

    /**
     * 取消订单成功回调
     */
    @Override
    public void onCancelOrderSuccess(BaseResult checkObj) {
        // Same reload and event posts as refreshData, run after the cancel-order request succeeds.
        adapter.cancelAllTimers();//先清除所有定时器
        page = 1;
        d.getPropTradeList2(page, pageSize, 0);
        EventBus.getDefault().post("cancelPropGoodsOrder","fresh_red_prop");
        EventBus.getDefault().post("PropTradeListAllFragment cancelPropGoodsOrder","fresh_prop_wait_pay");
    }

    /**
     * 登录过期
     */
    @Override
    public void onLoginExpired() {
        // Logs the user out, shows a toast, then opens MainActivity.
        AppParamsUtils.loginOut(getActivity());
        ToastUtils.showToast(getActivity(),"您的登录信息已失效，请重新登录!");
        startActivityCompat(new Intent(getActivity(), MainActivity.class));
    }


    public void startActivityCompat(@NonNull Intent intent) {
        Preconditions.a(intent);
        ArmsUtils.a(intent);
    }

    /**
     * 展示可用支付通道
     */
    @Override
    public void showPayTypeWindow(BaseIntResult baseIntResult) {
        // Passes orderResult and popupClickListener, so this dialog's buttons land in the switch
        // below and its summary uses the tapped row.
        payTypeWindow = new PayTypeDialog(getActivity(),orderResult,popupClickListener, baseIntResult.getData());
        payTypeWindow.showAtLocation(refreshLayout, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 弹出窗中的点击事件
     */
    View.OnClickListener popupClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Handles clicks from both the pay-type dialog and the cancel-order popup, because
            // both were built with this listener.
            switch (view.getId()) {
                case 2131296444://确认支付
                    // Remaps the selected type: 1 becomes 2, 2 becomes 1, 5 becomes 4 and 6
                    // becomes 5. Other values, such as 9 or 10, pass through unchanged. Only a
                    // selection of 6 reaches the balance branch.
                    payType = payTypeWindow.getSelectedPayType();
                    if(payType==1){
                        payType=2;
                    }else if(payType==2){
                        payType=1;
                    }else if (payType==5){
                        payType=4;
                    }else if (payType==6){
                        payType=5;
                    }
                    //如果是余额
                    if(payType==5){
                        //先检查是否设置过安全密码
                        if (AppParamsUtils.getUserData().getPaypwd()==0){//没有设置过
                            // A stored paypwd of 0 sends the user to set a password before any
                            // balance payment.
                            showSetPasswordDialog();
                        }else{//设置过支付密码 该判断余额是否足够
                            // Compares balance against money. With balance 10 and money 12 the
                            // recharge dialog opens; with balance 12 and money 12 the password
                            // dialog opens.
                            if (orderResult.getData().getAppUserBalance()>=orderResult.getData().getMoney()){//可用余额足够-》弹出密码输入框
                                showPasswordInputDialog();
                            }else{//去充值弹出框
                                showRechargeDialog();
                            }
                        }
                        // In the balance branch no pay request is sent here. The password dialog
                        // sends it once input is finished.
                        payTypeWindow.dismiss();
                    }else{//如果非余额支付 走正常逻辑
                        // Non-balance types send an empty password and show the loader, which
                        // handlePayResult stops.
                        d.payPropGoodsOrder(orderResult.getData().getOrderId(), payType, "");
                        DialogLoader.showLoading(getActivity());
                        payTypeWindow.dismiss();
                    }
                    break;
                case 2131297434://取消订单
                    // Opens showCancelOrderDialog, whose popup shares this listener.
                    showCancelOrderDialog();
                    break;
                case R.id.tv_cancel:
                    // Dismisses both windows only when the cancel-order popup has been created.
                    if (orderTipWindow != null) {
                        orderTipWindow.dismiss();
                        payTypeWindow.dismiss();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 设置支付密码提示框
     */
    public void showSetPasswordDialog(){
        // The view is reused, so its texts and click listeners are set again on every show.
        if (setPasswordView==null){
            setPasswordView= LayoutInflater.from(getActivity()).inflate(R.layout.dialog_none,null);
        }
        TextView tv_title=setPasswordView.findViewById(R.id.tv_title);
        TextView tv_cancel=setPasswordView.findViewById(R.id.tv_cancel);
        TextView tv_confirm=setPasswordView.findViewById(R.id.tv_confirm);
        tv_title.setText("请先设置安全密码");
        tv_confirm.setText("设置密码");
        tv_cancel.setText("取消");
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before navigating, which also restores the window alpha through the
                // dismiss listener.
                setPasswordWindow.dismiss();
                Bundle bundle=new Bundle();
                bundle.putString("phone", AppParamsUtils.getUserData().getPhone());//用户手机号
                bundle.putInt("userId",AppParamsUtils.getUserData().getUserid());//用户id
                payUtils.navigate(VerifyPayPswCodeActivity.class,bundle);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPasswordWindow.dismiss();
            }
        });
        //设置窗口透明度
        WindowAlphaUtils.setAlpha(getActivity(), 0.5f);

        // The first show builds a focusable popup 80% of the screen width, without outside-touch
        // dismissal. Later shows reuse it with the same position.
        if (setPasswordWindow==null){
            setPasswordWindow=new PopupWindow(setPasswordView,(int) (ScreenTools.getWindowsWidth(getActivity())*0.8), LinearLayout.LayoutParams.WRAP_CONTENT,true);
            setPasswordWindow.setAnimationStyle(R.style.time_picker_window);
            setPasswordWindow.setTouchable(true);
            setPasswordWindow.setOutsideTouchable(false);
            setPasswordWindow.setBackgroundDrawable(new BitmapDrawable(getResources(),(Bitmap)null));
            //显示在父控件的中间
            setPasswordWindow.showAtLocation(refreshLayout, Gravity.CENTER, 0, ScreenTools.dip2px(getActivity(),(float) -100));
        }else {
            setPasswordWindow.showAtLocation(refreshLayout, Gravity.CENTER, 0, ScreenTools.dip2px(getActivity(),(float) -100));
        }
        // Every dismiss, by either button, restores the window alpha that was dimmed to 0.5 above.
        setPasswordWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置窗口透明度
                WindowAlphaUtils.setAlpha(getActivity(), 1.0f);
            }
        });
    }

    /**
     * 支付密码输入
     */
    View inputPswView;
    /**
     * Reuses one inflated view and one popup. Callbacks are rebound on each show, so they read the
     * current orderResult and payType.
     */
    public void showPasswordInputDialog(){
        if (inputPswView==null){
            inputPswView= LayoutInflater.from(getActivity()).inflate(R.layout.dialog_pay_pass,null);
        }
        ImageView iv_close=inputPswView.findViewById(R.id.iv_close);
        PayPsdInputView payPwd=inputPswView.findViewById(R.id.payPwd);
        TextView tv_price=inputPswView.findViewById(R.id.tv_price);
        // Toggles the soft keyboard for the password boxes.
        KeyboardUtils.toggleSoftInput(getActivity());//弹出键盘
        // Shows the amount from the orderResult built by onPayClick.
        tv_price.setText(orderResult.getData().getMoney()+"");
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passwordWindow.dismiss();
            }
        });
        // Only inputFinished acts; the other two callbacks just log.
        payPwd.setup("", new PayPsdInputView.PayPsdInputListener() {
            @Override
            public void onDifference(String psd, String psdAgain) {
                LogUtils.e(a_5,"兩次密碼輸入不同");
            }

            @Override
            public void onEqual(String psd) {
                LogUtils.e(a_5,"密碼想同");
            }

            @Override
            public void inputFinished(String psd) {
                LogUtils.e(a_5,"密碼输入完毕");
                // Sends the typed password with the stored order id and payType, which is 5 on
                // this path. The result returns to handlePayResult.
                d.payPropGoodsOrder(orderResult.getData().getOrderId(), payType, psd);
                DialogLoader.showLoading(getActivity());
                payTypeWindow.dismiss();
                passwordWindow.dismiss();
            }
        });

        //设置窗口透明度
        WindowAlphaUtils.setAlpha(getActivity(), 0.5f);
        if (passwordWindow==null){
            passwordWindow=new PopupWindow(inputPswView,(int) (ScreenTools.getWindowsWidth(getActivity())*0.8), LinearLayout.LayoutParams.WRAP_CONTENT,true);
            passwordWindow.setAnimationStyle(R.style.time_picker_window);
            passwordWindow.setTouchable(true);
            passwordWindow.setOutsideTouchable(false);
            passwordWindow.setBackgroundDrawable(new BitmapDrawable(getResources(),(Bitmap)null));
            //显示在父控件的中间
            passwordWindow.showAtLocation(refreshLayout, Gravity.CENTER, 0,ScreenTools.dip2px(getActivity(),(float) -100));
        }else {
            passwordWindow.showAtLocation(refreshLayout, Gravity.CENTER, 0,ScreenTools.dip2px(getActivity(),(float) -100));
        }

        passwordWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置窗口透明度
                WindowAlphaUtils.setAlpha(getActivity(), 1.0f);
            }
        });
    }

    /**
     * 去充值
     */
    public void showRechargeDialog(){
        // Same reusable layout as the set-password dialog, with other texts. The right button
        // opens the recharge screen.
        if (balanceView==null){
            balanceView= LayoutInflater.from(getActivity()).inflate(R.layout.dialog_none,null);
        }
        TextView tv_title=balanceView.findViewById(R.id.tv_title);
        TextView tv_cancel=balanceView.findViewById(R.id.tv_cancel);
        TextView tv_confirm=balanceView.findViewById(R.id.tv_confirm);
        tv_title.setText("账户平台币不足");
        tv_confirm.setText("充值平台币");
        tv_cancel.setText("确定");
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                balanceWindow.dismiss();
                // Closes the popup first, then opens recharge through startActivityCompat.
                startActivityCompat(new Intent(getActivity(), RechargeBalanceActivity.class));
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                balanceWindow.dismiss();
            }
        });
        //设置窗口透明度
        WindowAlphaUtils.setAlpha(getActivity(), 0.5f);

        // Positioned 40dp above centre, where the password dialogs use 100dp.
        if (balanceWindow==null){
            balanceWindow=new PopupWindow(balanceView,(int) (ScreenTools.getWindowsWidth(getActivity())*0.8), LinearLayout.LayoutParams.WRAP_CONTENT,true);
            balanceWindow.setAnimationStyle(R.style.time_picker_window);
            balanceWindow.setTouchable(true);
            balanceWindow.setOutsideTouchable(false);
            balanceWindow.setBackgroundDrawable(new BitmapDrawable(getResources(),(Bitmap)null));
            //显示在父控件的中间
            balanceWindow.showAtLocation(refreshLayout, Gravity.CENTER, 0, ScreenTools.dip2px(getActivity(),(float) -40));
        }else {
            balanceWindow.showAtLocation(refreshLayout, Gravity.CENTER, 0, ScreenTools.dip2px(getActivity(),(float) -40));
        }
        balanceWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置窗口透明度
                WindowAlphaUtils.setAlpha(getActivity(), 1.0f);
            }
        });
    }

    /**
     * 密码错误提示
     */
    public void showWrongPasswordDialog(){
        // Reuses the shared layout. The left button opens the password reset flow and the right
        // one reopens input.
        if (wrongPasswordView==null){
            wrongPasswordView= LayoutInflater.from(getActivity()).inflate(R.layout.dialog_none,null);
        }
        TextView tv_title=wrongPasswordView.findViewById(R.id.tv_title);
        TextView tv_left=wrongPasswordView.findViewById(R.id.tv_cancel);
        TextView tv_right=wrongPasswordView.findViewById(R.id.tv_confirm);
        tv_title.setText("支付密码错误");
        tv_right.setText("重新输入");
        tv_left.setText("忘记密码");
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wrongPasswordWindow.dismiss();
                // Reopens the same password popup, whose inputFinished sends a new pay request
                // with the new password.
                showPasswordInputDialog();
            }
        });
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wrongPasswordWindow.dismiss();
                Bundle bundle=new Bundle();
                bundle.putString("phone", AppParamsUtils.getUserData().getPhone());//用户手机号
                bundle.putInt("userId",AppParamsUtils.getUserData().getUserid());//用户id
                // Passes the phone number and user id from the stored user data to the
                // code-verification screen.
                payUtils.navigate(VerifyPayPswCodeActivity.class,bundle);
            }
        });
        //设置窗口透明度
        WindowAlphaUtils.setAlpha(getActivity(), 0.5f);

        if (wrongPasswordWindow==null){
            wrongPasswordWindow=new PopupWindow(wrongPasswordView,(int) (ScreenTools.getWindowsWidth(getActivity())*0.8), LinearLayout.LayoutParams.WRAP_CONTENT,true);
            wrongPasswordWindow.setAnimationStyle(R.style.time_picker_window);
            wrongPasswordWindow.setTouchable(true);
            wrongPasswordWindow.setOutsideTouchable(false);
            wrongPasswordWindow.setBackgroundDrawable(new BitmapDrawable(getResources(),(Bitmap)null));
            //显示在父控件的中间
            wrongPasswordWindow.showAtLocation(refreshLayout, Gravity.CENTER, 0, ScreenTools.dip2px(getActivity(),(float) -40));
        }else {
            wrongPasswordWindow.showAtLocation(refreshLayout, Gravity.CENTER, 0, ScreenTools.dip2px(getActivity(),(float) -40));
        }
        wrongPasswordWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置窗口透明度
                WindowAlphaUtils.setAlpha(getActivity(), 1.0f);
            }
        });
    }

    /**
     * 支付回调
     */

    @Override
    public void handlePayResult(OrderPayResult payResult) {
        // Stops the loader shown when the pay request was sent, before branching on the result.
        DialogLoader.stopLoading();
        if (payResult.getCode() == 0) {
            // Branches on the remapped payType kept from the click handler, not on any field in
            // the response.
            if (payType == 1) {//网页支付
                Intent intent = new Intent(getActivity(), WebFullActivity.class);
                intent.putExtra("url", payResult.getData().getParam());
                intent.putExtra("order_id", payResult.getData().getOrderId());
                // Opens the returned URL with the order id, with request code 2.
                startActivityForResult(intent, 2);
            } else if (payType == 2) {//支付宝SDK支付
                // payV2 blocks, so it runs on a new thread. Its result map is handed to
                // payResultHandler as message 1.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //构造PayTask 对象
                        PayTask alipay = new PayTask(getActivity());
                        //调用payV2方法发起支付宝支付
                        Map<String, String> result = alipay.payV2(payResult.getData().getParam(), true);

                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = result;
                        payResultHandler.sendMessage(msg);
                    }
                }).start();
            } else if (payType == 4) {//微信APP
                // The WeChat request is sent only when WeChat is installed; otherwise a toast is
                // shown.
                if (ActivityRouter.isWeChatInstalled(getActivity())) {
                    WXTextObject wxTextObject = new WXTextObject();
                    //调起微信支付界面
                    PayReq request = new PayReq();
                    // Registers the app id returned by the server before sending, and fills every
                    // request field from the same response.
                    wxApi.registerApp(payResult.getData().getAppId());
                    request.appId = payResult.getData().getAppId();
                    request.sign = payResult.getData().getSign();
                    request.partnerId = payResult.getData().getMchId();
                    request.prepayId = payResult.getData().getPrepayId();
                    request.packageValue = payResult.getData().getPackageValue();
                    request.nonceStr = payResult.getData().getNonceStr();
                    // The timestamp is turned into a string by concatenation, because the request
                    // field is a string.
                    request.timeStamp = payResult.getData().getTimestamp() + "";
                    wxApi.sendReq(request);
                } else {
                    ToastUtils.showToast(getActivity(), "未安装微信！");
                }
            } else if (payType == 5) {//余额支付
                // Status 3 opens the wrong-password dialog, status 1 reloads and posts events,
                // status 2 shows the message in the data, and any other status shows the top-level
                // message.
                if (payResult.getData().getStatus() == 3) {
                    //密码错误
                    showWrongPasswordDialog();
                } else if (payResult.getData().getStatus() == 1) {
                    //支付成功
                    adapter.cancelAllTimers();//先清除所有定时器
                    page = 1;
                    d.getPropTradeList2(page, pageSize, 0);
                    EventBus.getDefault().post("cancelPropGoodsOrder", "fresh_red_prop");
                    EventBus.getDefault().post("PropTradeListAllFragment cancelPropGoodsOrder", "fresh_prop_wait_pay");
                } else if (payResult.getData().getStatus() == 2) {
                    ToastUtils.showToast(getActivity(), payResult.getData().getMsg());
                } else {
                    ToastUtils.showToast(getActivity(), payResult.getMessage());
                }
            } else if (payType == 9) {//新支付
                // For type 9 the response's payModel picks the route: 1 for a WeChat app request,
                // 3 for launchPay, and any other value for a pay URL.
                if (payResult.getData().getPayModel() == 1) {//微信APP
                    if (ActivityRouter.isWeChatInstalled(requireActivity())) {
                        //调起微信支付界面
                        PayReq request = new PayReq();
                        wxApi.registerApp(payResult.getData().getAppId());
                        request.appId = payResult.getData().getAppId();
                        request.sign = payResult.getData().getSign();
                        request.partnerId = payResult.getData().getMchId();
                        request.prepayId = payResult.getData().getPrepayId();
                        request.packageValue = payResult.getData().getPackageValue();
                        request.nonceStr = payResult.getData().getNonceStr();
                        request.timeStamp = payResult.getData().getTimestamp() + "";
                        wxApi.sendReq(request);
                    } else {
                        ToastUtils.showToast(requireActivity(), "未安装微信！");
                    }
                } else if (payResult.getData().getPayModel() == 3) {
                    if (getActivity() != null) {
                        // Passes the raw selection from the pay-type dialog, not the remapped
                        // payType field.
                        ActivityRouter.launchPay(requireActivity(), payResult.getData(), payTypeWindow.getSelectedPayType(), "", ActivityRouter.PAY_REQUEST_CODE, -1, "com.dalsalor.buff");
                    }

                } else {//网页支付
                    ActivityRouter.openPayUrl(payResult.getData().getParam(), requireActivity(), 2);
                }
            }else if (payType == 10) {
                // For type 10, payModel 1 runs the Alipay SDK on a thread as in type 2. Any other
                // payModel opens the URL only when Alipay is installed.
                if (payResult.getData().getPayModel() == 1) {//支付宝SDK支付
                    new Thread(() -> {
                        Map<String, String> result = new PayTask(requireActivity()).payV2(payResult.getData().getParam(), true);
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = result;
                        payResultHandler.sendMessage(msg);
                    }).start();
                } else {
                    if (ActivityRouter.isAlipayInstalled(requireActivity())) {
                        ActivityRouter.openPayUrl(payResult.getData().getParam(), requireActivity(), 2);
                    } else {
                        ToastUtils.showToast(requireContext(), "未安装支付宝！");
                    }
                }
            }
        } else {
            // A non-zero code shows the server message, and no payment screen opens.
            ToastUtils.showToast(getActivity(), payResult.getMessage());
        }
    }

    /**
     * 支付回调-支付宝
     */
    private Handler payResultHandler = new Handler() {
        // Receives Alipay SDK results posted by the worker threads, so the reload and toasts run
        // here rather than on those threads.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: {
                    // The cast holds because only the pay threads send what 1, and they always
                    // send the payV2 map.
                    Map<String, String> map = (Map<String, String>) msg.obj;
                    PayResult payResult = new PayResult(map);
                    //同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // Result status "9000" reloads and posts both refresh tags. Any other status
                    // shows a failure toast and reloads without posting.
                    if ("9000".equals(resultStatus)) {
                        adapter.cancelAllTimers();//先清除所有定时器
                        page = 1;
                        d.getPropTradeList2(page, pageSize, 0);
                        EventBus.getDefault().post("cancelPropGoodsOrder", "fresh_red_prop");
                        EventBus.getDefault().post("PropTradeListAllFragment cancelPropGoodsOrder", "fresh_prop_wait_pay");

                    } else {
                        ToastUtils.showToast(getActivity(), "支付失败！");
                        adapter.cancelAllTimers();//先清除所有定时器
                        page = 1;
                        d.getPropTradeList2(page, pageSize, 0);
                    }
                }
                break;
                default:
                    break;
            }
        }
    };

    /**
     * EventBus handler for the "pay_finish" tag. It ignores resultCode, reloads page 1 and posts
     * both refresh tags.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "pay_finish")
    public void payFinish(int resultCode) {
        adapter.cancelAllTimers();//先清除所有定时器
        page = 1;
        d.getPropTradeList2(page, pageSize, 0);
        EventBus.getDefault().post("cancelPropGoodsOrder", "fresh_red_prop");
        EventBus.getDefault().post("PropTradeListAllFragment cancelPropGoodsOrder", "fresh_prop_wait_pay");
    }

    /**
     * 取消订单提示
     */
    public void showCancelOrderDialog(){
        // Built once with popupClickListener, so its buttons route into that listener's switch.
        if (orderTipWindow==null){
            orderTipWindow = new ConfirmOrderPopup(getActivity(),popupClickListener,"订单会保留一段时间，请尽快支付",null);
        }
        orderTipWindow.showAtLocation(refreshLayout, Gravity.CENTER, 0, 0);
    }

    /**
     * 判断订单状态后弹出确认收货框
     */
    @Override
    public void handleJudgerResult(PropJudgerOrderResult judgerOrderResult) {
        // A null result or non-zero code shows no dialog. dataState 1 picks the refund-warning
        // dialog, and any other state picks the plain one.
        if(judgerOrderResult!=null&&judgerOrderResult.getCode()==0){
            if (judgerOrderResult.getDataState()==1){//有未完成的退款单
                confirmReceiptHandler.sendEmptyMessage(1);
            }else{
                confirmReceiptHandler.sendEmptyMessage(0);
            }
        }
    }

    /**
     * 确认收货二次弹窗
     */
    private Handler confirmReceiptHandler = new Handler() {
        // Both cases close any showing dialog first, so only one confirm dialog is shown at a
        // time.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (DialogUtils.isShowing())
                        DialogUtils.dismiss();
                    DialogUtils.show(getActivity(), R.layout.confirm_prop_order_receipt, "是否确认已收货？", rl_father, new ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            // A null id means no order has been selected yet, so a toast asks for
                            // a refresh instead of sending a request.
                            if (selectedOrderId != null) {
                                // The order id recorded by onSelectPosition, unchanged by a
                                // reload since.
                                d.confirmPropGoodsOrder2(selectedOrderId);
                            }else{
                                ToastUtils.showToast(getActivity(),"确认收货失败，请刷新再试");
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    }, false, "");
                    break;
                case 1:
                    if (DialogUtils.isShowing())
                        DialogUtils.dismiss();
                    // Same confirm action as case 0, with text warning that the pending refund
                    // order will be cancelled automatically.
                    DialogUtils.show(getActivity(), R.layout.confirm_order_receipt_after_refund, Html.fromHtml("<font color=\"#141C20\">该订单对应未完成的</font><font color=\"#FF5F1C\">退款单</font><font color=\"#141C20\">，手动确收成功将</font><font color=\"#FF5F1C\">自动取消</font><font color=\"#141C20\">对应的退款单，是否确认手动确收？</font>"), rl_father, new ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            if (selectedOrderId != null) {
                                d.confirmPropGoodsOrder2(selectedOrderId);
                            }else{
                                ToastUtils.showToast(getActivity(),"确认收货失败，请刷新再试");
                            }

                        }

                        @Override
                        public void onCancel() {
                        }
                    }, false, "");
                    break;
            }
        }
    };

}
