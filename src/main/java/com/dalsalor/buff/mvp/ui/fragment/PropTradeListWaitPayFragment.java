/*
 * Lists the prop-trade orders that are waiting for payment and runs payment and receipt
 * confirmation for the order the user picks. Pages are requested through loadPropTradeList. A
 * page-1 result replaces tradeListResult in onPropTradeListSuccess, and later pages are appended
 * to it in onLoadMoreSuccess; pageNum and totalPages decide when scrolling asks for more. Payment
 * runs in a fixed order: onPayClick fills createOrderResult from the tapped row, loadPayChannel
 * leads to onPayChannelResult and the PayTypeDialog, payDialogClickListener turns the choice into
 * payType, and onPayOrderResult acts on the server reply by payType. Receipt confirmation goes
 * from onJudgeOrderResult through receiptHandler to a confirm dialog that sends selectedOrderId.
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
import android.text.TextUtils;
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
import com.dalsalor.buff.di.component.DaggerPropTradeListComponent2;
import com.dalsalor.buff.di.module.PropTradeListModule;
import com.dalsalor.buff.app.utils.ActivityRouter;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.ErrorView2;
import com.dalsalor.buff.app.utils.WindowAlphaUtils;
import com.dalsalor.buff.app.utils.ConfirmCallback;
import com.dalsalor.buff.app.utils.DialogUtils;
import com.dalsalor.buff.core.contract.PropTradeListView;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.compat_component.mvp.model.entity.PayResult;
import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.PropTradeListResult;
import com.dalsalor.buff.mvp.presenter.BasePresenter;
import com.dalsalor.buff.mvp.presenter.PropTradeListWaitPayPresenter;
import com.dalsalor.buff.mvp.ui.activity.MainActivity;
import com.dalsalor.buff.mvp.ui.activity.RechargeBalanceActivity;
import com.dalsalor.buff.mvp.ui.activity.VerifyPayPswCodeActivity;
import com.dalsalor.buff.mvp.ui.activity.WebFullActivity;
import com.dalsalor.buff.mvp.ui.adapter.PropTradeListAdapter;
import com.dalsalor.compat_component.mvp.ui.view.PayPsdInputView;
import com.dalsalor.buff.mvp.ui.view.PayTypeDialog;
import com.dalsalor.buff.mvp.ui.view.ConfirmOrderPopup;
import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.KeyboardUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.R;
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
 * Acts as the list view callbacks, the error callbacks and the adapter's order-action listener at
 * once, so the adapter is handed this instance twice in its constructor.
 */
public class PropTradeListWaitPayFragment extends BaseFragment<PropTradeListWaitPayPresenter> implements PropTradeListView, ErrorView2, PropTradeListAdapter.OrderActionListener {
    @BindView(2131297655)
    RecyclerView rvList;
    @BindView(2131297488)
    SwipeRefreshLayout refreshLayout;
    @BindView(2131297088)
    LinearLayout ll_empty;
    @BindView(2131297537)
    RelativeLayout rl_father;

    /**
     * Created in a(Bundle); every reload path here calls cancelAllTimers on it before requesting a
     * page.
     */
    PropTradeListAdapter propTradeAdapter;
    /**
     * Updated on every scroll event and read only when scrolling stops, to tell whether the last
     * row is on screen.
     */
    private int lastVisiblePosition;
    LinearLayoutManager layoutManager;

    /**
     * The 1-based number of the last page held in tradeListResult; full reloads reset it to 1 and
     * only onLoadMoreSuccess moves it forward.
     */
    int pageNum = 1;
    /**
     * Rows per request; updateLoadMoreState also uses it as the size of a full page.
     */
    int pageSize = 5;
    /**
     * Taken from the last successful full load. It is 0 before any load, so a scroll to the end
     * then only sets the footer state to 2 and requests nothing.
     */
    int totalPages;

    /**
     * The list being shown. Full loads replace it and load-more appends to its result list.
     * onPayClick and onOrderSelected index into its rows by adapter position, so those positions
     * must match the rows here.
     */
    PropTradeListResult tradeListResult;

