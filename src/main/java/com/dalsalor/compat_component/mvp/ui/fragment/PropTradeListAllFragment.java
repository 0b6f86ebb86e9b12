/*
 * Shows the user's prop-trade orders as a paged list with pull-to-refresh, and runs the payment,
 * re-buy and confirm-receipt actions started from each row. Row taps come in through the adapter
 * callbacks. Each action asks the presenter d for data, and d reports back through the show* view
 * methods. Payment uses shared fields that must be set in order: onClick fills createOrderResult,
 * showIntResult opens the method popup, payClickListener sets payType, and showPayResult switches
 * on payType. Most paths end by cancelling the adapter timers and reloading page 1. Many also post
 * EventBus tags so other lists reload.
 */
package com.dalsalor.compat_component.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.media.a_2;
import android.support.v4.media.c_2;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.KeyboardUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common_component.utils.ContainerAppChecker;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.utils.AppUtils;
import com.dalsalor.compat_component.app.utils.ConfirmPopupUtils;
import com.dalsalor.compat_component.app.utils.HelperUtils;
import com.dalsalor.compat_component.app.utils.OnClickIndexListener;
import com.dalsalor.compat_component.app.utils.ServiceCallback;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.compat_component.mvp.model.entity.PayResult;
import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.PropTradeListResult;
import com.dalsalor.compat_component.mvp.model.RebateModelFactory;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.PropTradeListAllPresenter;
import com.dalsalor.compat_component.mvp.presenter.PropTradeNetworkErrorHandler;
import com.dalsalor.compat_component.mvp.presenter.PropTradeListAllResultConsumer;
import com.dalsalor.compat_component.mvp.presenter.RechargeMsgLogConsumer;
import com.dalsalor.compat_component.mvp.presenter.PropTradeListAllCheckGoodsConsumer;
import com.dalsalor.compat_component.mvp.ui.activity.GoodsDetailActivity;
import com.dalsalor.compat_component.mvp.ui.activity.MainActivity;
import com.dalsalor.compat_component.mvp.ui.activity.WebFullActivity;
import com.dalsalor.compat_component.mvp.ui.adapter.PropTradeListAdapter;
import com.dalsalor.compat_component.mvp.ui.view.PayPsdInputView;
import com.jess.arms.base.BaseFragment;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.inject.factory.ModelProviderFactory;
import app.inject.factory.PropTradeListAllModule;

import app.mvp.contract.PropTradeListAllView;
import app.mvp.contract.PropTradeListAllContract;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import app.ui.listeners.PropTradeAllRechargeClick;
import app.ui.listeners.PropTradeAllRefresh;
import app.ui.listeners.PropTradeAllDismissClick;
import app.ui.listeners.PropTradeAllPopupDismiss;
import app.ui.listeners.PropTradeAllScrollListener;
import app.ui.listeners.PropTradeAllVerifyPayClick;
import app.ui.listeners.PropTradeAllVerifyPayFallbackClick;
import app.ui.listeners.PropTradeAllCloseClick;
import app.ui.listeners.PropTradeAllPopupRestore;
import app.ui.listeners.SafeClickListener;

import app.popup2.GiveUpPayPopup;
import app.popup2.PayMethodPopup;

import app.sdk.SdkHelper;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.jess.arms.utils.ArmsUtils;
import javax.inject.Provider;
import com.jess.arms.di.component.AppComponent;
import app.inject.factory.ProvisionSwitchQ;
import com.dalsalor.compat_component.mvp.presenter.PresenterFactory2;
import dagger.internal.DoubleCheck;

/**
 * Takes three roles: the presenter's view, the row click target for payment, and the adapter's
 * order-action listener. The adapter gets this fragment for both listener roles in R.
 */
public class PropTradeListAllFragment extends BaseFragment<PropTradeListAllPresenter> implements PropTradeListAllView , OnClickIndexListener, PropTradeListAdapter.OrderActionListener{


    /**
     * Shown instead of rvList whenever the last full load held no page or an empty page.
     */
    @BindView(R2.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R2.id.rv_list)
    RecyclerView rvList;
    @BindView(R2.id.swipe_refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R2.id.rl_father)
    RelativeLayout rl_father;

    /**
     * Set up once in R and kept in a public field, so code outside this class can read it.
     */
    public LinearLayoutManager layoutManager;


    /**
     * 1-based page index. Every reload resets it to 1.
     */
    public int currentPage = 1;


    /**
     * Total page count from the last showTradeList result. showTradeListMore compares it with
     * currentPage to choose the adapter's load state.
     */
    public int totalPages;


    /**
     * Number of items asked for per page in every loadOrderList call here. showTradeList treats a
     * shorter result as the last page.
     */
    public final int pageSize = 5;


    /**
     * Built in R; onDestroy, onResume and every reload path call cancelAllTimers on it, so it must
     * exist before any of them run.
     */
    public PropTradeListAdapter adapter;


    /**
     * Built by onClick from the tapped row. showIntResult, payClickListener and
     * showPayPasswordPopup read it, so it must be set before the pay popup opens.
     */
    public CreateOrderResult createOrderResult;


