/*
 * Runs a coupon purchase screen in three stages: pick a quantity with a live price, create an
 * order and choose how to pay, then show a result view for that order. BuyVoucherConfirmView
 * callbacks fill shared state in a set order: couponDetail must be set before the quantity watcher
 * or refreshPrice run, and createOrderResult before any payment step reads its order id. Balance
 * payment with status 1, the Alipay thread's reply, the web page's RESULT_OK and the pay_finish
 * event each end in the same switch to the result layout plus e.loadCouponOrderInfo. showOrderInfo
 * then renders that order and reposts the load every five seconds until status 2. Most taps also
 * send an analytics event carrying couponName and couponId.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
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

import com.alipay.sdk.app.PayTask;
import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ActivityRouter;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.TrackUtils2;
import com.dalsalor.buff.app.utils.WindowAlphaUtils;
import com.dalsalor.compat_component.app.view.ExpandableTextViewXjhui;
import com.dalsalor.buff.mvp.contract.BuyVoucherConfirmView;
import com.dalsalor.buff.di.component.BuyVoucherConfirmComponent;
import com.dalsalor.buff.di.component.DaggerBuyVoucherConfirmComponent;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.BuyCouponDetailResult;
import com.dalsalor.compat_component.mvp.model.entity.CouponOrderInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.compat_component.mvp.model.entity.PayResult;
import com.dalsalor.buff.mvp.presenter.BuyVoucherConfirmPresenter;
import com.dalsalor.buff.mvp.ui.view.OrderPayDialog;
import com.dalsalor.compat_component.mvp.ui.view.PayPsdInputView;
import com.dalsalor.buff.mvp.ui.view.PayTypeDialog;
import com.dalsalor.buff.mvp.ui.view.RebateSelector;
import com.dalsalor.common.jssdk.RechargeInfoEntity;
import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.KeyboardUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.jess.arms.di.component.AppComponent;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;

public class BuyVoucherConfirmActivity extends BuffBaseActivity<BuyVoucherConfirmPresenter> implements BuyVoucherConfirmView {


    @BindView(R.id.ivCut)
    ImageView ivCut;
    @BindView(R.id.ivAdd)
    ImageView ivAdd;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvCommit)
    TextView tvCommit;
    @BindView(R.id.expandTextView)
    ExpandableTextViewXjhui expandTextView;
    @BindView(R.id.expandableText)
    TextView expandableText;
    @BindView(R.id.expandCollapse)
    ImageButton expandCollapse;
    @BindView(R.id.tvOldPrice)
    TextView tvOldPrice;
    @BindView(R.id.tvSymbol)
    TextView tvSymbol;
    @BindView(R.id.tvAccount)
    TextView tvAccount;
    /**
     * Holds the quantity everything else reads: its watcher mirrors it into tv_num, clamps it and
     * reprices, and refreshPrice, the commit checks and onBuyLimitLoaded all parse its text.
     */
    @BindView(R.id.et_num)
    EditText et_num;
    /**
     * Read-only copy of the quantity that takes the editor's place once an order exists, because
     * onOrderCreated hides et_num and both buttons and shows this view instead.
     */
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_coupon_price)
    TextView tv_coupon_price;
    @BindView(R.id.tv_apply_time)
    TextView tv_apply_time;
    @BindView(R.id.tv_pay_status)
    TextView tv_pay_status;
    @BindView(R.id.tv_order)
    TextView tv_order;
    @BindView(R.id.tvCondition)
    TextView tvCondition;
    @BindView(R.id.tvDate)
    TextView tvDate;
    /**
     * Part of the result layout; the pay-completion paths make it visible and hide tvAccount and
     * rl_bottom, so the order form disappears.
     */
    @BindView(R.id.ll_pay_result)
    LinearLayout ll_pay_result;
    @BindView(R.id.iv_pay_status)
    ImageView iv_pay_status;
    @BindView(R.id.rl_pay_result)
    RelativeLayout rl_pay_result;
    @BindView(R.id.tv_title_right1)
    TextView tv_title_right1;
    @BindView(R.id.rl_right)
    RelativeLayout rl_right;
    @BindView(R.id.tv_pay_price)
    TextView tv_pay_price;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvLeft2)
    TextView tvLeft2;
    @BindView(R.id.llPrice)
    LinearLayout llPrice;
    @BindView(R.id.llLeft)
    LinearLayout llLeft;
    @BindView(R.id.llHead)
    LinearLayout llHead;
    @BindView(R.id.rlTail)
    RelativeLayout rlTail;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.titleLayout)
    RelativeLayout titleLayout;
    @BindView(R.id.title_titleTv)
    TextView title_titleTv;

    /**
     * For each of the four prompts, the view is inflated on first use and the popup built on first
     * show, and both are then reused. The recharge, password-error and set-password prompts
     * inflate the same layout into separate views, so each keeps its own title and button texts.
     */
    PopupWindow rechargePopup;
    View rechargeView;
    PopupWindow passwordPopup;
    View passwordView;
    PopupWindow passwordErrorPopup;
    View passwordErrorView;
    PopupWindow setPasswordPopup;
    View setPasswordView;

    /**
     * Built lazily in two places, the sheet's close case and the back key, with the same
     * arguments; whichever runs first creates the instance the other reuses.
     */
    OrderPayDialog giveUpPopup;
    /**
     * Built once in onOrderCreated; its getPayType value is remapped into payType when the confirm
     * button is clicked.
     */
    PayTypeDialog payMethodPopup;
    /**
     * Used only to open VerifyPayPswCodeActivity with the current user's phone and user id, from
     * both the forgot-password and set-password prompts.
     */
    ActivityRouter activityLauncher;
    /**
     * Created on the first showOrderInfo call and kept; it captures that call's order id, so every
     * later poll loads the same order. onDestroy removes it from the handler.
     */
    Runnable pollRunnable;
    /**
     * Created in a(Bundle); onDestroy nulls it, and showOrderInfo checks for null before
     * reposting, so no poll is scheduled after destruction.
     */
    Handler pollHandler;
    boolean paySuccessShown;


    /**
     * Null until showOrderInfo runs; the customer-service and to-use click cases return early
     * while it is null.
     */
    CouponOrderInfoResult orderInfo;

    /**
     * Null until onCouponDetailLoaded; the quantity watcher reads getNumber from it and
     * refreshPrice reads both prices, so neither may run before the detail arrives.
     */
    BuyCouponDetailResult couponDetail;
    /**
     * Set by onOrderCreated and cleared by resetOrderView; every payment branch, the give-up query
     * and each result reload take the order id from here.
     */
    CreateOrderResult createOrderResult;
    //支付类型 1.网页支付 2.支付宝 4.微信 5.平台余额
    int payType;
    /**
     * Built once from whatever createOrderResult exists at its first show and reused afterwards.
     */
    RebateSelector payGuidePopup;
    /**
     * Created in a(Bundle); handlePayResult registers the app id from the pay reply on it before
     * each request.
     */
    private IWXAPI wxApi;

    /**
     * Limit from onBuyLimitLoaded, passed to PayTypeDialog only when that dialog is first
     * constructed.
     */
    int buyLimit;

    /**
     * Read from the launching intent's "couponId" extra in a(Bundle), 0 when absent; sent to
     * loadCouponDetail, createOrder and every analytics event.
     */
    int couponId=0;
    /**
     * Stays empty until onCouponDetailLoaded, so events sent before the detail arrives carry an
     * empty coupon name.
     */
    String couponName="";

    /**
     * View hook: shows the given message as a toast.
     */
    @Override
    public void b(String message) {
        ToastUtils.show(this, message);
    }

    /**
     * Branches on payType, which the pay-method confirm click has already remapped: 1 opens the
     * web pay page, 2 runs the Alipay SDK, 4 the WeChat SDK and 5 handles the balance reply. Any
     * other value does nothing.
     */
    @Override
    public void handlePayResult(final OrderPayResult payResult) {
        if(payType==2){
            // PayTask.payV2 blocks until the Alipay flow returns, so it runs on a new thread and
            // posts its result map as message 1 to payHandler, which touches views only on the
            // main thread.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(BuyVoucherConfirmActivity.this);
                    Map<String, String> result = alipay.payV2(payResult.getData().getParam(), true);
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = result;
                    payHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }else if(payType==1){

            // Request code 2 is what onActivityResult matches before it treats the page's
            // RESULT_OK as payment done; the order id goes along with the url.
            Intent intent = new Intent(this, WebFullActivity.class);
            intent.putExtra("url", payResult.getData().getParam());
            intent.putExtra("order_id", payResult.getData().getOrderId());
            startActivityForResult(intent, 2);
        }else if(payType==4){
            // Without the app installed, only a toast shows and no request is sent.
            if(RechargeActivity.isWeChatInstalled(this)){
                WXTextObject textObj = new WXTextObject();
                // Every PayReq field is copied from the pay reply, including the app id, which is
                // also registered on wxApi before sendReq.
                PayReq req = new PayReq();
                //微信appid;
                wxApi.registerApp(payResult.getData().getAppId());
                req.appId = payResult.getData().getAppId();
                req.sign = payResult.getData().getSign();
                req.partnerId = payResult.getData().getMchId();
                req.prepayId = payResult.getData().getPrepayId();
                req.packageValue = payResult.getData().getPackageValue();
                req.nonceStr = payResult.getData().getNonceStr();
                // PayReq holds the timestamp as a String, so the number is concatenated to text
                // here.
                req.timeStamp = payResult.getData().getTimestamp() + "";
                wxApi.sendReq(req);
            }else {
                ToastUtils.show(this,"未安装微信！");
            }
        }else if(payType==5){

            // Balance replies carry a status: 3 opens the password-error prompt, 1 switches to the
            // result layout and loads the order, 2 toasts the reply's own msg, and anything else
            // toasts the top-level message.
            if(payResult.getData().getStatus()==3){
                //密码错误弹窗
                showPasswordErrorDialog();

            }else if(payResult.getData().getStatus()==1){
                // The same view switch as in payHandler, onActivityResult and payFinish: the
                // result panels and the title's right text appear, the account line and bottom bar
                // hide, and the title changes before the order load.
                ll_pay_result.setVisibility(View.VISIBLE);
                rl_pay_result.setVisibility(View.VISIBLE);
                tv_title_right1.setVisibility(View.VISIBLE);
                tvAccount.setVisibility(View.GONE);
                rl_bottom.setVisibility(View.GONE);
                title_titleTv.setText("支付");
                e.loadCouponOrderInfo(createOrderResult.getData().getOrderId());
            }else if(payResult.getData().getStatus()==2){
                ToastUtils.show(this, payResult.getData().getMsg());
            }else {
                ToastUtils.show(this, payResult.getMessage());
            }
        }
    }

    /**
     * Locks the quantity behind tv_num, opens the payment-method sheet at the bottom of
     * titleLayout and logs that view. On the first order, as tracked by the stored flag, it also
     * shows the pay guide.
     */
    @Override
    public void onOrderCreated(CreateOrderResult result){//支付页面
        createOrderResult=result;
        et_num.setVisibility(View.GONE);
        ivAdd.setVisibility(View.GONE);
        ivCut.setVisibility(View.GONE);
        tv_num.setVisibility(View.VISIBLE);


        // Built only once, so later orders in this activity reuse the dialog constructed with the
        // first createOrderResult and buyLimit. With focusable false the sheet does not take key
        // events, which leaves back presses to onKeyDown while it shows.
        if (payMethodPopup == null) {
            payMethodPopup = new PayTypeDialog(BuyVoucherConfirmActivity.this,createOrderResult ,payOptionClickListener,buyLimit);
            payMethodPopup.setFocusable(false);
        }
        payMethodPopup.showAtLocation(titleLayout, Gravity.BOTTOM, 0, 0);
        // Event payload is the common params from TrackUtils2 plus coupon name and id; a
        // JSONException only prints its stack trace, and the track call is then skipped.
        AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
        JSONObject json = new JSONObject();
        TrackUtils2.putCommonParams(this,json);
        try {
            json.put("Buff_coupon_name", couponName);
            json.put("Buff_coupons_id", couponId);
            growingIO.track("buy_account_pay_method_show", json);
            LogUtils.d("GrowIO", "购券流程-购买页-支付方式-浏览数");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The flag defaults to true and is written false right after the first show, so the guide
        // appears once until stored preferences are cleared.
        if(PreferencesUtils.getBoolean(this,"first_weixin_pay",true)){
            showPayGuidePopup();
            PreferencesUtils.putBoolean(this,"first_weixin_pay",false);
        }
    }

    /**
     * Handler created with the activity, so its messages run on the main thread where the views
     * can be updated.
     */
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 1 from the Alipay thread is handled. Any result status other than
            // "9000" toasts a failure, but both outcomes then take the same switch to the result
            // layout and reload the order.
            if (msg.what == 1) {
                PayResult payResult = new PayResult((Map) msg.obj);
                if (!"9000".equals(payResult.getResultStatus())) {
                    ToastUtils.show(BuyVoucherConfirmActivity.this, "充值失败!");
                }
                paySuccessShown = true;
                ll_pay_result.setVisibility(View.VISIBLE);
                rl_pay_result.setVisibility(View.VISIBLE);
                tv_title_right1.setVisibility(View.VISIBLE);
                tvAccount.setVisibility(View.GONE);
                rl_bottom.setVisibility(View.GONE);
                title_titleTv.setText("支付");
                e.loadCouponOrderInfo(createOrderResult.getData().getOrderId());
            }
        }
    };

    /**
     * Handed to both PayTypeDialog and OrderPayDialog, so clicks they forward from the confirm,
     * give-up and close buttons all arrive here, switched by view id.
     */
    View.OnClickListener payOptionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {


            switch (v.getId()) {
                case R.id.payConfirm://支付方式确认
                    // The dialog numbers methods differently from payType: 1 becomes 2, 2 becomes
                    // 1, 5 becomes 4 and 6 becomes 5, while other values pass through. The else-if
                    // chain matters, since separate ifs would turn 1 into 2 and then back into 1.
                    // Example: a dialog value of 6 ends as 5 and takes the balance branch below.
                    payType = payMethodPopup.getPayType();
                    if(payType==1){
                        payType=2;
                    }else if(payType==2){
                        payType=1;
                    }else if(payType==5){
                        payType=4;
                    }else if(payType==6){
                        payType=5;
                    }
                    if(payType==5){//保币支付
                        // The balance branch sends nothing yet. Without a pay password (paypwd 0)
                        // it offers to set one. If the balance covers the money, the password
                        // prompt opens, and its completion sends the payment. Otherwise the
                        // recharge prompt opens. Example: balance 50 against 30 asks for the
                        // password; balance 20 offers recharge; equal amounts count as enough.
                        if(AppParamsUtils.getUserData().getPaypwd()==0){
                            showSetPasswordDialog();
                        }else if(createOrderResult.getData().getAppUserBalance()>=createOrderResult.getData().getMoney()){
                            showPasswordDialog();
                        }else {
                            showBalanceDialog();
                        }
                        payMethodPopup.dismiss();
                    }else {
                        // Other methods pay right away with an empty password, show the loading
                        // dialog and close the sheet.
                        e.payCouponOrder(createOrderResult.getData().getOrderId(), payType, "");
                        DialogLoader.showLoading(BuyVoucherConfirmActivity.this);
                        payMethodPopup.dismiss();
                    }

                    break;
                case R.id.tvConfirm://放弃付款
                    // Both popups close only when the give-up dialog exists; the status query
                    // still runs whenever e is set, using createOrderResult's order id.
                    if (giveUpPopup != null) {
                        giveUpPopup.dismiss();
                        payMethodPopup.dismiss();
                    }
                    if (e != null) {
                        e.queryOrderStatus(createOrderResult.getData().getOrderId());
                    }
                    AbstractGrowingIO growingIO6 = AbstractGrowingIO.getInstance();
                    JSONObject json6 = new JSONObject();
                    TrackUtils2.putCommonParams(BuyVoucherConfirmActivity.this,json6);
                    try {
                        json6.put("Buff_coupon_name", couponName);
                        json6.put("Buff_coupons_id", couponId);
                        growingIO6.track("buy_coupon_giveup_pay", json6);
                        LogUtils.d("GrowIO", "购券流程-购买页-放弃支付弹窗-放弃按钮-点击数");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // This literal-id case matches what onKeyDown does for back while the sheet shows:
                // build the give-up dialog once with this same listener, show it centered over the
                // sheet and log the close.
                case 2131297434://关闭支付方式弹窗

                    if (giveUpPopup == null) {
                        giveUpPopup = new OrderPayDialog(BuyVoucherConfirmActivity.this,payOptionClickListener,"放弃付款吗？","全场券数量有限，请及时完成支付哦~","放弃","继续付款", couponId,couponName);
                    }
                    giveUpPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
                    AbstractGrowingIO growingIO5 = AbstractGrowingIO.getInstance();
                    JSONObject json5 = new JSONObject();
                    TrackUtils2.putCommonParams(BuyVoucherConfirmActivity.this,json5);
                    try {
                        json5.put("Buff_coupon_name", couponName);
                        json5.put("Buff_coupons_id", couponId);
                        growingIO5.track("buy_coupon_pay_method_close", json5);
                        LogUtils.d("GrowIO", "购券流程-购买页-支付方式-关闭按钮-点击数");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

            }
        }
    };

    /**
     * 余额不足弹窗
     */
    public void showBalanceDialog() {
        // The view is inflated once, while its texts and click listeners are set again on each
        // call. The popup is built on first show: 80% of the window wide, 40dp above center,
        // focusable through the constructor's last argument, and not closed by outside touches.
        if (rechargeView == null) {
            rechargeView = LayoutInflater.from(this).inflate(R.layout.dialog_wx_pay_guide, null);
        }
        TextView tv_title = rechargeView.findViewById(R.id.tv_title);
        TextView tvCancel = rechargeView.findViewById(R.id.tvCancel);
        TextView tvConfirm = rechargeView.findViewById(R.id.tvConfirm);
        tv_title.setText("账户平台币不足");
        tvConfirm.setText("充值平台币");
        tvCancel.setText("确定");
        // Recharge closes the prompt before passing the RechargeBalanceActivity intent to
        // a(Intent); the payment is not retried from here.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rechargePopup.dismiss();
                a(new Intent(BuyVoucherConfirmActivity.this, RechargeBalanceActivity.class));
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rechargePopup.dismiss();
            }
        });
        // Dims the activity to half opacity while the prompt is up; the dismiss listener restores
        // full opacity whichever button closes it.
        WindowAlphaUtils.setWindowAlpha(this, 0.5f);
        if (rechargePopup != null) {
            rechargePopup.showAtLocation(titleLayout, Gravity.CENTER, 0, ScreenTools.dip2px(this, -40));
        } else {
            rechargePopup = new PopupWindow(rechargeView, (int) (ScreenTools.getWindowsWidth(this) * 0.8), LinearLayout.LayoutParams.WRAP_CONTENT, true);
            rechargePopup.setAnimationStyle(R.style.AnimationPreview);
            //设置PopupWindow可触摸
            rechargePopup.setTouchable(true);
            //设置PopupWindow是否能响应外部点击事件
            rechargePopup.setOutsideTouchable(false);
            //设置PopupWindow的背景
            rechargePopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            //显示PopupWindow
            rechargePopup.showAtLocation(titleLayout, Gravity.CENTER, 0, ScreenTools.dip2px(this, -40));
        }
        //设置PopupWindow消失监听
        rechargePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            //在dismiss中恢复透明度
            public void onDismiss() {
                WindowAlphaUtils.setWindowAlpha(BuyVoucherConfirmActivity.this, 1f);
            }
        });
    }

    /**
     * 输入密码弹窗
     */
    public void showPasswordDialog() {
        // One password view and popup serve every attempt; clearInput below empties digits from an
        // earlier try, which matters when the error prompt reopens this one.
        if (passwordView == null) {
            passwordView = LayoutInflater.from(this).inflate(R.layout.dialog_pay_password, null);
        }
        ImageView iv_close = passwordView.findViewById(R.id.iv_close);
        PayPsdInputView payPsdInputView = passwordView.findViewById(R.id.payPsdInputView);
        TextView tvMoney = passwordView.findViewById(R.id.tvMoney);
        // Toggles the soft keyboard on open; inputFinished toggles it again once the digits are
        // in, so these two calls work as a pair.
        KeyboardUtils.toggleSoftInput(BuyVoucherConfirmActivity.this);
        tvMoney.setText(createOrderResult.getData().getMoney()+"");
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passwordPopup.dismiss();
            }
        });
        payPsdInputView.clearInput();
        // The compare password is empty, so onEqual and onDifference only log. Payment is driven
        // only by inputFinished, which sends payType (5 on this path) with the entered digits,
        // shows loading and closes both the method sheet and this prompt.
        payPsdInputView.setComparePassword("", new PayPsdInputView.PayPsdInputListener() {
            @Override
            public void onEqual(String password) {//和上一次一样
                LogUtils.e(a, "密碼想同");
            }

            @Override
            public void onDifference(String oldPsw, String newPsw) {//和上次不一样
                LogUtils.e(a, "兩次密碼輸入不同");
            }

            @Override
            public void inputFinished(String result) {//输入完毕


                LogUtils.e(a, "密碼输入完毕");
                e.payCouponOrder(createOrderResult.getData().getOrderId(), payType, result);
                DialogLoader.showLoading(BuyVoucherConfirmActivity.this);
                payMethodPopup.dismiss();
                passwordPopup.dismiss();
                KeyboardUtils.toggleSoftInput(BuyVoucherConfirmActivity.this);
            }
        });
        // Same dim-and-restore pattern as the recharge prompt, but placed 100dp above center.
        WindowAlphaUtils.setWindowAlpha(this, 0.5f);
        if (passwordPopup != null) {
            passwordPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, ScreenTools.dip2px(this, -100));
        } else {
            passwordPopup = new PopupWindow(passwordView, (int) (ScreenTools.getWindowsWidth(this) * 0.8), LinearLayout.LayoutParams.WRAP_CONTENT, true);
            passwordPopup.setAnimationStyle(R.style.AnimationPreview);
            //设置PopupWindow可触摸
            passwordPopup.setTouchable(true);
            //设置PopupWindow是否能响应外部点击事件
            passwordPopup.setOutsideTouchable(false);
            //设置PopupWindow的背景
            passwordPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            //显示PopupWindow
            passwordPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, ScreenTools.dip2px(this, -100));
        }
        //设置PopupWindow消失监听
        passwordPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            //在dismiss中恢复透明度
            public void onDismiss() {
                WindowAlphaUtils.setWindowAlpha(BuyVoucherConfirmActivity.this, 1f);
            }
        });
    }

    /**
     * 密码错误弹窗
     */
    public void showPasswordErrorDialog() {
        // Uses the recharge prompt's layout in its own inflated copy, so its titles never
        // overwrite the recharge or set-password texts.
        if (passwordErrorView == null) {
            passwordErrorView = LayoutInflater.from(this).inflate(R.layout.dialog_wx_pay_guide, null);
        }
        TextView tv_title = passwordErrorView.findViewById(R.id.tv_title);
        TextView tvCancel = passwordErrorView.findViewById(R.id.tvCancel);
        TextView tvConfirm = passwordErrorView.findViewById(R.id.tvConfirm);
        tv_title.setText("支付密码错误");
        tvConfirm.setText("重新输入");
        tvCancel.setText("忘记密码");
        // Retry closes this prompt, toggles the keyboard and reopens the password prompt, which
        // clears the earlier digits and toggles the keyboard again.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passwordErrorPopup.dismiss();
                KeyboardUtils.toggleSoftInput(BuyVoucherConfirmActivity.this);
                showPasswordDialog();
            }
        });
        // Forgot-password opens VerifyPayPswCodeActivity with the same phone and user id bundle
        // that the set-password prompt sends.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passwordErrorPopup.dismiss();
                Bundle bundle=new Bundle();
                bundle.putString("phone", AppParamsUtils.getUserData().getPhone());
                bundle.putInt("userId", AppParamsUtils.getUserData().getUserid());
                activityLauncher.startActivity(VerifyPayPswCodeActivity.class, bundle);

            }
        });
        WindowAlphaUtils.setWindowAlpha(this, 0.5f);
        if (passwordErrorPopup != null) {
            passwordErrorPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, ScreenTools.dip2px(this, -40));
        } else {
            passwordErrorPopup = new PopupWindow(passwordErrorView, (int) (ScreenTools.getWindowsWidth(this) * 0.8), LinearLayout.LayoutParams.WRAP_CONTENT, true);
            passwordErrorPopup.setAnimationStyle(R.style.AnimationPreview);
            //设置PopupWindow可触摸
            passwordErrorPopup.setTouchable(true);
            //设置PopupWindow是否能响应外部点击事件
            passwordErrorPopup.setOutsideTouchable(false);
            //设置PopupWindow的背景
            passwordErrorPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            //显示PopupWindow
            passwordErrorPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, ScreenTools.dip2px(this, -40));
        }
        //设置PopupWindow消失监听
        passwordErrorPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            //在dismiss中恢复透明度
            public void onDismiss() {
                WindowAlphaUtils.setWindowAlpha(BuyVoucherConfirmActivity.this, 1f);
            }
        });
    }

    /**
     * 设置密码弹窗
     */
    public void showSetPasswordDialog() {
        // Reached when the user data reports paypwd 0. Confirm opens VerifyPayPswCodeActivity with
        // phone and user id; cancel only closes.
        if (setPasswordView == null) {
            setPasswordView = LayoutInflater.from(this).inflate(R.layout.dialog_wx_pay_guide, null);
        }
        TextView tv_title = setPasswordView.findViewById(R.id.tv_title);
        TextView tvCancel = setPasswordView.findViewById(R.id.tvCancel);
        TextView tvConfirm = setPasswordView.findViewById(R.id.tvConfirm);
        tv_title.setText("请先设置安全密码");
        tvConfirm.setText("设置密码");
        tvCancel.setText("取消");
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPasswordPopup.dismiss();
                Bundle bundle=new Bundle();
                bundle.putString("phone", AppParamsUtils.getUserData().getPhone());
                bundle.putInt("userId", AppParamsUtils.getUserData().getUserid());
                activityLauncher.startActivity(VerifyPayPswCodeActivity.class, bundle);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPasswordPopup.dismiss();
            }
        });
        // Same 80%-wide focusable popup with dimming as the other prompts, placed 100dp above
        // center.
        WindowAlphaUtils.setWindowAlpha(this, 0.5f);
        if (setPasswordPopup != null) {
            setPasswordPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, ScreenTools.dip2px(this, -100));
        } else {
            setPasswordPopup = new PopupWindow(setPasswordView, (int) (ScreenTools.getWindowsWidth(this) * 0.8), LinearLayout.LayoutParams.WRAP_CONTENT, true);
            setPasswordPopup.setAnimationStyle(R.style.AnimationPreview);
            //设置PopupWindow可触摸
            setPasswordPopup.setTouchable(true);
            //设置PopupWindow是否能响应外部点击事件
            setPasswordPopup.setOutsideTouchable(false);
            //设置PopupWindow的背景
            setPasswordPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            //显示PopupWindow
            setPasswordPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, ScreenTools.dip2px(this, -100));
        }
        //设置PopupWindow消失监听
        setPasswordPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            //在dismiss中恢复透明度
            public void onDismiss() {
                WindowAlphaUtils.setWindowAlpha(BuyVoucherConfirmActivity.this, 1f);
            }
        });
    }


    /**
     * Undoes onOrderCreated's lock: createOrderResult is cleared and the editable quantity and its
     * buttons come back in place of tv_num. The result argument is not read.
     */
    @Override
    public void resetOrderView(BaseResult result) {
        createOrderResult=null;
        et_num.setVisibility(View.VISIBLE);
        ivAdd.setVisibility(View.VISIBLE);
        ivCut.setVisibility(View.VISIBLE);
        tv_num.setVisibility(View.GONE);
    }

    /**
     * Posts "login_out" on the event bus, clears the stored login, then toasts and passes a
     * MainActivity intent to a(Intent).
     */
    @Override
    public void onLoginInvalid() {

        //重新登錄
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        ToastUtils.show(this, "您的登录信息已失效，请重新登录!");
        a(new Intent(this, MainActivity.class));
    }

    /**
     * Only request code 2 from the web pay page with RESULT_OK counts; a cancel or any other code
     * leaves the screen on the order form. On success it reloads the order and shows the shared
     * result layout.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {//网页支付结果回调
        if (resultCode == RESULT_OK && requestCode == 2) {
            e.loadCouponOrderInfo(createOrderResult.getData().getOrderId());
            ll_pay_result.setVisibility(View.VISIBLE);
            rl_pay_result.setVisibility(View.VISIBLE);
            tv_title_right1.setVisibility(View.VISIBLE);
            tvAccount.setVisibility(View.GONE);
            rl_bottom.setVisibility(View.GONE);
            title_titleTv.setText("支付");
        }
    }

    /**
     * 弹出 代充引导弹窗
     */
    public void showPayGuidePopup(){
        // RebateSelector is built once from the current createOrderResult; onOrderCreated calls
        // this only after storing that order.
        if(payGuidePopup==null){
            payGuidePopup=new RebateSelector(this,createOrderResult);
        }
        payGuidePopup.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
    }


    /**
     * Sets up the screen: density and status bar, then pollHandler, which must exist before
     * showOrderInfo can schedule a poll, then couponId from the intent, the account line, the
     * coupon detail load, wxApi and the quantity watcher.
     */
    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(BuyVoucherConfirmActivity.this, Color.WHITE);

        pollHandler = new Handler();
        // A missing extra yields 0, which is still sent to loadCouponDetail.
        couponId=getIntent().getIntExtra("couponId",0);
        tvAccount.setText("当前账号：" + AppParamsUtils.getUserData().getPhone());


        e.loadCouponDetail(couponId);

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        // Puts the cursor after any preset quantity so typing appends to it.
        et_num.setSelection(et_num.getText().length());
        et_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // tv_num mirrors every edit, including the clamped values set below, so the locked
                // view after ordering shows the final quantity.
                tv_num.setText(s);
                // Empty text zeroes both prices and skips refreshPrice, whose Integer.parseInt
                // would throw on an empty string.
                if (StringUtil.isEmpty(s.toString())) {
                    tvPrice.setText("0");
                    tvOldPrice.setText("0");
                } else {

                    // The cap is 9 when the coupon's getNumber is 9 or more, otherwise getNumber
                    // itself. Setting the capped text re-enters this watcher, which then passes
                    // the check and reprices. Example: with getNumber 5, typing 12 becomes "5"
                    // with a toast; with getNumber 20, typing 15 becomes "9".
                    if(couponDetail.getData().getNumber()>=9){
                        if(parseNum(s.toString())>9){
                            et_num.setText("9");
                            et_num.setSelection(et_num.getText().length());
                            ToastUtils.show(BuyVoucherConfirmActivity.this, "单个用户单次购买上限为" + 9);
                        }
                    }else {
                        if (parseNum(s.toString()) > couponDetail.getData().getNumber()) {
                            et_num.setText(couponDetail.getData().getNumber()+"");
                            et_num.setSelection(et_num.getText().length());
                            ToastUtils.show(BuyVoucherConfirmActivity.this, "当前可抢购商品件数为" + couponDetail.getData().getNumber() + "件");
                        }
                    }


                    // Runs after a clamp too; by then et_num already holds the capped text, so the
                    // price matches it.
                    refreshPrice();
                }
            }
        });
    }

    /**
     * Totals are the unit sales price and unit cost price times the quantity in et_num. Each is
     * built from the price's string form so BigDecimal keeps the decimal as written. Example:
     * sales 9.9, cost 12.5 and quantity 3 give 29.7 and 37.5. Needs couponDetail loaded and et_num
     * holding an int; onCouponDetailLoaded and the watcher call it.
     */
    public void refreshPrice() {
        BigDecimal a = new BigDecimal(couponDetail.getData().getSalesPrice()+"");
        BigDecimal c = new BigDecimal(couponDetail.getData().getCostPrice()+"");
        //b为数量
        BigDecimal b = new BigDecimal(Integer.parseInt(et_num.getText().toString()));
        BigDecimal money = a.multiply(b);
        BigDecimal costMoney = c.multiply(b);

        tvPrice.setText(money+"");
        tvOldPrice.setText(costMoney+"");
    }

    /**
     * Main-thread subscriber for events tagged "pay_finish"; the int argument is not read. It does
     * the shared result switch and order load, so createOrderResult must be set when the event
     * arrives.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "pay_finish")
    public void payFinish(int statue) {
        ll_pay_result.setVisibility(View.VISIBLE);
        rl_pay_result.setVisibility(View.VISIBLE);
        tv_title_right1.setVisibility(View.VISIBLE);
        tvAccount.setVisibility(View.GONE);
        rl_bottom.setVisibility(View.GONE);
        title_titleTv.setText("支付");
        e.loadCouponOrderInfo(createOrderResult.getData().getOrderId());
    }


    /**
     * Drops any pending poll, then nulls the handler and runnable; a showOrderInfo arriving later
     * finds pollHandler null and schedules nothing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pollHandler != null) {
            if (pollRunnable != null) {
                pollHandler.removeCallbacks(pollRunnable);
            }
        }
        pollHandler = null;
        pollRunnable = null;
    }

    /**
     * Back while the payment sheet is showing is consumed: the give-up dialog appears and the
     * close event is logged, as with the sheet's close click. Other keys, or back with no sheet,
     * go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//back返回键监听

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (payMethodPopup != null && payMethodPopup.isShowing()) {
                if (giveUpPopup == null) {
                    giveUpPopup = new OrderPayDialog(BuyVoucherConfirmActivity.this,payOptionClickListener,"放弃付款吗？","全场券数量有限，请及时完成支付哦~","放弃","继续付款",couponId,couponName);
                }
                giveUpPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
                AbstractGrowingIO growingIO5 = AbstractGrowingIO.getInstance();
                JSONObject json5 = new JSONObject();
                TrackUtils2.putCommonParams(BuyVoucherConfirmActivity.this,json5);
                try {
                    json5.put("Buff_coupon_name", couponName);
                    json5.put("Buff_coupons_id", couponId);
                    growingIO5.track("buy_coupon_pay_method_close", json5);
                    LogUtils.d("GrowIO", "购券流程-购买页-支付方式-关闭按钮-点击数");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Builds the Dagger component from the app component with this activity as the view, then
     * injects this activity.
     */
    @Override
    public void a(@NonNull AppComponent appComponent) {
        BuyVoucherConfirmComponent.Builder builder = DaggerBuyVoucherConfirmComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_buy_voucher_confirm;
    }


    /**
     * Literal ids share the switch with R.id constants; two of the literal cases act only after an
     * order result has arrived and return early before that.
     */
    @OnClick({R.id.iv_back, R.id.rlTail,R.id.ivCut, R.id.ivAdd, R.id.tvCommit,2131297213,2131296403,2131298397})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131298397:
                //联系客服
                if(orderInfo==null){
                    return;
                }
                ActivityRouter.openCustomerService(this, "优惠券购买", false, null);
                AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                JSONObject json = new JSONObject();
                TrackUtils2.putCommonParams(this,json);
                try {
                    json.put("Buff_coupon_name", couponName);
                    json.put("Buff_coupons_id", couponId);
                    growingIO.track("buy_coupon_result_service_click", json);
                    LogUtils.d("GrowIO", "购券流程-购券结果页-联系客服-点击数");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tvCommit:

                // Commit refuses empty and zero quantities with a toast and a commit event whose
                // Buff_commit_result is 2. A logged-in user then triggers e.loadBuyLimit, while
                // onBuyLimitLoaded is where createOrder is sent.
                if (StringUtil.isEmpty(et_num.getText().toString())) {
                    ToastUtils.show(this, "请输入购买数量");
                    AbstractGrowingIO growingIO6 = AbstractGrowingIO.getInstance();
                    JSONObject json6 = new JSONObject();
                    TrackUtils2.putCommonParams(BuyVoucherConfirmActivity.this,json6);
                    try {
                        json6.put("Buff_coupon_name", couponName);
                        json6.put("Buff_coupons_id", couponId);
                        json6.put("Buff_commit_result", 2);
                        growingIO6.track("buy_coupon_commit_button_clicks", json6);
                        LogUtils.d("GrowIO", "购券流程-提交订单按钮-点击数");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return;
                }
                if (Integer.parseInt(et_num.getText().toString()) == 0) {
                    ToastUtils.show(this, "请输入购买数量");
                    AbstractGrowingIO growingIO6 = AbstractGrowingIO.getInstance();
                    JSONObject json6 = new JSONObject();
                    TrackUtils2.putCommonParams(BuyVoucherConfirmActivity.this,json6);
                    try {
                        json6.put("Buff_coupon_name", couponName);
                        json6.put("Buff_coupons_id", couponId);
                        json6.put("Buff_commit_result", 2);
                        growingIO6.track("buy_coupon_commit_button_clicks", json6);
                        LogUtils.d("GrowIO", "购券流程-提交订单按钮-点击数");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return;
                }
                // Not logged in: goes straight to LoginActivity without a prompt and logs the same
                // commit event with result 2.
                if (AppParamsUtils.isLogin()) {
                    e.loadBuyLimit();
                } else {//未登录，直接跳转去登录，不用弹窗

                    Intent intent1 = new Intent(this, LoginActivity.class);
                    this.startActivity(intent1);
                    AbstractGrowingIO growingIO7 = AbstractGrowingIO.getInstance();
                    JSONObject json7 = new JSONObject();
                    TrackUtils2.putCommonParams(BuyVoucherConfirmActivity.this,json7);
                    try {
                        json7.put("Buff_coupon_name", couponName);
                        json7.put("Buff_coupons_id", couponId);
                        json7.put("Buff_commit_result", 2);
                        growingIO7.track("buy_coupon_commit_button_clicks", json7);
                        LogUtils.d("GrowIO", "购券流程-提交订单按钮-点击数");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.ivCut:
                if (StringUtil.isEmpty(et_num.getText().toString())) {
                    return;
                }
                // Minus does nothing on empty text and stops at 1: "2" becomes "1", "1" stays. The
                // watcher reprices after each change.
                if (Integer.parseInt(et_num.getText().toString()) > 1) {
                    et_num.setText((Integer.parseInt(et_num.getText().toString()) - 1)+"");
                    et_num.setSelection(et_num.getText().length());
                }

                break;
            case R.id.ivAdd:
                // Plus turns empty text into 1, otherwise adds one; the watcher then clamps it.
                // Example: at a cap of 9, pressing plus on 9 sets "10", which is reset to "9" with
                // a toast.
                if (StringUtil.isEmpty(et_num.getText().toString())) {
                    et_num.setText("1");
                    et_num.setSelection(et_num.getText().length());
                }else {
                    et_num.setText((Integer.parseInt(et_num.getText().toString()) + 1)+"");
                    et_num.setSelection(et_num.getText().length());
                }
                break;
            case 2131297213://优惠券购买记录
                // Opens the purchase record and sends two events: the record click with coupon
                // fields, and the record entry with buy_coupon_record_come set to 1.
                a(new Intent(this, VoucherRecordActivity.class));

                AbstractGrowingIO growingIO2 = AbstractGrowingIO.getInstance();
                JSONObject json2 = new JSONObject();
                TrackUtils2.putCommonParams(this,json2);
                try {
                    json2.put("Buff_coupon_name", couponName);
                    json2.put("Buff_coupons_id", couponId);
                    growingIO2.track("buy_coupon_result_record_click", json2);
                    LogUtils.d("GrowIO", "购券流程-购券结果页-购券记录-点击数");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                AbstractGrowingIO growingIO1 = AbstractGrowingIO.getInstance();
                JSONObject json1 = new JSONObject();
                TrackUtils2.putCommonParams(this,json1);
                try {
                    json1.put("buy_coupon_record_come", 1);
                    growingIO1.track("buy_coupon_record_enter", json1);
                    LogUtils.d("GrowIO", "购券流程-购券记录-浏览数");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 2131296403://去使用
                if(orderInfo==null){
                    return;
                }
                // Opens RechargeActivity with sourceType 10 and a RechargeInfoEntity carrying the
                // finished order's pfgameId and platformId, passed through a(Intent).
                Intent intent11 = new Intent(this, RechargeActivity.class);
                intent11.putExtra("sourceType", 10);
                Bundle bundle = new Bundle();
                RechargeInfoEntity rechargeInfo = new RechargeInfoEntity();
                rechargeInfo.setPfgameId(orderInfo.getData().getPfgameId());
                rechargeInfo.setPlatformId(orderInfo.getData().getPlatformId());
                bundle.putSerializable("recharge_info", rechargeInfo);
                intent11.putExtras(bundle);
                a(intent11);

                AbstractGrowingIO growingIO3 = AbstractGrowingIO.getInstance();
                JSONObject json3 = new JSONObject();
                TrackUtils2.putCommonParams(this,json3);
                try {
                    json3.put("Buff_coupon_name", couponName);
                    json3.put("Buff_coupons_id", couponId);
                    growingIO3.track("buy_coupon_result_to_use_click", json3);
                    LogUtils.d("GrowIO", "购券流程-购券结果页-去使用按钮-点击数");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.rlTail://展开或收起券详情
                // Delegates to the expand button so a tap on the card's tail toggles the detail
                // text the same way.
                expandCollapse.performClick();
                break;
        }
    }

    /**
     * Overwrites the quantity with the given count; the watcher then clamps, mirrors and reprices
     * it, and a toast states the count.
     */
    @Override
    public void showAvailableCount(int count) {
        et_num.setText(count+"");
        ToastUtils.show(this,"当前可抢购商品件数为" + count + "件");
    }

    /**
     * The poll runnable and the result-page view event are created only on the first call, so
     * polling always queries the first order id received. Each call stores orderInfo and fills
     * money, order id and time. Status 2 shows success and the right-side actions; any other
     * status shows loading and schedules another load in 5000 ms.
     */
    @Override
    public void showOrderInfo(final CouponOrderInfoResult orderInfoResult) {//订单信息回调

        if (pollRunnable == null) {
            pollRunnable = new Runnable() {
                @Override
                public void run() {
                    e.loadCouponOrderInfo(orderInfoResult.getData().getOrderId());//轮询查看订单状态
                }
            };

            AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
            JSONObject json = new JSONObject();
            TrackUtils2.putCommonParams(this,json);
            try {
                json.put("Buff_coupon_name", couponName);
                json.put("Buff_coupons_id", couponId);
                growingIO.track("buy_coupon_result_enter", json);
                LogUtils.d("GrowIO", "购券流程-购券结果页-浏览数");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        orderInfo=orderInfoResult;

        ll_pay_result.setVisibility(View.VISIBLE);
        rl_bottom.setVisibility(View.GONE);
        tv_pay_price.setText("付款金额： ¥" + orderInfoResult.getData().getMoney());
        tv_order.setText("关联订单：" + orderInfoResult.getData().getOrderId());
        tv_apply_time.setText("申请时间：" + orderInfoResult.getData().getCreateTime());
        if(orderInfoResult.getData().getStatus()==2){
            tv_pay_status.setText("支付成功");
            iv_pay_status.setImageResource(R.mipmap.ic_pay_status_complete);
            rl_right.setVisibility(View.VISIBLE);
        }else {
            tv_pay_status.setText("支付中");
            iv_pay_status.setImageResource(R.mipmap.ic_pay_status_loading);
            // Both checks matter after onDestroy, which nulls these fields; then no repost
            // happens.
            if (pollHandler != null) {
                if (pollRunnable != null) {
                    pollHandler.postDelayed(pollRunnable, 5000);
                }
            }
        }
    }

    /**
     * Stores the detail and name, then fills the coupon card. Coupon type 2 gets the in-game-only
     * label and orange backgrounds, others blue. isThreshold 0 means usable at any amount,
     * otherwise the full-amount wording. Period and details fall back to fixed unknown texts when
     * empty. It ends with the page view event and refreshPrice.
     */
    @Override
    public void onCouponDetailLoaded(BuyCouponDetailResult result) {
        couponDetail = result;
        couponName=result.getData().getCouponName();

        if(!StringUtil.isEmpty(result.getData().getReduceAmout()+"")){
            tv_coupon_price.setText(result.getData().getReduceAmout()+"");
        }else {
            tv_coupon_price.setText("未知金额");
        }

        if(result.getData().getCouponType()==2){
            tvLeft.setText("仅限游戏内使用");
            tvLeft.setVisibility(View.VISIBLE);
            llHead.setBackgroundResource(R.mipmap.shape_rect_orange);
            rlTail.setBackgroundResource(R.mipmap.tail_orange);
        }else {
            tvLeft.setVisibility(View.GONE);
            llHead.setBackgroundResource(R.mipmap.shape_rect_blue);
            rlTail.setBackgroundResource(R.mipmap.tail_blue);
        }

        if(result.getData().getIsThreshold()==0){
            tvCondition.setText("任意金额可用");
        }else {
            if(!StringUtil.isEmpty(result.getData().getFullAmount()+"")){
                tvCondition.setText("满"+result.getData().getFullAmount()+"元可用");
            }else {
                tvCondition.setText("未知条件");
            }

        }
        if(!StringUtil.isEmpty(result.getData().getPeriod())){
            tvDate.setText(result.getData().getPeriod()+" 到期");
        }else {
            tvDate.setText("未知日期");
        }

        if(!StringUtil.isEmpty(result.getData().getCouponDetails())){
            expandTextView.setText(result.getData().getCouponDetails());
        }else {
            expandTextView.setText("未知内容");
        }

        AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
        JSONObject json = new JSONObject();
        TrackUtils2.putCommonParams(this,json);
        try {
            json.put("Buff_coupon_name", couponName);
            json.put("Buff_coupons_id", couponId);
            growingIO.track("buy_coupon_confirm_enter", json);
            LogUtils.d("GrowIO", "购券流程-确认订单页-浏览数");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // The first point where prices can be computed, since refreshPrice reads couponDetail.
        refreshPrice();
    }

    /**
     * Keeps the limit for PayTypeDialog, then requests order creation with the current quantity,
     * the name and this activity. The quantity is parsed again here, so et_num must still hold a
     * number.
     */
    @Override
    public void onBuyLimitLoaded(BaseIntResult result) {
        buyLimit=result.getData();


        e.createOrder(couponId,Integer.parseInt(et_num.getText().toString()),couponName,this);
    }

    /**
     * Receives each intent this activity hands off for RechargeBalanceActivity, MainActivity,
     * VoucherRecordActivity and RechargeActivity.
     */
    public void a(@NonNull Intent intent) {
        Preconditions.a(intent);
        ArmsUtils.a(intent);
    }

    /** A number too long for an int counts as above every cap. */
    private static int parseNum(String s) {
        // Any NumberFormatException maps to Integer.MAX_VALUE, not only overflow. Both
        // "12345678901" and text with non-digits exceed every cap, so the watcher replaces them
        // with the cap.
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }
}
