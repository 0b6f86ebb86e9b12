/*
 * Runs a QQ coin top-up screen: it loads a per-coin discount on start, and on the pay button it
 * checks input and login, then requests order details, and showCheckResult later creates an order
 * from the typed QQ account and count. showCreateOrderResult stores that order and shows a channel
 * popup, whose click listener either submits payment or, for payType 6, walks through password,
 * balance and set-password prompts. showPayResult routes the server reply to the Alipay SDK, a web
 * page, the WeChat SDK or a balance result, and paths that treat the order as paid call
 * presenter.getOrderInfo. showOrderInfo then re-requests every 5 seconds until the recharge
 * finishes. createOrderResult must be set before any pay step reads its order id.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipay.sdk.app.PayTask;
import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.KeyboardUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common_component.utils.ContainerAppChecker;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.utils.AppUtils;
import com.dalsalor.compat_component.app.utils.HelperUtils;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.MarketModelFactory;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.DiscountResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.compat_component.mvp.model.entity.PayResult;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.CreateOrderResultConsumer;
import com.dalsalor.compat_component.mvp.presenter.DiscountResultConsumer;
import com.dalsalor.compat_component.mvp.presenter.PresenterFactory;
import com.dalsalor.compat_component.mvp.presenter.RechargeMsgErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.RechargeQQCoinCreateOrderErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.RechargeQQCoinDiscountErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.RechargeQQCoinPresenter;
import com.dalsalor.compat_component.mvp.presenter.RechargeQQCoinResultConsumer;
import com.dalsalor.compat_component.mvp.ui.view.PayPsdInputView;
import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import injection.ApplicationProvider;

import app.mvp.contract.RechargeQQCoinContract;
import app.mvp.contract.RechargeQQCoinView;

import app.popup2.GiveUpPayPopup2;
import app.popup2.PayMethodPopup;

import com.dalsalor.common_component.utils.ToastUtils;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import injection.AppManagerProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;
import javax.inject.Provider;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Factory;

@Route(path = "/common_compat/recharge_qq_coin")
public class RechargeQQCoinActivity extends BuffBaseActivity<RechargeQQCoinPresenter> implements RechargeQQCoinView {
    @BindView(7875)
    TitleLayout titleLayout;
    @BindView(R2.id.et_num)
    EditText etNum;
    @BindView(R2.id.et_qq)
    EditText etQq;
    @BindView(R2.id.tv_discount)
    TextView tvDiscount;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.ll_pay)
    LinearLayout ll_pay;
    @BindView(R2.id.ll_pay_result)
    LinearLayout ll_pay_result;
    @BindView(R2.id.tv_pay_price)
    TextView tv_pay_price;
    @BindView(R2.id.tv_qq)
    TextView tv_qq;
    @BindView(R2.id.tv_num)
    TextView tv_num;
    @BindView(R2.id.tv_pay_status)
    TextView tv_pay_status;
    @BindView(R2.id.iv_pay_status)
    ImageView iv_pay_status;
    /**
     * Each popup and its inflated view is built on first use and then reused, so every later show
     * only rewrites texts and listeners on the same view.
     */
    public PopupWindow balanceLackPopup, setPasswordPopup, passwordWrongPopup, passwordPopup;
    public View balanceLackView, setPasswordView, passwordWrongView, passwordView;
    @BindView(R2.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R2.id.iv_intro1)
    ImageView iv_intro1;
    @BindView(R2.id.tv_bag_intro1)
    TextView tv_bag_intro1;
    /**
     * QQ account passed in by the caller under the "QQ" extra, used only to prefill the account
     * field.
     */
    public String qq;
    /**
     * Zero until showDiscount stores the server value; while it stays zero, the pay button does
     * nothing.
     */
    public double discount;
    public IWXAPI wxApi;
    public PayMethodPopup payMethodPopup;
    /**
     * Built once by showOrderInfo and posted on pollHandler to re-query the order; onDestroy
     * removes it and clears both fields, and the null checks before each post then stop any
     * further polling.
     */
    public Runnable pollRunnable;
    public Handler pollHandler;
    public GiveUpPayPopup2 giveUpPopup;
    /**
     * Holds the mapped pay kind that showPayResult branches on: 1 runs the Alipay SDK, 2 opens a
     * web page, 5 calls the WeChat SDK and 6 is the balance-and-password path.
     */
    public int payType;
    /**
     * Set to true just before each order-info request that follows a payment attempt.
     */
    public boolean orderPaid = false;

    /**
     * Created on the main thread, so messages posted here from the Alipay worker thread are
     * handled where views may be touched.
     */
    public final Handler payResultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // msg.obj is the map returned by PayTask.payV2 in showPayResult; only message
                    // 1 carries it.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功，其他值提示充值失败
                    if (!TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.show(0, "充值失败!", RechargeQQCoinActivity.this);
                    }
                    // The order is queried whatever the SDK status was, so the screen shown
                    // afterwards follows the server's order state, not the SDK result.
                    orderPaid = true;
                    // Throws a NullPointerException if no order has been stored yet; the same
                    // holds for each later getOrderInfo call on createOrderResult.
                    presenter.getOrderInfo(createOrderResult.getData().getOrderId());
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Set by showCreateOrderResult; every pay, password, activity-result and event path reads its
     * order id, money or balance from here.
     */
    public CreateOrderResult createOrderResult;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_recharge_qqcoin;
    }

    @Override
    public void initData() {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, -1);
        // A non-empty QQ extra fills the account field and moves focus to the count field so the
        // user types the count next.
        qq = getIntent().getStringExtra("QQ");
        if (!(StringUtil.isEmpty(qq))) {
            etQq.setText(qq);
            etNum.setFocusable(true);
            etNum.setFocusableInTouchMode(true);
            etNum.requestFocus();
        }
        // Needed before any showOrderInfo call, which only posts polls while this handler is
        // non-null.
        pollHandler = new Handler();
        titleLayout.setTitleText("Q币充值");
        titleLayout.setOnTitleListener(new RechargeQQCoinTitleListener(this));
        RechargeQQCoinPresenter presenter = this.presenter;
        // Discount request with platformId 19; the map goes through BasePresenter.addCommonParams
        // before it is sent.
        HashMap map = new HashMap<>();
        map.put("platformId", 19);
        RechargeQQCoinContract orderModel = presenter.mModel;
        BasePresenter.addCommonParams(map);
        // The request runs on the IO scheduler and its result is observed on the main thread,
        // where DiscountResultConsumer and the error consumer receive it.
        android.support.v4.media.a_2.o(2, 0, orderModel.getDiscount(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new DiscountResultConsumer(presenter), new RechargeQQCoinDiscountErrorConsumer());
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // The watcher gets this activity so it can react to count edits.
        etNum.addTextChangedListener(new RechargeQQCoinAmountWatcher(this));

        SpannableString spannableString = new SpannableString(getString(R.string.success_intro3));
        tv_bag_intro1.setText(spannableString);

        iv_intro1.setVisibility(View.VISIBLE);
        Glide.with(this).load("http://cdn.example/assets/recharge/success_tencent_1.png").into(iv_intro1);
    }

    /**
     * Handles the pay, finish and help buttons; each branch runs on its own and returns nothing.
     */
    @OnClick({R2.id.btn_pay, R2.id.btn_finish,R2.id.bt_pay_blue})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_pay) {
            // Blocks ordering until the discount has arrived.
            if (discount == 0) {
                return;
            }
            // Each guard shows its toast and returns, so the count is checked only once the
            // account passes, and no request is sent while either fails.
            if (android.support.v4.media.c_2.y(etQq)) {
                ToastUtils.show(0, "请输入QQ号！", this);
                return;
            }
            if (android.support.v4.media.c_2.y(etNum)) {
                ToastUtils.show(0, "请输入购买数量！", this);
                return;
            }
            KeyboardUtils.hideSoftInput(this);
            // A logged-out user is sent to LoginActivity and nothing is requested; the user has to
            // press pay again after logging in.
            if (AppParamsUtils.isLogin()) {
                RechargeQQCoinPresenter presenter = this.presenter;
                HashMap map = new HashMap<>();
                // Order-detail request with type 1; RechargeQQCoinResultConsumer receives the
                // reply on the main thread, and this branch creates no order itself.
                map.put("type", 1);
                RechargeQQCoinContract orderModel = presenter.mModel;
                BasePresenter.addCommonParams(map);
                android.support.v4.media.a_2.o(2, 0, orderModel.getOrderDetail(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                        .subscribe(new RechargeQQCoinResultConsumer(presenter), new RechargeMsgErrorConsumer());
            } else {
                startActivity(new Intent(this, LoginActivity.class));
            }
        }else if(viewId==R.id.bt_pay_blue) {
            HelperUtils.openHelpService(19,"充值界面",this);
        } else if (viewId == R.id.btn_finish) {
            // Opens the recharge record list and closes this screen, so going back does not return
            // here.
            startActivity(new Intent(this, RechargeRecordActivity.class));
            finish();
        }
    }

    /**
     * Receives the created order; every later pay step reads it from createOrderResult.
     */
    @Override
    public void showCreateOrderResult(CreateOrderResult result) {
        createOrderResult = result;
        // The popup is built only on the first call, with that call's result; later calls store
        // the new result but only show the existing popup again.
        if (payMethodPopup == null) {
            payMethodPopup = new PayMethodPopup(
                    this,
                    createOrderResult,
                    payPopupClickListener, true
            );
        }
        payMethodPopup.showAtLocation(titleLayout, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void showDiscount(DiscountResult result) {
        // Storing a non-zero value here is what enables the pay button.
        discount = result.getData().getDiscount();
        tvDiscount.setText("¥" + result.getData().getDiscount() + "/ Q币");
    }

    /**
     * Branches on payType, which payPopupClickListener set before submitting; values other than 1,
     * 2, 5 and 6 do nothing here.
     */
    @Override
    public void showPayResult(OrderPayResult result) {
        // payV2 runs on a new thread, not the main one, and its result map comes back through
        // payResultHandler as message 1.
        if (payType == 1) {
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask alipay = new PayTask(RechargeQQCoinActivity.this);
                    Map<String, String> resultMap = alipay.payV2(result.getData().getParam(), true);
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = resultMap;
                    payResultHandler.sendMessage(msg);

                }
            };

            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else if (payType == 2) {
            // Web payment opens WebFullActivity with the pay URL and order id under request code
            // 2; onActivityResult queries the order only when it returns RESULT_OK.
            Intent intent = new Intent(this, WebFullActivity.class);
            intent.putExtra("url", result.getData().getParam());
            intent.putExtra("order_id", result.getData().getOrderId());
            startActivityForResult(intent,2);
        } else if (payType == 5) {
            // Without WeChat installed, only a toast is shown and no request is sent.
            if (ContainerAppChecker.isWeChatInstalled(this)) {
                WXTextObject textObject = new WXTextObject();
                PayReq payReq = new PayReq();

                // Registers the app id that came in this pay reply before sending the request
                // built from it.
                wxApi.registerApp(result.getData().getAppId());

                payReq.appId = result.getData().getAppId();
                payReq.sign = result.getData().getSign();
                payReq.partnerId = result.getData().getMchId();
                payReq.prepayId = result.getData().getPrepayId();
                payReq.packageValue = result.getData().getPackageValue();
                payReq.nonceStr = result.getData().getNonceStr();
                // PayReq takes the timestamp as a String, so a numeric timestamp of 123 becomes
                // "123" here.
                payReq.timeStamp = "" + result.getData().getTimestamp();

                wxApi.sendReq(payReq);
            } else {
                ToastUtils.show(0, "未安装微信！", this);
            }
        }else if(payType==6){
            // Balance-pay reply status: 3 shows the wrong-password popup, 1 counts as paid and
            // queries the order, 2 shows the reply's data message, and anything else shows the
            // top-level message.
            if(result.getData().getStatus()==3){
                if(passwordWrongView ==null){
                    passwordWrongView = LayoutInflater.from(this).inflate(R.layout.pop_only_display_title, null);
                }
                TextView tv_title=passwordWrongView.findViewById(R.id.tv_title);
                TextView tv_cancel=passwordWrongView.findViewById(R.id.tv_cancel);
                TextView tv_confirm=passwordWrongView.findViewById(R.id.tv_confirm);
                tv_title.setText("支付密码错误");
                tv_confirm.setText("重新输入");
                tv_cancel.setText("忘记密码");
                tv_confirm.setOnClickListener(new RechargeQQCoinPasswordRetryClickListener(this));
                tv_cancel.setOnClickListener(new RechargeQQCoinPasswordErrorVerifyClickListener(this));
                // Dims the window to half opacity while the popup is open.
                AppUtils.setWindowAlpha(this, 0.5f);
                if (passwordWrongPopup != null){
                    passwordWrongPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, ScreenTools.dip2px(this, -40.0f));
                }else {
                    // Popup width is 80% of the window width, so a 1080px window gives 864px; it
                    // opens focusable and 40dp above centre.
                    passwordWrongPopup = new PopupWindow(passwordWrongView, (int) (ScreenTools.getWindowsWidth(this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    passwordWrongPopup.setAnimationStyle(R.style.Animation);
                    passwordWrongPopup.setTouchable(true);
                    passwordWrongPopup.setOutsideTouchable(false);
                    passwordWrongPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
                    passwordWrongPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, ScreenTools.dip2px(this, -40.0f));
                }
                // The dismiss listener is set again on every show, including when the popup
                // already existed.
                passwordWrongPopup.setOnDismissListener(new RechargeQQCoinPasswordErrorDismissListener(this));
            }else if(result.getData().getStatus()==1){
                orderPaid = true;
                presenter.getOrderInfo(createOrderResult.getData().getOrderId());
            }else if(result.getData().getStatus()==2){
                ToastUtils.show(0, result.getData().getMsg(), this);
            }else {
                ToastUtils.show(0, result.getMessage(), this);
            }
        }
    }

    /**
     * Shows the order state and schedules the next poll while payment or recharge is still
     * pending.
     */
    @Override
    public void showOrderInfo(OrderInfoResult result) {
        if (pollRunnable == null) {
            // Built only once, so every poll re-queries the order id from the first result that
            // reached this method.
            pollRunnable = new Runnable() {
                @Override
                public void run() {
                    presenter.getOrderInfo(result.getData().getOrderId());
                }
            };
        }
        // Hides the entry form and bottom bar and shows the result panel.
        ll_pay.setVisibility(View.GONE);
        ll_pay_result.setVisibility(View.VISIBLE);
        rl_bottom.setVisibility(View.GONE);
        tv_pay_price.setText("付款金额： ¥" + result.getData().getMoney());
        // Account and count are copied from the input fields, not from the server reply; the price
        // comes from the reply.
        tv_qq.setText(etQq.getText().toString());
        tv_num.setText(etNum.getText().toString());
        // Unpaid state: any payStatus other than 2 shows the paying text and polls again after
        // 5000 ms. For example, payStatus 1 reposts, while payStatus 2 with rechargeStatus 1 polls
        // too, and rechargeStatus 3 ends polling.
        if (result.getData().getPayStatus() != 2) {
            tv_pay_status.setText("支付中...");
            iv_pay_status.setImageResource(R.drawable.icon_paying);
            // After onDestroy has cleared these fields, a late reply shows the state without
            // posting another poll.
            if (pollHandler != null && pollRunnable != null) {
                pollHandler.postDelayed(pollRunnable, 5000);
            }
            return;
        }
        tv_pay_status.setText("充值中...");
        iv_pay_status.setImageResource(R.drawable.icon_pay_success);
        // Only rechargeStatus 3 ends polling; payStatus 2 with any other recharge status keeps the
        // success icon and polls again.
        if (result.getData().getRechargeStatus() == 3) {
            tv_pay_status.setText("充值成功");
        } else if (pollHandler != null && pollRunnable != null) {
            pollHandler.postDelayed(pollRunnable, 5000);
        }
    }

    /**
     * Shared by the pay-method popup and the give-up popup, so clicks from both arrive here and
     * are told apart by view id.
     */
    public final View.OnClickListener payPopupClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.btn_pay) {
                // The popup's selected channel is copied first, so a channel with no mapping
                // below, such as 6, stays as it is.
                payType = payMethodPopup.selectedChannel;
                // The popup's channels (10 Alipay, 9 WeChat) read as the pay kinds showPayResult handles.
                if (payType == 10) {
                    payType = 1; //支付宝
                } else if (payType == 9) {
                    payType = 5; //微信
                }
                // Balance pay: with no pay password set, asks the user to set one; with enough
                // balance, asks for the password; otherwise reports a lack of platform coins.
                if (payType == 6) {
                    // A getPaypwd of 0 leads to the set-password prompt instead of the password
                    // entry.
                    if ((AppParamsUtils.getUserData().getPaypwd() == 0)) {
                        if (setPasswordView == null) {
                            setPasswordView = LayoutInflater.from(RechargeQQCoinActivity.this).inflate(R.layout.pop_only_display_title, null);
                        }
                        TextView tv_title = setPasswordView.findViewById(R.id.tv_title);
                        TextView tv_cancel = setPasswordView.findViewById(R.id.tv_cancel);
                        TextView tv_confirm = setPasswordView.findViewById(R.id.tv_confirm);
                        tv_title.setText("请先设置安全密码");
                        tv_confirm.setText("设置密码");
                        tv_cancel.setText("取消");
                        tv_confirm.setOnClickListener(new RechargeQQCoinNextClickListener(RechargeQQCoinActivity.this));
                        tv_cancel.setOnClickListener(new RechargeQQCoinSetPasswordDismissClickListener(RechargeQQCoinActivity.this));
                        AppUtils.setWindowAlpha(RechargeQQCoinActivity.this, 0.5f);
                        // Shown 100dp above centre, like the password entry, while the balance
                        // popup sits 40dp above centre.
                        if (setPasswordPopup != null){
                            setPasswordPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, ScreenTools.dip2px(RechargeQQCoinActivity.this, -100.0f));
                        }else {
                            setPasswordPopup = new PopupWindow(setPasswordView, (int) (ScreenTools.getWindowsWidth(RechargeQQCoinActivity.this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                            setPasswordPopup.setAnimationStyle(R.style.Animation);
                            setPasswordPopup.setTouchable(true);
                            setPasswordPopup.setOutsideTouchable(false);
                            setPasswordPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
                            setPasswordPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, ScreenTools.dip2px(RechargeQQCoinActivity.this, -100.0f));
                        }
                        setPasswordPopup.setOnDismissListener(new RechargeQQCoinSetPasswordDismissListener(RechargeQQCoinActivity.this));
                    } else if (createOrderResult.getData().getAppUserBalance() >= createOrderResult.getData().getMoney()) {
                        showPayPasswordPopup();
                    } else {
                        if (balanceLackView == null) {
                            balanceLackView = LayoutInflater.from(RechargeQQCoinActivity.this).inflate(R.layout.pop_only_display_title, null);
                        }
                        TextView tv_title = balanceLackView.findViewById(R.id.tv_title);
                        TextView tv_cancel = balanceLackView.findViewById(R.id.tv_cancel);
                        TextView tv_confirm = balanceLackView.findViewById(R.id.tv_confirm);
                        tv_title.setText("账户平台币不足");
                        tv_confirm.setText("充值平台币");
                        tv_cancel.setText("确定");
                        tv_confirm.setOnClickListener(new RechargeQQCoinClickListener(RechargeQQCoinActivity.this));
                        tv_cancel.setOnClickListener(new RechargeQQCoinDismissClickListener(RechargeQQCoinActivity.this));
                        AppUtils.setWindowAlpha(RechargeQQCoinActivity.this, 0.5f);
                        if (balanceLackPopup != null){
                            balanceLackPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, ScreenTools.dip2px(RechargeQQCoinActivity.this, -40.0f));
                        }else {
                            balanceLackPopup = new PopupWindow(balanceLackView, (int) (ScreenTools.getWindowsWidth(RechargeQQCoinActivity.this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                            balanceLackPopup.setAnimationStyle(R.style.Animation);
                            balanceLackPopup.setTouchable(true);
                            balanceLackPopup.setOutsideTouchable(false);
                            balanceLackPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
                            balanceLackPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, ScreenTools.dip2px(RechargeQQCoinActivity.this, -40.0f));
                        }
                        balanceLackPopup.setOnDismissListener(new RechargeQQCoinDismissListener(RechargeQQCoinActivity.this));
                    }
                    // Runs after whichever of the three balance branches was taken, so the channel
                    // popup always closes here.
                    payMethodPopup.dismiss();
                } else {
                    // Other channels submit at once with an empty password; the raw popup channel,
                    // not the mapped payType, is sent, and a loading dialog is shown.
                    presenter.submitQQCoinPayment(payMethodPopup.selectedChannel, createOrderResult.getData().getOrderId(), "");
                    DialogLoader.showLoading(RechargeQQCoinActivity.this);
                    payMethodPopup.dismiss();
                }
            } else if (viewId == R.id.pop_cancel) {
                // Built once with this same listener, so its confirm click comes back to the
                // tv_confirm branch below.
                if (giveUpPopup == null) {
                    giveUpPopup = new GiveUpPayPopup2(RechargeQQCoinActivity.this, RechargeQQCoinActivity.this.payPopupClickListener, "", "", "", "", 0, "");
                }
                giveUpPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
            } else if (viewId == R.id.tv_confirm) {
                // Confirming the give-up prompt closes it and the pay-method popup only when the
                // prompt has been created.
                if (giveUpPopup != null) {
                    giveUpPopup.dismiss();
                    payMethodPopup.dismiss();
                }
            }
        }
    };

    /**
     * Shows the pay-password entry; once six digits or whatever PayPsdInputView needs are entered,
     * inputFinished submits the balance payment.
     */
    public void showPayPasswordPopup() {
        if (passwordView == null) {
            passwordView = LayoutInflater.from(this).inflate(R.layout.pop_input_pay_psw, null);
        }
        ImageView iv_input_pay_psw_close = passwordView.findViewById(R.id.iv_input_pay_psw_close);
        PayPsdInputView payview = passwordView.findViewById(R.id.payview);
        TextView tv_input_pay_psw_money = passwordView.findViewById(R.id.tv_input_pay_psw_money);
        // Toggles the soft keyboard; inputFinished toggles it again after submitting.
        KeyboardUtils.toggleSoftInput(this);
        // Shows the order amount from createOrderResult, which must already be set.
        tv_input_pay_psw_money.setText("" + createOrderResult.getData().getMoney());
        iv_input_pay_psw_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passwordPopup.dismiss();
            }
        });
        // The view is reused, so earlier input is cleared and the listener replaced on each show.
        payview.clearInput();
        payview.presetPassword = "";
        payview.passwordInputListener = new PayPsdInputView.PasswordInputListener() {
            @Override
            public void inputFinished(String pass) {
                LogUtils.e(TAG, "密碼输入完毕");
                // Sends the entered password with the selected channel and order id; the popups
                // close and a loading dialog shows until the reply.
                presenter.submitQQCoinPayment(payMethodPopup.selectedChannel, createOrderResult.getData().getOrderId(), pass);
                DialogLoader.showLoading(RechargeQQCoinActivity.this);
                payMethodPopup.dismiss();
                passwordPopup.dismiss();
                KeyboardUtils.toggleSoftInput(RechargeQQCoinActivity.this);
            }

            @Override
            public void onEqual(String str) {
                LogUtils.e(TAG, "密碼想同");
            }

            @Override
            public void onDifference(String str1, String str2) {
                LogUtils.e(TAG, "兩次密碼輸入不同");
            }
        };
        // Dims the window; the dismiss listener set below restores full opacity whichever way the
        // popup closes.
        AppUtils.setWindowAlpha(this, 0.5f);
        if (passwordPopup != null){
            passwordPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, ScreenTools.dip2px(this, -100.0f));
        }else {
            passwordPopup = new PopupWindow(passwordView, (int) (ScreenTools.getWindowsWidth(this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            passwordPopup.setAnimationStyle(R.style.Animation);
            passwordPopup.setTouchable(true);
            passwordPopup.setOutsideTouchable(false);
            passwordPopup.setBackgroundDrawable(new BitmapDrawable(this.getResources(), (Bitmap) null));
            passwordPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, ScreenTools.dip2px(this, -100.0f));
        }
        // Brings the window back to full opacity after the 0.5 dim set above.
        passwordPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AppUtils.setWindowAlpha(RechargeQQCoinActivity.this, 1.0f);
            }
        });
    }

    @Override
    public void showError(String msg) {
        ToastUtils.show(0, msg, this);
    }

    /**
     * Posts a "login_out" event, logs the user out, shows a toast that the login has expired and
     * opens MainActivity.
     */
    @Override
    public void onRequestComplete() {
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        ToastUtils.show(0, "您的登录信息已失效，请重新登录!", this);
        Intent intent = new Intent(this, MainActivity.class);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Called with the reply to the order-detail check; its data is fetched but not used, and the
     * order is created from the current input fields.
     */
    @Override
    public void showCheckResult(BaseIntResult result) {
        result.getData();
        RechargeQQCoinPresenter presenter = this.presenter;
        String account = etQq.getText().toString();
        // The count field is checked as non-empty before the check request, but text that is not
        // an int, such as "3000000000", throws NumberFormatException here.
        int number = Integer.parseInt(etNum.getText().toString());
        HashMap map = android.support.v4.media.b_2.s("account", account);
        android.support.v4.media.a_2.q(19, map, "platformId", number, "number");
        RechargeQQCoinContract orderModel = presenter.mModel;
        BasePresenter.addCommonParams(map);
        // Create-order reply goes to CreateOrderResultConsumer on the main thread, and errors go
        // to RechargeQQCoinCreateOrderErrorConsumer.
        android.support.v4.media.a_2.o(2, 0, orderModel.createOrder(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new CreateOrderResultConsumer(presenter), new RechargeQQCoinCreateOrderErrorConsumer());
    }

    /**
     * Only request code 2, the web payment, with RESULT_OK queries the order; a cancelled web
     * payment leaves the screen as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2:
                    orderPaid = true;
                    presenter.getOrderInfo(createOrderResult.getData().getOrderId());
                    break;
            }
        }
    }

    /**
     * Removes any pending poll and clears the handler and runnable so later order replies cannot
     * schedule more polls.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pollHandler != null && pollRunnable != null) {
            pollHandler.removeCallbacks(pollRunnable);
        }
        pollHandler = null;
        pollRunnable = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds the presenter by hand from providers over the app component, and DoubleCheck caches
     * the model provider so it supplies a single model.
     */
    @Override
    public void injectComponent(AppComponent appComponent) {
        RepositoryManagerProvider managerProvider = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        Provider modelProvider = DoubleCheck.provider(new MarketModelFactory(managerProvider, gsonProvider, applicationProvider, 16));
        Factory viewProvider = InstanceFactory.create(this);
        RxErrorHandlerProvider rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider instanceProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider valueFactory = new AppManagerProvider(appComponent);
        // The presenter factory gets the cached model, this activity as the view, and the error
        // handler, application, image loader and app manager providers.
        presenter = (RechargeQQCoinPresenter) DoubleCheck.provider(new PresenterFactory(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, instanceProvider, valueFactory, 15)).get();
    }

    /**
     * Receives the "pay_finish" event on the main thread; the int argument is ignored, and the
     * order is queried as paid.
     */
    @Subscriber(tag = "pay_finish", mode = ThreadMode.MAIN)
    public void payFinish(int a) {
        orderPaid = true;
        presenter.getOrderInfo(createOrderResult.getData().getOrderId());
    }
}
