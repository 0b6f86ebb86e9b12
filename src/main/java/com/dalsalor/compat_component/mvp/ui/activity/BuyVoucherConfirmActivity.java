/*
 * Runs the coupon purchase screen from loading the coupon detail to showing the payment result.
 * initData requests the detail, showCouponDetail fills the card and the total price, and the
 * commit button checks login and calls checkBeforeOrder. showIntResult requests createCouponOrder
 * with the typed quantity, and showCreateOrder freezes the quantity and opens the payment-method
 * popup. Payment branches on payType in buttonClickListener and showPayResult across Alipay, a web
 * page, WeChat and a password-protected platform-coin balance. The finish paths all swap in the
 * result panel and reload the order by createOrderResult's order id, and showCouponOrder keeps
 * reloading every 5 seconds until status 2.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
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
import com.dalsalor.common.jssdk.RechargeInfoEntity;
import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.KeyboardUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.common_component.utils.ContainerAppChecker;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.AppUtils;
import com.dalsalor.compat_component.app.utils.HelperUtils;
import com.dalsalor.compat_component.app.view.ExpandableTextViewXjhui;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BuyCouponDetailResult;
import com.dalsalor.compat_component.mvp.model.entity.CouponOrderInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.compat_component.mvp.model.entity.PayResult;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.BuyVoucherConfirmPresenter;
import com.dalsalor.compat_component.mvp.presenter.BuyCouponResultConsumer;
import com.dalsalor.compat_component.mvp.presenter.BuyCouponErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.BuyVoucherCreateOrderConsumer;
import com.dalsalor.compat_component.mvp.presenter.BuyVoucherConfirmErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.BuyVoucherConfirmConsumer;
import com.dalsalor.compat_component.mvp.presenter.BuyVoucherOrderErrorLogger;
import com.dalsalor.compat_component.mvp.presenter.BuyVoucherCheckBeforeOrderConsumer;
import com.dalsalor.compat_component.mvp.presenter.BuyVoucherCheckBeforeOrderErrorLogger;
import com.dalsalor.compat_component.mvp.ui.view.PayPsdInputView;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.jess.arms.di.component.AppComponent;
import app.mvp.contract.BuyVoucherConfirmContract;
import app.mvp.contract.BuyVoucherConfirmView;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import com.jess.arms.utils.ArmsUtils;
import app.popup2.GiveUpPayPopup2;
import app.popup2.PayMethodPopup;
import com.alibaba.android.arouter.launcher.ARouter;
import app.sdk.SdkHelper;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import com.dalsalor.compat_component.mvp.model.ArbitrationDetailModelFactory;
import com.dalsalor.compat_component.mvp.presenter.PresenterProviderFactory2;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import injection.RxErrorHandlerProvider;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * 购券-确认订单页面
 */
@Route(path = "/voucher_compat/buy_voucher_confirm")
public class BuyVoucherConfirmActivity extends BuffBaseActivity<BuyVoucherConfirmPresenter> implements BuyVoucherConfirmView {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Public and annotated so the ARouter injector can assign it from the "couponId" extra;
     * initData then reads the same extra again with default 0, so that later read sets the final
     * value.
     */
    @Autowired
    public int couponId = 0;
    /**
     * Empty until showCouponDetail sets it from the detail response; every tracking event and the
     * give-up popup read it.
     */
    public String couponName = "";

    /**
     * 头部布局
     */
    @BindView(6999)
    LinearLayout llHead;
    @BindView(7012)
    LinearLayout llLeft;
    @BindView(7047)
    LinearLayout llPrice;
    @BindView(8359)
    TextView tvPrice;
    @BindView(8511)
    TextView tvSymbol;
    /**
     * Created in initData; showPayResult registers the app id from the pay response on it and
     * sends the PayReq through it.
     */
    public IWXAPI wxApi;
    /**
     * 券面额
     */
    @BindView(8062)
    TextView tv_coupon_price;
    /**
     * 左侧特殊条件 比如仅限游戏
     */
    @BindView(8233)
    TextView tvLeft;
    /**
     * 券描述
     */
    @BindView(6493)
    TextView expandableText;
    /**
     * 券描述展开按钮
     */
    @BindView(6491)
    ImageButton expandCollapse;
    /**
     * 券展开描述
     */
    @BindView(6492)
    ExpandableTextViewXjhui expandTextView;
    /**
     * 右边布局
     */
    @BindView(7601)
    RelativeLayout rlTail;
    /**
     * 原价
     */
    @BindView(8305)
    TextView tvOldPrice;
    /**
     * 使用条件
     */
    @BindView(8048)
    TextView tvCondition;
    /**
     * 到期日期
     */
    @BindView(8073)
    TextView tvDate;
    /**
     * 底部布局
     */
    @BindView(7527)
    RelativeLayout rl_bottom;
    /**
     * 购买数量
     */
    @BindView(6459)
    EditText et_num;
    @BindView(8045)
    TextView tvCommit;

