/*
 * Drives a QQ coin purchase from entry to result. The user enters a QQ number and a quantity, and
 * the price is the quantity times a per-coin discount the presenter loads. A pay-type dialog then
 * sends the order to Alipay, a web page, WeChat or account-balance payment. Account-balance
 * payment goes through password, set-password and insufficient-balance popups. Each payment path
 * sets payReturned and asks for order info when it reports back, and showOrderStatus swaps in a
 * result panel and re-polls every five seconds until the order is paid and recharged. All payment
 * paths read createOrderResult, so showPayDialog must run before any of them.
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
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import com.alipay.sdk.app.PayTask;
import com.dalsalor.buff.di.component.DaggerRechargeQQCoinComponent;
import com.dalsalor.buff.di.component.RechargeQQCoinComponent;
import com.dalsalor.buff.app.utils.ActivityRouter;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.WindowAlphaUtils;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.DiscountResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.compat_component.mvp.model.entity.PayResult;
import com.dalsalor.buff.module.contract.RechargeQQCoinView;
import com.dalsalor.buff.mvp.presenter.RechargeQQCoinPresenter;
import com.dalsalor.compat_component.mvp.ui.view.PayPsdInputView;
import com.dalsalor.buff.mvp.ui.view.PayTypeDialog;
import com.dalsalor.buff.mvp.ui.view.OrderPayDialog;
import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.KeyboardUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.dalsalor.buff.R;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;

/**
 * Presenter-backed view for the QQ coin purchase screen. ButterKnife binds the fields below to the
 * activity_q_coin layout.
 */
