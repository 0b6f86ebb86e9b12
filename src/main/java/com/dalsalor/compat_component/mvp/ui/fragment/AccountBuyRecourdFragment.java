/*
 * Shows the user's paged list of purchase records and takes an unpaid order from that list through
 * payment. The presenter assigned to d loads pages, and its results arrive in showBuyRecord and
 * showMoreBuyRecord, which feed AccountBuyRecordAdapter through adapter.data. When a button in
 * PayMethodPopup is tapped, payClickListener turns the chosen channel into payChannel and then
 * either asks for the balance password or calls payOrder. showBuyRecordPay then hands the server's
 * answer to the Alipay SDK, the WeChat SDK, a mini program, a web page or the balance-result
 * popups. The Alipay handler, the pay_finish event and a successful balance payment each reset
 * currentPage to 1, reload, and cancel the adapter's timers.
 */
package com.dalsalor.compat_component.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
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
import com.dalsalor.common_component.widgets.LoadingView;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.utils.AppUtils;
import com.dalsalor.compat_component.app.utils.HelperUtils;
import com.dalsalor.compat_component.mvp.model.ArbitrationDetailModelFactory;
import com.dalsalor.compat_component.mvp.model.entity.AccountBuyRecordResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.compat_component.mvp.model.entity.PayResult;
import com.dalsalor.compat_component.mvp.presenter.AccountBuyRecourdPresenter;
import com.dalsalor.compat_component.mvp.presenter.PresenterFactory;
import com.dalsalor.compat_component.mvp.ui.activity.MainActivity;
import com.dalsalor.compat_component.mvp.ui.adapter.AccountBuyRecordAdapter;
import com.dalsalor.compat_component.mvp.ui.view.PayPsdInputView;
import com.jess.arms.base.BaseFragment;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;


import java.util.List;
import java.util.Map;

import module.FragmentModule;

import app.mvp.contract.AccountBuyRecordView;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import app.sdk.SdkHelper;

import listeners.AccountBuyRecordBalanceOkClick;
import app.ui.listeners.AccountBuyRecordCloseClick;
import app.ui.listeners.AccountBuyRecordDismissAndReloadClick;
import app.ui.listeners.AccountBuyRecordDismissClick;
import app.ui.listeners.AccountBuyRecordPopupDismiss;
import app.ui.listeners.AccountBuyRecordPopupRestore;
import app.ui.listeners.AccountBuyRechargeClickListener;
import app.ui.listeners.AccountBuyRecordRefresh;
import app.ui.listeners.AccountBuyRecordRetryClick;
import app.ui.listeners.AccountBuyRecordScrollListener;
import listeners.AccountBuyRecordSetPasswordClick;
import app.ui.listeners.AccountBuyRecordVerifyPayClick;
import app.ui.listeners.AccountBuyRecordWindowDismiss;

import app.popup2.GiveUpPayPopup;
import app.popup2.PayMethodPopup;

import app.inject.factory.CacheViewFactory;
import app.inject.factory.CacheModelFactory;
import dagger.internal.DoubleCheck;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;
import javax.inject.Provider;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.di.component.AppComponent;

/**
 * Fragment that acts as both the view for the purchase-record presenter and the callback target of
 * the record adapter, so list rows can open the cancel-order dialog here.
 */
public class AccountBuyRecourdFragment extends BaseFragment<AccountBuyRecourdPresenter> implements AccountBuyRecordView, AccountBuyRecordAdapter.FragmentCallback {
    @BindView(R2.id.rv_list)
    RecyclerView rvList;
    @BindView(R2.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R2.id.loadingView)
    LoadingView loadingView;
    /**
     * Created in R; showBuyRecord and showMoreBuyRecord replace its data, and loadState marks the
     * list end.
     */
    public AccountBuyRecordAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Copied from each page response in showBuyRecord and compared with currentPage to decide
     * whether the list has ended.
     */
    public int totalPages;
    public int pageLimit;
    /**
     * One-based page index. Every full reload sets it back to 1 before calling loadBuyRecords, and
     * showBuyRecord uses the value 1 to tell a truly empty list from an empty later page.
     */
    public int currentPage = 1;
    public int lastVisiblePosition;
    /**
     * Holds the last first-page result. showMoreBuyRecord appends later pages into this same
     * object's list, and hideBuyRecordLoading reads its code.
     */
    public AccountBuyRecordResult recordResult;
    public PayMethodPopup payMethodPopup;
    public GiveUpPayPopup giveUpPopup;
    /**
     * Order being paid. payClickListener, showBuyRecordInt and the password dialog read its id,
     * money and user balance.
     */
    public CreateOrderResult orderResult;
    /**
     * Channel code sent to payOrder. It is set by payClickListener, and showBuyRecordPay reads it
     * again to pick how to handle the server's answer.
     */
    public int payChannel;
    /**
     * Response code that showBuyRecordPay treats as success; any other code only shows the
     * response message.
     */
    public static final int DEFAULT_CODE = 0;

