/*
 * Runs the platform-coin top-up screen. The user picks a preset or typed amount and a pay channel,
 * then the presenter creates an order whose reply is sent to the Alipay SDK, the WeChat SDK, a web
 * page, an external link or a bank transfer details dialog. The amount is kept in rechargeAmount,
 * while updateAmountSelection only restyles the tiles. The channel is kept in payType, which
 * updatePayTypeLayout sets and which is copied into orderPayType at submit time, so
 * handleOrderResult reads the channel the order was made with. Alipay SDK results come back from a
 * worker thread through payHandler, web and external-link payments end in onActivityResult, and a
 * pay_finish bus event or finishRecharge closes the page.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.DaggerActivityComponent;
import com.dalsalor.buff.di.module.ActivityModule;
import com.dalsalor.buff.app.utils.ActivityRouter;
import com.dalsalor.buff.app.utils.WindowAlphaUtils;
import com.dalsalor.buff.app.utils.DialogUtils;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.compat_component.mvp.model.entity.PayResult;
import com.dalsalor.buff.module.contract.RechargeBalanceView;
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceBankResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.buff.mvp.presenter.RechargeBalancePresenter;
import com.dalsalor.buff.mvp.ui.dialog.DialogPlatformBalanceRechargeInfo;
import com.dalsalor.buff.mvp.ui.dialog.DialogPlatformBalanceSelectBank;
import com.dalsalor.buff.mvp.ui.dialog.LoadingDialog;
import com.dalsalor.buff.mvp.ui.helper.ServiceHelper;
import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.internal.functions.Functions;

import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 充值页面
 */