public class RechargeQQCoinActivity extends BuffBaseActivity<RechargeQQCoinPresenter> implements
        RechargeQQCoinView {


    @BindView(R.id.et_qq)
    EditText etQq;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.ll_pay)
    LinearLayout ll_pay;
    @BindView(R.id.ll_pay_result)
    LinearLayout ll_pay_result;
    @BindView(R.id.iv_pay_status)
    ImageView iv_pay_status;
    @BindView(R.id.tv_pay_status)
    TextView tv_pay_status;
    @BindView(R.id.tv_pay_price)
    TextView tv_pay_price;


    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_qq)
    TextView tv_qq;

    @BindView(R.id.iv_intro1)
    ImageView iv_intro1;
    @BindView(R.id.tv_bag_intro1)
    TextView tv_bag_intro1;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;



    /**
     * Per-coin price set by showDiscount. It stays 0 until the discount loads, and while it is 0
     * the recharge button and the price calculation both do nothing.
     */
    double discount;
    /**
     * Set by handleDiscountId and passed to PayTypeDialog, but only when that dialog is first
     * built.
     */
    int discountId;
    PayTypeDialog payTypeDialog;
    /**
     * Optional QQ number from the "QQ" intent extra, used to prefill the QQ field.
     */
    String qqNumber;
    ActivityRouter router;

    /**
     * Becomes true once any payment path has reported back. Back navigation then opens the
     * recharge record screen before closing.
     */
    boolean payReturned = false;

    /**
     * Built on the first tv_ask click and reused after that.
     */
    OrderPayDialog orderDialog;

    /**
     * Created in initData and nulled in onDestroy, so status callbacks that arrive after
     * destruction cannot schedule more polls.
     */
    Handler pollHandler;
    /**
     * Re-requests order info. showOrderStatus creates it once and posts it with a 5-second delay
     * while the order is unfinished.
     */
    Runnable pollRunnable;

    /**
     * Brings the Alipay result from the worker thread in handlePayResult back to the thread that
     * created this handler, so toasts and presenter calls run there.
     */
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:

                    // msg.obj holds the map returned by PayTask.payV2.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // Only a non-matching status shows the failure toast. The success branch adds
                    // nothing, because both outcomes fall through to the order query.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //支付成功


                    } else {
                        //支付失败
                        ToastUtils.showToast(RechargeQQCoinActivity.this, "充值失败!");
                    }
                    // The screen's result comes from the server's order record through
                    // showOrderStatus, not from the SDK status, so the order is queried either
                    // way.
                    payReturned = true;
                    mPresenter.loadOrderInfo(createOrderResult.getData().getOrderId());

                    break;
            }
        }
    };

    private IWXAPI wxApi;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_q_coin;
    }

    /**
     * Handles the intro link, the order-record link and the main recharge button.
     */
    @OnClick({R.id.tv_intro, R.id.tv_order, R.id.btn_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_intro:
                ActivityRouter.navigate(RechargeQQCoinActivity.this, "充值界面", 19);
                break;
            case R.id.tv_order:
                startActivity(new Intent(this, RechargeRecordActivity.class));
                // Closes this screen after opening the record list, so back from the list does not
                // return here.
                closePage();
                break;
            case R.id.btn_recharge:
                // A zero discount means the price is not yet known, so the click is ignored
                // without a message.
                if (discount == 0) {
                    return;
                }
                if (StringUtil.isEmpty(etQq.getText().toString())) {
                    ToastUtils.showToast(this, "请输入QQ号！");
                    return;
                }
                if (StringUtil.isEmpty(etNum.getText().toString())) {
                    ToastUtils.showToast(this, "请输入购买数量！");
                    return;
                }
                KeyboardUtils.hideSoftInput(this);
                // Only logged-in users reach loadPayChannel. Anyone else is sent to login and must
                // tap again afterwards.
                if (AppParamsUtils.isLogin()) {
                    mPresenter.loadPayChannel();
                } else {
                    startActivity(new Intent(RechargeQQCoinActivity.this, LoginActivity.class));
                }
                break;
        }
    }

    /**
     * Runs on the main thread when an event tagged "pay_finish" is posted, and the int payload is
     * not read. It needs createOrderResult to be set already.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "pay_finish")
    public void payFinish(int i) {
        payReturned = true;
        mPresenter.loadOrderInfo(createOrderResult.getData().getOrderId());
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Popup views and windows are inflated on first use and reused. Each show re-binds text and
     * listeners.
     */
    View passwordView;
    View wrongPasswordView;
    View insufficientView;
    View setPasswordView;
    PopupWindow passwordPopup;
    PopupWindow insufficientPopup;
    PopupWindow wrongPasswordPopup;
    PopupWindow setPasswordPopup;

    /**
     * Stored by showPayDialog and read by every payment and status path, so it is null until an
     * order has been shown.
     */
    CreateOrderResult createOrderResult;
    /**
     * The pay type picked when the dialog's recharge button was pressed. handlePayResult branches
     * on 1, 2, 5 and 6.
     */
    int payType;
    /**
     * Shared by PayTypeDialog and OrderPayDialog, which is why one switch handles buttons from
     * both.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_recharge:
                    //充值
                    payType = payTypeDialog.getSelectedType();
                    // Type 6 pays from the account balance and sends nothing to the server here. A
                    // user with no pay password (getPaypwd() == 0) is asked to set one; otherwise
                    // the balance is checked against the order amount.
                    if (payType == 6) {
                        if(AppParamsUtils.getUserData().getPaypwd() == 0){
                            showSetPasswordDialog();

                        }else{
                            // For example, a balance of 50 against money of 30 opens the password
                            // input, while a balance of 20 opens the insufficient-balance popup.
                            // Equal amounts count as enough.
                            if (createOrderResult.getData().getAppUserBalance() >= createOrderResult.getData().getMoney()) {
                                showPasswordInput();
                            } else {
                                showInsufficientBalanceDialog();
                            }
                        }
                        payTypeDialog.dismiss();
                        return;
                    }
                    // Every other type pays at once with an empty password and shows a loader
                    // until handlePayResult runs.
                    mPresenter.payQQCoinOrder(createOrderResult.getData().getOrderId(), payTypeDialog.getSelectedType(), "");
                    DialogLoader.showLoading(RechargeQQCoinActivity.this);
                    payTypeDialog.dismiss();
                    break;
                case R.id.btn_ok:
                    if (orderDialog != null) {
                        orderDialog.dismiss();
                        payTypeDialog.dismiss();
                    }
                    break;
                case R.id.tv_ask:
                    if (orderDialog == null) {
                        // Created with empty text fields and a zero amount.
                        orderDialog = new OrderPayDialog(RechargeQQCoinActivity.this, clickListener, "", "", "", "", 0, "");
                    }
                    orderDialog.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
                    break;
            }
        }
    };

    /**
     * Shown when a balance payment is chosen but no pay password exists. Confirming opens
     * VerifyPayPswCodeActivity with the user's phone and user id.
     */
    public void showSetPasswordDialog(){
        if (setPasswordView == null) {
            setPasswordView = LayoutInflater.from(this).inflate(R.layout.dialog_two_cancel_btn, null);
        }

        TextView message = setPasswordView.findViewById(R.id.message);
        TextView btnCancel = setPasswordView.findViewById(R.id.btn_cancel);
        TextView btnOk  = setPasswordView.findViewById(R.id.btn_ok);

        message.setText("请先设置安全密码");
        btnOk.setText("设置密码");
        btnCancel.setText("取消");

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPasswordPopup.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("phone", AppParamsUtils.getUserData().getPhone());
                bundle.putInt("userId", AppParamsUtils.getUserData().getUserid());
                router.start(VerifyPayPswCodeActivity.class, bundle);
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPasswordPopup.dismiss();
            }
        });


        // Dims the window before showing the popup. The dismiss listener below sets alpha back to
        // 1.
        WindowAlphaUtils.setWindowAlpha(this, 0.5f);

        if (setPasswordPopup != null) {
            setPasswordPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, ScreenTools.dip2px(this, -100));
        } else {
            // The popup is 80% of the window width with wrap-content height. Its focusable flag is
            // true, so it takes key and touch focus while shown.
            setPasswordPopup = new PopupWindow(setPasswordView, (int) (ScreenTools.getWindowsWidth(this) * 0.8), ViewGroup
                    .LayoutParams.WRAP_CONTENT, true);
            setPasswordPopup.setAnimationStyle(R.style.AnimBottomPopup);
            setPasswordPopup.setTouchable(true);
            setPasswordPopup.setOutsideTouchable(false);
            setPasswordPopup.setBackgroundDrawable(new BitmapDrawable(getResources(),
                    (Bitmap) null));
            setPasswordPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, ScreenTools.dip2px(this, -100));
        }
        // The listener is attached after showing, but it is in place well before any dismissal, so
        // the dim is still cleared.
        setPasswordPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setWindowAlpha(RechargeQQCoinActivity.this, 1f);
            }
        });
    }

    /**
     * Follows the same build-once, re-bind-each-time pattern as the set-password popup, but sits
     * 40 dp above centre instead of 100 dp. Its primary button leads to RechargeBalanceActivity.
     */
    public void showInsufficientBalanceDialog() {
        if (insufficientView == null) {
            insufficientView = LayoutInflater.from(this).inflate(R.layout.dialog_two_cancel_btn, null);
        }

        TextView message = insufficientView.findViewById(R.id.message);
        TextView btnCancel = insufficientView.findViewById(R.id.btn_cancel);
        TextView btnOk = insufficientView.findViewById(R.id.btn_ok);

        message.setText("账户平台币不足");
        btnOk.setText("充值平台币");
        btnCancel.setText("确定");

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insufficientPopup.dismiss();
                startIntent(new Intent(RechargeQQCoinActivity.this, RechargeBalanceActivity.class));
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insufficientPopup.dismiss();
            }
        });


        WindowAlphaUtils.setWindowAlpha(this, 0.5f);

        if (insufficientPopup != null) {
            insufficientPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, ScreenTools.dip2px(this, -40));
        } else {
            insufficientPopup = new PopupWindow(insufficientView, (int) (ScreenTools.getWindowsWidth(this) * 0.8), ViewGroup
                    .LayoutParams.WRAP_CONTENT, true);
            insufficientPopup.setAnimationStyle(R.style.AnimBottomPopup);
            insufficientPopup.setTouchable(true);
            insufficientPopup.setOutsideTouchable(false);
            insufficientPopup.setBackgroundDrawable(new BitmapDrawable(getResources(),
                    (Bitmap) null));
            insufficientPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, ScreenTools.dip2px(this, -40));
        }
        insufficientPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setWindowAlpha(RechargeQQCoinActivity.this, 1f);
            }
        });
    }

    /**
     * Password entry for balance payment. It shows the order amount, clears any earlier input and
     * opens the soft keyboard. When input is finished it calls payQQCoinOrder with the typed
     * password.
     */
    public void showPasswordInput() {
        if (passwordView == null) {
            passwordView = LayoutInflater.from(this).inflate(R.layout.view_password_input, null);
        }
        ImageView close = passwordView.findViewById(R.id.image_close);
        PayPsdInputView passwordInput = passwordView.findViewById(R.id.psd_input);
        TextView price = passwordView.findViewById(R.id.tv_pay_money);

        // toggleSoftInput flips the keyboard state, and the second toggle in inputFinished
        // reverses this one.
        KeyboardUtils.toggleSoftInput(this);
        price.setText(createOrderResult.getData().getMoney() + "");

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passwordPopup.dismiss();
            }
        });
        passwordInput.clearInput();
        passwordInput.setup("", new PayPsdInputView.PayPsdInputListener() {
            @Override
            public void inputFinished(String inputPsd) {
                LogUtils.e(TAG, "密碼输入完毕");
                // Reads the type straight from the dialog. It matches payType because both are
                // read from the same dialog selection.
                mPresenter.payQQCoinOrder(createOrderResult.getData().getOrderId(), payTypeDialog.getSelectedType(), inputPsd);
                DialogLoader.showLoading(RechargeQQCoinActivity.this);
                payTypeDialog.dismiss();
                passwordPopup.dismiss();
                KeyboardUtils.toggleSoftInput(RechargeQQCoinActivity.this);
            }

            @Override
            public void onDifference(String oldPsd, String newPsd) {
                LogUtils.e(TAG, "兩次密碼輸入不同");
            }

            @Override
            public void onEqual(String psd) {
                LogUtils.e(TAG, "密碼想同");
            }
        });

        WindowAlphaUtils.setWindowAlpha(this, 0.5f);

        if (passwordPopup != null) {
            passwordPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, ScreenTools.dip2px(this, -100));
        } else {
            passwordPopup = new PopupWindow(passwordView, (int) (ScreenTools.getWindowsWidth(this) * 0.8), ViewGroup
                    .LayoutParams.WRAP_CONTENT, true);
            passwordPopup.setAnimationStyle(R.style.AnimBottomPopup);
            passwordPopup.setTouchable(true);
            passwordPopup.setOutsideTouchable(false);
            passwordPopup.setBackgroundDrawable(new BitmapDrawable(getResources(),
                    (Bitmap) null));
            passwordPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, ScreenTools.dip2px(this, -100));
        }

        passwordPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setWindowAlpha(RechargeQQCoinActivity.this, 1f);
            }
        });
    }


    /**
     * Shown when a balance payment comes back with status 3. Retrying reopens the password input,
     * and the other button starts the same verify-code flow used for setting a password.
     */
    public void showWrongPasswordDialog() {

        if (wrongPasswordView == null) {
            wrongPasswordView = LayoutInflater.from(this).inflate(R.layout.dialog_two_cancel_btn, null);
        }

        TextView message = wrongPasswordView.findViewById(R.id.message);
        TextView btnCancel = wrongPasswordView.findViewById(R.id.btn_cancel);
        TextView btnOk = wrongPasswordView.findViewById(R.id.btn_ok);

        message.setText("支付密码错误");
        btnOk.setText("重新输入");
        btnCancel.setText("忘记密码");

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wrongPasswordPopup.dismiss();
                showPasswordInput();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wrongPasswordPopup.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("phone", AppParamsUtils.getUserData().getPhone());
                bundle.putInt("userId", AppParamsUtils.getUserData().getUserid());
                router.start(VerifyPayPswCodeActivity.class, bundle);
            }
        });


        WindowAlphaUtils.setWindowAlpha(this, 0.5f);

        if (wrongPasswordPopup != null) {
            wrongPasswordPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, ScreenTools.dip2px(this, -40));
        } else {
            wrongPasswordPopup = new PopupWindow(wrongPasswordView, (int) (ScreenTools.getWindowsWidth(this) * 0.8), ViewGroup
                    .LayoutParams.WRAP_CONTENT, true);
            wrongPasswordPopup.setAnimationStyle(R.style.AnimBottomPopup);
            wrongPasswordPopup.setTouchable(true);
            wrongPasswordPopup.setOutsideTouchable(false);
            wrongPasswordPopup.setBackgroundDrawable(new BitmapDrawable(getResources(),
                    (Bitmap) null));
            wrongPasswordPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, ScreenTools.dip2px(this, -40));
        }
        wrongPasswordPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setWindowAlpha(RechargeQQCoinActivity.this, 1f);
            }
        });
    }

    /**
     * Builds the Dagger component with the app component and this view, then injects this
     * activity, which supplies mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        RechargeQQCoinComponent.Builder builder = DaggerRechargeQQCoinComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(this, message);
    }

    /**
     * Continues a payment after the server accepts it. The branch is chosen by the payType
     * captured when the dialog's recharge button was pressed.
     */
    @Override
    public void handlePayResult(OrderPayResult payResult) {
        if (payType == 1) {
            // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its
            // result goes back through payHandler as message 1.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(RechargeQQCoinActivity.this);
                    Map<String, String> result = alipay.payV2(payResult.getData().getParam(), true);
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = result;
                    payHandler.sendMessage(msg);
                }
            }).start();
        } else if (payType == 2) {
            // Type 2 opens the returned URL in WebFullActivity with request code 2, and
            // onActivityResult picks up the outcome.
            Intent intent = new Intent(this, WebFullActivity.class);
            intent.putExtra("url", payResult.getData().getParam());
            intent.putExtra("order_id", payResult.getData().getOrderId());
            startActivityForResult(intent, 2);

        } else if (payType == 5) {
            //wx
            if (RechargeActivity.isWeChatInstalled(this)) {
                WXTextObject textObject = new WXTextObject();
                PayReq request = new PayReq();
                // Registers the server-supplied app id with the API before sending the request.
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
                ToastUtils.showToast(this, "未安装微信！");
            }

        } else if (payType == 6) {
            // For balance payment, status 3 opens the wrong-password dialog, 1 queries the order,
            // and 2 shows the server's data message. Any other status shows the top-level result
            // message.
            if (payResult.getData().getStatus() == 3) {
                showWrongPasswordDialog();
            } else if (payResult.getData().getStatus() == 1) {
                payReturned = true;
                mPresenter.loadOrderInfo(createOrderResult.getData().getOrderId());
            } else if (payResult.getData().getStatus() == 2) {
                ToastUtils.showToast(this, payResult.getData().getMsg());
            } else {
                ToastUtils.showToast(this, payResult.getMessage());
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK return from the web payment (request 2) triggers the order query. A
        // cancelled page leaves the screen as it was.
        if (resultCode == RESULT_OK && requestCode == 2) {
            payReturned = true;
            mPresenter.loadOrderInfo(createOrderResult.getData().getOrderId());
        }
    }

    /**
     * Removes any pending poll and drops the handler and runnable, so no delayed order query runs
     * after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pollHandler != null && pollRunnable != null){
            pollHandler.removeCallbacks(pollRunnable);
        }
        pollHandler = null;
        pollRunnable = null;
    }

    public void closePage() {
        finish();
    }


    /**
     * Sets up the title bar, the QQ prefill and the quantity watcher, and requests the discount
     * that the recharge flow depends on.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, this.getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        qqNumber = getIntent().getStringExtra("QQ");
        // With a QQ number supplied, focus moves straight to the quantity field.
        if (!StringUtil.isEmpty(qqNumber)) {
            etQq.setText(qqNumber);
            etNum.setFocusable(true);
            etNum.setFocusableInTouchMode(true);
            etNum.requestFocus();
        }

        // Created here, on the UI thread, so posted polls run on that thread.
        pollHandler = new Handler();
        titleLayout.setTitleText("Q币充值");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                // After any payment has reported back, back navigation opens the record list
                // before finishing.
                if (payReturned) {
                    startActivity(new Intent(RechargeQQCoinActivity.this, RechargeRecordActivity.class));
                }
                closePage();
            }

            @Override
            public void onClickRight1() {

            }

            @Override
            public void onClickRight2() {

            }
        });
        // The result comes back through showDiscount, which sets the discount the price and the
        // recharge button depend on.
        mPresenter.loadDiscount(19);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Recomputes the displayed price whenever the quantity changes, after empty input and
            // the cap check.
            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtil.isEmpty(s.toString())) {
                    return;
                }
                // Quantities over 10000 are replaced with "10000". That setText fires this watcher
                // again, and the second pass computes the price. For example, "12000" first
                // becomes "10000", then with a discount of 0.95 the price shows ¥9500.00.
                if (Integer.parseInt(s.toString()) > 10000) {
                    etNum.setText("10000");
                    return;
                }
                if (discount == 0) {
                    return;
                }
                // Double.toString keeps the short decimal form, so for example 0.95 × 3 becomes
                // BigDecimal("0.95") × 3 = 2.85, shown as "¥2.85", with no binary rounding digits.
                BigDecimal bigDecimal1 = new BigDecimal(
                        Double.toString(discount));
                BigDecimal bigDecimal2 = new BigDecimal(s.toString());
                tvPrice.setText("¥" + bigDecimal1.multiply(bigDecimal2));
            }
        });
        SpannableString spannableString = new SpannableString(getString(R.string.q_coin_intro3));
        tv_bag_intro1.setText(spannableString);

        iv_intro1.setVisibility(View.VISIBLE);
        Glide.with(this).load("http://cdn.example/recharge/success_tencent_1.png").into
                (iv_intro1);
    }

    public void startIntent(@NonNull Intent intent) {
        Preconditions.a(intent);
        ArmsUtils.a(intent);
    }


    /**
     * Stores the per-coin price and shows it. A quantity already typed is not repriced until its
     * text changes again.
     */
    @Override
    public void showDiscount(DiscountResult result) {
        discount = result.getData().getDiscount();
        tvDiscount.setText("¥" + result.getData().getDiscount() + "/ Q币");
    }

    /**
     * Stores the discount id, then creates the order from the QQ field and the parsed quantity.
     */
    @Override
    public void handleDiscountId(BaseIntResult result) {
        discountId = result.getData();
        mPresenter.createOrder(etQq.getText().toString(), Integer.parseInt(etNum.getText().toString()));
    }

    /**
     * Posts a "login_out" event, clears the stored login, tells the user, and goes to
     * MainActivity.
     */
    @Override
    public void onLoginExpired() {
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        ToastUtils.showToast(this, "您的登录信息已失效，请重新登录!");
        startIntent(new Intent(this, MainActivity.class));
    }

    /**
     * Saves the created order for the payment paths and shows the pay-type dialog at the bottom.
     * The dialog is built only on the first call, with the order and discountId held at that
     * moment.
     */
    @Override
    public void showPayDialog(CreateOrderResult createOrderResult) {
        this.createOrderResult = createOrderResult;
        if (payTypeDialog == null) {
            payTypeDialog = new PayTypeDialog(this, this.createOrderResult, clickListener, discountId);
        }
        payTypeDialog.showAtLocation(titleLayout, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Switches the screen from the entry form to the result panel, filled from the order and the
     * current input fields.
     */
    @Override
    public void showOrderStatus(OrderInfoResult result) {

        // The runnable is made once and keeps the order id from the first result it saw, so later
        // polls query that same order.
        if (pollRunnable == null){
            pollRunnable = new Runnable() {
                @Override
                public void run() {
                    mPresenter.loadOrderInfo(result.getData().getOrderId());
                }
            };
        }

        ll_pay.setVisibility(View.GONE);
        ll_pay_result.setVisibility(View.VISIBLE);
        rl_bottom.setVisibility(View.GONE);
        tv_pay_price.setText("付款金额： ¥" + result.getData().getMoney());
        tv_qq.setText(etQq.getText().toString());
        tv_num.setText(etNum.getText().toString());
        // For a paid order (payStatus 2), rechargeStatus 3 marks success and ends polling. Any
        // other recharge state, or an unpaid order, schedules another query in 5 seconds.
        if (result.getData().getPayStatus() == 2) {
            tv_pay_status.setText("充值中...");
            iv_pay_status.setImageResource(R.drawable.icon_order_success);
            if (result.getData().getRechargeStatus() == 3){
                tv_pay_status.setText("充值成功");
            }else {
                // Both checks are needed because onDestroy nulls these, and a status response can
                // still arrive afterwards.
                if (pollHandler != null && pollRunnable != null){
                    pollHandler.postDelayed(pollRunnable, 5000);
                }
            }
        }else {
            tv_pay_status.setText("支付中...");
            iv_pay_status.setImageResource(R.drawable.icon_order_pay);
            if (pollHandler != null && pollRunnable != null){
                pollHandler.postDelayed(pollRunnable, 5000);
            }
        }
    }


}