    /**
     * Each popup and its inflated view are created once and reused on later shows; the view's
     * texts and click listeners are set again every time.
     */
    public PopupWindow payPopup;
    public View payPsdView;
    public PopupWindow wrongPwdPopup;
    public View wrongPwdView;
    public PopupWindow setPwdPopup;
    public View setPwdView;
    public PopupWindow balanceInsufficientPopup;
    public View balanceInsufficientView;
    public PopupWindow cancelPopup;
    public View cancelView;
    public HelperUtils helperUtils;
    public IWXAPI wxApi;

    /**
     * Sets up the list. It uses refreshLayout and rvList, so the bound views must already exist
     * when it runs. The WeChat API object made here is registered again with the server's appId
     * just before each WeChat request.
     */
    @Override
    public void R() {
        helperUtils = new HelperUtils(getActivity(), getActivity());
        wxApi = WXAPIFactory.createWXAPI(getActivity(), "WX_APP_ID_PLACEHOLDER");
        adapter = new AccountBuyRecordAdapter(getActivity(), this);
        layoutManager = new LinearLayoutManager(getActivity());
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);// 设置刷新圆圈 颜色
        // Converts 24dp to pixels for the current density, for example 72px at density 3, so the
        // refresh spinner stops that far below the top.
        int top = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, getResources().getDisplayMetrics());
        refreshLayout.setProgressViewOffset(false, 0, top);
        refreshLayout.setOnRefreshListener(new AccountBuyRecordRefresh(this));
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new AccountBuyRecordScrollListener(this));
    }

    /**
     * Builds the presenter by hand. The model factory is wrapped in cached providers, then the
     * cached model and view providers, the error handler, application, image loader and app
     * manager are passed to PresenterFactory. The presenter it yields is stored in d, which every
     * load and pay call below goes through.
     */
    @Override
    public void R0(AppComponent appComponent) {
        FragmentModule module = new FragmentModule(this);
        RepositoryManagerProvider repositoryManager = new RepositoryManagerProvider(appComponent);
        GsonProvider gson = new GsonProvider(appComponent);
        ApplicationProvider application = new ApplicationProvider(appComponent);
        Provider modelProvider = DoubleCheck.provider(new ArbitrationDetailModelFactory(repositoryManager, gson, application, 0));
        Provider provideModel = DoubleCheck.provider(new CacheModelFactory(module, modelProvider, 1));
        Provider provideView = DoubleCheck.provider(new CacheViewFactory(1, module));
        RxErrorHandlerProvider rxErrorHandler = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoader = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManager = new AppManagerProvider(appComponent);
        d = (AccountBuyRecourdPresenter) DoubleCheck.provider(new PresenterFactory(provideModel,
                provideView, rxErrorHandler, application, imageLoader, appManager, 1)).get();
    }

    @Override
    public View W0(LayoutInflater inflater, ViewGroup container) {
        View v = inflater.inflate(R.layout.fragment_account_buy_recourd, container, false);
        return v;
    }

    /**
     * Despite its name, this ends the session. It hides the loading view, broadcasts a login_out
     * event, clears the stored login, tells the user the login expired and starts MainActivity.
     */
    @Override
    public void showBuyRecordLoading() {
        loadingView.hideAll();
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(getActivity());
        SdkHelper.showToast(0, "您的登录信息已失效，请重新登录!", getActivity());
        Intent intent = new Intent(getActivity(), MainActivity.class);
        ArmsUtils.startActivity(intent);
    }

    /**
     * On a load failure it only stops the loading and refresh indicators, so whatever rows are
     * already shown stay on screen.
     */
    @Override
    public void showBuyRecordError(String msg) {
        loadingView.hideAll();
        if (null != refreshLayout) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Handles a fresh page. The empty view shows only when page 1 has no rows. An empty page sets
     * loadState to -1; otherwise reaching the last page sets it to 2. For example, with totalPages
     * 3 and currentPage 3 the adapter is told no more pages exist.
     */
    @Override
    public void showBuyRecord(AccountBuyRecordResult result) {
        totalPages = result.getDataPage().getTotalPages();
        if (null != refreshLayout) {
            refreshLayout.setRefreshing(false);
        }
        if (result.getDataPage().getResult().size() == 0 && currentPage == 1) {
            loadingView.showEmpty(null);
        } else {
            loadingView.hideAll();
        }
        // Kept so showMoreBuyRecord can append later pages into this result's list.
        recordResult = result;
        if (result.getDataPage().getResult().size() == 0) {
            adapter.loadState = -1;
            adapter.notifyDataSetChanged();
        } else if (currentPage >= totalPages) {
            adapter.loadState = 2;
            adapter.notifyDataSetChanged();
        }
        adapter.data = result;
        adapter.notifyDataSetChanged();
    }

    /**
     * Runs after payOrder answers. With code 0 it branches on payChannel: 2 and 10 (model 1) use
     * the Alipay SDK, 4 and 9 (model 1) use the WeChat SDK, 5 is a balance payment, and 9 and 10
     * otherwise open a mini program, a web page or a URL.
     */
    @Override
    public void showBuyRecordPay(OrderPayResult result) {
        if (result.getCode() == DEFAULT_CODE) {
            if (payChannel == 2) {

                // payV2 is a blocking call, so it runs on a new thread and posts its result map to
                // payHandler as message 1, which reaches the main thread again.
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(getActivity());
                        Map<String, String> result1 = alipay.payV2(result.getData().getParam(), true);
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = result1;
                        payHandler.sendMessage(msg);
                    }
                };

                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else if (payChannel == 4) {
                //是否安装微信
                if (!ContainerAppChecker.isWeChatInstalled(getActivity())) {
                    SdkHelper.showToast(0, "未安装微信！", getActivity());
                    return;
                }
                // The PayReq fields are copied one by one from the order data; the timestamp is
                // turned into a String with + "".
                WXTextObject textObj = new WXTextObject();
                PayReq req = new PayReq();
                wxApi.registerApp(result.getData().getAppId());
                req.appId = result.getData().getAppId();
                req.sign = result.getData().getSign();
                req.partnerId = result.getData().getMchId();
                req.prepayId = result.getData().getPrepayId();
                req.packageValue = result.getData().getPackageValue();
                req.nonceStr = result.getData().getNonceStr();
                req.timeStamp = result.getData().getTimestamp() + "";
                wxApi.sendReq(req);

            } else if (payChannel == 5) {
                //status 1支付成功 3密码错误
                if (result.getData().getStatus() == 3) {
                    if (wrongPwdView == null) {
                        wrongPwdView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_only_display_title, null);
                    }
                    TextView tvTitle = wrongPwdView.findViewById(R.id.tv_title);
                    TextView tvCancel = wrongPwdView.findViewById(R.id.tv_cancel);
                    TextView tvConfirm = wrongPwdView.findViewById(R.id.tv_confirm);
                    tvTitle.setText("支付密码错误");
                    tvConfirm.setText("重新输入");
                    tvCancel.setText("忘记密码");
                    // Confirm reopens the flow to enter the password again, and cancel goes to the
                    // forgot-password path.
                    tvConfirm.setOnClickListener(new AccountBuyRecordDismissAndReloadClick(this));
                    tvCancel.setOnClickListener(new AccountBuyRecordVerifyPayClick(this));

                    // Dims the window behind the dialog; this happens on both the first and later
                    // shows.
                    AppUtils.setWindowAlpha(getActivity(), 0.5f);//设置窗口透明

                    if (wrongPwdPopup != null) {
                        // Shown centered and shifted 40dp upward; a negative y offset moves a
                        // CENTER-gravity popup up.
                        wrongPwdPopup.showAtLocation(rvList, Gravity.CENTER, 0, ScreenTools.dip2px(getActivity(), -40));
                    } else {
                        // 80% of the window width, for example 864px on a 1080px screen. Being
                        // focusable lets it take input, outside touches are ignored, and the empty
                        // BitmapDrawable gives it a background.
                        wrongPwdPopup = new PopupWindow(wrongPwdView, (int) (ScreenTools.getWindowsWidth(getActivity()) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                        wrongPwdPopup.setAnimationStyle(R.style.Animation);
                        wrongPwdPopup.setTouchable(true);
                        wrongPwdPopup.setOutsideTouchable(false);
                        wrongPwdPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
                        wrongPwdPopup.showAtLocation(rvList, Gravity.CENTER, 0, ScreenTools.dip2px(getActivity(), -40));
                    }
                    // Set after showing and on every show, so a reused popup gets a fresh dismiss
                    // listener each time.
                    wrongPwdPopup.setOnDismissListener(new AccountBuyRecordWindowDismiss(this));
                } else if (result.getData().getStatus() == 1) {
                    //支付成功，刷新列表
                    adapter.cancelTimers();
                    currentPage = 1;
                    d.loadBuyRecords(currentPage);
                } else if (result.getData().getStatus() == 2) {
                    SdkHelper.showToast(0, result.getData().getMsg(), getActivity());
                } else {
                    SdkHelper.showToast(0, result.getMessage(), getActivity());
                }
            } else if (payChannel == 9) {
                // For channel 9, payModel picks the route: 1 is the WeChat app, 3 is a mini
                // program, 4 is a web payment page with its domain, and any other value opens the
                // returned param as a URL for result code 2.
                if (result.getData().getPayModel() == 1) {
                    //是否安装微信
                    if (!ContainerAppChecker.isWeChatInstalled(requireActivity())) {
                        SdkHelper.showToast(0, "未安装微信！", requireActivity());
                        return;
                    }
                    PayReq req = new PayReq();
                    wxApi.registerApp(result.getData().getAppId());
                    req.appId = result.getData().getAppId();
                    req.sign = result.getData().getSign();
                    req.partnerId = result.getData().getMchId();
                    req.prepayId = result.getData().getPrepayId();
                    req.packageValue = result.getData().getPackageValue();
                    req.nonceStr = result.getData().getNonceStr();
                    req.timeStamp = result.getData().getTimestamp() + "";

                    wxApi.sendReq(req);
                } else if (result.getData().getPayModel() == 3) {
                    //微信小程序
                    if (getActivity() != null) {
                        HelperUtils.launchMiniProgramPay(requireActivity(), result.getData(), payMethodPopup.selectedChannel, "", 3, -1);
                    }
                } else if (result.getData().getPayModel() == 4) {
                    HelperUtils.openWebPay(requireActivity(), result.getData().getParam(), result.getData().getPayDomain(), 2);
                } else {
                    String param = result.getData().getParam();
                    HelperUtils.openUrlForResult(requireActivity(), param, 2);
                }
            } else if (payChannel == 10) {
                //支付宝
                if (result.getData().getPayModel() == 1) {

                    Runnable alipayRunnable = () -> {
                        PayTask payTask = new PayTask(AccountBuyRecourdFragment.this.requireActivity());
                        Map<String, String> params = payTask.payV2(result.getData().getParam(), true);
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = params;
                        payHandler.sendMessage(msg);
                    };
                    //开启子线程
                    Thread thread = new Thread(alipayRunnable);
                    thread.start();
                } else {
                    if (HelperUtils.isAlipayInstalled(requireActivity())) {
                        String param = result.getData().getParam();
                        HelperUtils.openUrlForResult(requireActivity(), param, 2);
                    } else {
                        SdkHelper.showToast(0, "未安装支付宝！", requireContext());
                    }
                }
            }
        } else {
            SdkHelper.showToast(0, result.getMessage(), getActivity());
        }
    }

    /**
     * If the stored record result carries a non-zero code it shows that message; otherwise it
     * reloads from page 1.
     */
    @Override
    public void hideBuyRecordLoading() {
        if (recordResult.getCode() != 0) {
            SdkHelper.showToast(0, recordResult.getMessage(), getActivity());
        } else {
            currentPage = 1;
            d.loadBuyRecords(currentPage);
        }
    }

    @Override
    public void showBuyRecordInt(BaseIntResult result) {
        result.getData();
        payMethodPopup = new PayMethodPopup(getActivity(), orderResult, payClickListener, false);
        payMethodPopup.showAtLocation(rvList, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Cancels the adapter's timers so they stop running once the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        adapter.cancelTimers();
    }

    /**
     * Handles clicks for both PayMethodPopup and GiveUpPayPopup, and tells them apart by view id.
     */
    public final View.OnClickListener payClickListener = v -> {
        int id = v.getId();
        if (id == R.id.btn_pay) {
            // Maps the popup choice to the server channel: 1→2, 2→1, 5→4 and 6→5. Any other
            // choice, such as 9 or 10, is sent unchanged.
            payChannel = payMethodPopup.selectedChannel;
            if (payMethodPopup.selectedChannel == 1) {
                payChannel = 2;
            } else if (payMethodPopup.selectedChannel == 2) {
                payChannel = 1;
            } else if (payMethodPopup.selectedChannel == 5) {
                payChannel = 4;
            } else if (payMethodPopup.selectedChannel == 6) {
                //余额支付，先检查有无支付密码，无密码先设置密码
                payChannel = 5;
            }
            // A balance payment (5) never calls payOrder directly. It first needs a payment
            // password and enough balance, then the password dialog sends the request.
            if (payChannel == 5) {
                //先检查有无支付密码，无密码先设置密码
                if (AppParamsUtils.getUserData().getPaypwd() == 0) {
                    if (setPwdView == null) {
                        setPwdView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_only_display_title, null);
                    }
                    TextView tvTitle = setPwdView.findViewById(R.id.tv_title);
                    TextView tvCancel = setPwdView.findViewById(R.id.tv_cancel);
                    TextView tvConfirm = setPwdView.findViewById(R.id.tv_confirm);
                    tvTitle.setText("请先设置安全密码");
                    tvConfirm.setText("设置密码");
                    tvCancel.setText("取消");
                    tvConfirm.setOnClickListener(new AccountBuyRecordSetPasswordClick(this));
                    tvCancel.setOnClickListener(new AccountBuyRecordDismissClick(this));

                    AppUtils.setWindowAlpha(getActivity(), 0.5f);//设置窗口透明

                    if (setPwdPopup != null) {
                        setPwdPopup.showAtLocation(rvList, Gravity.CENTER, 0, ScreenTools.dip2px(getActivity(), -100));
                    } else {
                        setPwdPopup = new PopupWindow(setPwdView, (int) (ScreenTools.getWindowsWidth(getActivity()) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                        setPwdPopup.setAnimationStyle(R.style.Animation);
                        setPwdPopup.setTouchable(true);
                        setPwdPopup.setOutsideTouchable(false);
                        setPwdPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
                        setPwdPopup.showAtLocation(rvList, Gravity.CENTER, 0, ScreenTools.dip2px(getActivity(), -100));
                    }
                    setPwdPopup.setOnDismissListener(new AccountBuyRecordPopupDismiss(this));
                } else {
                    //支付
                    if (orderResult.getData().getAppUserBalance() >= orderResult.getData().getMoney()) {
                        showPayPasswordInput();
                    } else {
                        //当前余额不足提示
                        if (balanceInsufficientView == null) {
                            balanceInsufficientView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_only_display_title, null);
                        }
                        TextView tvTitle = balanceInsufficientView.findViewById(R.id.tv_title);
                        TextView tvCancel = balanceInsufficientView.findViewById(R.id.tv_cancel);
                        TextView tvConfirm = balanceInsufficientView.findViewById(R.id.tv_confirm);
                        tvTitle.setText("账户平台币不足");
                        tvConfirm.setText("充值平台币");
                        tvCancel.setText("确定");
                        tvConfirm.setOnClickListener(new AccountBuyRechargeClickListener(this));
                        tvCancel.setOnClickListener(new AccountBuyRecordBalanceOkClick(this));

                        AppUtils.setWindowAlpha(getActivity(), 0.5f);//设置窗口透明

                        if (balanceInsufficientPopup != null) {
                            balanceInsufficientPopup.showAtLocation(rvList, Gravity.CENTER, 0, ScreenTools.dip2px(getActivity(), -40));
                        } else {
                            balanceInsufficientPopup = new PopupWindow(balanceInsufficientView, (int) (ScreenTools.getWindowsWidth(getActivity()) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                            balanceInsufficientPopup.setAnimationStyle(R.style.Animation);
                            balanceInsufficientPopup.setTouchable(true);
                            balanceInsufficientPopup.setOutsideTouchable(false);
                            balanceInsufficientPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
                            balanceInsufficientPopup.showAtLocation(rvList, Gravity.CENTER, 0, ScreenTools.dip2px(getActivity(), -40));
                        }
                        balanceInsufficientPopup.setOnDismissListener(new AccountBuyRecordPopupDismiss(this));
                    }
                }

                // The method sheet closes on every balance outcome, including when a dialog is
                // opened instead of paying.
                payMethodPopup.dismiss();
            } else {
                // Every other channel sends payOrder at once with an empty password and shows a
                // loading dialog until showBuyRecordPay answers.
                d.payOrder(payChannel, orderResult.getData().getOrderId(), "");
                DialogLoader.showLoading(getActivity());
                payMethodPopup.dismiss();
            }

        } else if (id == R.id.pop_cancel) {
            // The give-up dialog is made once and shares this listener, so its tv_cancel button
            // comes back to the branch below.
            if (giveUpPopup == null) {
                giveUpPopup = new GiveUpPayPopup(getActivity(), this.payClickListener, "订单会保留一段时间，请尽快支付", null);
            }
            giveUpPopup.showAtLocation(refreshLayout, Gravity.CENTER, 0, 0);
        } else if (id == R.id.tv_cancel) {
            // Closes both the give-up dialog and the method sheet, which abandons the payment for
            // now.
            if (giveUpPopup != null) {
                giveUpPopup.dismiss();
                payMethodPopup.dismiss();
            }

        }
    };

    /**
     * 展示取消订单确认框
     */
    public void showCancelOrderConfirm(int id) {
        if (cancelView == null) {
            cancelView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_only_display_title, null);
        }
        TextView tvTitle = cancelView.findViewById(R.id.tv_title);
        TextView tvCancel = cancelView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = cancelView.findViewById(R.id.tv_confirm);
        tvTitle.setText("确认取消订单？");
        tvConfirm.setText("是");
        tvCancel.setText("否");
        tvConfirm.setOnClickListener(new AccountBuyRecordRetryClick(this, id));
        tvCancel.setOnClickListener(new AccountBuyRecordCloseClick(this));

        AppUtils.setWindowAlpha(getActivity(), 0.5f);//设置窗口透明

        if (cancelPopup != null) {
            // Centered with no offset, unlike the payment dialogs, which are shifted 40dp upward.
            cancelPopup.showAtLocation(rvList, Gravity.CENTER, 0, 0);
        } else {
            cancelPopup = new PopupWindow(cancelView, (int) (ScreenTools.getWindowsWidth(getActivity()) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            cancelPopup.setAnimationStyle(R.style.Animation);
            cancelPopup.setTouchable(true);
            cancelPopup.setOutsideTouchable(false);
            cancelPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            cancelPopup.showAtLocation(rvList, Gravity.CENTER, 0, 0);
        }
        cancelPopup.setOnDismissListener(new AccountBuyRecordPopupRestore(this));
    }

    @Override
    public void showMoreBuyRecord(AccountBuyRecordResult result) {
        loadingView.hideAll();
        List<AccountBuyRecordResult.DataPageBean.ResultBean> list = result.getDataPage().getResult();
        recordResult.getDataPage().getResult().addAll(list);
        adapter.data = recordResult;
        adapter.notifyDataSetChanged();
    }

    /**
     * Every return to the fragment reloads from page 1, including the return from an external
     * payment app or page.
     */
    @Override
    public void onResume() {
        super.onResume();
        currentPage = 1;
        d.loadBuyRecords(currentPage);
    }

    /**
     * Runs on the thread that built the fragment, so SDK results posted from the payment threads
     * come back to the main thread before the UI is touched.
     */
    @SuppressLint("HandlerLeak")
    public final Handler payHandler = new Handler() {
        @SuppressWarnings("deprecation")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1: {
                    // Message 1 carries the Alipay result map. Status 9000 counts as success, and
                    // any other status shows a failure toast first. Both cases then cancel timers
                    // and reload page 1, so the list shows the server's real order state.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        adapter.cancelTimers();
                        currentPage = 1;
                        d.loadBuyRecords(currentPage);
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        SdkHelper.showToast(0, "支付失败！", getActivity());
                        adapter.cancelTimers();
                        currentPage = 1;
                        d.loadBuyRecords(currentPage);
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };
    /**
     * Receives the pay_finish event on the main thread and reloads page 1. The type argument is
     * not read.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "pay_finish")
    public void payFinish(int type) {
        currentPage = 1;
        d.loadBuyRecords(currentPage);
        adapter.cancelTimers();
    }

    /**
     * 展示输入支付密码
     */
    public void showPayPasswordInput() {
        if (payPsdView == null) {
            payPsdView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_input_pay_psw, null);
        }
        ImageView imagePayPswClose = payPsdView.findViewById(R.id.iv_input_pay_psw_close);
        PayPsdInputView psdInputView = payPsdView.findViewById(R.id.payview);
        TextView tvMoney = payPsdView.findViewById(R.id.tv_input_pay_psw_money);
        // Toggles the soft keyboard so the user can type the password; the money text shows the
        // order amount.
        KeyboardUtils.toggleSoftInput(getActivity());
        tvMoney.setText(orderResult.getData().getMoney() + "");
        // Closing by the icon only dismisses the dialog, so no payment is sent.
        imagePayPswClose.setOnClickListener(v -> {
            payPopup.dismiss();
        });

        PayPsdInputView.PasswordInputListener passwordInputListener = new PayPsdInputView.PasswordInputListener() {


            @Override
            public void inputFinished(String inputPsd) {
                //完成密码输入
                LogUtils.e(TAG, "密碼输入完毕");
                // Sends the password with the balance channel; the answer arrives in
                // showBuyRecordPay, where status 3 means the password was wrong.
                d.payOrder(payChannel, orderResult.getData().getOrderId(), inputPsd);
                DialogLoader.showLoading(getActivity());
                payMethodPopup.dismiss();
                payPopup.dismiss();
            }

            @Override
            public void onEqual(String password) {
                LogUtils.e(TAG, "密碼想同");
            }

            @Override
            public void onDifference(String oldPsd, String newPsd) {

                LogUtils.e(TAG, "兩次密碼輸入不同");
            }
        };
        psdInputView.presetPassword = "";
        // The listener is set again on each show, so the reused input view always reports to the
        // current dialog.
        psdInputView.passwordInputListener = passwordInputListener;
        AppUtils.setWindowAlpha(getActivity(), 0.5f);//设置窗口透明

        if (payPopup != null) {
            payPopup.showAtLocation(rvList, Gravity.CENTER, 0, ScreenTools.dip2px(getActivity(), -40));
        } else {
            payPopup = new PopupWindow(payPsdView, (int) (ScreenTools.getWindowsWidth(getActivity()) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            payPopup.setAnimationStyle(R.style.Animation);
            payPopup.setTouchable(true);
            payPopup.setOutsideTouchable(false);
            payPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            payPopup.showAtLocation(rvList, Gravity.CENTER, 0, ScreenTools.dip2px(getActivity(), -40));
        }
        // Restores full window opacity when the password dialog closes, undoing the 0.5 dimming
        // set above.
        payPopup.setOnDismissListener(() -> AppUtils.setWindowAlpha(getActivity(), 1.0f));
    }

}