    /**
     * Rebuilt on each showIntResult. Its selectedChannel is read when pay is pressed and again for
     * mini-program payment in showPayResult.
     */
    public PayMethodPopup payDialog;


    public HelperUtils payUtils;
    public IWXAPI wxApi;
    public PopupWindow pwdPopup;
    public View payPwdView, pwdView, balanceLackView, wrongPwdView;
    /**
     * Pay type sent to payOrder and switched on in showPayResult. payClickListener derives it from
     * the popup's selected channel.
     */
    public int payType;

    /**
     * Last full-page result. Row indexes from the adapter are resolved against it, and
     * showTradeListMore appends later pages into its result list.
     */
    public PropTradeListResult tradeListResult;

    /**
     * Created on the first cancel tap and then reused, so its title and listener are fixed from
     * that first build.
     */
    public GiveUpPayPopup pwdPopupWindow;
    /**
     * Saved by onRebuy so that showResult can open the goods detail for the same item once the
     * check reply arrives.
     */
    public String goodsNo;
    public PopupWindow payPwdPopup;
    public PopupWindow wrongPwdPopup;
    public PopupWindow balanceLackPopup;


    /**
     * The order id of the row tapped in onConfirmReceipt, which the receipt callbacks use, so a
     * reload after the tap does not change which order is confirmed.
     */
    public String selectedOrderId;
    public static final int DEFAULT_VALUE = 0;
    public int pendingCount;

    /**
     * Created with the fragment. showJudgerOrder sends it message codes to pick which
     * confirm-receipt popup appears.
     */
    public final ReceiptHandler receiptHandler = new ReceiptHandler(this);

    /**
     * Turns the two message codes into confirm popups that are anchored on rl_father. It keeps a
     * direct reference to the fragment so its callbacks can reach selectedOrderId and the
     * presenter.
     */
    private static final class ReceiptHandler extends Handler {
        private static final int RECEIPT_UNKNOWN = 0;
        private static final int REFUND_VISIBLE = 1;

        private final PropTradeListAllFragment outerFragment;

        ReceiptHandler(PropTradeListAllFragment fragment) {
            this.outerFragment = fragment;
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // Code 0 comes from showJudgerOrder when dataState is anything but 1, and it gets the
            // plain question popup.
            if (message.what == RECEIPT_UNKNOWN) {
                // Any popup that ConfirmPopupUtils already shows is closed first, so only one
                // confirm popup is open at a time.
                if (ConfirmPopupUtils.isPopupShowing()) {
                    ConfirmPopupUtils.dismissPopup();
                }
                ConfirmPopupUtils.showConfirmPopup(outerFragment.getActivity(),
                        R.layout.pop_no_yes_title,
                        "是否确认已收货？",
                        outerFragment.rl_father,
                        new ConfirmReceiptCallback(this));
            } else if (message.what == REFUND_VISIBLE) {
                // Code 1 means dataState 1. Here the popup warns that confirming cancels the
                // order's unfinished refund request.
                if (ConfirmPopupUtils.isPopupShowing()) {
                    ConfirmPopupUtils.dismissPopup();
                }
                // Html.fromHtml colours the words for refund order and auto-cancel orange, and
                // sets the rest dark, inside one spanned title.
                ConfirmPopupUtils.showSpannedPopup(outerFragment.getActivity(),
                        R.layout.pop_no_yes_prop_title,
                        Html.fromHtml("<font color=\"#141C20\">该订单对应未完成的</font>" +
                                "<font color=\"#FF5F1C\">退款单</font>" +
                                "<font color=\"#141C20\">，手动确收成功将</font>" +
                                "<font color=\"#FF5F1C\">自动取消</font>" +
                                "<font color=\"#141C20\">对应的退款单，是否确认手动确收？</font>"),
                        outerFragment.rl_father,
                        new RefundConfirmCallback(this));
            }
        }

        /**
         * Runs when the plain confirm popup reports success. It reads selectedOrderId when that
         * report arrives, not when the popup is built.
         */
        private static final class ConfirmReceiptCallback implements ServiceCallback {
            private final ReceiptHandler outer;

            ConfirmReceiptCallback(ReceiptHandler handler) {
                this.outer = handler;
            }

            /**
             * Reloads the status of the order recorded by onConfirmReceipt before this popup was
             * shown. The toast appears when no order id was recorded.
             */
            @Override
            public void onSuccess() {
                String orderId = outer.outerFragment.selectedOrderId;
                if (orderId != null) {
                    outer.outerFragment.d.loadOrderStatus(orderId);
                } else {
                    SdkHelper.showToast(0, "确认收货失败，请刷新再试",
                            outer.outerFragment.getActivity());
                }
            }

            @Override
            public void onFailure() {
            }
        }

        /**
         * Behaves the same as ConfirmReceiptCallback: it reloads the recorded order's status, or
         * shows the refresh toast when no id was recorded.
         */
        private static final class RefundConfirmCallback implements ServiceCallback {
            private final ReceiptHandler outer;

            RefundConfirmCallback(ReceiptHandler handler) {
                this.outer = handler;
            }