    /**
     * Built once by showCreateOrder and then reused; its selectedChannel is read when the pay
     * button is pressed, and it is dismissed after each pay choice.
     */
    public PayMethodPopup payMethodPopup;
    /**
     * 输入密码
     */
    public PopupWindow passwordPopup;
    /**
     * 設置密碼
     */
    public PopupWindow setPasswordPopup;
    /**
     * 密碼錯誤
     */
    public PopupWindow wrongPasswordPopup;
    /**
     * 放弃付款
     */
    public GiveUpPayPopup2 abandonPayPopup;
    /**
     * 余额不足
     */
    public PopupWindow balanceNotEnoughPopup;
    /**
     * 弹窗布局
     */
    public View passwordInputView, wrongPasswordView, balanceView, setPasswordView;
    /**
     * 支付状态布局
     */
    @BindView(7042)
    LinearLayout ll_pay_result;
    /**
     * 支付结果提示框布局
     */
    @BindView(7579)
    RelativeLayout rl_pay_result;
    /**
     * 支付状态图标
     */
    @BindView(6779)
    ImageView iv_pay_status;
    /**
     * 标题布局
     */
    @BindView(7875)
    RelativeLayout titleLayout;
    /**
     * 当前账号
     */
    @BindView(7946)
    TextView tvAccount;
    /**
     * 交易状态
     */
    @BindView(8336)
    TextView tv_pay_status;
    /**
     * 申请时间
     */
    @BindView(7969)
    TextView tv_apply_time;
    /**
     * 订单号
     */
    @BindView(8312)
    TextView tv_order;
    /**
     * 付款金额
     */
    @BindView(8332)
    TextView tv_pay_price;
    /**
     * 支付成功后显示
     */
    @BindView(7591)
    RelativeLayout rl_right;
    /**
     * 标题行右边
     */
    @BindView(8556)
    TextView tv_title_right1;
    /**
     * 标题
     */
    @BindView(7885)
    TextView title_titleTv;
    @BindView(8234)
    TextView tvLeft2;
    /**
     * 确认订单界面减的按钮
     */
    @BindView(6678)
    ImageView ivCut;
    /**
     * 确认订单界面购买数量
     */
    @BindView(8302)
    TextView tv_num;
    /**
     * 确认订单界面加的按钮
     */
    @BindView(6641)
    ImageView ivAdd;

    /**
     * Main-thread handler created in initData; showCouponOrder posts pollTask on it, and onDestroy
     * removes that task and nulls this field so nothing more is queued.
     */
    public Handler pollHandler;

    /**
     * Created by the first showCouponOrder call and kept afterwards, so every poll reloads the
     * order id taken from that first result.
     */
    public Runnable pollTask;

    /**
     * Null until showCouponOrder runs; the customer-service and go-to-use buttons return early
     * while it is null.
     */
    public CouponOrderInfoResult couponOrderInfo;
    /**
     * Server payment code after the remap in buttonClickListener: 2 Alipay, 1 web page, 4 WeChat,
     * 5 platform coin. showPayResult and the password listener both read it later.
     */
    public int payType;
    public BuyCouponDetailResult couponDetail;
    /**
     * Set by showCreateOrder and cleared by resetCreateOrder; the pay, give-up and finish paths
     * all read its order id, so they rely on an order having been created first.
     */
    public CreateOrderResult createOrderResult;

