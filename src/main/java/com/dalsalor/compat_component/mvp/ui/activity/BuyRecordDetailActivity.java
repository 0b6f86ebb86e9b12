/*
 * Shows one purchased-account trade record and drives its payment. initData loads the record by
 * recordId, and the presenter answers in showBuyRecordDetail. That method also requests the game's
 * download info, which lands in showDownload, and lays out the screen by pay status: a countdown
 * for unpaid orders and a delayed re-query for status 4. showIntResult opens the payment chooser,
 * payOptionClickListener maps the chosen channel to payType and either asks for the pay password
 * or calls payOrder, and showPayResult hands the server's answer to a web page, the Alipay SDK,
 * WeChat or the password dialogs. Many of these flows end by calling loadRecordDetail(recordId)
 * again, so the screen re-renders from fresh server data.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipay.sdk.app.PayTask;
import com.dalsalor.buff.app.view.download.DownloadProgressButton;
import com.dalsalor.buff.download.DownloadCenter;
import com.dalsalor.buff.download.OnClickListener;
import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.common.utils.ActivityUtil;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.KeyboardUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.utils.TimeUtils;
import com.dalsalor.common_component.utils.ContainerAppChecker;
import com.dalsalor.common_component.widgets.text_view.GameNameTextView;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.utils.AppUtils;
import com.dalsalor.compat_component.app.utils.HelperUtils;
import com.dalsalor.compat_component.app.utils.RoundedCornersTransformation;
import com.dalsalor.compat_component.app.view.ObservableScrollView;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.AccountModelFactory;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.BuyRecordDetailResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.buff.mvp.model.entity.DownLoadObject;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.compat_component.mvp.model.entity.PayResult;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.BuyRecordDetailPresenter;
import com.dalsalor.compat_component.mvp.presenter.BuyRecordDetailDownloadInfoConsumer;
import com.dalsalor.compat_component.mvp.presenter.DownloadObjectErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.BuyRecordDetailResultConsumer;
import com.dalsalor.compat_component.mvp.presenter.RechargeMsgErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.PresenterProviderFactory;
import com.dalsalor.compat_component.mvp.ui.dialog.LoadingDialogHelper;
import com.dalsalor.compat_component.mvp.ui.view.PayPsdInputView;
import com.dalsalor.data_component.entity.DownloadTaskEntity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import com.jess.arms.di.component.AppComponent;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;
import app.mvp.contract.BuyRecordDetailView;
import app.mvp.contract.BuyRecordDetailContract;
import javax.inject.Provider;
import io.reactivex.schedulers.Schedulers;
import com.jess.arms.utils.ArmsUtils;
import app.popup2.GiveUpPayPopup;
import app.popup2.PayMethodPopup;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.alibaba.android.arouter.launcher.ARouter;
import app.sdk.SdkHelper;
import app.inject.factory.CacheViewFactory;
import app.inject.factory.CacheModelFactory;
import app.inject.factory.ProviderHolderO;
import dagger.internal.DoubleCheck;

/**
 * Reached through this ARouter path. The int extra "id" selects which record is shown.
 */
@Route(path = "/user_compat/account_buy_detail")
public class BuyRecordDetailActivity extends ADownloadActivity<BuyRecordDetailPresenter> implements BuyRecordDetailView {

    @BindView(R2.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R2.id.iv_img)
    ImageView ivImg;
    @BindView(R2.id.tv_role)
    TextView tvRole;
    @BindView(R2.id.tv_server)
    TextView tvServer;
    @BindView(R2.id.btn1)
    TextView btn1;
    @BindView(R2.id.btn2)
    TextView btn2;
    @BindView(R2.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_order)
    TextView tvOrder;
    @BindView(R2.id.tv_status)
    TextView tvStatus;
    @BindView(R2.id.pay_status)
    TextView pay_status;
    @BindView(R2.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R2.id.tv_fan_account)
    TextView tvFanAccount;
    @BindView(R2.id.tv_fan_psw)
    TextView tvFanPsw;
    @BindView(R2.id.tv_fan_copy)
    TextView tv_fan_copy;
    @BindView(R2.id.ll_success)
    LinearLayout ll_success;
    @BindView(R2.id.btn_download)
    DownloadProgressButton btnDownload;
    @BindView(R2.id.ll_success2)
    LinearLayout ll_success2;
    @BindView(R2.id.tv_game_status)
    TextView tv_game_status;
    @BindView(R2.id.tv_name)
    GameNameTextView tv_name;
    @BindView(R2.id.tv_two_psw)
    TextView tv_two_psw;
    @BindView(R2.id.two_root)
    View two_root;
    @BindView(R2.id.sv)
    ObservableScrollView sv;

    /**
     * Built in initData. It gives the game icon rounded corners, a loading placeholder and an
     * error image.
     */
    public RequestOptions glideOptions;
    /**
     * Only one timer is kept. showBuyRecordDetail cancels the previous one before each render, and
     * onDestroy cancels it so its onFinish cannot reload after the screen is gone.
     */
    public CountDownTimer countDownTimer;