public class RechargeBalanceActivity extends BuffBaseActivity<RechargeBalancePresenter>
        implements RechargeBalanceView {

    /**
     * Custom amount input. Any non-empty text clears the tile highlight, and on confirm its parsed
     * value replaces rechargeAmount.
     */
    @BindView(R.id.et_num)
    EditText et_num;


    @BindView(R.id.tv_wechat_limit)
    TextView tvWechatLimit;



    @BindView(R.id.iv_50)
    ImageView iv50;

    @BindView(R.id.iv_30)
    ImageView iv30;

    @BindView(R.id.iv_100)
    ImageView iv100;

    @BindView(R.id.iv_300)
    ImageView iv300;

    @BindView(R.id.iv_500)
    ImageView iv500;

    @BindView(R.id.iv_1000)
    ImageView iv1000;

    @BindView(R.id.iv_5000)
    ImageView iv5000;

    @BindView(R.id.iv_10000)
    ImageView iv10000;

    @BindView(R.id.rl_100)
    RelativeLayout rl100;

    @BindView(R.id.rl_30)
    RelativeLayout rl30;

    @BindView(R.id.rl_300)
    RelativeLayout rl300;

    @BindView(R.id.rl_50)
    RelativeLayout rl50;

    @BindView(R.id.rl_500)
    RelativeLayout rl500;

    @BindView(R.id.rl_1000)
    RelativeLayout rl1000;

    @BindView(R.id.rl_5000)
    RelativeLayout rl5000;

    @BindView(R.id.rl_10000)
    RelativeLayout rl10000;

    @BindView(R.id.tv_5000)
    TextView tv_5000;

    @BindView(R.id.tv_10000)
    TextView tv_10000;

    @BindView(R.id.title_layout)
    TitleLayout titleLayout;

    @BindView(R.id.btn_confirm)
    TextView btnConfirm;

    @BindView(R.id.tv_balance)
    TextView tvBalance;

    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.iv_recharge_by_wechat)
    ImageView ivRechargeByWechat;
    @BindView(R.id.iv_recharge_by_alipay)
    ImageView ivRechargeByAlipay;
    @BindView(R.id.iv_recharge_by_bank)
    ImageView ivRechargeByBank;

    /**
     * Amount sent with the order. It starts at 30 to match the rl_30 tile and is set by each tile
     * tap. On confirm it is overwritten when et_num holds text, so a typed value wins over a
     * highlighted tile.
     */
    int rechargeAmount = 30;
    /**
     * Selected channel code. It starts at 10 and is changed to 9, 10 or 12 by updatePayTypeLayout
     * when a channel icon is tapped. It decides the WeChat first-pay check, whether a bank is
     * required, and which presenter call submits the order.
     */
    int payType = 10;
    // Pay type of the order last submitted, used when its result arrives.
    private int orderPayType = payType;
    //充值银行
    private PlatformBalanceBankResult selectedBank = null;

    /**
     * Dialog showing bank transfer details for a payModel 5 order. It is kept so that a newer
     * dialog or finishRecharge can dismiss it.
     */
    private DialogPlatformBalanceRechargeInfo rechargeInfoDialog;

    //挑选银行
    @BindView(R.id.ll_select_bank)
    LinearLayout llSelectBank;

    @BindView(R.id.select_bank)
    TextView tvSelectedBank;

    @BindView(R.id.fl_pay_selected)
    FrameLayout flPaySelected;

    /**
     * Current bank chooser. Each time a ready bank list arrives, the old chooser is dismissed and
     * this field is replaced.
     */
    private DialogPlatformBalanceSelectBank bankSelectDialog;


    @BindView(R.id.cl_pay_type)
    ConstraintLayout clPayType;

    /**
     * WeChat SDK handle used to register the order's app id and send PayReq objects.
     */
    private IWXAPI wxApi;
    /**
     * Real-name popup and its inflated view. Both are created on the first showPaymentPopup call
     * and reused afterwards.
     */
    PopupWindow popupWindow;
    View popupView;

    /**
     * Arrow icons for the popup's detail toggle, loaded once with their bounds set.
     */
    Drawable arrowUpDrawable;
    Drawable arrowDownDrawable;


    /**
     * Fetches the pay channel quota and writes the single-payment WeChat limit into tvWechatLimit.
     * Errors go to an empty consumer, so a failed request leaves the label unchanged and nothing
     * is shown to the user.
     */
    @SuppressLint("CheckResult")
    private void loadWechatLimit() {
        ServiceHelper.getInstance().getPayChannelQuota(this).subscribe(result -> {
            // The reply can arrive after the page has started finishing; returning here keeps it
            // from touching the views.
            if (isFinishing()) return;

            tvWechatLimit.setText("微信充值单笔限额" + result.getWxMoney() + "元");
        }, Functions.emptyConsumer());
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with an ActivityModule wrapping this activity and injects
        // the activity's fields from it.
        DaggerActivityComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.show(RechargeBalanceActivity.this, message);
    }

    public void launchIntent(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Applies ScreenTools' custom density for this activity before the title and listeners are
        // set up.
        ScreenTools.setCustomDensity(this, this.getApplication());

        Eyes.setStatusBarLightMode(this, Color.WHITE);
        titleLayout.setTitleText("充值");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {

                // The back button in the title only finishes the page; the two right-side buttons
                // do nothing.
                exitPage();
            }

            @Override
            public void onClickRight1() {

            }

            @Override
            public void onClickRight2() {

            }
        });

        // Each WeChat order later calls registerApp with the app id taken from the order reply
        // before sending its request.
        wxApi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER");

        // Starts the user-info request, whose reply arrives in onUserInfoLoaded, and then the pay
        // channel request.
        mPresenter.loadUserInfo();
        mPresenter.loadPayChannel();

        et_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only non-empty text resets the tiles to the custom state. Tile taps clear this
                // field right after highlighting themselves, and because the resulting empty text
                // is skipped here, the tile highlight survives.
                if (!StringUtil.isEmpty(s.toString())) {
                    updateAmountSelection(0);
                }
            }
        });

        //加载微信充值限额
        loadWechatLimit();
    }


    @Override
    public void onIntResultReceived(BaseIntResult result) {

    }

    @Override
    public void onUserInfoLoaded(UserInfoResult result) {
        // Balance and phone both come from the user info. The balance text notes that topped-up
        // coins cannot be withdrawn.
        tvBalance.setText("账户平台币：" + result.getData().getBalance() + "  (充值后不可提现)");
        tvAccount.setText("充值账号：" + result.getData().getPhone());

        // Bank transfer is offered only when getInGmwhitelist() is 1. The bank list is then
        // requested with false, unlike the true passed when the user taps select_bank.
        final boolean support = result.getData().getInGmwhitelist() == 1;
        // INVISIBLE rather than GONE keeps the icon's space in the pay-type row when bank transfer
        // is not offered.
        ivRechargeByBank.setVisibility(support ? View.VISIBLE : View.INVISIBLE);
        if (support) {
            if (mPresenter != null) {
                mPresenter.loadBankList(false);
            }
        }
    }

    @Override
    public void onPayInfoLoaded() {
        // Stops the DialogLoader spinner before the real-name popup opens over the page.
        DialogLoader.stopLoading();
        // 展示实名认证弹窗
        showPaymentPopup();
    }

    @Override
    public void handleOrderResult(OrderPayResult orderPayResult) {
        // Only code 0 is dispatched by channel, and any other code shows the server message. A
        // stored channel that has no branch below does nothing.
        if (orderPayResult.getCode() == 0) {
            // The type is the one stored when the order was sent, so switching pay type while the
            // request is pending does not change how the result is dispatched.
            int payType = this.orderPayType;
            // Channel 1 hands the order param straight to the Alipay SDK.
            if (payType == 1) {//支付宝金额的订单
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on its own
                        // thread. Passing true asks the SDK to show its loading UI.
                        PayTask alipay = new PayTask(RechargeBalanceActivity.this);
                        Map<String, String> result = alipay.payV2(orderPayResult.getData().getParam(), true);
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = result;
                        // payHandler was created on the main thread together with the activity, so
                        // its handleMessage runs there and may update views.
                        payHandler.sendMessage(msg);
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();

            } else if (payType == 2) {
                //跳转WebView支付
                Intent intent = new Intent(this, WebFullActivity.class);
                // Channel 2 opens the pay URL in WebFullActivity with request code 2, which
                // onActivityResult treats as a completed top-up.
                intent.putExtra("url", orderPayResult.getData().getParam());
                intent.putExtra("order_id", orderPayResult.getData().getOrderId());
                startActivityForResult(intent, 2);
            } else if (payType == 5) {
                //微信支付的订单
                if (isWeChatInstalled(this)) {
                    WXTextObject textObject = new WXTextObject();
                    PayReq request = new PayReq();
                    // The app id comes from the order reply, and each PayReq field is copied from
                    // the reply data. The numeric timestamp is turned into a string because PayReq
                    // stores it as text.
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
                    ToastUtils.show(RechargeBalanceActivity.this, "未安装微信！");
                }
            } else if (payType == 9) {

                // Channel 9 (the WeChat icon) branches on payModel. Model 1 builds a WeChat PayReq
                // the same way as channel 5. Models 3 and 4 use two different
                // ActivityRouter.routePay overloads, and any other model routes the param with
                // mode 3.
                if (orderPayResult.getData().getPayModel() == 1) { //微信
                    if (isWeChatInstalled(this)) {
                        WXTextObject textObject = new WXTextObject();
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
                        ToastUtils.show(RechargeBalanceActivity.this, "未安装微信！");
                    }
                } else if (orderPayResult.getData().getPayModel() == 3) {
                    // payModel 3 passes the whole data object to the router, along with this
                    // page's amount and package name.
                    ActivityRouter.routePay(this, orderPayResult.getData(), payType, "", ActivityRouter.DEFAULT_SOURCE, rechargeAmount, "com.dalsalor.buff");
                } else if (orderPayResult.getData().getPayModel() == 4) {

                    ActivityRouter.routePay(this, orderPayResult.getData().getParam(), orderPayResult.getData().getPayDomain(), 3);
                } else {
                    ActivityRouter.routePay(orderPayResult.getData().getParam(),
                            this, 3);
                }

            } else if (payType == 10) {

                // Channel 10 (the Alipay icon). payModel 1 uses the SDK on a worker thread, as
                // channel 1 does. Otherwise the param is opened as a URL, but only when Alipay is
                // installed.
                if (orderPayResult.getData().getPayModel() == 1) {
                    Runnable payRunnable = () -> {
                        PayTask alipay = new PayTask(RechargeBalanceActivity.this);
                        Map<String, String> result = alipay.payV2(orderPayResult.getData().getParam(), true);
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = result;
                        payHandler.sendMessage(msg);
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else if (ActivityRouter.isAlipayInstalled(this)) {
                    openPayUrl(orderPayResult.getData().getParam());
                } else {
                    ToastUtils.show(this, "未安装支付宝！");
                }
            } else if (payType == 12) {
                // Channel 12 (the bank icon). payModel 5 shows the transfer details and starts
                // polling; any other model opens the param as a link.
                if (orderPayResult.getData().getPayModel() == 5) {
                    //充值链接信息展示
                    showRechargeInfoDialog(orderPayResult.getData());
                } else {
                    //客户端处理
                    openPayUrl(orderPayResult.getData().getParam());
                }
            }
        } else {
            ToastUtils.show(this, orderPayResult.getMessage());
        }
    }

    @Override
    public void onRechargeFailed(BaseResult baseResult) {
        // A failed request also closes the real-name popup, if it was ever created.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        ToastUtils.show(this, baseResult.getMessage());
    }

    @OnClick({
            R.id.btn_confirm,

            R.id.iv_recharge_by_alipay,
            R.id.iv_recharge_by_wechat,
            R.id.iv_recharge_by_bank,

            R.id.rl_30,
            R.id.rl_50,
            R.id.rl_100,
            R.id.rl_300,
            R.id.rl_500,
            R.id.rl_1000,
            R.id.rl_5000,
            R.id.rl_10000,

            R.id.select_bank,
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_confirm:

                // A typed amount takes priority over the tile. For example, the text 200 is parsed
                // to 200 and goes into the order even if the 30 tile was highlighted earlier.
                if (!StringUtil.isEmpty(et_num.getText().toString())) {
                    int a = Integer.parseInt(et_num.getText().toString());
                    rechargeAmount = a;
                }
                // The WeChat first-pay notice depends on payType 5 and on a stored flag that reads
                // as true when it was never saved.
                if (payType == 5 && PreferencesUtils.getBoolean(RechargeBalanceActivity.this,
                        "first_weixin_pay", true)) {

                    // Fetches the current quota so the notice can show the single and daily WeChat
                    // limits. This branch only shows the dialog; it does not submit an order
                    // itself.
                    ServiceHelper.getInstance().getPayChannelQuota(this).subscribe(result -> {
                        if (isFinishing()) return;

                        DialogUtils.showDialog(RechargeBalanceActivity.this,
                                R.layout.dialog_confirm_first_pay,
                                getResources().getString(R.string.warn_wechat_pay_restrict, result.getWxMoney(), result.getWxDayMoney()),
                                titleLayout,
                                new FirstPayConfirmListener(this),
                                false, "");
                        // The flag is cleared once the dialog has been shown, so later confirms
                        // skip this branch.
                        PreferencesUtils.putBoolean(RechargeBalanceActivity.this,
                                "first_weixin_pay", false);
                    }, Functions.emptyConsumer());
                } else {
                    if (payType == 12) {
                        // Bank transfers need a chosen bank. Without one, the user is asked to
                        // pick a bank and nothing is sent.
                        if (selectedBank == null) {
                            showMessage("请选择银行");
                            return;
                        }

                        // orderPayType is recorded before each request, so handleOrderResult
                        // dispatches on the channel this order used. Bank orders go through
                        // submitPayOrder with the bank code; all other orders go through payOrder.
                        orderPayType = payType;
                        mPresenter.submitPayOrder(payType, rechargeAmount, selectedBank.getCode());
                    } else {
                        orderPayType = payType;
                        mPresenter.payOrder(payType, rechargeAmount);
                    }

                }
                break;
            case R.id.iv_recharge_by_wechat:

                // Each channel icon passes its own view id so updatePayTypeLayout can move the
                // selection frame onto it. WeChat maps to 9, Alipay to 10 and bank to 12.
                updatePayTypeLayout(9, view.getId());
                break;
            case R.id.iv_recharge_by_alipay:

                updatePayTypeLayout(10, view.getId());


                break;
            case R.id.iv_recharge_by_bank:

                updatePayTypeLayout(12, view.getId());

                break;

            case R.id.select_bank: // 选择银行卡
                // load list then show up

                if (mPresenter != null) {
                    // Requests the bank list with true, unlike the false passed from
                    // onUserInfoLoaded.
                    mPresenter.loadBankList(true);
                }
                break;
            // Each tile sets the amount, highlights itself and then clears et_num. The clear comes
            // last, so the watcher sees empty text and leaves the highlight alone.
            case R.id.rl_30://30元
                rechargeAmount = 30;
                updateAmountSelection(rechargeAmount);
                et_num.setText("");
                break;
            case R.id.rl_50://50元
                rechargeAmount = 50;
                updateAmountSelection(rechargeAmount);
                et_num.setText("");
                break;
            case R.id.rl_100://100元
                rechargeAmount = 100;
                updateAmountSelection(rechargeAmount);
                et_num.setText("");
                break;
            case R.id.rl_300://300元
                rechargeAmount = 300;
                updateAmountSelection(rechargeAmount);
                et_num.setText("");
                break;
            case R.id.rl_500://500元
                rechargeAmount = 500;
                updateAmountSelection(rechargeAmount);
                et_num.setText("");
                break;
            case R.id.rl_1000://1000元
                rechargeAmount = 1000;
                updateAmountSelection(rechargeAmount);
                et_num.setText("");
                break;
            case R.id.rl_5000://5000元
                // The two largest tiles ignore taps while payType is 5, keeping the previous
                // amount and highlight.
                if (payType == 5){
                    return;
                }
                rechargeAmount = 5000;
                updateAmountSelection(rechargeAmount);
                et_num.setText("");
                break;
            case R.id.rl_10000://10000元
                if (payType == 5){
                    return;
                }
                rechargeAmount = 10000;
                updateAmountSelection(rechargeAmount);
                et_num.setText("");
                break;
        }
    }


    @Override
    public void showLoading() {
        LoadingDialog.show(this, "Loading...");
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dismiss();
    }

    /**
     * 处理支付结果
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        // Runs on the main thread and receives the map from PayTask.payV2 that the worker threads
        // in handleOrderResult post. Only what 1 is handled.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // The cast matches what the worker placed in msg.obj, which is the Map returned by
                // payV2.
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                /**
                 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                String resultInfo = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultInfo, "9000")) {
                    // Status 9000 shows a success toast and closes the page. As the note above
                    // says, the server notice decides the final state.
                    ToastUtils.show(RechargeBalanceActivity.this, "充值成功");
                    finish();
                } else {
                    // Every other status keeps the page open. 6001 and 4000 show a toast, and the
                    // rest are only logged.
                    if (TextUtils.equals(resultInfo, "8000")) {
                        LogUtils.e(TAG, "正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态");
                    } else if (TextUtils.equals(resultInfo, "5000")) {
                        LogUtils.e(TAG, "重复请求");
                    } else if (TextUtils.equals(resultInfo, "6001")) {
                        //用户中途取消支付操作
                        ToastUtils.show(RechargeBalanceActivity.this, "取消支付");
                    } else if (TextUtils.equals(resultInfo, "6002")) {
                        /**
                         *网络连接出错
                         */
                        LogUtils.e(TAG, "网络连接出错");
                    } else if (TextUtils.equals(resultInfo, "6004")) {
                        LogUtils.e(TAG, "支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态");
                    } else if (TextUtils.equals(resultInfo, "4000")) {
                        ToastUtils.show(RechargeBalanceActivity.this, "支付失败");
                    } else {
                        // 其他支付错误以及未知错误
                        LogUtils.e(TAG, "其它支付错误");
                    }
                }
            }
        }
    };

    /**
     * 跳转html5
     */
    private void openPayUrl(String url) {
        // A null or empty URL is ignored, so nothing opens and the page stays.
        if (null != url && !TextUtils.isEmpty(url)) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            // Request code 3 makes onActivityResult close the page whenever the user returns from
            // the opened app.
            startActivityForResult(intent, 3);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //webView 支付返回
        if (requestCode == 2) {
            // resultCode and data are not checked, so any return from WebFullActivity shows the
            // success toast and finishes the page.
            ToastUtils.show(RechargeBalanceActivity.this, "充值成功");
            finish();
        } else if (requestCode == 3) { //外部链接支付返回
            finish();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public Lifecycle provideLifecycle() {
        return getLifecycle();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource id for this page.
        return R.layout.activity_recharge_balance;
    }

    @Override
    public void showToastMessage(String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public void finishRecharge() {
        // Dismisses the bank transfer dialog, if one was shown, before closing the page.
        if (rechargeInfoDialog != null) {
            rechargeInfoDialog.dismiss();
        }
        finish();
    }

    @Override
    public void showBankSelectDialog(List<PlatformBalanceBankResult> banks, boolean isReady) {
        // Lists that arrive with isReady false are dropped without any message. A null or empty
        // list shows a notice instead of an empty chooser.
        if (!isReady) return;
        if (banks == null || banks.size() == 0) {
            showMessage("暂无可用银行卡");
            return;
        }
        // Any previous chooser is dismissed before the new one replaces the field.
        if (bankSelectDialog != null) {
            bankSelectDialog.dismiss();
        }

        bankSelectDialog = new DialogPlatformBalanceSelectBank(this, banks, bank -> {
            // The picked bank is kept for the channel 12 submit, and its name replaces the
            // select_bank text.
            this.selectedBank = bank;
            tvSelectedBank.setText(bank.getName());

            return null;
        });
        bankSelectDialog.show();
    }

    /**
     * 根据选中的金额切换选中样式，0 表示自定义金额
     */
    public void updateAmountSelection(int amount) {
        // Amount 0 means the custom field is in use, so only then is its cursor shown.
        if (amount == 0) {
            et_num.setCursorVisible(true);
        } else {
            et_num.setCursorVisible(false);
        }
        // An amount with no case, such as 200, hides the cursor but leaves every tile background
        // and tick as it was.
        switch (amount) {
            // Custom amount: every tile goes back to the normal background and every tick is
            // hidden.
            case 0:
                rl30.setBackgroundResource(R.drawable.bg_amount_norm);
                rl50.setBackgroundResource(R.drawable.bg_amount_norm);
                rl100.setBackgroundResource(R.drawable.bg_amount_norm);
                rl300.setBackgroundResource(R.drawable.bg_amount_norm);
                rl500.setBackgroundResource(R.drawable.bg_amount_norm);
                rl1000.setBackgroundResource(R.drawable.bg_amount_norm);
                rl5000.setBackgroundResource(R.drawable.bg_amount_norm);
                rl10000.setBackgroundResource(R.drawable.bg_amount_norm);
                iv30.setVisibility(View.GONE);
                iv50.setVisibility(View.GONE);
                iv100.setVisibility(View.GONE);
                iv300.setVisibility(View.GONE);
                iv500.setVisibility(View.GONE);
                iv1000.setVisibility(View.GONE);
                iv5000.setVisibility(View.GONE);
                iv10000.setVisibility(View.GONE);
                break;
            // Each preset case gives its own tile the bg_amount background and a visible tick, and
            // resets the other seven tiles.
            case 30:
                rl30.setBackgroundResource(R.drawable.bg_amount);
                rl50.setBackgroundResource(R.drawable.bg_amount_norm);
                rl100.setBackgroundResource(R.drawable.bg_amount_norm);
                rl300.setBackgroundResource(R.drawable.bg_amount_norm);
                rl500.setBackgroundResource(R.drawable.bg_amount_norm);
                rl1000.setBackgroundResource(R.drawable.bg_amount_norm);
                rl5000.setBackgroundResource(R.drawable.bg_amount_norm);
                rl10000.setBackgroundResource(R.drawable.bg_amount_norm);
                iv30.setVisibility(View.VISIBLE);
                iv50.setVisibility(View.GONE);
                iv100.setVisibility(View.GONE);
                iv300.setVisibility(View.GONE);
                iv500.setVisibility(View.GONE);
                iv1000.setVisibility(View.GONE);
                iv5000.setVisibility(View.GONE);
                iv10000.setVisibility(View.GONE);

                break;
            case 50:
                rl30.setBackgroundResource(R.drawable.bg_amount_norm);
                rl50.setBackgroundResource(R.drawable.bg_amount);
                rl100.setBackgroundResource(R.drawable.bg_amount_norm);
                rl300.setBackgroundResource(R.drawable.bg_amount_norm);
                rl500.setBackgroundResource(R.drawable.bg_amount_norm);
                rl1000.setBackgroundResource(R.drawable.bg_amount_norm);
                rl5000.setBackgroundResource(R.drawable.bg_amount_norm);
                rl10000.setBackgroundResource(R.drawable.bg_amount_norm);
                iv30.setVisibility(View.GONE);
                iv50.setVisibility(View.VISIBLE);
                iv100.setVisibility(View.GONE);
                iv300.setVisibility(View.GONE);
                iv500.setVisibility(View.GONE);
                iv1000.setVisibility(View.GONE);
                iv5000.setVisibility(View.GONE);
                iv10000.setVisibility(View.GONE);
                break;
            case 100:
                rl30.setBackgroundResource(R.drawable.bg_amount_norm);
                rl50.setBackgroundResource(R.drawable.bg_amount_norm);
                rl100.setBackgroundResource(R.drawable.bg_amount);
                rl300.setBackgroundResource(R.drawable.bg_amount_norm);
                rl500.setBackgroundResource(R.drawable.bg_amount_norm);
                rl1000.setBackgroundResource(R.drawable.bg_amount_norm);
                rl5000.setBackgroundResource(R.drawable.bg_amount_norm);
                rl10000.setBackgroundResource(R.drawable.bg_amount_norm);
                iv30.setVisibility(View.GONE);
                iv50.setVisibility(View.GONE);
                iv100.setVisibility(View.VISIBLE);
                iv300.setVisibility(View.GONE);
                iv500.setVisibility(View.GONE);
                iv1000.setVisibility(View.GONE);
                iv5000.setVisibility(View.GONE);
                iv10000.setVisibility(View.GONE);
                break;
            case 300:
                rl30.setBackgroundResource(R.drawable.bg_amount_norm);
                rl50.setBackgroundResource(R.drawable.bg_amount_norm);
                rl100.setBackgroundResource(R.drawable.bg_amount_norm);
                rl300.setBackgroundResource(R.drawable.bg_amount);
                rl500.setBackgroundResource(R.drawable.bg_amount_norm);
                rl1000.setBackgroundResource(R.drawable.bg_amount_norm);
                rl5000.setBackgroundResource(R.drawable.bg_amount_norm);
                rl10000.setBackgroundResource(R.drawable.bg_amount_norm);
                iv30.setVisibility(View.GONE);
                iv50.setVisibility(View.GONE);
                iv100.setVisibility(View.GONE);
                iv300.setVisibility(View.VISIBLE);
                iv500.setVisibility(View.GONE);
                iv1000.setVisibility(View.GONE);
                iv5000.setVisibility(View.GONE);
                iv10000.setVisibility(View.GONE);
                break;
            case 500:
                rl30.setBackgroundResource(R.drawable.bg_amount_norm);
                rl50.setBackgroundResource(R.drawable.bg_amount_norm);
                rl100.setBackgroundResource(R.drawable.bg_amount_norm);
                rl300.setBackgroundResource(R.drawable.bg_amount_norm);
                rl500.setBackgroundResource(R.drawable.bg_amount);
                rl1000.setBackgroundResource(R.drawable.bg_amount_norm);
                rl5000.setBackgroundResource(R.drawable.bg_amount_norm);
                rl10000.setBackgroundResource(R.drawable.bg_amount_norm);
                iv30.setVisibility(View.GONE);
                iv50.setVisibility(View.GONE);
                iv100.setVisibility(View.GONE);
                iv300.setVisibility(View.GONE);
                iv500.setVisibility(View.VISIBLE);
                iv1000.setVisibility(View.GONE);
                iv5000.setVisibility(View.GONE);
                iv10000.setVisibility(View.GONE);
                break;
            case 1000:
                rl30.setBackgroundResource(R.drawable.bg_amount_norm);
                rl50.setBackgroundResource(R.drawable.bg_amount_norm);
                rl100.setBackgroundResource(R.drawable.bg_amount_norm);
                rl300.setBackgroundResource(R.drawable.bg_amount_norm);
                rl500.setBackgroundResource(R.drawable.bg_amount_norm);
                rl1000.setBackgroundResource(R.drawable.bg_amount);
                rl5000.setBackgroundResource(R.drawable.bg_amount_norm);
                rl10000.setBackgroundResource(R.drawable.bg_amount_norm);
                iv30.setVisibility(View.GONE);
                iv50.setVisibility(View.GONE);
                iv100.setVisibility(View.GONE);
                iv300.setVisibility(View.GONE);
                iv500.setVisibility(View.GONE);
                iv1000.setVisibility(View.VISIBLE);
                iv5000.setVisibility(View.GONE);
                iv10000.setVisibility(View.GONE);
                break;
            case 5000:
                rl30.setBackgroundResource(R.drawable.bg_amount_norm);
                rl50.setBackgroundResource(R.drawable.bg_amount_norm);
                rl100.setBackgroundResource(R.drawable.bg_amount_norm);
                rl300.setBackgroundResource(R.drawable.bg_amount_norm);
                rl500.setBackgroundResource(R.drawable.bg_amount_norm);
                rl1000.setBackgroundResource(R.drawable.bg_amount_norm);
                rl5000.setBackgroundResource(R.drawable.bg_amount);
                rl10000.setBackgroundResource(R.drawable.bg_amount_norm);
                iv30.setVisibility(View.GONE);
                iv50.setVisibility(View.GONE);
                iv100.setVisibility(View.GONE);
                iv300.setVisibility(View.GONE);
                iv500.setVisibility(View.GONE);
                iv1000.setVisibility(View.GONE);
                iv5000.setVisibility(View.VISIBLE);
                iv10000.setVisibility(View.GONE);
                break;
            case 10000:
                rl30.setBackgroundResource(R.drawable.bg_amount_norm);
                rl50.setBackgroundResource(R.drawable.bg_amount_norm);
                rl100.setBackgroundResource(R.drawable.bg_amount_norm);
                rl300.setBackgroundResource(R.drawable.bg_amount_norm);
                rl500.setBackgroundResource(R.drawable.bg_amount_norm);
                rl1000.setBackgroundResource(R.drawable.bg_amount_norm);
                rl5000.setBackgroundResource(R.drawable.bg_amount_norm);
                rl10000.setBackgroundResource(R.drawable.bg_amount);
                iv30.setVisibility(View.GONE);
                iv50.setVisibility(View.GONE);
                iv100.setVisibility(View.GONE);
                iv300.setVisibility(View.GONE);
                iv500.setVisibility(View.GONE);
                iv1000.setVisibility(View.GONE);
                iv5000.setVisibility(View.GONE);
                iv10000.setVisibility(View.VISIBLE);
                break;

        }
    }


    public void exitPage() {
        finish();
    }

    public void showPaymentPopup() {

        // The view is inflated once and reused, so a typed name and ID number stay in place
        // between openings.
        if (popupView == null) {
            popupView = LayoutInflater.from(this).inflate(R.layout.popwindow_certification, null);
        }

        if (arrowUpDrawable == null) {
            // setCompoundDrawables draws using the drawable's bounds, so the bounds are set to the
            // minimum size before the drawable is first used.
            arrowUpDrawable = getResources().getDrawable(R.drawable.ic_arrow_popup_order_detail_up);
            arrowUpDrawable.setBounds(0, 0, arrowUpDrawable.getMinimumWidth(), arrowUpDrawable.getMinimumHeight());
        }
        if (arrowDownDrawable == null) {
            arrowDownDrawable = getResources().getDrawable(R.drawable.ic_arrow_popup_order_detail);
            arrowDownDrawable.setBounds(0, 0, arrowDownDrawable.getMinimumWidth(), arrowDownDrawable.getMinimumHeight());
        }

        // The views are looked up and their listeners set again on every call, replacing the
        // listeners from the previous opening.
        EditText etRealName = (EditText) popupView.findViewById(R.id.et_real_name);
        EditText etIdNumber = (EditText) popupView.findViewById(R.id.et_id_number);
        Button btnCancel = (Button) popupView.findViewById(R.id.btn_cancle);
        Button btnSubmit = (Button) popupView.findViewById(R.id.btn_confirm);

        LinearLayout detailLayout = popupView.findViewById(R.id.ll_detail);
        TextView tvDetailToggle = popupView.findViewById(R.id.tv_detail_toggle);
        tvDetailToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches the detail section between GONE and VISIBLE and swaps the label and
                // arrow to match. Any other state, such as INVISIBLE, is left unchanged.
                if (detailLayout.getVisibility() == View.VISIBLE) {
                    detailLayout.setVisibility(View.GONE);
                    tvDetailToggle.setText("查看详情");
                    tvDetailToggle.setCompoundDrawables(null, null, arrowDownDrawable, null);
                } else if (detailLayout.getVisibility() == View.GONE) {
                    detailLayout.setVisibility(View.VISIBLE);
                    tvDetailToggle.setText("点击收起");
                    tvDetailToggle.setCompoundDrawables(null, null, arrowUpDrawable, null);
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the popupWindow field, which is assigned further down before the popup can
                // be shown.
                popupWindow.dismiss();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order: both fields filled, name at least 2 characters, ID
                // number at least 18 characters. For example, a 17-character ID fails the third
                // check, and verifyRealName is called only after all three pass.
                if (StringUtil.isEmpty(etIdNumber.getText().toString()) || StringUtil.isEmpty(etRealName.getText().toString())) {
                    ToastUtils.show(RechargeBalanceActivity.this, "请输入姓名和身份证号");
                    return;
                }
                if (etRealName.getText().toString().length() < 2) {
                    ToastUtils.show(RechargeBalanceActivity.this, "请输入您的真实姓名");
                    return;
                }
                if (etIdNumber.getText().toString().length() < 18) {
                    ToastUtils.show(RechargeBalanceActivity.this, "请输入正确的身份证号");
                    return;
                }

                mPresenter.verifyRealName(etRealName.getText().toString(), etIdNumber.getText().toString());
            }
        });

        // The page is dimmed to half opacity while the popup is shown; the dismiss listener below
        // restores full opacity.
        WindowAlphaUtils.setAlpha(RechargeBalanceActivity.this, 0.5f);
        if (popupWindow != null) {
            popupWindow.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
        } else {
            // The first opening creates a focusable window at 88% of the window width and with
            // wrap-content height. For example, a width of 720 gives (int) 633.6 = 633.
            popupWindow = new PopupWindow(popupView, (int) (ScreenTools.getWindowsWidth(this) * 0.88), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setAnimationStyle(R.style.popup_window_anim);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(false);
            popupWindow.setBackgroundDrawable(new BitmapDrawable(this.getResources(), (Bitmap) null));
            popupWindow.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
        }

        WindowAlphaUtils.setAlpha(RechargeBalanceActivity.this, 0.5f);
        // The listener is set on every opening and restores full opacity on any dismissal,
        // including the one in onRechargeFailed.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setAlpha(RechargeBalanceActivity.this, 1f);
            }
        });
    }


    @Override
    public void handleLoginExpired() {
        // Posts the logout event to other subscribers, clears the local login and then opens
        // MainActivity. This page itself is not finished here.
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        ToastUtils.show(this, "您的登录信息已失效，请重新登录!");
        launchIntent(new Intent(this, MainActivity.class));
    }

    private void showRechargeInfoDialog(OrderPayResult.DataBean data) {
        // Only one details dialog is kept; an older one is dismissed first.
        if (rechargeInfoDialog != null) {
            rechargeInfoDialog.dismiss();
        }

        // The dialog's close callback stops the order polling. Polling starts after the dialog is
        // shown, using the order id from the reply.
        rechargeInfoDialog = new DialogPlatformBalanceRechargeInfo(this, data, rechargeAmount, () -> {
            if (mPresenter != null) {
                mPresenter.cancelPolling();
            }
            return null;
        });
        rechargeInfoDialog.show();

        if (mPresenter != null) {
            mPresenter.pollOrderStatus(data.getOrderId());
        }
    }

    /**
     * buffBalance is the channel code stored in payType, and visibility is the id of the tapped
     * icon that the selection frame is pinned to.
     */
    private void updatePayTypeLayout(int buffBalance, int visibility) {
        this.payType = buffBalance;
        // The bank picker row appears only for channel 12.
        this.llSelectBank.setVisibility(buffBalance == 12 ? View.VISIBLE : View.GONE);

        int textColor;
        // The 5000 and 10000 labels use text_light for channel 9 and text_disable for every other
        // channel.
        if(buffBalance == 9){
            textColor = R.color.text_light;
        } else {
            textColor = R.color.text_disable;
        }
        tv_5000.setTextColor(ContextCompat.getColor(this,textColor));
        tv_10000.setTextColor(ContextCompat.getColor(this,textColor));

        // Cloning the current constraints keeps every other view where it is. The four connections
        // centre fl_pay_selected on the tapped icon, and applyTo moves it there.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(clPayType);
        constraintSet.connect(R.id.fl_pay_selected, ConstraintSet.START, visibility, ConstraintSet.START);
        constraintSet.connect(R.id.fl_pay_selected, ConstraintSet.END, visibility, ConstraintSet.END);
        constraintSet.connect(R.id.fl_pay_selected, ConstraintSet.TOP, visibility, ConstraintSet.TOP);
        constraintSet.connect(R.id.fl_pay_selected, ConstraintSet.BOTTOM, visibility, ConstraintSet.BOTTOM);
        constraintSet.applyTo(clPayType);
    }

    public static boolean isWeChatInstalled(Context context) {
        PackageManager manager = context.getPackageManager();
        // Scans every installed package for the WeChat package name. Returns false when the list
        // is null or has no match.
        List<PackageInfo> installedPackages = manager.getInstalledPackages(0);
        if (installedPackages != null) {
            for (int i = 0; i < installedPackages.size(); i++) {
                PackageInfo packageInfo = installedPackages.get(i);
                if (packageInfo.packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Closes the page whenever an event tagged pay_finish is posted, delivered on the main thread.
     * The id value is not used.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "pay_finish")
    public void payFinish(int id) {
        finish();
    }
}