    //添加确认收货提示框
    private Handler receiptHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (DialogUtils.isShowing()) {
                        DialogUtils.dismiss();
                    }
                    DialogUtils.show(getActivity(), R.layout.pop_no_yes_title, "是否确认已收货？", rl_father,
                            new ConfirmCallback() {
                                @Override
                                public void onConfirm() {
                                    if (selectedOrderId != null) {
                                        // The order id set by onOrderSelected, unchanged by a
                                        // reload since.
                                        d.confirmOrder(selectedOrderId);
                                    } else {
                                        ToastUtils.show(getActivity(), "确认收货失败，请刷新再试");
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            }, false, "");
                    break;
                case 1:
                    if (DialogUtils.isShowing()) {
                        DialogUtils.dismiss();
                    }
                    // The message is built from HTML font spans so that two phrases appear in a
                    // second color inside the question.
                    DialogUtils.show(getActivity(), R.layout.pop_no_yes_prop_title, Html.fromHtml("<font color=\"#141C20\">该订单对应未完成的</font><font color=\"#FF5F1C\">退款单</font><font color=\"#141C20\">，手动确收成功将</font><font color=\"#FF5F1C\">自动取消</font><font color=\"#141C20\">对应的退款单，是否确认手动确收？</font>"), rl_father,
                            new ConfirmCallback() {
                                @Override
                                public void onConfirm() {
                                    if (selectedOrderId != null) {
                                        d.confirmOrder(selectedOrderId);
                                    } else {
                                        ToastUtils.show(getActivity(), "确认收货失败，请刷新再试");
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

    int selectedPosition = 0;
    /**
     * Null until a row is selected, and reset to null when the list has no data page at selection
     * time; the confirm dialogs then show a toast instead of sending.
     */
    String selectedOrderId;

    /**
     * Stops the adapter timers and reloads from page 1, as onResume does.
     */
    @Override
    public void onFinish() {
        propTradeAdapter.cancelAllTimers();
        pageNum = 1;
        d.loadPropTradeList(pageNum, pageSize, 1);
    }

    @Override
    public void onResume() {
        super.onResume();

        // This and the fresh_prop_wait_pay subscriber reload from page 1; the confirm and cancel
        // callbacks keep the current pageNum.
        propTradeAdapter.cancelAllTimers();
        pageNum = 1;
        d.loadPropTradeList(pageNum, pageSize, 1);
    }

    /**
     * Cancels the adapter timers so that none outlive the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        propTradeAdapter.cancelAllTimers();
    }

    /**
     * Runs on the main thread for events posted with this tag. The string payload is ignored and
     * the list reloads from page 1.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "fresh_prop_wait_pay")
    private void fresh_prop_wait_pay(String string) {
        propTradeAdapter.cancelAllTimers();
        pageNum = 1;
        d.loadPropTradeList(pageNum, pageSize, 1);
    }

    /**
     * position must be a valid index into the current result list, because the id is read from it
     * right away. selectedPosition is only recorded here.
     */
    @Override
    public void onOrderSelected(View view, int position) {
        selectedPosition = position;
        // The order id is kept so the confirm dialogs send this order even after a reload.
        selectedOrderId = null;
        if (tradeListResult != null && tradeListResult.getDataPage() != null) {
            selectedOrderId = tradeListResult.getDataPage().getResult().get(position).getOrderId();
        }
    }

    /**
     * Does nothing until both the adapter and d are set. After starting the page-1 reload it posts
     * to fresh_red_prop so the other subscribers refresh too.
     */
    public void refreshList() {
        if (propTradeAdapter != null && d != null) {
            propTradeAdapter.cancelAllTimers();
            pageNum = 1;
            d.loadPropTradeList(pageNum, pageSize, 1);

            EventBus.getDefault().post("PropTradeListWaitDeliveryFragment getPropTradeListRefreshSuccess", "fresh_red_prop");
        }
    }

    /**
     * 根据支付结果更新订单状态
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "pay_finish")
    public void payFinish(int resultCode) {
        propTradeAdapter.cancelAllTimers();
        pageNum = 1;
        d.loadPropTradeList(pageNum, pageSize, 1);

        EventBus.getDefault().post("PropTradeListWaitDeliveryFragment getPropTradeListRefreshSuccess", "fresh_red_prop");
    }

    /**
     * Load-more trigger. For example, with getItemCount 6 and the last visible position 5,
     * stopping the scroll sees 5 + 1 == 6. If pageNum 1 is below totalPages 3, page 2 is requested
     * and the footer goes to state 1; once pageNum equals totalPages, only state 2 is set.
     */
    private void setupScrollListener() {
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == propTradeAdapter.getItemCount()) {
                    if (pageNum < totalPages) {
                        propTradeAdapter.setLoadState(1);
                        propTradeAdapter.cancelAllTimers();
                        // pageNum advances when the next page arrives in onLoadMoreSuccess.
                        d.loadPropTradeList(pageNum + 1, pageSize, 1);
                    } else {
                        propTradeAdapter.setLoadState(2);
                    }
                }
            }
        });
    }

    /**
     * Pull-to-refresh setup. The spinner ends 24dp below the top, converted to pixels for the
     * current display. A pull reloads from page 1 the same way onResume does.
     */
    private void setupRefreshLayout() {
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(2131099680);//进度条颜色
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                propTradeAdapter.cancelAllTimers();
                pageNum = 1;
                d.loadPropTradeList(pageNum, pageSize, 1);
            }
        });
    }

    public static PropTradeListWaitPayFragment newInstance() {
        return new PropTradeListWaitPayFragment();
    }

    /**
     * Builds the Dagger component from the app component and a PropTradeListModule wrapping this
     * view, then injects this fragment's fields.
     */
    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerPropTradeListComponent2.builder()
                .appComponent(appComponent)
                .propTradeListModule(new PropTradeListModule(this))
                .build()
                .inject(this);
    }

    /**
     * attachToRoot is false because the fragment framework adds the returned view to the container
     * itself.
     */
    @Override
    public View a(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(2131493111, container, false);
    }

    /**
     * Builds the views once they are bound. The WeChat API object made here is used by both WeChat
     * branches of onPayOrderResult, and payNavigator is used by the password popups.
     */
    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(getActivity(), getActivity().getApplication());
        payNavigator = new ActivityRouter(getActivity(), getActivity());
        //初始化微信API
        wxApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");

        layoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(layoutManager);
        propTradeAdapter = new PropTradeListAdapter(getActivity(), getActivity(), rl_father, (BasePresenter) d, this, this);
        rvList.setAdapter(propTradeAdapter);
        setupScrollListener();
        setupRefreshLayout();
    }

    //加载数据完成更新状态，并根据是否到最后一页更新界面
    private void updateLoadMoreState(int loadCount) {
        // A page with fewer than pageSize rows, or the page the server reports as the last one,
        // counts as the last page. With pageSize 5, 3 rows give state 2, and a full page of 5 rows
        // gives 0 while more pages remain.
        if (loadCount < pageSize || pageNum >= totalPages) {
            //最后一页了
            propTradeAdapter.setLoadState(2);
        } else {
            propTradeAdapter.setLoadState(0);
        }
    }

    /**
     * Only the current pageNum is compared with totalPages here; totalPages keeps the value from
     * the last full load.
     */
    @Override
    public void onLoadMoreSuccess(PropTradeListResult propTradeListResult) {
        // Rows are appended to the list already held; skipped when no earlier
        // onPropTradeListSuccess set a tradeListResult with a data page.
        if (propTradeListResult != null && propTradeListResult.getDataPage() != null
                && tradeListResult != null && tradeListResult.getDataPage() != null) {
            pageNum = pageNum + 1;
            List<PropTradeListResult.DataPageBean.ResultBean> saleResults = propTradeListResult.getDataPage().getResult();
            tradeListResult.getDataPage().getResult().addAll(saleResults);
            // Unlike updateLoadMoreState, this ignores the row count. pageNum 2 of 3 gives state
            // 0, and pageNum 3 of 3 gives state 2.
            propTradeAdapter.setLoadState(pageNum < totalPages ? 0 : 2);
            propTradeAdapter.setData(tradeListResult);
        }
    }

    /**
     * The spinner is stopped only while the view is still bound; the server message is always
     * shown as a toast.
     */
    @Override
    public void onRequestFailed(String failMsg) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        ToastUtils.show(getActivity(), failMsg);
    }

    /**
     * Unlike the page-1 reload paths, this reloads the current pageNum and posts
     * "confirmPropGoodsOrder" to the fresh_red_prop subscribers.
     */
    @Override
    public void onConfirmOrderSuccess(BaseResult cancelOrderResult) {
        propTradeAdapter.cancelAllTimers();
        d.loadPropTradeList(pageNum, pageSize, 1);

        EventBus.getDefault().post("confirmPropGoodsOrder", "fresh_red_prop");
    }

    /**
     * Returns early when the bound views are null, which leaves tradeListResult unchanged. A null
     * result or a missing data page is still stored and shows the empty view, so onLoadMoreSuccess
     * and onOrderSelected then skip their work.
     */
    @Override
    public void onPropTradeListSuccess(PropTradeListResult propTradeListResult) {
        if (refreshLayout == null || rvList == null || ll_empty == null) {
            return;
        }
        refreshLayout.setRefreshing(false);
        tradeListResult = propTradeListResult;
        // totalPages must be set before updateLoadMoreState, which compares pageNum against it.
        if (tradeListResult != null && tradeListResult.getDataPage() != null) {
            totalPages = tradeListResult.getDataPage().getTotalPages();
            updateLoadMoreState(tradeListResult.getDataPage().getResult().size());
            if (tradeListResult.getDataPage().getResult().size() == 0) {
                rvList.setVisibility(View.GONE);
                ll_empty.setVisibility(View.VISIBLE);
            } else {
                rvList.setVisibility(View.VISIBLE);
                ll_empty.setVisibility(View.GONE);
            }
            propTradeAdapter.setData(tradeListResult);
        } else {
            rvList.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reloads the current pageNum rather than page 1 and notifies the fresh_red_prop subscribers
     * with "cancelPropGoodsOrder".
     */
    @Override
    public void onCancelOrderSuccess(BaseResult cancelOrderResult) {
        propTradeAdapter.cancelAllTimers();
        d.loadPropTradeList(pageNum, pageSize, 1);

        EventBus.getDefault().post("cancelPropGoodsOrder", "fresh_red_prop");
    }

    /**
     * Copies the tapped row's money and order id, plus the account balance held on the list
     * result, into a new createOrderResult. The dialog, the click listener and the password popups
     * read only this object. The pay channels requested at the end arrive in onPayChannelResult.
     */
    @Override
    public void onPayClick(View view, int position) {
        DialogLoader.stopLoading();
        createOrderResult = new CreateOrderResult();
        CreateOrderResult.DataBean dataBean = new CreateOrderResult.DataBean();
        dataBean.setMoney(tradeListResult.getDataPage().getResult().get(position).getMoney());
        dataBean.setAppUserBalance(tradeListResult.getAppUserBalance());
        dataBean.setOrderId(tradeListResult.getDataPage().getResult().get(position).getOrderId());
        createOrderResult.setData(dataBean);

        d.loadPayChannel();
    }

    private ActivityRouter payNavigator;
    private IWXAPI wxApi;

    /**
     * Set when the pay dialog is confirmed, after remapping. onPayOrderResult and the password
     * popup read it, so it must not change between payOrder and its reply.
     */
    int payType;

    /**
     * Replaced with a new dialog on each onPayChannelResult.
     */
    private PayTypeDialog payMethodDialog;
    /**
     * Shared by PayTypeDialog and ConfirmOrderPopup. One id closes both the tip popup and the pay
     * dialog, one confirms the choice, and one opens the tip popup.
     */
    View.OnClickListener payDialogClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case 2131297948:
                    if (tipDialog != null && payMethodDialog != null) {
                        tipDialog.dismiss();
                        payMethodDialog.dismiss();
                    }
                    break;
                case 2131296444:
                    // The dialog's value is remapped before use: 2 becomes 1, 1 becomes 2, 5
                    // becomes 4 and 6 becomes 5, and any other value, such as 9 or 10, passes
                    // unchanged. The else-if chain matters, because separate ifs would turn 2 into
                    // 1 and then back into 2.
                    payType = payMethodDialog.getSelectedPayType();
                    if (payType == 2) {
                        payType = 1;
                    } else if (payType == 1) {
                        payType = 2;//支付宝
                    } else if (payType == 5) {
                        payType = 4;//微信
                    } else if (payType == 6) {
                        payType = 5;//代金券
                    }

                    // Voucher payment sends nothing yet. Without a pay password it asks the user
                    // to set one. Otherwise the balance decides: balance 50 against money 30 opens
                    // the password popup, and balance 20 opens the insufficient-balance popup.
                    if (payType == 5) {
                        //代金券
                        if (AppParamsUtils.getUserData().getPaypwd() == 0) {
                            showSetPasswordDialog();
                        } else {
                            if (createOrderResult.getData().getAppUserBalance() >= createOrderResult.getData().getMoney()) {
                                //余额 >= 所需要的币
                                showPayPasswordDialog();
                            } else {
                                //余额 < 所需要的币
                                showBalanceInsufficientDialog();
                            }
                        }
                        payMethodDialog.dismiss();
                    } else {
                        // Every other type pays at once with an empty password string. The loading
                        // indicator stays up until onPayOrderResult stops it.
                        d.payOrder(createOrderResult.getData().getOrderId(), payType, "");
                        DialogLoader.showLoading(getActivity());
                        payMethodDialog.dismiss();
                    }
                    break;
                case 2131297434:
                    showOrderTipDialog();
                    break;
            }
        }
    };

    /**
     * 显示订单失效提示弹窗
     * */
    ConfirmOrderPopup tipDialog;
    /**
     * Built once on first use and then reused, so its message and listener are fixed by the first
     * call.
     */
    public void showOrderTipDialog() {
        if (tipDialog == null) {
            tipDialog = new ConfirmOrderPopup(getActivity(),
                    payDialogClickListener,
                    "订单会保留一段时间，请尽快支付", null);
        }
        tipDialog.showAtLocation(refreshLayout, Gravity.CENTER, 0, 0);
    }

    /**
     *
     * 支付结果
     *
     * */
    private Handler payResultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultStatus = payResult.getResultStatus();
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 判断resultStatus 为9000则代表支付成功
                    propTradeAdapter.cancelAllTimers();
                    pageNum = 1;
                    d.loadPropTradeList(pageNum, pageSize, 1);
                    EventBus.getDefault().post("PropTradeListWaitDeliveryFragment getPropTradeListRefreshSuccess", "fresh_red_prop");
                } else {
                    // 判断resultStatus 为非9000则代表可能支付失败
                    ToastUtils.show(getActivity(), "支付失败！");
                    propTradeAdapter.cancelAllTimers();
                    pageNum = 1;
                    d.loadPropTradeList(pageNum, pageSize, 1);
                }
            }
        }
    };

    /**
     * Null until the first onPayClick; the pay dialog, the click listener and the password popups
     * all read it.
     */
    CreateOrderResult createOrderResult;
    //选择支付方式dialog

    @Override
    public void onPayChannelResult(BaseIntResult result) {
        payMethodDialog = new PayTypeDialog(getActivity(), createOrderResult, payDialogClickListener, result.getData());
        payMethodDialog.showAtLocation(refreshLayout, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onTokenInvalid() {
        //accessToken过期
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(getActivity());
        ToastUtils.show(getActivity(), "您的登录信息已失效，请重新登录!");
        a(new Intent(getActivity(), MainActivity.class));
    }

    /**
     * Stops the loading indicator first. A non-zero code shows the server message; a zero code
     * dispatches on payType, and a payType with no branch does nothing.
     */
    @Override
    public void onPayOrderResult(OrderPayResult result) {
        DialogLoader.stopLoading();

        if (result.getCode() == 0) {
            // Type 1 opens WebFullActivity with the server's param as url and the order id, using
            // request code 2.
            if (payType == 1) {
                Intent intent = new Intent(getActivity(), WebFullActivity.class);
                intent.putExtra("url", result.getData().getParam());
                intent.putExtra("order_id", result.getData().getOrderId());
                startActivityForResult(intent, 2);
            } else if (payType == 2) {
                //支付宝
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // 构造PayTask 对象
                        PayTask alipay = new PayTask(getActivity());
                        //调用支付接口，获取支付结果
                        Map<String, String> result1 = alipay.payV2(result.getData().getParam(), true);
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = result1;
                        payResultHandler.sendMessage(msg);
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else if (payType == 4) {
                // Registers the app id the server sent before sending, then fills PayReq from the
                // reply. The timestamp is concatenated with an empty string because PayReq takes
                // it as a String.
                if (ActivityRouter.isWeChatInstalled(getActivity())) {
                    PayReq request = new PayReq();
                    //调用api接口，发送数据到微信
                    WXTextObject wxTextObject = new WXTextObject();
                    wxApi.registerApp(result.getData().getAppId());
                    request.appId = result.getData().getAppId();
                    request.sign = result.getData().getSign();
                    request.partnerId = result.getData().getMchId();
                    request.prepayId = result.getData().getPrepayId();
                    request.packageValue = result.getData().getPackageValue();
                    request.nonceStr = result.getData().getNonceStr();
                    request.timeStamp = result.getData().getTimestamp() + "";
                    wxApi.sendReq(request);
                } else {
                    ToastUtils.show(getActivity(), "未安装微信！");
                }
            } else if ( payType == 5) {
                // Voucher status 3 opens the wrong-password popup, and 1 reloads page 1 and
                // notifies. Status 2 shows the data message, and any other status shows the
                // top-level message.
                if (result.getData().getStatus() == 3) {
                    showWrongPasswordDialog();
                } else if (result.getData().getStatus() == 1) {
                    propTradeAdapter.cancelAllTimers();
                    pageNum = 1;
                    d.loadPropTradeList(pageNum, pageSize, 1);
                    EventBus.getDefault().post("PropTradeListWaitDeliveryFragment getPropTradeListRefreshSuccess", "fresh_red_prop");
                } else if (result.getData().getStatus() == 2) {
                    ToastUtils.show(getActivity(), result.getData().getMsg());
                } else {
                    ToastUtils.show(getActivity(), result.getMessage());
                }
            } else if (payType == 9) {
                // For type 9, pay model 1 goes to WeChat and 3 goes to ActivityRouter.startPay,
                // which is passed the dialog's own selected type. Any other model opens the pay
                // page with request code 2.
                if (result.getData().getPayModel() == 1) {
                    if (!ActivityRouter.isWeChatInstalled(requireActivity())) {
                        ToastUtils.show(requireActivity(), "未安装微信！");
                        return;
                    }
                    PayReq request = new PayReq();
                    //调用api接口，发送数据到微信
                    wxApi.registerApp(result.getData().getAppId());
                    request.appId = result.getData().getAppId();
                    request.sign = result.getData().getSign();
                    request.partnerId = result.getData().getMchId();
                    request.prepayId = result.getData().getPrepayId();
                    request.packageValue = result.getData().getPackageValue();
                    request.nonceStr = result.getData().getNonceStr();
                    request.timeStamp = result.getData().getTimestamp() + "";
                    wxApi.sendReq(request);
                } else if (result.getData().getPayModel() == 3) {
                    if (getActivity() != null) {
                        ActivityRouter.startPay(requireActivity(), result.getData(), payMethodDialog.getSelectedPayType(), "" , ActivityRouter.PAY_SOURCE, -1, "com.dalsalor.buff");
                    }
                } else {
                    ActivityRouter.openPayPage(result.getData().getParam(), requireActivity(), 2);
                }
            } else if (payType == 10) {
                // For type 10, pay model 1 uses the Alipay SDK on a background thread, as type 2
                // does. Other models require Alipay to be installed before opening the pay page.
                if (result.getData().getPayModel() == 1) {
                    Runnable payRunnable = () -> {
                        // 构造PayTask 对象
                        PayTask alipay = new PayTask(requireActivity());
                        //调用支付接口，获取支付结果
                        Map<String, String> result1 = alipay.payV2(result.getData().getParam(), true);
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = result1;
                        payResultHandler.sendMessage(msg);
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else {

                    if (!ActivityRouter.isAlipayInstalled(requireActivity())) {
                        ToastUtils.show(requireContext(), "未安装支付宝！");
                        return;
                    }
                    ActivityRouter.openPayPage(result.getData().getParam(), requireActivity(), 2);
                }
            }

        } else {
            ToastUtils.show(getActivity(), result.getMessage());
        }
    }

    /**
     * Each popup and its inflated view are created on first use and reused afterwards.
     */
    PopupWindow payPasswordPopup;
    PopupWindow balanceInsufficientPopup;
    PopupWindow setPasswordPopup;
    PopupWindow wrongPasswordPopup;

    View payPasswordView, balanceInsufficientView, setPasswordView, wrongPasswordView;

    /**
     * 代金券支付窗口
     * */
    public void showPayPasswordDialog() {

        if (payPasswordView == null) {
            payPasswordView = LayoutInflater.from(getActivity()).inflate(2131493397, null);
        }

        ImageView iv_close = payPasswordView.findViewById(2131296881);
        PayPsdInputView payPsdInput = payPasswordView.findViewById(2131297376);
        TextView tv_money = payPasswordView.findViewById(2131298141);

        KeyboardUtils.toggleSoftInput(getActivity());
        tv_money.setText(createOrderResult.getData().getMoney() + "");

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payPasswordPopup.dismiss();
            }
        });

        payPsdInput.setComparePassword("",new PayPsdInputView.PayPsdInputListener() {
            @Override
            public void inputFinished(String str) {
                LogUtils.e(a_5, "密碼输入完毕");
                d.payOrder(createOrderResult.getData().getOrderId(), payType, str);
                DialogLoader.showLoading(getActivity());
                payMethodDialog.dismiss();
                payPasswordPopup.dismiss();
            }

            @Override
            public void onDifference(String oldPsw, String newPsw) {
                LogUtils.e(a_5, "兩次密碼輸入不同");
            }

            @Override
            public void onEqual(String psw) {
                LogUtils.e(a_5, "密碼想同");
            }
        });


        // The popup is 80% of the window width and focusable, centred 40dp above the middle. It
        // does not dim the window, so its dismiss listener has nothing to restore.
        if (payPasswordPopup != null) {
            payPasswordPopup.showAtLocation(refreshLayout, Gravity.CENTER, 0, ScreenTools.dip2px(getActivity(), -40));
        } else {
            payPasswordPopup = new PopupWindow(payPasswordView, (int) (ScreenTools.getWindowsWidth(getActivity()) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            payPasswordPopup.setAnimationStyle(2131886085);
            payPasswordPopup.setTouchable(true);
            payPasswordPopup.setOutsideTouchable(false);
            payPasswordPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            payPasswordPopup.showAtLocation(refreshLayout, Gravity.CENTER, 0, ScreenTools.dip2px(getActivity(), -40));
        }
        payPasswordPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * 账户平台币不足
     * */
    public void showBalanceInsufficientDialog() {
        if (balanceInsufficientView == null) {
            balanceInsufficientView = LayoutInflater.from(getActivity()).inflate(2131493428, null);
        }

        TextView tv_message = balanceInsufficientView.findViewById(2131298471);
        TextView tv_confirm = balanceInsufficientView.findViewById(2131297985);
        TextView tv_left_button = balanceInsufficientView.findViewById(2131297948);

        tv_message.setText("账户平台币不足");
        tv_confirm.setText("充值平台币");
        tv_left_button.setText("确定");

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the popup, then opens RechargeBalanceActivity through a.
                balanceInsufficientPopup.dismiss();
                a(new Intent(getActivity(), RechargeBalanceActivity.class));//充值平台币页面
            }
        });
        tv_left_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                balanceInsufficientPopup.dismiss();
            }
        });

        // The window is dimmed to 0.5 before showing, and the dismiss listener sets it back to 1
        // however the popup closes.
        WindowAlphaUtils.setBackgroundAlpha(getActivity(), 0.5f);
        if (balanceInsufficientPopup != null) {
            balanceInsufficientPopup.showAtLocation(refreshLayout, Gravity.CENTER, 0, ScreenTools.dip2px(getActivity(), -40));
        } else {
            balanceInsufficientPopup = new PopupWindow(balanceInsufficientView, (int) (ScreenTools.getWindowsWidth(getActivity()) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            balanceInsufficientPopup.setAnimationStyle(2131886085);
            balanceInsufficientPopup.setTouchable(true);
            balanceInsufficientPopup.setOutsideTouchable(false);
            balanceInsufficientPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            balanceInsufficientPopup.showAtLocation(refreshLayout, Gravity.CENTER, 0, ScreenTools.dip2px(getActivity(), -40));
        }

        balanceInsufficientPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setBackgroundAlpha(getActivity(), 1f);
            }
        });
    }

    /**
     * 请先设置安全密码
     * */
    public void showSetPasswordDialog() {
        if (setPasswordView == null) {
            setPasswordView = LayoutInflater.from(getActivity()).inflate(2131493428, null);
        }

        TextView tv_message = setPasswordView.findViewById(2131298471);
        TextView tv_confirm = setPasswordView.findViewById(2131297985);
        TextView tv_left_button = setPasswordView.findViewById(2131297948);

        tv_message.setText("请先设置安全密码");
        tv_confirm.setText("设置密码");
        tv_left_button.setText("取消");

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setPasswordPopup.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("phone", AppParamsUtils.getUserData().getPhone());
                bundle.putInt("userId", AppParamsUtils.getUserData().getUserid());
                payNavigator.startActivity(VerifyPayPswCodeActivity.class, bundle);//设置代金券支付密码
            }
        });
        tv_left_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setPasswordPopup.dismiss();
            }
        });

        WindowAlphaUtils.setBackgroundAlpha(getActivity(), 0.5f);
        if (setPasswordPopup != null) {
            setPasswordPopup.showAtLocation(refreshLayout, Gravity.CENTER, 0, ScreenTools.dip2px(getActivity(), -100));
        } else {
            setPasswordPopup = new PopupWindow(setPasswordView, (int) (ScreenTools.getWindowsWidth(getActivity()) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            setPasswordPopup.setAnimationStyle(2131886085);
            setPasswordPopup.setTouchable(true);
            setPasswordPopup.setOutsideTouchable(false);
            setPasswordPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            setPasswordPopup.showAtLocation(refreshLayout, Gravity.CENTER, 0, ScreenTools.dip2px(getActivity(), -100));
        }

        setPasswordPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setBackgroundAlpha(getActivity(), 1f);
            }
        });
    }

    /**
     * 支付密码错误
     * */
    public void showWrongPasswordDialog() {
        if (wrongPasswordView == null) {
            wrongPasswordView = LayoutInflater.from(getActivity()).inflate(2131493428, null);
        }

        TextView tv_message = wrongPasswordView.findViewById(2131298471);
        TextView tv_confirm = wrongPasswordView.findViewById(2131297985);
        TextView tv_left_button = wrongPasswordView.findViewById(2131297948);

        tv_message.setText("支付密码错误");
        tv_confirm.setText("重新输入");
        tv_left_button.setText("忘记密码");

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                wrongPasswordPopup.dismiss();
                showPayPasswordDialog();//重新输入
            }
        });
        tv_left_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                wrongPasswordPopup.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("phone", AppParamsUtils.getUserData().getPhone());
                bundle.putInt("userId", AppParamsUtils.getUserData().getUserid());
                payNavigator.startActivity(VerifyPayPswCodeActivity.class, bundle);//设置代金券支付密码
            }
        });

        WindowAlphaUtils.setBackgroundAlpha(getActivity(), 0.5f);
        if (wrongPasswordPopup != null) {
            wrongPasswordPopup.showAtLocation(refreshLayout, Gravity.CENTER, 0, ScreenTools.dip2px(getActivity(), -40));
        } else {
            wrongPasswordPopup = new PopupWindow(wrongPasswordView, (int) (ScreenTools.getWindowsWidth(getActivity()) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            wrongPasswordPopup.setAnimationStyle(2131886085);
            wrongPasswordPopup.setTouchable(true);
            wrongPasswordPopup.setOutsideTouchable(false);
            wrongPasswordPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            wrongPasswordPopup.showAtLocation(refreshLayout, Gravity.CENTER, 0, ScreenTools.dip2px(getActivity(), -40));
        }
        wrongPasswordPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setBackgroundAlpha(getActivity(), 1f);
            }
        });
    }


    /**
     * Row taps do nothing in this list; only selection, pay and the other order actions are
     * handled.
     */
    @Override
    public void onItemClick(View view, int position) {

    }

    /**
     * Does nothing when the result is null or its code is non-zero. A data state of 1 shows the
     * refund-warning dialog (message 1), and any other state shows the plain one (message 0).
     */
    @Override
    public void onJudgeOrderResult(PropJudgerOrderResult result) {
        if (result != null) {
            if (result.getCode() == 0) {
                if (result.getDataState() == 1) {
                    receiptHandler.sendEmptyMessage(1);
                } else {
                    receiptHandler.sendEmptyMessage(0);
                }
            }
        }
    }

    /**
     * Receives the intents built by onTokenInvalid and the recharge button.
     */
    public void a(@NonNull Intent intent) {
        Preconditions.a(intent);
        ArmsUtils.a(intent);
    }

}