    /** 延迟后重新加载交易详情 */
    public final Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message what 1 is sent 4000 ms late from the status-4 branch of showBuyRecordDetail.
            // onDestroy removes any pending message, so no reload runs on a destroyed activity.
            switch (msg.what) {
                case 1:
                    presenter.loadRecordDetail(recordId);
                    break;
            }
        }
    };

    // 支付宝支付结果
    public final Handler payResultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // msg.obj is the map returned by PayTask.payV2 on the background pay thread.
                    // This Handler was created with the no-argument constructor while the activity
                    // was being built, so the message is handled on that thread's Looper.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    //解析前面接口返回的数据
                    String resultStatus = payResult.getResultStatus();
                    //状态码
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //重新加载
                        presenter.loadRecordDetail(recordId);
                    } else {
                        // Both branches reload the record; the 9000 status only decides whether
                        // the failure toast appears. The reloaded server status is what the screen
                        // finally shows.
                        SdkHelper.showToast(0, "支付失败！", BuyRecordDetailActivity.this);
                        //重新加载
                        presenter.loadRecordDetail(recordId);
                    }
                    break;
            }
        }
    };

    /**
     * Shared utility instance. initConstants runs only while getInitState reports it has not been
     * initialized yet.
     */
    public ActivityUtil activityUtil;

    /**
     * Created in initData. Before each sendReq, registerApp is called with the app id taken from
     * that pay result.
     */
    public IWXAPI wxApi;
    public HelperUtils payUtil;
    /**
     * Replaced with a new popup each time showIntResult runs. Its selectedChannel is read when the
     * pay button is pressed and again for payType 9 results, so those paths need it to have been
     * created first.
     */
    public PayMethodPopup paymentChooserWindow;

    /**
     * Rebuilt in showBuyRecordDetail for unpaid records from the buy money, the balance and the
     * trade number. The password and balance checks read money, balance and order id from it.
     */
    public CreateOrderResult createOrderResult;
    public PopupWindow passwordInputWindow;
    //余额不足弹窗
    public PopupWindow balanceLackWindow;
    //未设置支付密码弹窗
    public PopupWindow passwordSetupWindow;
    //密码输入错误再次输入弹窗
    public PopupWindow passwordErrorWindow;
    /**
     * Set in onResume and cleared in onPause. closeGameLoading shows its toast only while this
     * flag is true.
     */
    public boolean isResumed = false;
    /**
     * Created lazily once in showCancelOrderDialog and reused for every later show.
     */
    public GiveUpPayPopup payDialog;
    /**
     * Popup content views are inflated once and reused. Their texts and click listeners are set
     * again each time the popup is shown.
     */
    public View passwordInputView;
    public View cancelOrderView;
    public PopupWindow cancelOrderWindow;
    public View passwordSetupView;
    public View balanceLackView;
    public View passwordErrorView;
    /**
     * Latest download info. It stays null until showDownload runs, and notifyProgress ignores
     * progress events while it is null.
     */
    public DownLoadObject downloadObject;
    /**
     * Latest record from the server, null before the first reply. The tv_copy branch checks for
     * null before using it.
     */
    public BuyRecordDetailResult recordResult;

    /**
     * Shows the pay-password popup for the order held in createOrderResult. The view is inflated
     * once, but the amount and the listener are reset on every call, so a finished entry always
     * pays the current order with the current payType.
     */
    @SuppressLint("InflateParams")
    public void showPayPasswordInput() {
        if (passwordInputView == null) {
            passwordInputView = LayoutInflater.from(this).inflate(R.layout.pop_input_pay_psw, null);
        }
        ImageView iv_input_pay_psw_close = (ImageView) passwordInputView.findViewById(R.id.iv_input_pay_psw_close);
        PayPsdInputView payPsdInputView = (PayPsdInputView) passwordInputView.findViewById(R.id.payview);
        TextView tv_input_pay_psw_money = (TextView) passwordInputView.findViewById(R.id.tv_input_pay_psw_money);
        // Toggles the soft keyboard so the password digits can be typed straight away.
        KeyboardUtils.toggleSoftInput(this);
        // Shows the order money from createOrderResult, so that field must already have been built
        // by showBuyRecordDetail.
        tv_input_pay_psw_money.setText("" + createOrderResult.getData().getMoney());
        iv_input_pay_psw_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passwordInputWindow.dismiss();
            }
        });

        payPsdInputView.presetPassword = "";
        // When entry completes, the password is sent with payType and the order id. A loading
        // dialog covers the wait, and both the chooser and this popup are closed.
        payPsdInputView.passwordListener = new PayPsdInputView.PasswordInputListener() {
            @Override
            public void inputFinished(String psw) {
                LogUtils.e(tag, "密碼输入完毕");
                presenter.payOrder(payType, createOrderResult.getData().getOrderId(), psw);
                DialogLoader.showLoading(BuyRecordDetailActivity.this);
                paymentChooserWindow.dismiss();
                passwordInputWindow.dismiss();
            }

            @Override
            public void onDifference(String oldPsd, String newPsd) {
                LogUtils.e(tag, "兩次密碼輸入不同");
            }

            @Override
            public void onEqual(String psd) {
                LogUtils.e(tag, "密碼想同");
            }
        };

        // Dims the activity window to 50% while the popup is up. The dismiss listener set below
        // restores full alpha.
        AppUtils.setWindowAlpha(this, 0.5f);
        // The PopupWindow is built only on the first call, focusable (the last constructor
        // argument is true), 80% of the window width and not closable by touching outside; later
        // calls just show it again. Example: on a 1080 px wide window the popup is 864 px wide.
        if (passwordInputWindow != null){
            // The -40 dp y offset lifts the popup above the centre of the screen.
            passwordInputWindow.showAtLocation(rlBottom, Gravity.CENTER, 0, ScreenTools.dip2px(this, -40));
        }else {
            passwordInputWindow = new PopupWindow(passwordInputView, (int) (ScreenTools.getWindowsWidth(this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            passwordInputWindow.setAnimationStyle(R.style.Animation);
            passwordInputWindow.setTouchable(true);
            passwordInputWindow.setOutsideTouchable(false);
            passwordInputWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            passwordInputWindow.showAtLocation(rlBottom, Gravity.CENTER, 0, ScreenTools.dip2px(this, -40));
        }

        passwordInputWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AppUtils.setWindowAlpha(BuyRecordDetailActivity.this, 1f);
            }
        });
    }

    /**
     * Centers the give-up-pay popup over the bottom bar. It is created with
     * payOptionClickListener, whose tv_cancel branch dismisses it and finishes the activity.
     */
    public void showCancelOrderDialog() {

        if (payDialog == null) {
            payDialog = new GiveUpPayPopup(this, payOptionClickListener, "订单会保留一段时间，请尽快支付",  null);
        }

        payDialog.showAtLocation(rlBottom, Gravity.CENTER, 0, 0);
    }

    /**
     * Filled by the ARouter injector and then again in initData. Every reload in this class uses
     * it.
     */
    @Autowired(name = "id")
    public int recordId;
    /**
     * Server pay type, derived from the chooser's channel. showPayResult branches on it, so it
     * must still hold the chosen type when the payOrder reply arrives.
     */
    public int payType;


    /**
     * Handles clicks from the payment chooser and the give-up popup, dispatched by view id.
     */
    public final View.OnClickListener payOptionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            final int i = v.getId();
            if (i == R.id.btn_pay) {
                // Maps the chooser channel to the server pay type: 1→2, 2→1, 5→4 and 6→5. Any
                // other channel value is used as the pay type unchanged.
                payType = paymentChooserWindow.selectedChannel;
                if (paymentChooserWindow.selectedChannel == 1) {
                    payType = 2;
                } else if (paymentChooserWindow.selectedChannel == 2) {
                    payType = 1;
                } else if (paymentChooserWindow.selectedChannel == 5) {
                    payType = 4;
                } else if (paymentChooserWindow.selectedChannel == 6) {
                    //专用密码支付
                    payType = 5;
                }

                // Pay type 5 compares the app user balance with the order money and needs a pay
                // password. It passes two checks before the password popup opens: a password must
                // already be set, and the balance must cover the money.
                if (payType == 5) {
                    //专用密码支付
                    if (AppParamsUtils.getUserData().getPaypwd() == 0) {
                        //未设置支付密码
                        if (passwordSetupView==null){
                            passwordSetupView = LayoutInflater.from(BuyRecordDetailActivity.this).inflate(R.layout.pop_only_display_title, null);
                        }
                        final TextView tvTitle = (TextView) passwordSetupView.findViewById(R.id.tv_title);
                        final TextView tvCancel = (TextView) passwordSetupView.findViewById(R.id.tv_cancel);
                        final TextView tvConfirm = (TextView) passwordSetupView.findViewById(R.id.tv_confirm);

                        tvTitle.setText("请先设置安全密码");
                        tvConfirm.setText("设置密码");
                        tvCancel.setText("取消");
                        tvConfirm.setOnClickListener(new BuyRecordVerifyClickListener(BuyRecordDetailActivity.this));
                        tvCancel.setOnClickListener(new BuyRecordDetailSetPasswordDismissClickListener(BuyRecordDetailActivity.this));

                        AppUtils.setWindowAlpha(BuyRecordDetailActivity.this, 0.5f);
                        // Same build-once pattern as the password popup, with a -100 dp offset so
                        // this popup sits higher.
                        if (passwordSetupWindow != null){
                            passwordSetupWindow.showAtLocation(rlBottom, Gravity.CENTER, 0, ScreenTools.dip2px(BuyRecordDetailActivity.this, -100));
                        }else {
                            passwordSetupWindow = new PopupWindow(passwordSetupView, (int) (ScreenTools.getWindowsWidth(BuyRecordDetailActivity.this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                            passwordSetupWindow.setAnimationStyle(R.style.Animation);
                            passwordSetupWindow.setTouchable(true);
                            passwordSetupWindow.setOutsideTouchable(false);
                            passwordSetupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
                            passwordSetupWindow.showAtLocation(rlBottom, Gravity.CENTER, 0, ScreenTools.dip2px(BuyRecordDetailActivity.this, -100));
                        }
                        passwordSetupWindow.setOnDismissListener(new BuyRecordDetailDismissListener(BuyRecordDetailActivity.this));

                    } else {
                        // Example: a balance of 50 against money of 30 opens the password input,
                        // while a balance of 20 opens the balance-lack popup instead. Equal
                        // amounts count as enough.
                        if (createOrderResult.getData().getAppUserBalance() >= createOrderResult.getData().getMoney()) {
                            showPayPasswordInput();
                        } else {
                            //余额不足
                            if (balanceLackView == null) {
                                balanceLackView = LayoutInflater.from(BuyRecordDetailActivity.this).inflate(R.layout.pop_only_display_title, null);
                            }
                            final TextView tvTitle = (TextView) balanceLackView.findViewById(R.id.tv_title);
                            final TextView tvCancel = (TextView) balanceLackView.findViewById(R.id.tv_cancel);
                            final TextView tvConfirm = (TextView) balanceLackView.findViewById(R.id.tv_confirm);

                            tvTitle.setText("账户平台币不足");
                            tvConfirm.setText("充值平台币");
                            tvCancel.setText("确定");
                            tvConfirm.setOnClickListener(new BuyRecordDetailClickListener(BuyRecordDetailActivity.this));
                            tvCancel.setOnClickListener(new BuyRecordDetailDismissClickListener(BuyRecordDetailActivity.this));

                            AppUtils.setWindowAlpha(BuyRecordDetailActivity.this, 0.5f);
                            if (balanceLackWindow != null){
                                balanceLackWindow.showAtLocation(rlBottom, Gravity.CENTER, 0, ScreenTools.dip2px(BuyRecordDetailActivity.this, -40));
                            }else {
                                balanceLackWindow = new PopupWindow(balanceLackView, (int) (ScreenTools.getWindowsWidth(BuyRecordDetailActivity.this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                                balanceLackWindow.setAnimationStyle(R.style.Animation);
                                balanceLackWindow.setTouchable(true);
                                balanceLackWindow.setOutsideTouchable(false);
                                balanceLackWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
                                balanceLackWindow.showAtLocation(rlBottom, Gravity.CENTER, 0, ScreenTools.dip2px(BuyRecordDetailActivity.this, -40));
                            }
                            balanceLackWindow.setOnDismissListener(new BuyRecordDetailPopupDismissListener(BuyRecordDetailActivity.this));
                        }

                    }
                    // The chooser closes on every type-5 outcome, including when one of the
                    // follow-up popups appears.
                    paymentChooserWindow.dismiss();
                } else {
                    // Other pay types need no password, so the order is paid at once with an empty
                    // password string, and a loading dialog covers the wait.
                    presenter.payOrder(payType, createOrderResult.getData().getOrderId(), "");
                    DialogLoader.showLoading(BuyRecordDetailActivity.this);
                    paymentChooserWindow.dismiss();
                }



            } else if (i == R.id.pop_cancel) {
                // Cancel in the chooser asks for confirmation instead of simply closing it.
                showCancelOrderDialog();

            } else if (i == R.id.tv_cancel) {

                // The popup is closed and the screen finished only when the give-up popup exists.
                if (payDialog != null){
                    payDialog.dismiss();
                    finish();
                }

            }
        }
    };

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_buy_record_detail;
    }

    @Override
    public void initData() {
        // Runs the generated injector, which copies the "id" extra into recordId.
        ARouter.getInstance().inject(this);
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);

        activityUtil = ActivityUtil.getActivityUtil();
        // Constants are initialized only once; later screens find getInitState true and skip this.
        if (!activityUtil.getInitState()) {
            activityUtil.initConstants(this);
        }
        payUtil = new HelperUtils(this, this);
        // Creates the WeChat API handle. The app id is registered later from each pay reply, just
        // before its request is sent.
        wxApi = WXAPIFactory.createWXAPI(BuyRecordDetailActivity.this, "YOUR_WECHAT_APP_ID");
        glideOptions = new RequestOptions()
                        .transform(new RoundedCornersTransformation())
                        .placeholder(R.drawable.ic_game_loading)
                        .error(R.drawable.classify_list_default);
        titleLayout.setTitleText("交易记录");
        titleLayout.setOnTitleListener(new BuyRecordTitleListener(this));
        // Reads recordId again, this time with a default of 0, which overwrites the injected
        // value. A missing extra therefore loads record 0.
        recordId = getIntent().getIntExtra("id", 0);
        // Starts the first load; showBuyRecordDetail renders the reply.
        presenter.loadRecordDetail(recordId);
    }

    /**
     * Renders a fresh record. It keeps the record for the click handlers, stops the loading
     * dialog, requests download info and switches the layout on pay status 0 to 5. Any other
     * status leaves the status-specific views as they were, while the shared fields below are
     * still filled in.
     */
    @Override
    public void showBuyRecordDetail(BuyRecordDetailResult result) {
        recordResult = result;
        DialogLoader.stopLoading();
        BuyRecordDetailPresenter detailPresenter = presenter;
        int pfgameid = result.getData().getPfgameid();
        int platformid = result.getData().getPlatformid();
        // Before the status is handled, download info for this game is requested on the IO
        // scheduler and delivered on the main thread. The reply reaches showDownload through
        // BuyRecordDetailDownloadInfoConsumer.
        HashMap map = new HashMap<>();
        android.support.v4.media.a_2.q(pfgameid, map, "pfgameId", platformid, "platformId");
        BuyRecordDetailContract model = detailPresenter.model;
        // The common request parameters are added after the two game ids.
        BasePresenter.addCommonParams(map);
        android.support.v4.media.a_2.o(2, 0, model.getDownloadInfo(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new BuyRecordDetailDownloadInfoConsumer(detailPresenter), new DownloadObjectErrorConsumer());
        // Cancels the previous countdown so that a reload never leaves two timers writing to btn1.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // An order result is rebuilt from the record itself, so the payment popups can pay this
        // existing trade number.
        if (result.getData().getPaystatus() == 0) {//未付款
            createOrderResult = new CreateOrderResult();
            CreateOrderResult.DataBean dataBean = new CreateOrderResult.DataBean();
            dataBean.setMoney(result.getData().getBuymoney());
            dataBean.setAppUserBalance(result.getData().getBalance());
            dataBean.setOrderId(result.getData().getBuytradeno());
            createOrderResult.setData(dataBean);

            tvFanAccount.setVisibility(View.GONE);
            tvFanPsw.setVisibility(View.GONE);
            tvStatus.setText("待付款");

            rlBottom.setVisibility(View.VISIBLE);
            btn1.setBackgroundResource(R.drawable.bg_round_2_yellow);
            btn1.setTextColor(getResources().getColor(R.color.txt_black1));
            btn1.setText("支付");
            btn2.setVisibility(View.VISIBLE);
            // Runs for getTime() seconds and ticks once a second. Example: getTime() 900 gives
            // 900000 ms, and each tick writes the remaining time, as formatted by
            // TimeUtils.getMmSs, after the pay label. When it finishes, the record reloads so the
            // server can report the new status.
            countDownTimer = new CountDownTimer(result.getData().getTime() * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (btn1 != null) {
                        String str = TimeUtils.getMmSs(millisUntilFinished);
                        // An empty formatted string leaves the previous label in place.
                        if (!TextUtils.isEmpty(str)) {
                            btn1.setText("支付" + str);
                        }
                    }
                }

                @Override
                public void onFinish() {
                    presenter.loadRecordDetail(recordId);
                }
            }.start();

            pay_status.setText("需付");
            tvPayPrice.setText("¥" + result.getData().getBuymoney());

            ll_success.setVisibility(View.GONE);
            ll_success2.setVisibility(View.GONE);
        } else if (result.getData().getPaystatus() == 1) {//已完成
            tvFanAccount.setText(result.getData().getBuyaccount());
            tvFanPsw.setText(result.getData().getBuyaccountpwd());
            tvFanAccount.setVisibility(View.VISIBLE);
            tvFanPsw.setVisibility(View.VISIBLE);
            tvStatus.setText("已完成");

            rlBottom.setVisibility(View.VISIBLE);
            btn2.setVisibility(View.GONE);
            btn1.setText("联系客服");
            btn1.setBackgroundResource(R.drawable.btn_round_2_blue);
            btn1.setTextColor(getResources().getColor(R.color.blue1));
            pay_status.setText("实付");
            tvPayPrice.setText("¥" + result.getData().getBuymoney());

            ll_success.setVisibility(View.VISIBLE);
            ll_success2.setVisibility(View.VISIBLE);
            String towPassword = result.getData().getTwoPassword();
            if(TextUtils.isEmpty(towPassword)){
                two_root.setVisibility(View.GONE);
            }else{
                two_root.setVisibility(View.VISIBLE);
                tv_two_psw.setText(towPassword);
            }


        } else if (result.getData().getPaystatus() == 2) {
            // Statuses 2, 3 and 5 share one layout: the account fields and the bottom bar are
            // hidden and only the status text differs.
            tvFanAccount.setVisibility(View.GONE);
            tvFanPsw.setVisibility(View.GONE);

            tvStatus.setText("已取消");

            rlBottom.setVisibility(View.GONE);

            ll_success.setVisibility(View.GONE);
            ll_success2.setVisibility(View.GONE);
        } else if (result.getData().getPaystatus() == 3) {
            tvFanAccount.setVisibility(View.GONE);
            tvFanPsw.setVisibility(View.GONE);

            tvStatus.setText("交易失败");

            rlBottom.setVisibility(View.GONE);

            ll_success.setVisibility(View.GONE);
            ll_success2.setVisibility(View.GONE);
        } else if (result.getData().getPaystatus() == 4) {
            // Status 4 keeps the current texts, shows the loading dialog and re-queries after 4000
            // ms through refreshHandler. Each reply that is still status 4 schedules another poll.
            ll_success.setVisibility(View.GONE);
            ll_success2.setVisibility(View.GONE);
            DialogLoader.showLoading(this);
            refreshHandler.sendEmptyMessageDelayed(1,4000);
        } else if (result.getData().getPaystatus() == 5){//已退款
            tvFanAccount.setVisibility(View.GONE);
            tvFanPsw.setVisibility(View.GONE);

            tvStatus.setText("已退款");

            rlBottom.setVisibility(View.GONE);

            ll_success.setVisibility(View.GONE);
            ll_success2.setVisibility(View.GONE);
        }

        // Fields shared by every status are filled in after the switch.
        tvOrder.setText(result.getData().getBuytradeno());
        tvTime.setText(TimeUtils.second5String(result.getData().getCreatetime()));
        Glide.with(this).load(result.getData().getGameicon()).apply(glideOptions).into(ivImg);
        tvRole.setText(result.getData().getAccountrole());
        tv_name.setGameNameAndSuffix(result.getData().getRealGamename(),result.getData().getSuffixGamename());
        tvServer.setText(result.getData().getAccountzone());

        // The scroll is posted so it runs after the new content has been laid out, which returns
        // the view to the top.
        sv.post(new Runnable() {
            @Override
            public void run() {
                sv.scrollTo(0, 0);
            }
        });
    }

    /**
     * Binds the download button to the task for this record's game. An existing task from
     * DownloadCenter keeps its status; otherwise a new task is made with status 0. The URL is
     * always refreshed from the latest info, and the name and icon are copied only when
     * recordResult is present.
     */
    @Override
    public void showDownload(DownLoadObject recordEntity) {
        downloadObject = recordEntity;


        // A null entity leaves the button unbound but still replaces the stored downloadObject
        // with null.
        if (recordEntity != null) {
            int gameId = recordEntity.getData().getPfgameId();
            int platformId = downloadObject.getData().getPlatformId();
            DownloadTaskEntity taskEntity = DownloadCenter.getInstance(this).getTask(platformId, gameId);
            if (taskEntity == null) {
                taskEntity = new DownloadTaskEntity();
                taskEntity.setStatus(0);
                taskEntity.setPlatformId(platformId);
                taskEntity.setPfGameId(gameId);
            }
            taskEntity.setUrl(downloadObject.getData().getGameDownUrl());
            if (recordResult != null){
                taskEntity.setGamename(recordResult.getData().getGameName());
                taskEntity.setIcon(recordResult.getData().getGameicon());
            }

            // The listener receives the activity and the task. bindTaskProgress then draws the
            // task's current state on the button.
            OnClickListener onClickListener = new OnClickListener(this, taskEntity, this);
            btnDownload.setOnClickListener(onClickListener);
            bindTaskProgress(btnDownload, taskEntity);
        }

    }


    /**
     * Stops the loading dialog first so an error never leaves it showing. Empty messages are only
     * logged, not toasted.
     */
    @Override
    public void showToast(String msg) {
        DialogLoader.stopLoading();
        LogUtils.i(tag, "showErrorMessage : " + msg);
        if (!StringUtil.isEmpty(msg)) {
            SdkHelper.showToast(0, msg, this);
        }

    }

    /**
     * Logs the user out, stops the loading dialog, shows the expired-login toast and starts
     * MainActivity.
     */
    @Override
    public void hideProgress() {
        //退出登录
        AppParamsUtils.loginOut(this);
        DialogLoader.stopLoading();
        SdkHelper.showToast(0, "您的登录信息已失效，请重新登录!", this);
        ArmsUtils.startActivity(new Intent(BuyRecordDetailActivity.this, MainActivity.class));
    }

    /**
     * Bound by ButterKnife to six views and dispatched by view id. For btn_download this only runs
     * the 500 ms fast-click check.
     */
    @OnClick({R2.id.tv_copy, R2.id.btn1, R2.id.btn2, R2.id.tv_to_qa, R2.id.tv_fan_copy, R2.id.btn_download})
    public void onViewClicked(View v) {
        final int i = v.getId();
        if (i == R.id.btn_download) {
            TimeUtils.isFastDoubleClick(500);
        } else if (i == R.id.tv_copy) {
            if (recordResult == null) {
                return;
            }
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(recordResult.getData().getBuytradeno());
            SdkHelper.showToast(0, "已复制", getApplicationContext());

        }  else if (i == R.id.btn1) {
            // Buystatus 0 fetches the pay config with type 3, and BuyRecordDetailResultConsumer
            // receives the reply on the main thread. Buystatus 1 opens the transaction record
            // through HelperUtils instead.
            if (recordResult.getData().getBuystatus() == 0) {
                BuyRecordDetailPresenter detailPresenter = presenter;
                HashMap map = new HashMap<>();
                map.put("type", 3);
                BuyRecordDetailContract model = detailPresenter.model;
                BasePresenter.addCommonParams(map);
                android.support.v4.media.a_2.o(2, 0, model.getPayConfig(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                        .subscribe(new BuyRecordDetailResultConsumer(detailPresenter), new RechargeMsgErrorConsumer());
            } else if (recordResult.getData().getBuystatus() == 1) {
                HelperUtils.openTransactionRecord(BuyRecordDetailActivity.this);
            }


        } else if (i == R.id.btn2) {
            //取消订单
            if (cancelOrderView == null) {
                // The cancel-order prompt reuses the layout of the other prompts with yes/no
                // labels, and it is centered on the title bar rather than the bottom bar.
                cancelOrderView = LayoutInflater.from(this).inflate(R.layout.pop_only_display_title, null);
            }
            final TextView tvTitle = (TextView) cancelOrderView.findViewById(R.id.tv_title);
            final TextView tvCancel = (TextView) cancelOrderView.findViewById(R.id.tv_cancel);
            final TextView tvConfirm = (TextView) cancelOrderView.findViewById(R.id.tv_confirm);

            tvTitle.setText("确认取消订单？");
            tvConfirm.setText("是");
            tvCancel.setText("否");
            // Confirm and cancel are handled by separate listener classes that receive this
            // activity.
            tvConfirm.setOnClickListener(new BuyRecordDetailSubmitClickListener(this));
            tvCancel.setOnClickListener(new BuyRecordDetailCancelOrderDismissClickListener(this));

            AppUtils.setWindowAlpha(this, 0.5f);
            if (cancelOrderWindow != null){
                cancelOrderWindow.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
            }else {
                cancelOrderWindow = new PopupWindow(cancelOrderView, (int) (ScreenTools.getWindowsWidth(this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                cancelOrderWindow.setAnimationStyle(R.style.Animation);
                cancelOrderWindow.setTouchable(true);
                cancelOrderWindow.setOutsideTouchable(false);
                cancelOrderWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
                cancelOrderWindow.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
            }
            // As with the other popups, dismissing it goes through its own listener class.
            cancelOrderWindow.setOnDismissListener(new BuyRecordDetailCancelOrderDismissListener(this));

        } else if (i == R.id.tv_to_qa) {
            Intent intent = new Intent(this, WebQueActivity.class);
            intent.putExtra("title", "详细说明");
            // Opens WebQueActivity with a fixed title and a fixed page id.
            intent.putExtra("id", 350);
            startActivity(intent);
        } else if (i == R.id.tv_fan_copy) {
            // Copies the bought account name to the clipboard; the trade number is copied by the
            // tv_copy branch.
            ClipboardManager clipboard1 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard1.setText(recordResult.getData().getBuyaccount());
            SdkHelper.showToast(0, "已复制", getApplicationContext());
        }
    }

    /**
     * Event tagged pay_finish, delivered on the main thread. Any payload reloads the record.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "pay_finish")
    public void payFinish(int payFinish) {
        presenter.loadRecordDetail(recordId);
    }

    /**
     * Builds the presenter by hand. App-wide pieces come from providers over appComponent, the
     * model and view factories sit on a module built for this activity, and each factory is
     * wrapped in DoubleCheck so it produces one instance. The presenter is taken once with get()
     * and stored in the presenter field.
     */
    @Override
    public void injectDependencies(AppComponent appComponent) {
        ProviderHolderO module = new ProviderHolderO(this);
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        Provider modelProvider = DoubleCheck.provider(new AccountModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider, 6));
        Provider contractModelProvider = DoubleCheck.provider(new CacheModelFactory(module, modelProvider, 5));
        Provider viewProvider = DoubleCheck.provider(new CacheViewFactory(5, module));
        RxErrorHandlerProvider rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        presenter = (BuyRecordDetailPresenter) DoubleCheck.provider(new PresenterProviderFactory(contractModelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, 5)).get();
    }

    /**
     * A reply with code 0 is dispatched on payType; any other code only toasts the reply message.
     */
    @Override
    public void showPayResult(OrderPayResult payResult) {
        if (payResult.getCode() == 0) {
            // Type 1 opens the pay URL in WebFullActivity with request code 2, so onActivityResult
            // reloads the record when that screen returns.
            if (payType == 1) {
                Intent intent = new Intent(this, WebFullActivity.class);
                intent.putExtra("url", payResult.getData().getParam());
                intent.putExtra("order_id", payResult.getData().getOrderId());
                startActivityForResult(intent, 2);
            } else if (payType == 2) {
                // PayTask.payV2 waits for the user to finish paying, so it runs on a new thread.
                // Its result map is handed to payResultHandler as message what 1.
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(BuyRecordDetailActivity.this);
                        Map<String, String> result = alipay.payV2(payResult.getData().getParam(), true);
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = result;
                        payResultHandler.sendMessage(msg);
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else if (payType == 4) {
                // WeChat pay needs the app to be installed. Every request field comes from the
                // server reply, and the timestamp is turned into a string.
                boolean wxInstalled = ContainerAppChecker.isWeChatInstalled(BuyRecordDetailActivity.this);
                if (wxInstalled) {
                    WXTextObject textObject = new WXTextObject();
                    PayReq req = new PayReq();
                    wxApi.registerApp(payResult.getData().getAppId());
                    req.appId = payResult.getData().getAppId();
                    req.sign = payResult.getData().getSign();
                    req.partnerId = payResult.getData().getMchId();
                    req.prepayId = payResult.getData().getPrepayId();
                    req.packageValue = payResult.getData().getPackageValue();
                    req.nonceStr = payResult.getData().getNonceStr();
                    req.timeStamp = payResult.getData().getTimestamp() + "";
                    wxApi.sendReq(req);
                } else {
                    SdkHelper.showToast(0, "未安装微信！", BuyRecordDetailActivity.this);
                }
            } else if (payType == 5) {
                //密码支付结果
                if (payResult.getData().getStatus() == 3) {
                    //弹出密码错误窗口
                    if (passwordErrorView == null) {
                        passwordErrorView = LayoutInflater.from(this).inflate(R.layout.pop_only_display_title, null);
                    }
                    // The wrong-password prompt offers retry on confirm and forgot-password on
                    // cancel, each through its own listener class.
                    final TextView tvTitle = (TextView) passwordErrorView.findViewById(R.id.tv_title);
                    final TextView tvCancel = (TextView) passwordErrorView.findViewById(R.id.tv_cancel);
                    final TextView tvConfirm = (TextView) passwordErrorView.findViewById(R.id.tv_confirm);

                    tvTitle.setText("支付密码错误");
                    tvConfirm.setText("重新输入");
                    tvCancel.setText("忘记密码");
                    tvConfirm.setOnClickListener(new BuyRecordDismissClickListener(this));
                    tvCancel.setOnClickListener(new BuyRecordDetailPasswordErrorVerifyClickListener(this));

                    AppUtils.setWindowAlpha(this, 0.5f);
                    if (passwordErrorWindow != null){
                        passwordErrorWindow.showAtLocation(rlBottom, Gravity.CENTER, 0, ScreenTools.dip2px(this, -40));
                    }else {
                        passwordErrorWindow = new PopupWindow(passwordErrorView, (int) (ScreenTools.getWindowsWidth(this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                        passwordErrorWindow.setAnimationStyle(R.style.Animation);
                        passwordErrorWindow.setTouchable(true);
                        passwordErrorWindow.setOutsideTouchable(false);
                        passwordErrorWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
                        passwordErrorWindow.showAtLocation(rlBottom, Gravity.CENTER, 0, ScreenTools.dip2px(this, -40));
                    }
                    passwordErrorWindow.setOnDismissListener(new BuyRecordDetailPasswordErrorDismissListener(this));
                } else if (payResult.getData().getStatus() == 1) {
                    // Status 1 reloads the record. Status 2 toasts the message inside the data,
                    // and any other status toasts the top-level reply message.
                    presenter.loadRecordDetail(recordId);
                } else if (payResult.getData().getStatus() == 2) {
                    SdkHelper.showToast(0, payResult.getData().getMsg(), this);
                } else {
                    SdkHelper.showToast(0, payResult.getMessage(), this);
                }

            } else if (payType == 9) {
                // Type 9 branches on the server's pay model: 1 uses WeChat in-app pay, 3
                // launchMiniProgramPay with the chooser channel, 4 openWebPay, and anything else
                // opens the param URL with request code 2.
                int channel = paymentChooserWindow.selectedChannel;
                if (payResult.getData().getPayModel() == 1) {
                    boolean wxInstalled = ContainerAppChecker.isWeChatInstalled(this);
                    if (wxInstalled) {
                        PayReq req = new PayReq();
                        wxApi.registerApp(payResult.getData().getAppId());
                        req.appId = payResult.getData().getAppId();
                        req.sign = payResult.getData().getSign();
                        req.partnerId = payResult.getData().getMchId();
                        req.prepayId = payResult.getData().getPrepayId();
                        req.packageValue = payResult.getData().getPackageValue();
                        req.nonceStr = payResult.getData().getNonceStr();
                        req.timeStamp = payResult.getData().getTimestamp() + "";
                        wxApi.sendReq(req);
                    } else {
                        SdkHelper.showToast(0, "未安装微信！", this);
                    }
                } else if (payResult.getData().getPayModel() == 3) {

                    HelperUtils.launchMiniProgramPay(this,payResult.getData(),channel ,"", 3, -1);

                }else if (payResult.getData().getPayModel() == 4) {

                    HelperUtils.openWebPay(this, payResult.getData().getParam(), payResult.getData().getPayDomain(), 2);
                }  else {
                    //支付宝
                    HelperUtils.openUrlForResult(this, payResult.getData().getParam(), 2);
                }
            } else if (payType == 10) {
                // Type 10 with pay model 1 uses the Alipay SDK on a background thread, the same
                // way as type 2. Other models open the param URL, but only when Alipay is
                // installed.
                if (payResult.getData().getPayModel() == 1) {
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(BuyRecordDetailActivity.this);
                            Map<String, String> result = alipay.payV2(payResult.getData().getParam(), true);
                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = result;
                            payResultHandler.sendMessage(msg);
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else {
                    if (HelperUtils.isAlipayInstalled(this)) {
                        HelperUtils.openUrlForResult(this, payResult.getData().getParam(), 2);
                    }else {
                        SdkHelper.showToast(0, "未安装支付宝！", this);
                    }
                }
            }

        } else {
            SdkHelper.showToast(0, payResult.getMessage(), this);
        }
    }

    /**
     * Opens a new payment chooser for createOrderResult at the bottom of the screen. The reply's
     * data value is read but not used.
     */
    @Override
    public void showIntResult(BaseIntResult result) {
        // 显示支付方式选择弹窗
        final CreateOrderResult orderResult = createOrderResult;
        result.getData();

        paymentChooserWindow = new PayMethodPopup(BuyRecordDetailActivity.this, orderResult, payOptionClickListener, false);

        // Because the chooser is not focusable, the back key still reaches onKeyDown, which turns
        // it into the give-up prompt.
        paymentChooserWindow.setFocusable(false);
        paymentChooserWindow.showAtLocation(rlBottom, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is passed by the web and URL pay launches above. Whatever resultCode
        // comes back, the record reloads to show the server's status.
        if (requestCode == 2) {
            presenter.loadRecordDetail(recordId);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 监听返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Pressing back while the chooser is showing asks whether to give up the payment, and
            // the key event is consumed. Otherwise default back handling applies.
            if (paymentChooserWindow!= null && paymentChooserWindow.isShowing()) {
                showCancelOrderDialog();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Event tagged network_close_dialog. It dismisses LoadingDialogHelper's dialog and toasts msg
     * only while the screen is resumed. Exceptions are printed and swallowed so that this handler
     * cannot crash the screen.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "network_close_dialog")
    public void closeGameLoading(String msg) {
        LogUtils.d(tag, "closeGameLoading--------------");
        try {
            if (LoadingDialogHelper.isLoading()) {
                LoadingDialogHelper.dismissLoading();
            }
            if (isResumed && !StringUtil.isEmpty(msg)) {
                SdkHelper.showToast(0, msg, this.getApplicationContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
    }

    @Override
    public void onDestroy() {
        // Stops the countdown and drops pending status-4 polls so no reload runs after
        // destruction.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        refreshHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Event tagged login_finish; its payload is ignored and the screen closes.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "login_finish")
    public void noLogin(String msg) {
        finish();
    }

    /**
     * Progress for any download task arrives here. Only the task matching both the platform id and
     * the game id of downloadObject redraws the button.
     */
    @Override
    public void notifyProgress(int platformId, int pfGameId, long tempSize, long size, int state) {
        if (downloadObject != null && downloadObject.getData() != null) {
            if (pfGameId == downloadObject.getData().getPfgameId()
                    && platformId == downloadObject.getData().getPlatformId()) {
                updateProgress(btnDownload, platformId, pfGameId);
            }
        }

    }

    @Override
    public boolean canDrawProgress() {
        return true;
    }

    /**
     * Toasts the message when the last record reply had a non-zero code; otherwise it reloads the
     * record.
     */
    @Override
    public void onDownloadStart() {
        if (recordResult.getCode() != 0) {
            SdkHelper.showToast(0, recordResult.getMessage(), this);
        } else {
            presenter.loadRecordDetail(recordId);
        }
    }
}