            @Override
            public void onSuccess() {
                String orderId = outer.outerFragment.selectedOrderId;
                if (orderId != null) {
                    outer.outerFragment.d.loadOrderStatus(orderId);
                } else {
                    SdkHelper.showToast(0, "确认收货失败，请刷新再试",
                            outer.outerFragment.getActivity());
                }
            }

            @Override
            public void onFailure() {
            }
        }
    }

    /**
     * Reloads from page 1 when another screen posts this tag, with timers cancelled first.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "fresh_prop_wait_pay")
    private void fresh_prop_wait_pay(String position) {
        // Timers are cancelled before the reload so countdowns from the old rows stop before the
        // adapter gets new data.
        adapter.cancelAllTimers();
        currentPage = 1;
        d.loadOrderList(currentPage, pageSize);

    }

    @Override
    public void showToast(String message) {
        // The spinner is stopped here as well, so a failed load that reports only a message does
        // not leave pull-to-refresh spinning.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        SdkHelper.showToast(0,  message,
                getActivity());
    }

    @Override
    public void hideProgress() {
        // Clears the stored login, shows the expired-login toast, and starts MainActivity; it does
        // not touch any progress view.
        AppParamsUtils.loginOut(getActivity());
        SdkHelper.showToast(0,  "您的登录信息已失效，请重新登录!",
                 getActivity());
        Intent intent=new Intent(getActivity(), MainActivity.class);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public View W0(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_prop_trade_list, container, false);
    }

    @Override
    public void R() {

        // Sets the custom density before the list and the refresh offset below are sized, so their
        // dp values use the adjusted metrics.
        ScreenTools.setCustomDensity(getActivity(), getActivity().getApplication());

        payUtils = new HelperUtils(getActivity(), getActivity());
        // Created once here. The WeChat pay branches in showPayResult register the server-sent app
        // id on it before each sendReq.
        wxApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");


        layoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(layoutManager);
        // The adapter gets the presenter d, so R0 must have set d before R runs.
        adapter = new PropTradeListAdapter(getActivity(), getActivity(), rl_father, d, this, this);
        rvList.setAdapter(adapter);
        // The scroll listener gets this fragment and can read or change currentPage and totalPages
        // for paging.
        rvList.addOnScrollListener(new PropTradeAllScrollListener(this));

        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));

        refreshLayout.setColorSchemeResources(R.color.appColor);

        // Moves the spinner's resting point to 24dp. applyDimension turns that into pixels, for
        // example 72px at a density of 3.
        refreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));

        // The refresh listener gets this fragment as well, and shares the same fields as the
        // reload paths.
        refreshLayout.setOnRefreshListener(new PropTradeAllRefresh(this));

    }

    @Override
    public void R0(AppComponent appComponent) {
        // Wires the presenter by hand. The module, the framework providers and the model factories
        // feed PresenterFactory2, and the result is stored in d.
        PropTradeListAllModule module = new PropTradeListAllModule(this);
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        // DoubleCheck.provider caches the first value it creates, so the model and view providers
        // each return a single instance.
        Provider modelProvider = DoubleCheck.provider(
                new RebateModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider, 8));
        Provider moduleModelProvider = DoubleCheck.provider(new ModelProviderFactory(module, modelProvider, 11));
        Provider viewProvider = DoubleCheck.provider(new ProvisionSwitchQ(11, module));
        RxErrorHandlerProvider rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        // get is called once, right away, so d holds one presenter instance for the rest of the
        // fragment's life.
        d = (PropTradeListAllPresenter) DoubleCheck.provider(new PresenterFactory2(moduleModelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, 8)).get();

    }


    @Override
    public void showTradeList(PropTradeListResult tradeListResult) {
        // A reply here always ends a pull-to-refresh, so the spinner is stopped before any check
        // of the data.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        this.tradeListResult = tradeListResult;

        // Only a result that has a page replaces totalPages and the adapter data. Otherwise the
        // empty view is shown and the old adapter data stays.
        if (tradeListResult != null && tradeListResult.getDataPage() != null) {
            totalPages = this.tradeListResult.getDataPage().getTotalPages();
            // Load state 2 is set when the result holds fewer than pageSize (5) items. A full
            // page of 5 gets state 0.
            if (this.tradeListResult.getDataPage().getResult().size() < pageSize) {
                adapter.setLoadState(2);
            } else {
                adapter.setLoadState(0);
            }
            // An empty first page hides the list and shows ll_empty; any items show the list
            // again.
            if (this.tradeListResult.getDataPage().getResult().size() == 0) {
                rvList.setVisibility(View.GONE);
                ll_empty.setVisibility(View.VISIBLE);
            } else {
                rvList.setVisibility(View.VISIBLE);
                ll_empty.setVisibility(View.GONE);
            }

            // Hands the whole held result to the adapter, and later pages are appended into this
            // same object.
            adapter.setData(this.tradeListResult);
        } else {
            rvList.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showTradeListMore(PropTradeListResult tradeListResult) {
        if (tradeListResult == null || tradeListResult.getDataPage() == null
                || this.tradeListResult == null || this.tradeListResult.getDataPage() == null) {
            return;
        }
        List<PropTradeListResult.DataPageBean.ResultBean> list = tradeListResult.getDataPage().getResult();
        // Appends onto the list held from the last showTradeList call. A null or page-less result
        // here, or no held list with a page, is ignored.
        this.tradeListResult.getDataPage().getResult().addAll(list);
        // Example: with totalPages 3, after page 2 currentPage is 2, so the state is 0; after page
        // 3 it is 3, so the state is 2.
        adapter.setLoadState(currentPage < totalPages ? 0 : 2);
        adapter.setData(this.tradeListResult);
    }


    @Override
    public void showIntResult(BaseIntResult baseResult) {
        baseResult.getData();
        // Builds the popup from createOrderResult, which onClick must already have filled, and
        // wires it to payClickListener.
        payDialog = new PayMethodPopup(getActivity(), createOrderResult, payClickListener, true);
        payDialog.showAtLocation(refreshLayout, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void showJudgerOrder(PropJudgerOrderResult propJudgerOrderResult) {
        // A null result or a non-zero code shows no popup. A code of 0 picks the refund warning
        // when dataState is 1, and the plain confirm popup for any other state.
        if (propJudgerOrderResult != null) {
            if (propJudgerOrderResult.getCode() == 0) {
                if (propJudgerOrderResult.getDataState() == 1) {
                    receiptHandler.sendEmptyMessage(ReceiptHandler.REFUND_VISIBLE);
                } else {
                    receiptHandler.sendEmptyMessage(ReceiptHandler.RECEIPT_UNKNOWN);
                }
            }
        }
    }


    @Override
    public void showPayResult(OrderPayResult orderPayResult) {
        // Stops the loader started when the order was sent from the pay popup or the password
        // popup, whatever the reply is.
        DialogLoader.stopLoading();
        if (orderPayResult.getCode() == 0) {
            // Each branch matches a value that payClickListener can set. A pay type with no
            // matching case does nothing after the loader stops.
            switch (payType) {
                case 1:
                    // Opens the returned param as a URL in WebFullActivity with request code 2,
                    // passing the order id along.
                    Intent intent = new Intent(getActivity(), WebFullActivity.class);
                    intent.putExtra("url", orderPayResult.getData().getParam());
                    intent.putExtra("order_id", orderPayResult.getData().getOrderId());
                    startActivityForResult(intent,2);
                    break;
                case 2:

                    // payV2 waits until the Alipay flow ends, so it runs on a new thread. Its
                    // result map goes to payHandler with what 1.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // 构造PayTask 对象
                            PayTask alipay = new PayTask(getActivity());
                            // 调用支付接口，获取支付结果
                            Map<String, String> result = alipay.payV2(orderPayResult.getData().getParam(), true);

                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = result;
                            payHandler.sendMessage(msg);
                        }
                    }).start();
                    break;
                case 4:
                    // The WeChat request is sent only if the app is installed. Otherwise a
                    // not-installed toast is shown and nothing is sent.
                    if (ContainerAppChecker.isWeChatInstalled(getActivity())) {
                        WXTextObject textObj = new WXTextObject();
                        PayReq request = new PayReq();
                        wxApi.registerApp(orderPayResult.getData().getAppId());
                        request.appId = orderPayResult.getData().getAppId();
                        request.sign = orderPayResult.getData().getSign();
                        request.partnerId = orderPayResult.getData().getMchId();
                        request.prepayId = orderPayResult.getData().getPrepayId();
                        request.packageValue = orderPayResult.getData().getPackageValue();
                        request.nonceStr = orderPayResult.getData().getNonceStr();
                        // The timestamp is concatenated with an empty string because
                        // PayReq.timeStamp is a String field.
                        request.timeStamp = orderPayResult.getData().getTimestamp() + "";
                        wxApi.sendReq(request);
                    } else {
                        SdkHelper.showToast(0,  "未安装微信！",
                                getActivity());
                    }
                    break;

                case 5:
                    // Balance payment: the server's status picks the reply. Status 3 means a wrong
                    // password, 1 means success, and 2 shows the server's data message. Any other
                    // status shows the top-level message.
                    if (orderPayResult.getData().getStatus() == 3) {
                        if (wrongPwdView == null) {
                            wrongPwdView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_only_display_title, null);
                        }

                        // The wrong-password popup reuses one inflated view, and its texts and
                        // listeners are set again on each show.
                        TextView tvTitle = (TextView) wrongPwdView.findViewById(R.id.tv_title);
                        TextView tvCancel = (TextView) wrongPwdView.findViewById(R.id.tv_cancel);
                        TextView tvConfirm = (TextView) wrongPwdView.findViewById(R.id.tv_confirm);

                        tvTitle.setText("支付密码错误");
                        tvConfirm.setText("重新输入");
                        tvCancel.setText("忘记密码");
                        tvConfirm.setOnClickListener(new PropTradeAllDismissClick(this));
                        tvCancel.setOnClickListener(new PropTradeAllVerifyPayClick(this));

                        // Dims the activity window to half opacity while the popup is up. The
                        // popup's dismiss listener is left to undo it.
                        AppUtils.setWindowAlpha(getActivity(), 0.5f);

                        // The popup window is created on first use and then reused. It is 80% of
                        // the window width, centred, and raised 40dp.
                        if (wrongPwdPopup != null) {
                            wrongPwdPopup.showAtLocation(refreshLayout, Gravity.CENTER, 0, ScreenTools.dip2px(getActivity(), -40));
                        } else {
                            wrongPwdPopup = new PopupWindow(wrongPwdView, (int) (ScreenTools.getWindowsWidth(getActivity()) * 0.8), WindowManager.LayoutParams.WRAP_CONTENT, true);
                            wrongPwdPopup.setAnimationStyle(R.style.Animation);
                            wrongPwdPopup.setTouchable(true);
                            wrongPwdPopup.setOutsideTouchable(false);
                            wrongPwdPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));

                            wrongPwdPopup.showAtLocation(refreshLayout, Gravity.CENTER, 0, ScreenTools.dip2px(getActivity(), -40));
                        }

                        // The dismiss listener is set after showing, and it is replaced on every
                        // show.
                        wrongPwdPopup.setOnDismissListener(new PropTradeAllPopupDismiss(this));
                    } else if (orderPayResult.getData().getStatus() == 1) {
                        // Same reload as a successful SDK payment in payHandler, because a balance
                        // payment completes at once.
                        adapter.cancelAllTimers();
                        currentPage = 1;
                        d.loadOrderList(1, pageSize);

                        // Tells other lists to refresh. If this fragment is registered on
                        // EventBus, its own fresh_prop_wait_pay subscriber also reloads
                        // page 1.
                        EventBus.getDefault().post("cancelPropGoodsOrder", "fresh_red_prop");
                        EventBus.getDefault().post("PropTradeListAllFragment cancelPropGoodsOrder", "fresh_prop_wait_pay");
                    } else if (orderPayResult.getData().getStatus() == 2) {
                        SdkHelper.showToast(0, orderPayResult.getData().getMsg(), getActivity());
                    } else {
                        SdkHelper.showToast(0, orderPayResult.getMessage(), getActivity());
                    }
                    break;
                case 9:
                    // Pay model 1 uses the WeChat app SDK, and model 3 starts a mini-program
                    // payment with the popup's selected channel. Any other model opens the param
                    // URL for a result with request code 2.
                    if (orderPayResult.getData().getPayModel() == 1) {
                        //微信原生支付
                        if (ContainerAppChecker.isWeChatInstalled(requireActivity())) {
                            PayReq request = new PayReq();
                            wxApi.registerApp(orderPayResult.getData().getAppId());
                            request.appId = orderPayResult.getData().getAppId();
                            request.sign = orderPayResult.getData().getSign();
                            request.partnerId = orderPayResult.getData().getMchId();
                            request.prepayId = orderPayResult.getData().getPrepayId();
                            request.packageValue = orderPayResult.getData().getPackageValue();
                            request.nonceStr = orderPayResult.getData().getNonceStr();
                            request.timeStamp = orderPayResult.getData().getTimestamp() + "";
                            wxApi.sendReq(request);
                        } else {
                            SdkHelper.showToast(0, "未安装微信！", requireActivity());
                        }
                    } else if (orderPayResult.getData().getPayModel() == 3) {
                        // The null check on getActivity keeps requireActivity from throwing when
                        // the fragment is detached.
                        if (getActivity() != null) {
                            HelperUtils.launchMiniProgramPay(requireActivity(), orderPayResult.getData(), payDialog.selectedChannel, "", 4, -1);
                        }
                    } else {
                        String param = orderPayResult.getData().getParam();
                        HelperUtils.openUrlForResult(requireActivity(), param, 2);
                    }

                    break;
                case 10:
                    // Pay model 1 runs the Alipay SDK on a worker thread and posts what 10. Other
                    // models open the param URL, but only when Alipay is installed.
                    if (orderPayResult.getData().getPayModel() == 1) {
                        //支付宝sdk支付
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(requireActivity());
                                //调起支付宝支付
                                Map<String, String> result = alipay.payV2(orderPayResult.getData().getParam(), true);

                                Message msg = new Message();
                                msg.what = 10;
                                msg.obj = result;
                                payHandler.sendMessage(msg);
                            }
                        }).start();
                    } else {
                        if (HelperUtils.isAlipayInstalled(requireActivity())) {
                            String param = orderPayResult.getData().getParam();
                            HelperUtils.openUrlForResult(requireActivity(), param, 2);
                        } else {
                            SdkHelper.showToast(0, "未安装支付宝！", requireContext());
                        }
                    }
                    break;
            }
        } else {
            // A non-zero code only shows the server's message, and no branch runs.
            SdkHelper.showToast(0, orderPayResult.getMessage(), getActivity());
        }
    }


    @Override
    public void showResult(BaseResult baseResult) {
        // A code of 0 opens the detail page for the goodsNo that onRebuy stored. Any other code
        // shows the cannot-buy toast.
        if (baseResult.getCode() == 0) {
            Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
            intent.putExtra("goodsNo", goodsNo);
            getActivity().startActivity(intent);
        } else {
            SdkHelper.showToast(0,  "该商品暂时不能购买，请联系客服处理",
                    getActivity());
        }
    }

    /**
     * new Handler() binds to the looper of the thread that builds the fragment, so SDK results
     * sent from worker threads are handled on that thread.
     */
    public final Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);


            // Only what = 1 and what = 10 are read here. The result map is wrapped in PayResult
            // to get its resultStatus.
            if (msg.what == 1 || msg.what == 10) {

                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                String resultStatus = payResult.getResultStatus();

                // Only status 9000 counts as success and tells other lists to reload. Every other
                // status shows the failure toast, and both cases reload page 1.
                if ("9000".equals(resultStatus)) {//调支付sdk支付成功后的回调
                    adapter.cancelAllTimers();
                    currentPage = 1;
                    d.loadOrderList(1, pageSize);


                    EventBus.getDefault().post("cancelPropGoodsOrder", "fresh_red_prop");
                    EventBus.getDefault().post("PropTradeListAllFragment cancelPropGoodsOrder", "fresh_prop_wait_pay");
                } else {

                    SdkHelper.showToast(0, "支付失败！", getActivity());
                    adapter.cancelAllTimers();
                    currentPage = 1;
                    d.loadOrderList(1, pageSize);
                }
            }
        }
    };

    //调起支付方式选择弹窗的点击回调
    public final View.OnClickListener payClickListener = new View.OnClickListener() {
        // Handles three view ids. btn_pay starts payment, pop_cancel asks whether to give up, and
        // tv_cancel closes the give-up and pay popups.
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.btn_pay) {
                //将弹窗选中的渠道转换为对应的支付类型
                payType = payDialog.selectedChannel;
                // Maps popup channels to pay types in one else-if chain, so each value changes at
                // most once. For example, channel 1 becomes 2, 2 becomes 1, 5 becomes 4, 6 becomes
                // 5, and 9 or 10 stay the same.
                if (payType == 1) {
                    payType = 2;
                } else if (payType == 2) {
                    payType = 1;
                } else if (payType == 5) {
                    payType = 4;
                } else if (payType == 6) {
                    payType = 5;
                }
                // Pay type 5 never sends the order straight away. It first needs a set password,
                // then enough balance, then the password popup.
                if (payType == 5) {
                    //判断是否设置了支付密码，未设置则提醒去设置
                    if (AppParamsUtils.getUserData().getPaypwd() == 0) {
                        //如果未设置支付密码，弹窗提醒，前往设置
                        if (pwdView == null) {
                            // A user without a payment password gets a prompt to set one. The pay
                            // popup is dismissed and nothing is sent.
                            pwdView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_only_display_title, null);
                        }

                        TextView tvTitle = (TextView) pwdView.findViewById(R.id.tv_title);
                        TextView tvCancel = (TextView) pwdView.findViewById(R.id.tv_cancel);
                        TextView tvConfirm = (TextView) pwdView.findViewById(R.id.tv_confirm);

                        tvTitle.setText("请先设置安全密码");
                        tvConfirm.setText("设置密码");
                        tvCancel.setText("取消");
                        tvConfirm.setOnClickListener(new PropTradeAllVerifyPayFallbackClick(PropTradeListAllFragment.this));
                        tvCancel.setOnClickListener(new PropTradeAllCloseClick(PropTradeListAllFragment.this));

                        // The prompt popup is sized like the others but raised 100dp. It is
                        // created once and reused.
                        AppUtils.setWindowAlpha(getActivity(), 0.5f);

                        if (pwdPopup != null) {
                            pwdPopup.showAtLocation(refreshLayout, Gravity.CENTER, 0, ScreenTools.dip2px(getActivity(), -100));
                        } else {
                            pwdPopup = new PopupWindow(pwdView, (int) (ScreenTools.getWindowsWidth(getActivity()) * 0.8), WindowManager.LayoutParams.WRAP_CONTENT, true);
                            pwdPopup.setAnimationStyle(R.style.Animation);
                            pwdPopup.setTouchable(true);
                            pwdPopup.setOutsideTouchable(false);
                            pwdPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));

                            pwdPopup.showAtLocation(refreshLayout, Gravity.CENTER, 0, ScreenTools.dip2px(getActivity(), -100));
                        }


                        // The dismiss listener is set after showing, and it is replaced on every
                        // show.
                        pwdPopup.setOnDismissListener(new PropTradeAllPopupRestore(PropTradeListAllFragment.this));

                        payDialog.dismiss();
                        return;
                    }

                    //余额的话需要校验余额够不够，不够需要提示充值
                    if (createOrderResult.getData().getAppUserBalance() >= createOrderResult.getData().getMoney()) {
                        //直接输入支付密码
                        showPayPasswordPopup();
                    } else {
                        //弹框提醒充值
                        if (balanceLackView == null) {
                            // Reached when the balance is less than the money. Example: balance 9
                            // with money 10 lands here, while 10 against 10 goes to the password
                            // popup.
                            balanceLackView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_only_display_title, null);
                        }

                        TextView tvTitle = (TextView) balanceLackView.findViewById(R.id.tv_title);
                        TextView tvCancel = (TextView) balanceLackView.findViewById(R.id.tv_cancel);
                        TextView tvConfirm = (TextView) balanceLackView.findViewById(R.id.tv_confirm);

                        tvTitle.setText("账户平台币不足");
                        tvConfirm.setText("充值平台币");
                        tvCancel.setText("确定");
                        // The recharge button and the plain confirm button each get their own
                        // listener object bound to this fragment.
                        tvConfirm.setOnClickListener(new PropTradeAllRechargeClick(PropTradeListAllFragment.this));
                        tvCancel.setOnClickListener(new SafeClickListener(PropTradeListAllFragment.this));

                        AppUtils.setWindowAlpha(getActivity(), 0.5f);

                        // Shown centred and raised 40dp. It is built on first use with the same
                        // settings as the other popups.
                        if (balanceLackPopup != null) {
                            balanceLackPopup.showAtLocation(refreshLayout, Gravity.CENTER, 0, ScreenTools.dip2px(getActivity(), -40));
                        } else {
                            balanceLackPopup = new PopupWindow(balanceLackView, (int) (ScreenTools.getWindowsWidth(getActivity()) * 0.8), WindowManager.LayoutParams.WRAP_CONTENT, true);
                            balanceLackPopup.setAnimationStyle(R.style.Animation);
                            balanceLackPopup.setTouchable(true);
                            balanceLackPopup.setOutsideTouchable(false);
                            balanceLackPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));

                            balanceLackPopup.showAtLocation(refreshLayout, Gravity.CENTER, 0, ScreenTools.dip2px(getActivity(), -40));
                        }

                        balanceLackPopup.setOnDismissListener(new PropTradeAllPopupRestore(PropTradeListAllFragment.this));
                    }

                    // Every pay type 5 path closes the method popup here, and the order is sent
                    // later from the password popup if at all.
                    payDialog.dismiss();
                    return;
                }
                // All other pay types send the order with an empty password, and showPayResult
                // handles the reply and stops the loader.
                d.payOrder(payType, createOrderResult.getData().getOrderId(), "");
                DialogLoader.showLoading(getActivity());
                payDialog.dismiss();
            } else if (v.getId() == R.id.pop_cancel) {
                // The give-up popup is built once with this same listener, so any clicks it passes
                // on come back into these branches.
                if (pwdPopupWindow == null) {
                    String title = "订单会保留一段时间，请尽快支付";
                    pwdPopupWindow = new GiveUpPayPopup(getActivity(), payClickListener, title, null);
                }
                pwdPopupWindow.showAtLocation(refreshLayout, Gravity.CENTER, 0, 0);
            } else if (v.getId() == R.id.tv_cancel) {
                // Both popups are dismissed only if the give-up popup was ever built. Otherwise
                // this tap does nothing.
                if (pwdPopupWindow != null) {
                    pwdPopupWindow.dismiss();
                    payDialog.dismiss();
                }
            }
        }
    };


    @Override
    public void onClick(int data) {

        // Stops any running loader before starting the pay-config request for the tapped row.
        DialogLoader.stopLoading();

        {

            // Builds a local order description from the tapped row's money and order id and the
            // list's user balance, so the pay popup can show amounts without creating a new order.
            createOrderResult = new CreateOrderResult();
            CreateOrderResult.DataBean dataBean = new CreateOrderResult.DataBean();
            dataBean.setMoney(((PropTradeListResult.DataPageBean.ResultBean) c_2.i(tradeListResult, data)).getMoney());
            dataBean.setAppUserBalance(tradeListResult.getAppUserBalance());
            dataBean.setOrderId(((PropTradeListResult.DataPageBean.ResultBean) c_2.i(tradeListResult, data)).getOrderId());
            createOrderResult.setData(dataBean);

            // Asks for the pay config with type 4 plus the common params. The presenter's consumer
            // gets the reply, and showIntResult reads the createOrderResult set above.
            HashMap map = new HashMap<>();
            map.put("type", 4);
            PropTradeListAllContract model = d.model;
            BasePresenter.addCommonParams(map);
            a_2.o(2, 0, model.requestPayConfig(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(new PropTradeListAllResultConsumer(d), new RechargeMsgLogConsumer());
        }
    }

    public void showPayPasswordPopup() {
        // The password view is inflated once. Its listeners and price are reset on each call, so
        // they reflect the current createOrderResult.
        if (payPwdView == null) {
            payPwdView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_input_pay_psw, null);
        }

        ImageView imgClose = (ImageView) payPwdView.findViewById(R.id.iv_input_pay_psw_close);
        PayPsdInputView payPsdInputView1 = (PayPsdInputView) payPwdView.findViewById(R.id.payview);
        TextView tvPrice = (TextView) payPwdView.findViewById(R.id.tv_input_pay_psw_money);

        // Toggles the soft keyboard so the password field can take input when the popup appears.
        KeyboardUtils.toggleSoftInput(getActivity());

        tvPrice.setText(createOrderResult.getData().getMoney() + "");

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payPwdPopup.dismiss();
            }
        });

        // The order is sent with the typed password only when input finishes. The mismatch and
        // match callbacks only log.
        PayPsdInputView.PasswordInputListener payPsdInputListener = new PayPsdInputView.PasswordInputListener() {
            @Override
            public void inputFinished(String inputPwd) {

                LogUtils.e(TAG, "密碼输入完毕");


                // Sends the current payType, which is 5 on this path, then closes both the method
                // and password popups while the loader runs.
                d.payOrder(payType, createOrderResult.getData().getOrderId(), inputPwd);
                DialogLoader.showLoading(getActivity());

                payDialog.dismiss();
                payPwdPopup.dismiss();
            }

            @Override
            public void onDifference(String oldPsw, String newPsw) {
                LogUtils.e(TAG, "兩次密碼輸入不同");
            }

            @Override
            public void onEqual(String psw) {
                LogUtils.e(TAG, "密碼想同");
            }
        };

        payPsdInputView1.presetPassword = "";
        payPsdInputView1.passwordInputListener = payPsdInputListener;

        // Dims the window while the popup is shown. The dismiss listener below sets alpha back to
        // 1.
        AppUtils.setWindowAlpha(getActivity(), 0.5f);

        // Same popup pattern as the others: 80% of the window width, centred, raised 100dp,
        // created once.
        if (payPwdPopup != null) {

            payPwdPopup.showAtLocation(refreshLayout, Gravity.CENTER, 0, ScreenTools.dip2px(getActivity(), -100));
        } else {
            payPwdPopup = new PopupWindow(payPwdView, (int) (ScreenTools.getWindowsWidth(getActivity()) * 0.8), WindowManager.LayoutParams.WRAP_CONTENT, true);
            payPwdPopup.setAnimationStyle(R.style.Animation);
            payPwdPopup.setTouchable(true);
            payPwdPopup.setOutsideTouchable(false);
            payPwdPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));

            payPwdPopup.showAtLocation(refreshLayout, Gravity.CENTER, 0, ScreenTools.dip2px(getActivity(), -100));
        }


        payPwdPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AppUtils.setWindowAlpha(getActivity(), 1f);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the adapter's countdown timers when the fragment is destroyed.
        adapter.cancelAllTimers();
    }

    @Override
    public void onRebuy(int data) {
        // Stores the row's goods number before the check request, because showResult reads it from
        // the field.
        goodsNo = ((PropTradeListResult.DataPageBean.ResultBean) c_2.i(tradeListResult, data)).getGoodsno();
        HashMap map = new HashMap<>();
        map.put("goodsno", goodsNo);
        PropTradeListAllContract model = d.model;
        BasePresenter.addCommonParams(map);
        // Checks whether the goods can be bought again. The presenter's consumers handle the reply
        // and network errors.
        a_2.o(2, 0, model.checkGoods(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new PropTradeListAllCheckGoodsConsumer(d), new PropTradeNetworkErrorHandler(d));
    }

    /**
     * Records the tapped row and its order id so the receipt callbacks reload that order's status.
     */
    @Override
    public void onConfirmReceipt(int position) {
        // Records null when no list with a page is held, so the receipt callbacks show the refresh
        // toast instead of loading a status.
        selectedOrderId = tradeListResult != null && tradeListResult.getDataPage() != null
                ? tradeListResult.getDataPage().getResult().get(position).getOrderId() : null;
    }


    /**
     * Reloads from page 1 on every resume so order states and countdowns are current.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Cancels timers before the reload so old countdowns stop first.
        adapter.cancelAllTimers();
        currentPage = 1;
        d.loadOrderList(currentPage, pageSize);
    }

    @Override
    public void onPayStart() {
        // Reloads page 1 and posts the same two tags as a successful payment.
        adapter.cancelAllTimers();
        currentPage = 1;
        d.loadOrderList(currentPage, pageSize);

        EventBus.getDefault().post("cancelPropGoodsOrder", "fresh_red_prop");
        EventBus.getDefault().post("PropTradeListAllFragment cancelPropGoodsOrder", "fresh_prop_wait_pay");
    }

    @Override
    public void onPayEnd() {
        // Reloads page 1, then posts to the fresh_red_prop and fresh_prop_wait_rece tags instead
        // of the wait-pay tag.
        adapter.cancelAllTimers();
        currentPage = 1;
        d.loadOrderList(currentPage, pageSize);

        EventBus.getDefault().post("confirmPropGoodsOrder", "fresh_red_prop");
        EventBus.getDefault().post("PropTradeListAllFragment confirmPropGoodsOrder", "fresh_prop_wait_rece");
    }

    @Override
    public void onCountdownFinished() {
        // When a row's countdown ends, all timers stop and page 1 is reloaded so the row's new
        // state comes from the server.
        adapter.cancelAllTimers();
        currentPage = 1;
        d.loadOrderList(1, pageSize);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "pay_finish")
    public void payFinish(int paytype) {
        // Handles the pay_finish tag like a successful SDK payment, whatever paytype arrives: it
        // reloads page 1 and posts the two refresh tags.
        adapter.cancelAllTimers();
        currentPage = 1;
        d.loadOrderList(1, pageSize);

        EventBus.getDefault().post("cancelPropGoodsOrder", "fresh_red_prop");
        EventBus.getDefault().post("PropTradeListAllFragment cancelPropGoodsOrder", "fresh_prop_wait_pay");
    }
}