    @Override
    public final int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_buy_voucher_confirm;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 2 is the one showPayResult uses to open WebFullActivity for web payment;
        // only a RESULT_OK return switches the page to the result panel and reloads the order.
        if (resultCode == RESULT_OK && requestCode == 2) {
            mPresenter.loadCouponOrderInfo(createOrderResult.getData().getOrderId());
            ll_pay_result.setVisibility(View.VISIBLE);
            rl_pay_result.setVisibility(View.VISIBLE);
            tv_title_right1.setVisibility(View.VISIBLE);
            tvAccount.setVisibility(View.GONE);
            rl_bottom.setVisibility(View.GONE);
            title_titleTv.setText("支付");
        }
    }

    @Override
    public final void injectDependencies(AppComponent appComponent) {
        // Builds the presenter's dependencies by hand from the app component. DoubleCheck makes
        // the model provider hand out a single instance, and the presenter is taken from its
        // provider at once.
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        Provider modelProvider = DoubleCheck.provider(new ArbitrationDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider, 8));
        Factory viewProvider = InstanceFactory.create(this);
        RxErrorHandlerProvider errorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        mPresenter = (BuyVoucherConfirmPresenter) DoubleCheck.provider(new PresenterProviderFactory2(modelProvider, viewProvider,
                errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, 8)).get();
    }

    @Override
    public final void showToast(String message) {
        SdkHelper.showToast(0, message, this);
    }

    @Override
    public final void hideProgress() {
        // Treats this callback as an expired login: broadcasts "login_out", clears the login
        // through AppParamsUtils, tells the user and opens MainActivity.
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        SdkHelper.showToast(0, "您的登录信息已失效，请重新登录!", this);
        ArmsUtils.startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public final void initData() {
        // ARouter injection runs first, but the getIntExtra call below overwrites couponId again,
        // with 0 when the extra is missing.
        ARouter.getInstance().inject(this);
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);

        pollHandler = new Handler();

        //获取购券id
        couponId = getIntent().getIntExtra("couponId", 0);
        tvAccount.setText("当前账号：" + AppParamsUtils.getUserData().getPhone());

        BuyVoucherConfirmPresenter presenter = mPresenter;
        // Detail request carries couponId plus the common params, runs on the io scheduler and is
        // delivered on the main thread to BuyCouponResultConsumer, or to BuyCouponErrorConsumer on
        // error.
        HashMap<String, Object> map = new HashMap<>();
        map.put("couponId", couponId);
        BuyVoucherConfirmContract model = presenter.mModel;
        BasePresenter.addCommonParams(map);
        android.support.v4.media.a_2.o(2, 0, model.getBuyCouponDetail(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new BuyCouponResultConsumer(presenter), new BuyCouponErrorConsumer(presenter));

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        // Puts the cursor after any preset quantity; the watcher attached next receives every
        // later edit of the field.
        et_num.setSelection(et_num.getText().length());
        et_num.addTextChangedListener(new BuyVoucherNumTextWatcher(this));
    }

    /**
     * One listener shared by the payment-method popup and the give-up popup, told apart by view
     * id: pay, close (which opens the give-up dialog) and give-up confirm.
     */
    public final View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.btn_pay) { // 点击支付
                // Maps the popup's channel number to the payment code the server expects. The
                // else-if chain remaps each value once: channel 1 or 10 (the popup's Alipay) becomes 2 and is not turned back
                // into 1. Channels not listed pass through unchanged.
                payType = payMethodPopup.selectedChannel;
                if (payType == 1 || payType == 10) {
                    payType = 2; //支付宝
                } else if (payType == 2) {
                    payType = 1; //网页支付
                } else if (payType == 5) {
                    payType = 4; //微信
                } else if (payType == 6) {
                    payType = 5; //平台币
                }

                // Platform-coin payment never calls payCouponOrder here; it only opens a dialog,
                // and the password listener in showPasswordInput makes the call once the password
                // is entered.
                if (payType == 5) { //平台币
                    // With a password already set, the order's appUserBalance is compared with its
                    // money: balance 50 against money 30 opens the password input, balance 20
                    // opens the recharge dialog.
                    if (AppParamsUtils.getUserData().getPaypwd() == 0) {
//未设置过支付密码，请求接口设置支付密码
                        if (setPasswordView == null) {
                            // The dialog view is inflated once and reused; title, button texts and
                            // listeners are rewritten on each show because the layout is a generic
                            // title-and-two-buttons dialog.
                            setPasswordView = LayoutInflater.from(BuyVoucherConfirmActivity.this).inflate(R.layout.pop_only_display_title, null);
                        }
                        TextView tv_title = setPasswordView.findViewById(R.id.tv_title);
                        TextView tv_cancel = setPasswordView.findViewById(R.id.tv_cancel);
                        TextView tv_confirm = setPasswordView.findViewById(R.id.tv_confirm);
                        tv_title.setText("请先设置安全密码");
                        tv_confirm.setText("设置密码");
                        tv_cancel.setText("取消");
                        tv_confirm.setOnClickListener(new BuyVoucherConfirmSubmitClickListener(BuyVoucherConfirmActivity.this));
                        tv_cancel.setOnClickListener(new BuyVoucherConfirmCloseClickListener(BuyVoucherConfirmActivity.this));

                        // Half alpha dims the page behind the dialog; the -100dp y offset lifts it
                        // above the centre, and the dismiss listener is attached again on each
                        // show.
                        AppUtils.setWindowAlpha(BuyVoucherConfirmActivity.this, 0.5f);
                        if (setPasswordPopup != null) {
                            setPasswordPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, ScreenTools.dip2px(BuyVoucherConfirmActivity.this, -100f));
                        } else {
                            setPasswordPopup = new PopupWindow(setPasswordView, (int) (ScreenTools.getWindowsWidth(BuyVoucherConfirmActivity.this) * 0.8), ActionBar.LayoutParams.WRAP_CONTENT, true);
                            setPasswordPopup.setAnimationStyle(R.style.Animation);
                            setPasswordPopup.setTouchable(true);
                            setPasswordPopup.setOutsideTouchable(false);
                            setPasswordPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
                            setPasswordPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, ScreenTools.dip2px(BuyVoucherConfirmActivity.this, -100f));
                        }
                        setPasswordPopup.setOnDismissListener(new BuyVoucherSetPasswordDismissListener(BuyVoucherConfirmActivity.this));
                    } else {
//已经设置过支付密码，判断平台币余额是否足够

                        if (createOrderResult.getData().getAppUserBalance() >= createOrderResult.getData().getMoney()) {
//平台币足够，直接消费

                            showPasswordInput();
                        } else {
//平台币不足，去充值

                            if (balanceView == null) {
                                balanceView = LayoutInflater.from(BuyVoucherConfirmActivity.this).inflate(R.layout.pop_only_display_title, null);
                            }
                            // Same generic dialog layout as the set-password case, filled here
                            // with the low-balance title and a recharge button.
                            TextView tv_title = balanceView.findViewById(R.id.tv_title);
                            TextView tv_cancel = balanceView.findViewById(R.id.tv_cancel);
                            TextView tv_confirm = balanceView.findViewById(R.id.tv_confirm);
                            tv_title.setText("账户平台币不足");
                            tv_confirm.setText("充值平台币");
                            tv_cancel.setText("确定");
                            tv_confirm.setOnClickListener(new BuyVoucherConfirmRechargeClickListener(BuyVoucherConfirmActivity.this));
                            tv_cancel.setOnClickListener(new BuyVoucherDismissClickListener(BuyVoucherConfirmActivity.this));

                            AppUtils.setWindowAlpha(BuyVoucherConfirmActivity.this, 0.5f);
                            if (balanceNotEnoughPopup != null) {
                                balanceNotEnoughPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, ScreenTools.dip2px(BuyVoucherConfirmActivity.this, -40f));
                            } else {
                                balanceNotEnoughPopup = new PopupWindow(balanceView, (int) (ScreenTools.getWindowsWidth(BuyVoucherConfirmActivity.this) * 0.8), ActionBar.LayoutParams.WRAP_CONTENT, true);
                                balanceNotEnoughPopup.setAnimationStyle(R.style.Animation);
                                balanceNotEnoughPopup.setTouchable(true);
                                balanceNotEnoughPopup.setOutsideTouchable(false);
                                balanceNotEnoughPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
                                balanceNotEnoughPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, ScreenTools.dip2px(BuyVoucherConfirmActivity.this, -40f));
                            }
                            balanceNotEnoughPopup.setOnDismissListener(new BuyVoucherDismissListener(BuyVoucherConfirmActivity.this));
                        }
                    }
                    // The method popup closes in every platform-coin case, whichever dialog was
                    // opened above.
                    payMethodPopup.dismiss();
                } else {//平台币之外的其他支付方式
                    // Other channels pay at once with an empty password; showPayResult then starts
                    // the channel's own flow from the response.
                    mPresenter.payCouponOrder(payType, createOrderResult.getData().getOrderId(), "");
                    DialogLoader.showLoading(BuyVoucherConfirmActivity.this);
                    payMethodPopup.dismiss();
                }
            } else if (id == R.id.pop_cancel) { //关闭按钮点击弹出放弃支付弹出框
                // Built once with couponId and couponName as they are at that moment; later shows
                // reuse the same popup.
                if (abandonPayPopup == null) {
                    abandonPayPopup = new GiveUpPayPopup2(BuyVoucherConfirmActivity.this, buttonClickListener, "放弃付款吗？", "全场券数量有限，请及时完成支付哦~", "放弃", "继续付款", couponId, couponName);
                }
                abandonPayPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
                // Records the close tap with the common tracking fields plus coupon name and id; a
                // JSONException is only printed, so a tracking error never stops the flow.
                AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
                JSONObject object = new JSONObject();
                TrackingParamsFiller.fillCommonParams(BuyVoucherConfirmActivity.this, object);
                try {
                    object.put("Buff_coupon_name", couponName);
                    object.put("Buff_coupons_id", couponId);
                    instance.track("buy_coupon_pay_method_close", object);
                    LogUtils.d("GrowIO", "购券流程-购买页-支付方式-关闭按钮-点击数");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (id == R.id.tv_confirm) {
//放弃付款，无论成功失败都取消弹窗并且关闭支付弹窗
                if (abandonPayPopup != null) {
                    // Both popups close only when the give-up popup exists, which it does once
                    // either the close button or the back key has shown it.
                    abandonPayPopup.dismiss();
                    payMethodPopup.dismiss();
                }
                BuyVoucherConfirmPresenter presenter = mPresenter;
                if (presenter != null) {
                    // Give-up request keyed by the current order id; BuyVoucherConfirmConsumer
                    // receives the response and errors go to BuyVoucherOrderErrorLogger.
                    HashMap<String, Object> map = android.support.v4.media.b_2.s("orderId", createOrderResult.getData().getOrderId());
                    BuyVoucherConfirmContract model = presenter.mModel;
                    BasePresenter.addCommonParams(map);
                    android.support.v4.media.a_2.o(2, 0, model.giveUpCouponOrder(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                            .subscribe(new BuyVoucherConfirmConsumer(presenter), new BuyVoucherOrderErrorLogger());
                }

                AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
                JSONObject object = new JSONObject();
                TrackingParamsFiller.fillCommonParams(BuyVoucherConfirmActivity.this, object);
                try {
                    object.put("Buff_coupon_name", couponName);
                    object.put("Buff_coupons_id", couponId);
                    instance.track("buy_coupon_giveup_pay", object);
                    LogUtils.d("GrowIO", "购券流程-购买页-放弃支付弹窗-放弃按钮-点击数");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * Created while the activity is constructed, so it is bound to the main looper and may touch
     * views when the Alipay worker thread sends it the result.
     */
    public final Handler payResultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Message 1 carries the map returned by PayTask.payV2. A status other than
                    // "9000" only adds a failure toast; the result panel and the order reload
                    // follow in both cases, so the server's status decides what is finally shown.
                    Map<String, String> map = (Map<String, String>) msg.obj;
                    PayResult result = new PayResult(map);
                    String resultStatus = result.getResultStatus();
//支付失败
                    if (!"9000".equals(resultStatus)) {
                        SdkHelper.showToast(0, "充值失败!", BuyVoucherConfirmActivity.this);
                    }

                    ll_pay_result.setVisibility(View.VISIBLE);
                    rl_pay_result.setVisibility(View.VISIBLE);
                    tv_title_right1.setVisibility(View.VISIBLE);
                    tvAccount.setVisibility(View.GONE);
                    rl_bottom.setVisibility(View.GONE);
                    title_titleTv.setText("支付");
                    mPresenter.loadCouponOrderInfo(createOrderResult.getData().getOrderId());
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public final void showCouponDetail(BuyCouponDetailResult result) {
        // Stored first because updateTotalPrice, called at the end, reads both prices from it.
        this.couponDetail = result;
        couponName = couponDetail.getData().getCouponName();

        if (!StringUtil.isEmpty(couponDetail.getData().getReduceAmout() + "")) {
            tv_coupon_price.setText(couponDetail.getData().getReduceAmout() + "");
        } else {
            tv_coupon_price.setText("未知金额");
        }

        // Type 2 coupons get the red card with the game-only label; every other type gets the
        // yellow card and no label.
        if (couponDetail.getData().getCouponType() == 2) {
            tvLeft.setText("仅限游戏内使用");
            tvLeft.setVisibility(View.VISIBLE);
            llHead.setBackgroundResource(R.drawable.voucher_usable_red);
            rlTail.setBackgroundResource(R.drawable.bg_red_voucher_color);
        } else {
            tvLeft.setVisibility(View.GONE);
            llHead.setBackgroundResource(R.drawable.voucher_usable);
            rlTail.setBackgroundResource(R.drawable.bg_yellow_voucher_color);
        }

//是否有使用门槛，0为无门槛

        if (couponDetail.getData().getIsThreshold() == 0) {
            tvCondition.setText("任意金额可用");
        } else {
            // With a threshold the condition reads 满 + full amount + 元可用, e.g. a full amount of
            // 100 shows 满100元可用.
            if (!StringUtil.isEmpty(couponDetail.getData().getFullAmount() + "")) {
                tvCondition.setText("满" + couponDetail.getData().getFullAmount() + "元可用");
            } else {
                tvCondition.setText("未知条件");
            }
        }

//有效期

        if (!StringUtil.isEmpty(couponDetail.getData().getPeriod())) {
            tvDate.setText(couponDetail.getData().getPeriod() + " 到期");
        } else {
            tvDate.setText("未知日期");
        }

//券说明

        if (!StringUtil.isEmpty(couponDetail.getData().getCouponDetails())) {
            expandTextView.setText(couponDetail.getData().getCouponDetails());
        } else {
            expandTextView.setText("未知内容");
        }

        // Page-entry event for the confirm page, sent each time a detail response is shown.
        AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
        JSONObject object = new JSONObject();
        TrackingParamsFiller.fillCommonParams(this, object);
        try {
            object.put("Buff_coupon_name", couponName);
            object.put("Buff_coupons_id", couponId);
            instance.track("buy_coupon_confirm_enter", object);
            LogUtils.d("GrowIO", "购券流程-确认订单页-浏览数");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        updateTotalPrice();
    }

    @OnClick({7876, 7601, 6678, 6641, 8045, 7089, 6172, 8478})
    public void onViewClicked(View view) {
        // Branches by comparing the clicked view's id with R.id constants; an id that matches none
        // of them does nothing.
        int id = view.getId();
        if (id == R.id.tv_service) {
            // Returns early until showCouponOrder has stored order info, i.e. while the confirm
            // form is still showing.
            if (couponOrderInfo == null) return;
            HelperUtils.openCustomerServiceSimple(this, "优惠券购买", false);

            AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
            JSONObject object = new JSONObject();
            TrackingParamsFiller.fillCommonParams(this, object);
            try {
                object.put("Buff_coupon_name", couponName);
                object.put("Buff_coupons_id", couponId);
                instance.track("buy_coupon_result_service_click", object);
                LogUtils.d("GrowIO", "购券流程-购券结果页-联系客服-点击数");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (id == R.id.bt_right) {
            if (couponOrderInfo == null) return;
            // The go-to-use action opens RechargeActivity with source type 10 and a
            // RechargeInfoEntity holding the order's game and platform ids.
            Intent intent = new Intent(BuyVoucherConfirmActivity.this, RechargeActivity.class);
            intent.putExtra("sourceType", 10);
            Bundle bundle = new Bundle();
            RechargeInfoEntity entity = new RechargeInfoEntity();
            entity.setPfgameId(couponOrderInfo.getData().getPfgameId());
            entity.setPlatformId(couponOrderInfo.getData().getPlatformId());
            bundle.putSerializable("recharge_info", entity);
            intent.putExtras(bundle);
            ArmsUtils.startActivity(intent);

            AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
            JSONObject object = new JSONObject();
            TrackingParamsFiller.fillCommonParams(this, object);
            try {
                object.put("Buff_coupon_name", couponName);
                object.put("Buff_coupons_id", couponId);
                instance.track("buy_coupon_result_to_use_click", object);
                LogUtils.d("GrowIO", "购券流程-购券结果页-去使用按钮-点击数");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (id == R.id.title_backImgV) {
            finish();
        } else if (id == R.id.rl_tail) {
            // Tapping the right part of the card forwards the click to the description's expand
            // button.
            expandCollapse.performClick();
        } else if (id == R.id.iv_cut) {
            if (android.support.v4.media.c_2.y(et_num)) return;
            // Decreases only while the count is above 1, so the minus button never sets 0 or less:
            // 2 becomes 1, 1 stays 1.
            if (Integer.parseInt(et_num.getText().toString()) > 1) {
                et_num.setText((Integer.parseInt(et_num.getText().toString()) - 1) + "");
                et_num.setSelection(et_num.getText().length());
            }
        } else if (id == R.id.iv_add) {
            // When the check on the field holds, plus starts the count at 1; otherwise it adds 1,
            // e.g. 4 becomes 5. The cursor moves to the end after each change.
            if (android.support.v4.media.c_2.y(et_num)) {
                et_num.setText("1");
                et_num.setSelection(et_num.getText().length());
            } else {
                et_num.setText((Integer.parseInt(et_num.getText().toString()) + 1) + "");
                et_num.setSelection(et_num.getText().length());
            }
        } else if (id == R.id.tv_commit) {
            // An empty field and a count of 0 are both refused with the same toast and a commit
            // event with result 2; only a positive count goes on to the login check.
            if (android.support.v4.media.c_2.y(et_num)) {
                SdkHelper.showToast(0, "请输入购买数量", BuyVoucherConfirmActivity.this);

                AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
                JSONObject object = new JSONObject();
                TrackingParamsFiller.fillCommonParams(this, object);
                try {
                    object.put("Buff_coupon_name", couponName);
                    object.put("Buff_coupons_id", couponId);
                    object.put("Buff_commit_result", 2);
                    instance.track("buy_coupon_commit_button_clicks", object);
                    LogUtils.d("GrowIO", "购券流程-提交订单按钮-点击数");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (Integer.parseInt(et_num.getText().toString()) == 0) {
                SdkHelper.showToast(0, "请输入购买数量", BuyVoucherConfirmActivity.this);

                AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
                JSONObject object = new JSONObject();
                TrackingParamsFiller.fillCommonParams(this, object);
                try {
                    object.put("Buff_coupon_name", couponName);
                    object.put("Buff_coupons_id", couponId);
                    object.put("Buff_commit_result", 2);
                    instance.track("buy_coupon_commit_button_clicks", object);
                    LogUtils.d("GrowIO", "购券流程-提交订单按钮-点击数");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // Logged-in users start the pre-order check with type 1;
                // BuyVoucherCheckBeforeOrderConsumer receives the response and errors go to the
                // matching logger.
                if (AppParamsUtils.isLogin()) { //已登录
                    BuyVoucherConfirmPresenter presenter = mPresenter;
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("type", 1);
                    BuyVoucherConfirmContract model = presenter.mModel;
                    BasePresenter.addCommonParams(map);
                    android.support.v4.media.a_2.o(2, 0, model.checkBeforeOrder(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                            .subscribe(new BuyVoucherCheckBeforeOrderConsumer(presenter), new BuyVoucherCheckBeforeOrderErrorLogger());
                } else {
                    // Logged-out users are sent to LoginActivity, and the attempt is tracked with
                    // result 2 like the refused counts.
                    startActivity(new Intent(BuyVoucherConfirmActivity.this, LoginActivity.class));

                    AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
                    JSONObject object = new JSONObject();
                    TrackingParamsFiller.fillCommonParams(this, object);
                    try {
                        object.put("Buff_coupon_name", couponName);
                        object.put("Buff_coupons_id", couponId);
                        object.put("Buff_commit_result", 2);
                        instance.track("buy_coupon_commit_button_clicks", object);
                        LogUtils.d("GrowIO", "购券流程-提交订单按钮-点击数");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (id == R.id.ll_title_right1) {
            // Opens the purchase record and sends two events: the record-button click and a
            // record-page entry marked with source 1.
            ArmsUtils.startActivity(new Intent(BuyVoucherConfirmActivity.this, VoucherRecordActivity.class));

            AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
            JSONObject object = new JSONObject();
            TrackingParamsFiller.fillCommonParams(this, object);
            try {
                object.put("Buff_coupon_name", couponName);
                object.put("Buff_coupons_id", couponId);
                instance.track("buy_coupon_result_record_click", object);
                LogUtils.d("GrowIO", "购券流程-购券结果页-购券记录-点击数");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            AbstractGrowingIO instance1 = AbstractGrowingIO.getInstance();
            JSONObject object1 = new JSONObject();
            TrackingParamsFiller.fillCommonParams(this, object1);
            try {
                object1.put("buy_coupon_record_come", 1);
                instance1.track("buy_coupon_record_enter", object1);
                LogUtils.d("GrowIO", "购券流程-购券记录-浏览数");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void showCouponCount(int count) {
        // Overwrites the typed quantity with the count passed in and tells the user how many items
        // can be bought now.
        et_num.setText(count + "");
        SdkHelper.showToast(0, "当前可抢购商品件数为" + count + "件", this);
    }

    @Override
    public final void resetCreateOrder() {
        // Undoes showCreateOrder: drops the order and brings back the editable stepper in place of
        // the fixed count label.
        createOrderResult = null;
        et_num.setVisibility(View.VISIBLE);
        ivAdd.setVisibility(View.VISIBLE);
        ivCut.setVisibility(View.VISIBLE);
        tv_num.setVisibility(View.GONE);
    }

    @Override
    public final void showCreateOrder(CreateOrderResult result) {
        this.createOrderResult = result;
        // Once an order exists the quantity is frozen: the stepper is hidden and tv_num shown
        // instead.
        et_num.setVisibility(View.GONE);
        ivAdd.setVisibility(View.GONE);
        ivCut.setVisibility(View.GONE);
        tv_num.setVisibility(View.VISIBLE);

        // Created once with the first order result. It is not focusable, so the back key reaches
        // onKeyDown, which shows the give-up dialog while this popup is up.
        if (payMethodPopup == null) {
            payMethodPopup = new PayMethodPopup(BuyVoucherConfirmActivity.this, createOrderResult, buttonClickListener, true);
            payMethodPopup.setFocusable(false);
        }
        payMethodPopup.showAtLocation(titleLayout, Gravity.BOTTOM, 0, 0);

        AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
        JSONObject object = new JSONObject();
        TrackingParamsFiller.fillCommonParams(this, object);
        try {
            object.put("Buff_coupon_name", couponName);
            object.put("Buff_coupons_id", couponId);
            instance.track("buy_account_pay_method_show", object);
            LogUtils.d("GrowIO", "购券流程-购买页-支付方式-浏览数");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void showIntResult(BaseIntResult result) {
        result.getData();
        BuyVoucherConfirmPresenter presenter = mPresenter;
        int couponId = this.couponId;
        // The quantity is parsed from et_num at this moment, so the field must hold an integer
        // when the callback arrives; "3" orders three coupons.
        int num = Integer.parseInt(et_num.getText().toString());
        String couponName = this.couponName;
        HashMap<String, Object> map = new HashMap<>();
        android.support.v4.media.a_2.q(couponId, map, "couponId", num, "number");
        BuyVoucherConfirmContract model = presenter.mModel;
        BasePresenter.addCommonParams(map);
        // The create-order response goes to BuyVoucherCreateOrderConsumer together with this view
        // and the coupon name and id read above.
        android.support.v4.media.a_2.o(2, 0, model.createCouponOrder(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new BuyVoucherCreateOrderConsumer(presenter, this, couponName, couponId),
                        new BuyVoucherConfirmErrorConsumer(presenter));
    }

    @Override
    public final void showPayResult(OrderPayResult result) {
        // Chooses the flow from the payType set when the pay button was pressed, not from a field
        // of the response.
        if (payType == 2) { //支付宝
            // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread and
            // hands its result map to payResultHandler as message 1.
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask alipay = new PayTask(BuyVoucherConfirmActivity.this);
                    Map<String, String> map = alipay.payV2(result.getData().getParam(), true);
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = map;
                    payResultHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else if (payType == 1) {//网页支付
            // Web payment opens the returned param as a URL in WebFullActivity; request code 2 is
            // matched in onActivityResult.
            Intent intent = new Intent(BuyVoucherConfirmActivity.this, WebFullActivity.class);
            intent.putExtra("url", result.getData().getParam());
            intent.putExtra("order_id", result.getData().getOrderId());
            startActivityForResult(intent, 2);
        } else if (payType == 4) {//微信
            // Without WeChat installed only a toast is shown and no request is sent.
            if (ContainerAppChecker.isWeChatInstalled(BuyVoucherConfirmActivity.this)) {
                WXTextObject textObject = new WXTextObject();
                PayReq req = new PayReq();
                //将该app注册到微信
                wxApi.registerApp(result.getData().getAppId());
                req.appId = result.getData().getAppId(); //APPID
                req.sign = result.getData().getSign(); //签名
                req.partnerId = result.getData().getMchId(); //商户号
                req.prepayId = result.getData().getPrepayId(); //预支付交易会话ID
                req.packageValue = result.getData().getPackageValue(); //扩展字段
                req.nonceStr = result.getData().getNonceStr(); //随机字符串
                req.timeStamp = result.getData().getTimestamp() + ""; //时间戳
                wxApi.sendReq(req);
            } else {
                SdkHelper.showToast(0, "未安装微信！", BuyVoucherConfirmActivity.this);
            }
        } else if (payType == 5) { //余额
            // Status 3 means wrong password, 1 success and 2 failure with the server's own
            // message; any other status shows the response's top-level message.
            if (result.getData().getStatus() == 3) { //密码错误
                if (wrongPasswordView == null) {
                    wrongPasswordView = LayoutInflater.from(BuyVoucherConfirmActivity.this).inflate(R.layout.pop_only_display_title, null);
                }
                TextView tv_title = wrongPasswordView.findViewById(R.id.tv_title);
                TextView tv_cancel = wrongPasswordView.findViewById(R.id.tv_cancel);
                TextView tv_confirm = wrongPasswordView.findViewById(R.id.tv_confirm);
                tv_title.setText("支付密码错误");
                tv_confirm.setText("重新输入");
                tv_cancel.setText("忘记密码");
                tv_confirm.setOnClickListener(new BuyVoucherConfirmClickListener(BuyVoucherConfirmActivity.this));
                tv_cancel.setOnClickListener(new BuyVoucherPasswordErrorVerifyClickListener(BuyVoucherConfirmActivity.this));

                // Dims the page behind the dialog, like the other dialogs.
                AppUtils.setWindowAlpha(BuyVoucherConfirmActivity.this, 0.5f);
                if (wrongPasswordPopup != null) {
                    wrongPasswordPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, ScreenTools.dip2px(BuyVoucherConfirmActivity.this, -40f));
                } else {
                    wrongPasswordPopup = new PopupWindow(wrongPasswordView, (int) (ScreenTools.getWindowsWidth(BuyVoucherConfirmActivity.this) * 0.8), ActionBar.LayoutParams.WRAP_CONTENT, true);
                    wrongPasswordPopup.setAnimationStyle(R.style.Animation);
                    wrongPasswordPopup.setTouchable(true);
                    wrongPasswordPopup.setOutsideTouchable(false);
                    wrongPasswordPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
                    wrongPasswordPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, ScreenTools.dip2px(BuyVoucherConfirmActivity.this, -40f));
                }
                wrongPasswordPopup.setOnDismissListener(new BuyVoucherConfirmDismissListener(BuyVoucherConfirmActivity.this));
            } else if (result.getData().getStatus() == 1) { //购买成功

                ll_pay_result.setVisibility(View.VISIBLE);
                rl_pay_result.setVisibility(View.VISIBLE);
                tv_title_right1.setVisibility(View.VISIBLE);
                tvAccount.setVisibility(View.GONE);
                rl_bottom.setVisibility(View.GONE);
                title_titleTv.setText("支付");
                // Same switch to the result panel as payFinish and onActivityResult, followed by
                // the order reload that starts the status polling.
                mPresenter.loadCouponOrderInfo(createOrderResult.getData().getOrderId());
            } else if (result.getData().getStatus() == 2) { //购买失败
                SdkHelper.showToast(0, result.getData().getMsg(), BuyVoucherConfirmActivity.this);
            } else {
                SdkHelper.showToast(0, result.getMessage(), BuyVoucherConfirmActivity.this);
            }
        }
    }

    /**
     * Shows the pay-password dialog. Its view and popup are created once and reused, so each call
     * clears the input, replaces the listener and refreshes the amount from createOrderResult.
     */
    public final void showPasswordInput() {
        if (passwordInputView == null) {
            passwordInputView = LayoutInflater.from(BuyVoucherConfirmActivity.this).inflate(R.layout.pop_input_pay_psw, null);
        }
        ImageView iv_input_pay_psw_close = passwordInputView.findViewById(R.id.iv_input_pay_psw_close);
        PayPsdInputView payView = passwordInputView.findViewById(R.id.payview);
        TextView tv_input_pay_psw_money = passwordInputView.findViewById(R.id.tv_input_pay_psw_money);
        // The soft keyboard is toggled here on show and toggled again after input finishes, so the
        // two calls pair up.
        KeyboardUtils.toggleSoftInput(BuyVoucherConfirmActivity.this);
        tv_input_pay_psw_money.setText(createOrderResult.getData().getMoney() + "");
        iv_input_pay_psw_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passwordPopup.dismiss();
            }
        });

        payView.clearInput();

        PayPsdInputView.PasswordInputListener passwordInputListener = new PayPsdInputView.PasswordInputListener() {
            @Override
            public void inputFinished(String inputPsd) {
                LogUtils.e(TAG, "密碼输入完毕");
                // Pays with the entered password, then closes both the method popup and this
                // dialog; showPayResult handles the platform-coin status that comes back.
                mPresenter.payCouponOrder(payType, createOrderResult.getData().getOrderId(), inputPsd);
                DialogLoader.showLoading(BuyVoucherConfirmActivity.this);
                payMethodPopup.dismiss();
                passwordPopup.dismiss();
                KeyboardUtils.toggleSoftInput(BuyVoucherConfirmActivity.this);
            }

            @Override
            public void onDifference(String oldPsd, String newPsd) {
                LogUtils.e(TAG, "兩次密碼輸入不同");
            }

            @Override
            public void onEqual(String psd) {
                LogUtils.e(TAG, "密碼想同");
            }

        };
        payView.presetPassword = "";
        payView.inputListener = passwordInputListener;
        // Dims the page; the dismiss listener set below restores full alpha however the popup
        // closes.
        AppUtils.setWindowAlpha(this, 0.5f);
        if (passwordPopup != null) {
            passwordPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, ScreenTools.dip2px(BuyVoucherConfirmActivity.this, -100f));
        } else {
            passwordPopup = new PopupWindow(passwordInputView, (int) (ScreenTools.getWindowsWidth(BuyVoucherConfirmActivity.this) * 0.8), ActionBar.LayoutParams.WRAP_CONTENT, true);
            passwordPopup.setAnimationStyle(R.style.Animation);
            passwordPopup.setTouchable(true);
            passwordPopup.setOutsideTouchable(false);
            passwordPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            passwordPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, ScreenTools.dip2px(BuyVoucherConfirmActivity.this, -100f));
        }
        passwordPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AppUtils.setWindowAlpha(BuyVoucherConfirmActivity.this, 1f);
            }
        });
    }

    @Override
    public final void showCouponOrder(CouponOrderInfoResult result) {
        // The poll task and the result-page entry event are created only on the first call, so the
        // event fires once per screen and every poll reuses the first result's order id.
        if (pollTask == null) {
            pollTask = new Runnable() {
                @Override
                public void run() {
                    mPresenter.loadCouponOrderInfo(result.getData().getOrderId());
                }
            };

            AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
            JSONObject object = new JSONObject();
            TrackingParamsFiller.fillCommonParams(this, object);
            try {
                object.put("Buff_coupon_name", couponName);
                object.put("Buff_coupons_id", couponId);
                instance.track("buy_coupon_result_enter", object);
                LogUtils.d("GrowIO", "购券流程-购券结果页-浏览数");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        this.couponOrderInfo = result;

        ll_pay_result.setVisibility(View.VISIBLE);
        rl_bottom.setVisibility(View.GONE);
        // Fills the result panel from the order, e.g. money 9.9 shows 付款金额： ¥9.9.
        tv_pay_price.setText("付款金额： ¥" + result.getData().getMoney());
        tv_order.setText("关联订单：" + result.getData().getOrderId());
        tv_apply_time.setText("申请时间：" + result.getData().getCreateTime());

        // Status 2 is final success and reveals the go-to-use area; any other status shows the
        // paying state and queues one more reload, so polling goes on while reloads keep reporting
        // a status other than 2.
        if (result.getData().getStatus() == 2) {
            tv_pay_status.setText("支付成功");
            iv_pay_status.setImageResource(R.drawable.icon_pay_success);
            rl_right.setVisibility(View.VISIBLE);
        } else {
            tv_pay_status.setText("支付中");
            iv_pay_status.setImageResource(R.drawable.icon_paying);
            // 支付中时每 5 秒重新查询订单状态
            if (pollHandler != null && pollTask != null) {
                pollHandler.postDelayed(pollTask, 5000);
            }
        }
    }

    /**
     * EventBus delivers "pay_finish" on the main thread; resultCode is not read, so any finish
     * reloads the order and the server's status decides the result.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "pay_finish")
    public void payFinish(int resultCode) {
        ll_pay_result.setVisibility(View.VISIBLE);
        rl_pay_result.setVisibility(View.VISIBLE);
        tv_title_right1.setVisibility(View.VISIBLE);
        tvAccount.setVisibility(View.GONE);
        rl_bottom.setVisibility(View.GONE);
        title_titleTv.setText("支付");
        mPresenter.loadCouponOrderInfo(createOrderResult.getData().getOrderId());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes any queued poll and nulls both fields, so the null check in showCouponOrder
        // stops a late response from posting again.
        if (pollHandler != null && pollTask != null) {
            pollHandler.removeCallbacks(pollTask);
        }

        pollHandler = null;
        pollTask = null;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back while the method popup shows opens the give-up dialog and returns true so the
        // activity stays; otherwise default handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (payMethodPopup != null && payMethodPopup.isShowing()) { //点击返回弹出放弃支付弹出框
                if (abandonPayPopup == null) {
                    abandonPayPopup = new GiveUpPayPopup2(BuyVoucherConfirmActivity.this, buttonClickListener, "放弃付款吗？", "全场券数量有限，请及时完成支付哦~", "放弃", "继续付款", couponId, couponName);
                }
                abandonPayPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
                AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
                JSONObject object = new JSONObject();
                TrackingParamsFiller.fillCommonParams(this, object);
                try {
                    object.put("Buff_coupon_name", couponName);
                    object.put("Buff_coupons_id", couponId);
                    instance.track("buy_coupon_pay_method_close", object);
                    LogUtils.d("GrowIO", "购券流程-购买页-支付方式-关闭按钮-点击数");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void updateTotalPrice() {
        // Each price goes through its string form so BigDecimal gets the printed digits and the
        // product stays exact, e.g. sales price 9.9 with a count of 3 shows 29.7. The quantity
        // text must parse as an integer.
        BigDecimal itemPrice = new BigDecimal(couponDetail.getData().getSalesPrice() + "");
        BigDecimal costPrice = new BigDecimal(couponDetail.getData().getCostPrice() + "");
        BigDecimal number = new BigDecimal(Integer.parseInt(et_num.getText().toString()));
        tvPrice.setText(itemPrice.multiply(number) + "");
        tvOldPrice.setText(costPrice.multiply(number) + "");
    }
}
