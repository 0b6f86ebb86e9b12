package com.dalsalor.buff.mvp.ui.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.ActivityComponentFactory;
import com.dalsalor.buff.di.module.ActivityModule;
import com.dalsalor.buff.app.utils.ActivityRouter;
import com.dalsalor.buff.app.utils.ConfirmCallback;
import com.dalsalor.buff.app.utils.DialogUtils;
import com.dalsalor.buff.app.utils.GuideCallback;
import com.dalsalor.buff.app.utils.GuideDialogUtils;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.WindowAlphaUtils;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.compat_component.mvp.model.entity.PayResult;
import com.dalsalor.buff.module.contract.PropTradeDetailsView;
import com.dalsalor.buff.mvp.model.entity.PropDetailsResult;
import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.buff.mvp.presenter.PropTradeDetailsPresenter;
import com.dalsalor.buff.mvp.ui.view.ConfirmOrderPopup;
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;
import com.dalsalor.compat_component.mvp.ui.view.PayPsdInputView;
import com.dalsalor.buff.mvp.ui.view.PayTypeDialog;
import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.KeyboardUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.utils.TimeUtils;
import com.dalsalor.common.widget.RoundImageView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.App;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;

/**
 * 道具交易详情
 */

public class PropTradeDetailsActivity extends BuffBaseActivity<PropTradeDetailsPresenter> implements PropTradeDetailsView {

    /**
     * showDetails keeps exactly one of this and ll_top_tip visible. The tip shows only for a
     * pending-shipment order with a non-empty explain text, and this margin shows in every other
     * case.
     */
    @BindView(R.id.ll_margin)
    LinearLayout ll_margin;
    @BindView(R.id.ll_top_tip)
    LinearLayout ll_top_tip;

    /**
     * A click does not confirm straight away. It first asks the presenter for the judger order,
     * and onJudgerResult then picks which confirm dialog to show.
     */
    @BindView(R.id.bt_hand_yellow)
    Button bt_hand_yellow;//手动确收
    /**
     * onViewClicked chooses this button's action by comparing its current label text, so the
     * labels set in showDetails must match the strings checked there exactly.
     */
    @BindView(R.id.bt_pay_gray)
    Button bt_pay_gray;
    /**
     * Opens customer service for this order in every state where showDetails makes it visible.
     */
    @BindView(R.id.bt_pay_blue)
    Button bt_pay_blue;
    /**
     * In the unpaid state payTimer rewrites this label every second with the time left to pay.
     */
    @BindView(R.id.bt_pay_yellow)
    Button bt_pay_yellow;

    @BindView(R.id.iv_icon)
    RoundImageView iv_icon;
    @BindView(R.id.tv_order_id)
    TextView tv_order_id;
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;
    /**
     * receiveTimer writes the auto-confirm countdown into this view each second while the order
     * waits for receipt.
     */
    @BindView(R.id.tv_order_state)
    TextView tv_order_state;
    @BindView(R.id.tv_tip_content)
    TextView tv_tip_content;
    @BindView(R.id.tv_bottom_tip)
    TextView tv_bottom_tip;
    @BindView(R.id.tv_game_name)
    GameNameTextView tv_game_name;
    @BindView(R.id.tv_system)
    TextView tv_system;
    @BindView(R.id.tv_server)
    TextView tv_server;
    @BindView(R.id.tv_role_name)
    TextView tv_role_name;
    @BindView(R.id.tv_goods_name)
    TextView tv_goods_name;
    @BindView(R.id.tv_money_final)
    TextView tv_money_final;
    @BindView(R.id.tv_money_begin)
    TextView tv_money_begin;
    @BindView(R.id.tv_good_num)
    TextView tv_good_num;
    @BindView(R.id.tv_good_state)
    TextView tv_good_state;
    @BindView(R.id.tv_opera_method)
    TextView tv_opera_method;
    @BindView(R.id.tv_pay_money)
    TextView tv_pay_money;
    /**
     * Hidden for unpaid and cancelled orders, because no payment method applies yet.
     */
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.tv_goods)
    TextView tv_goods;
    @BindView(R.id.tv_pwd)
    TextView tv_pwd;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.rl_pwd)
    RelativeLayout rl_pwd;
    @BindView(R.id.rl_remark)
    RelativeLayout rl_remark;
    @BindView(R.id.rl_opera_method)
    RelativeLayout rl_opera_method;
    @BindView(R.id.rl_delivery_time)
    RelativeLayout rl_delivery_time;
    @BindView(R.id.rl_hand)
    RelativeLayout rl_hand;
    @BindView(R.id.tv_delivery_time)
    TextView tv_delivery_time;
    @BindView(R.id.rl_trade_method)
    RelativeLayout rl_trade_method;
    @BindView(R.id.tv_trade_method)
    TextView tv_trade_method;
    /**
     * Set to "需付" (amount due) before payment and to "实付" (amount paid) once the order has been
     * paid.
     */
    @BindView(R.id.tv_pay_type_text)
    TextView tv_pay_type_text;
    @BindView(R.id.rl_goods)
    RelativeLayout rl_goods;
    @BindView(R.id.tv_copy)
    TextView tv_copy;
    /**
     * Shows the server the buyer typed in, which is separate from tv_server, where the goods'
     * server list is joined.
     */
    @BindView(2131298086)
    TextView tv_game_server;
    @BindView(2131297827)
    TitleLayout mTitleLayout;

    /**
     * At most one timer of each kind runs at a time. startCountDown cancels the old one before it
     * makes a new one, and cancelCountDowns stops both before each redraw and in onDestroy.
     */
    CountDownTimer receiveTimer, payTimer;

    /**
     * Read once from the "orderId" intent extra in initData, and used for every reload of the
     * details.
     */
    String orderId;

    /**
     * Set by popupClickListener from the dialog's choice after remapping, and read later in
     * onPayOrderResult to pick the payment path. It must not change between payOrder and its
     * result.
     */
    int payType;//支付方式

    /**
     * Stays null until the first non-null result reaches showDetails. Click handlers check it and
     * show a "please refresh" toast when it is still missing.
     */
    PropDetailsResult propDetails;

    /**
     * Built in the pay click from the loaded details, not by creating an order. It supplies the
     * order id, amount and balance to the type dialog, the balance check and the password popup.
     */
    CreateOrderResult createOrderResult;

    /**
     * Created in initData. Before each WeChat payment request it is registered again with the app
     * id that the server returned.
     */
    private IWXAPI wxApi;

    private ActivityRouter navigator;

    /**
     * showDetails runs on every resume, so this flag keeps the pending-shipment guide dialog to
     * one showing per activity instance.
     */
    boolean firstVisit = true;//首次访问是显示引导弹窗

    /**
     * Each popup below is built on first use and then reused. The views are inflated once, while
     * their texts and click listeners are set again on every show.
     */
    ConfirmOrderPopup reminderPopup; //提醒
    PopupWindow payPsdPopup;//支付密码
    PopupWindow psdErrorPopup;//密码错误

    PopupWindow balancePopup;//余额不足

    PopupWindow setPsdPopup;//设置密码

    View payPsdView, psdErrorView, balanceView, setPsdView;


    /**
     * Shows the confirm-receipt dialog chosen by onJudgerResult. what 0 gives a plain
     * confirmation, and what 1 gives a warning that confirming cancels the open refund order. Any
     * dialog already shown through DialogUtils is dismissed first, so only one dialog is on
     * screen.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0:
                    if (DialogUtils.isShowing()) {
                        DialogUtils.dismiss();
                    }
                    DialogUtils.showConfirmDialog(PropTradeDetailsActivity.this, R.layout.pop_no_yes_title, "是否确认已收货？", mTitleLayout, new ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            // propDetails is checked again when the user confirms, because the
                            // dialog can outlive the state in which it was opened.
                            if (propDetails != null) {
                                mPresenter.confirmOrder(propDetails.getData().getOrderId());
                            } else {
                                ToastUtils.show(PropTradeDetailsActivity.this, "确认收货失败，请刷新再试");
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
                    DialogUtils.showConfirmDialog(PropTradeDetailsActivity.this, R.layout.pop_no_yes_prop_title, Html.fromHtml("<font color=\"#141C20\">该订单对应未完成的</font><font color=\"#FF5F1C\">退款单</font><font color=\"#141C20\">，手动确收成功将</font><font color=\"#FF5F1C\">自动取消</font><font color=\"#141C20\">对应的退款单，是否确认手动确收？</font>"), mTitleLayout, new ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            if (propDetails != null) {
                                mPresenter.confirmOrder(propDetails.getData().getOrderId());
                            } else {
                                ToastUtils.show(PropTradeDetailsActivity.this, "确认收货失败，请刷新再试");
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

    private PayTypeDialog payModePopup;

    /**
     * Receives the Alipay SDK result, which is posted from a worker thread, and handles it on the
     * main thread. Only what 1 is used.
     */
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // Only the "9000" status reloads without a message. Any other status shows a
                    // failure toast and then reloads as well, so the screen always ends up showing
                    // the server's order state.
                    if (TextUtils.equals(resultStatus, "9000")) {

                        mPresenter.loadDetails(orderId);
                    } else {
                        ToastUtils.show(PropTradeDetailsActivity.this, "支付失败！");
                        mPresenter.loadDetails(orderId);
                    }
                    break;
            }
        }
    };


    /**
     * Setting both fields to null lets later checks in startCountDown treat both timers as
     * stopped.
     */
    private void cancelCountDowns() {
        if (receiveTimer != null) {
            receiveTimer.cancel();
            receiveTimer = null;
        }

        if (payTimer != null) {
            payTimer.cancel();
            payTimer = null;
        }
    }

    /**
     * Shared by PayTypeDialog and ConfirmOrderPopup, and dispatches on the id of the clicked view.
     * Only three ids are handled, and any other click does nothing.
     */
    View.OnClickListener popupClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {


                case 2131296444:
                    // Remaps the dialog's type into the codes onPayOrderResult branches on: 1→2,
                    // 2→1, 5→4, 6→5. Any other value, such as 9 or 10, passes through unchanged.
                    // The chain is else-if, so a value is mapped only once: a dialog 5 becomes 4
                    // and is not then tested against the 6 branch.
                    payType = payModePopup.getPayType();
                    if (payType == 1) {
                        payType = 2;
                    } else if (payType == 2) {
                        payType = 1;
                    } else if (payType == 5) {
                        payType = 4;
                    } else if (payType == 6) {
                        payType = 5;
                    }

                    // A platform-balance payment does not call payOrder here. It opens the
                    // set-password popup, the password input or the low-balance popup, and the
                    // request is sent only after a password is entered.
                    if (payType == 5) { //平台币支付
                        if (AppParamsUtils.getUserData().getPaypwd() == 0) {//未设置密码
                            showSetPsdPopup();
                        } else {
                            // The comparison uses >=, so a balance exactly equal to the order
                            // amount passes. For example, balance 10.0 with money 10.0 opens the
                            // password input.
                            if (createOrderResult.getData().getAppUserBalance() >= createOrderResult.getData().getMoney()) {//平台币充足
                                showPayPsdInput();
                            } else {//平台币余额不足
                                showBalanceNotEnoughPopup();
                            }
                        }
                        payModePopup.dismiss();
                    } else {
                        // Every other type pays at once with an empty password. The loading dialog
                        // shown here is stopped at the start of onPayOrderResult.
                        mPresenter.payOrder(createOrderResult.getData().getOrderId(), payType, "");
                        DialogLoader.showLoading(PropTradeDetailsActivity.this);
                        payModePopup.dismiss();
                    }

                    break;
                // Closes the activity only when the reminder popup exists, that is, after
                // showReminderPopup has run at least once.
                case 2131297948:
                    if (reminderPopup != null) {
                        reminderPopup.dismiss();
                        finish();
                    }
                    break;

                case 2131297434:
                    showReminderPopup();
                    break;
            }
        }
    };


    /**
     * The view is inflated once, but the close button and input callbacks are bound again on each
     * call, so they use the current createOrderResult and payType. The wrong-password retry
     * reopens the input through this same method. It needs createOrderResult to be set, and
     * inputFinished also dismisses payModePopup.
     */
    public void showPayPsdInput() {
        if (payPsdView == null) {
            payPsdView = LayoutInflater.from(this).inflate(R.layout.dialog_input_paypsd_style, null);
        }


        ImageView iv_close = payPsdView.findViewById(2131296881);
        PayPsdInputView psdInputView = payPsdView.findViewById(2131297376);
        TextView tv_money = payPsdView.findViewById(2131298141);

        KeyboardUtils.toggleSoftInput(this);

        // Shows the order amount as a plain number with no currency sign, formed by string
        // concatenation.
        tv_money.setText(createOrderResult.getData().getMoney() + "");

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payPsdPopup.dismiss();
            }
        });

        psdInputView.setInputCallback("", new PayPsdInputView.PayPsdInputListener() {
            @Override
            public void onDifference(String oldPsd, String newPsd) {
                LogUtils.e(TAG, "两次密碼輸入不同");
            }

            @Override
            public void onEqual(String psd) {
                LogUtils.e(TAG, "密碼想同");
            }

            @Override
            public void inputFinished(String inputPsd) {
                LogUtils.e(TAG, "密碼输入完毕");
                // The entered password goes with the pay request. The loading dialog and the two
                // popups are closed before the result arrives.
                mPresenter.payOrder(createOrderResult.getData().getOrderId(), payType, inputPsd);
                DialogLoader.showLoading(PropTradeDetailsActivity.this);
                payModePopup.dismiss();
                payPsdPopup.dismiss();
            }
        });

        // Dims the window to half opacity while the popup is up. The dismiss listener below sets
        // it back to 1.
        WindowAlphaUtils.setBackgroundAlpha(this, 0.5f);
        if (payPsdPopup != null) {
            // Centred on the title bar's window and moved 100 dp upward, converted to pixels by
            // dip2px.
            payPsdPopup.showAtLocation(mTitleLayout, Gravity.CENTER, 0, ScreenTools.dip2px(this, -100));
        } else {
            // The width is 80% of the window. On a 1080-pixel-wide window that is (int) 864.0 =
            // 864 pixels, and the last argument makes the popup focusable so the password field
            // can take input.
            payPsdPopup = new PopupWindow(payPsdView, (int) (ScreenTools.getWindowsWidth(this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);

            payPsdPopup.setAnimationStyle(R.style.take_photo_anim);// 设置动画
            payPsdPopup.setTouchable(true); // 设置popupwindow可点击
            payPsdPopup.setOutsideTouchable(false); // 设置popupwindow外部不可点击
            // 设置popupwindow的背景
            payPsdPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            payPsdPopup.showAtLocation(mTitleLayout, Gravity.CENTER, 0, ScreenTools.dip2px(this, -100));
        }

        // The listener is replaced on every show, so only one restore action is attached at a
        // time.
        payPsdPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setBackgroundAlpha(PropTradeDetailsActivity.this, 1f);// 恢复背景透明度
            }
        });

    }


    /**
     * Created once with popupClickListener, which closes the activity from one of its buttons and
     * handles the reminder's other clicks.
     */
    public void showReminderPopup() {
        if (reminderPopup == null) {
            reminderPopup = new ConfirmOrderPopup(this, popupClickListener, "订单会保留一段时间，请尽快支付", null);
        }

        reminderPopup.showAtLocation(mTitleLayout, Gravity.CENTER, 0, 0);
    }

    /**
     * This layout id is shared with the set-password and low-balance popups, but each keeps its
     * own inflated view and PopupWindow. The right button retries password entry, and the left
     * button opens the pay-password verification screen with the user's phone and id.
     */
    public void showPsdErrorPopup() {
        if (psdErrorView == null) {
            psdErrorView = LayoutInflater.from(this).inflate(2131493428, null);
        }

        TextView tv_title = psdErrorView.findViewById(2131298471);
        TextView tv_left = psdErrorView.findViewById(2131297948);
        TextView tv_right = psdErrorView.findViewById(2131297985);

        tv_title.setText("支付密码错误");
        tv_right.setText("重新输入");
        tv_left.setText("忘记密码");

        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                psdErrorPopup.dismiss();
                showPayPsdInput();
            }
        });

        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                psdErrorPopup.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("phone", AppParamsUtils.getUserData().getPhone());
                bundle.putInt("userId", AppParamsUtils.getUserData().getUserid());
                navigator.startActivity(VerifyPayPswCodeActivity.class, bundle);
            }
        });

        // This popup leaves the window background at full opacity, unlike the other popups, which
        // dim it to 0.5.
        WindowAlphaUtils.setBackgroundAlpha(this, 1f);
        if (psdErrorPopup != null) {
            psdErrorPopup.showAtLocation(mTitleLayout, Gravity.CENTER, 0, ScreenTools.dip2px(this, -40));
        } else {
            psdErrorPopup = new PopupWindow(psdErrorView, (int) (ScreenTools.getWindowsWidth(this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);

            psdErrorPopup.setAnimationStyle(R.style.take_photo_anim);// 设置动画
            psdErrorPopup.setTouchable(true); // 设置popupwindow可点击
            psdErrorPopup.setOutsideTouchable(false); // 设置popupwindow外部不可点击
            // 设置popupwindow的背景
            psdErrorPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            psdErrorPopup.showAtLocation(mTitleLayout, Gravity.CENTER, 0, ScreenTools.dip2px(this, -40));
        }

        psdErrorPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setBackgroundAlpha(PropTradeDetailsActivity.this, 1f);// 恢复背景透明度
            }
        });
    }

    /**
     * Both the cancel and set-password choices dismiss the popup first. Setting a password goes to
     * the same verification screen as "forgot password", with phone and userId in the bundle.
     */
    public void showSetPsdPopup() {
        if (setPsdView == null) {
            setPsdView = LayoutInflater.from(this).inflate(2131493428, null);
        }

        TextView tv_title = setPsdView.findViewById(2131298471);
        TextView tv_left = setPsdView.findViewById(2131297948);
        TextView tv_right = setPsdView.findViewById(2131297985);

        tv_title.setText("请先设置安全密码");
        tv_right.setText("设置密码");
        tv_left.setText("取消");

        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPsdPopup.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("phone", AppParamsUtils.getUserData().getPhone());
                bundle.putInt("userId", AppParamsUtils.getUserData().getUserid());
                navigator.startActivity(VerifyPayPswCodeActivity.class, bundle);
            }
        });

        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPsdPopup.dismiss();
            }
        });

        WindowAlphaUtils.setBackgroundAlpha(this, 0.5f);
        if (setPsdPopup != null) {
            setPsdPopup.showAtLocation(mTitleLayout, Gravity.CENTER, 0, ScreenTools.dip2px(this, -100));
        } else {
            setPsdPopup = new PopupWindow(setPsdView, (int) (ScreenTools.getWindowsWidth(this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);

            setPsdPopup.setAnimationStyle(R.style.take_photo_anim);// 设置动画
            setPsdPopup.setTouchable(true); // 设置popupwindow可点击
            setPsdPopup.setOutsideTouchable(false); // 设置popupwindow外部不可点击
            // 设置popupwindow的背景
            setPsdPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            setPsdPopup.showAtLocation(mTitleLayout, Gravity.CENTER, 0, ScreenTools.dip2px(this, -100));
        }

        setPsdPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setBackgroundAlpha(PropTradeDetailsActivity.this, 1f);// 恢复背景透明度
            }
        });
    }


    /**
     * Request code 2 is used when starting the H5 pay page and by the openPayUrl calls. When one
     * of them returns, the details are reloaded whatever the resultCode is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            mPresenter.loadDetails(orderId);

        }
    }

    /**
     * A running CountDownTimer would otherwise keep ticking, writing to views and calling
     * loadDetails after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelCountDowns();
    }

    /**
     * The first load of the details happens here, not in initData. This also refreshes the order
     * after returning from the refund, login, recharge or password screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.loadDetails(orderId);
    }

    @OnClick({R.id.bt_hand_yellow, R.id.bt_pay_gray, R.id.bt_pay_blue, R.id.bt_pay_yellow, R.id.tv_copy, 2131297559})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_copy: //复制
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                if (propDetails != null) {
                    // Copies the order id from the loaded details, not the id from the intent, so
                    // nothing is copied until a load has succeeded.
                    cm.setText(propDetails.getData().getOrderId());
                    ToastUtils.show(this, "已复制");
                } else {
                    ToastUtils.show(this, "复制失败，请刷新再试");
                }
                break;
            case R.id.bt_hand_yellow:
                if (propDetails != null) {
                    // Does nothing when the details are not loaded yet. Otherwise onJudgerResult
                    // decides the follow-up dialog.
                    mPresenter.loadJudgerOrder(propDetails.getData().getOrderId());

                }
                break;
            case R.id.bt_pay_gray:
                String text = bt_pay_gray.getText().toString();
                // The labels showDetails can set are "取消订单", "申请退款" and "查看退款单". The last one
                // falls to the final else branch and opens the refund detail screen by
                // arbitrateno.
                if ("取消订单".equals(text)) {
                    DialogUtils.showConfirmDialog(PropTradeDetailsActivity.this, R.layout.pop_no_yes_title, "是否确认取消订单？", mTitleLayout, new ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            if (propDetails != null) {
                                mPresenter.cancelOrder(propDetails.getData().getOrderId());
                            } else {
                                ToastUtils.show(PropTradeDetailsActivity.this, "取消订单失败，请刷新再试");
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    }, false, "");
                } else if ("申请退款".equals(text)) {
                    // Passes the order's state, game, goods, device, server list and id to the
                    // refund application screen. The server list is cast to ArrayList for
                    // putStringArrayListExtra.
                    Intent intent = new Intent(this, ApplyArbitrationActivity.class);
                    intent.putExtra("status", propDetails.getData().getStatus());
                    intent.putExtra("gameicon", propDetails.getData().getGameicon());
                    intent.putExtra("goodsName", propDetails.getData().getGoodsName());
                    intent.putExtra("gamename", propDetails.getData().getGamename());
                    intent.putStringArrayListExtra("serverList", (ArrayList<String>) propDetails.getData().getServerList());
                    intent.putExtra("goodsDevice", propDetails.getData().getGoodsDevice());
                    intent.putExtra("orderId", propDetails.getData().getOrderId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, ArbitrationDetailActivityActivity.class);
                    intent.putExtra("arbitrateno", propDetails.getData().getArbitrateno());
                    startActivity(intent);
                }
                break;
            case R.id.bt_pay_blue://联系客服
                if (propDetails != null) {
                    // Passes the page title, the order type and the order id to the service entry.
                    // The final argument is 0.
                    ActivityRouter.contactService(this, "道具交易详情", propDetails.getData().getType(), propDetails.getData().getOrderId(), 0);
                } else {
                    ToastUtils.show(this, "联系客服失败，请刷新再试");
                }
                break;
            case R.id.bt_pay_yellow://立即支付
                if (propDetails != null) {
                    // Status 0 starts payment. Status 1, and any status above 3, checks whether
                    // the goods can be bought again. Statuses 2 and 3 do nothing.
                    if (propDetails.getData().getStatus() == 0) {
                        // A second tap within 1000 ms is ignored, so two pay-channel requests are
                        // not started.
                        if(TimeUtils.isFastDoubleClick(1000)) return;
                        if (!AppParamsUtils.isLogin()) {
                            startActivity(new Intent(this, LoginActivity.class));
                            return;
                        }

                        DialogLoader.stopLoading();

                        // Copies money, balance and order id from the loaded details into a fresh
                        // CreateOrderResult. loadPayChannel then answers through showPayModePopup,
                        // which passes this object to the dialog.
                        createOrderResult = new CreateOrderResult();
                        CreateOrderResult.DataBean dataBean = new CreateOrderResult.DataBean();
                        dataBean.setMoney(propDetails.getData().getMoney());
                        dataBean.setAppUserBalance(propDetails.getData().getAppUserBalance());
                        dataBean.setOrderId(propDetails.getData().getOrderId());
                        createOrderResult.setData(dataBean);

                        mPresenter.loadPayChannel();
                    } else if (propDetails.getData().getStatus() == 1) {
                        mPresenter.checkSale(propDetails.getData().getGoodsno());

                    } else if (propDetails.getData().getStatus() == 2 ||
                            propDetails.getData().getStatus() == 3) {
                        // 待发货、待确收时不处理
                    } else {
                        mPresenter.checkSale(propDetails.getData().getGoodsno());
                    }
                }
                break;
            // Runs the same sale check as the re-buy path. It does nothing until the details have
            // loaded.
            case 2131297559:
                // Runs the same sale check as the re-buy path. It does nothing until the details
                // have loaded.
                if (propDetails != null) {
                    mPresenter.checkSale(propDetails.getData().getGoodsno());
                }
                break;

        }
    }

    /**
     * Runs on the main thread for events posted with the "pay_finish" tag. The int payload is
     * ignored, and the order is simply reloaded.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "pay_finish")
    public void payFinish(int payFinish) {
        mPresenter.loadDetails(orderId);
    }

    /**
     * type 1 drives the receipt countdown in tv_order_state, and any other type drives the pay
     * countdown on bt_pay_yellow. count is in seconds and is multiplied as an int, so it must stay
     * below 2147484 for the millisecond value to be correct. For example, 900 gives 900000 ms.
     */
    private void startCountDown(int count, final int type) {
        if (type == 1) {
            if (receiveTimer != null) {
                receiveTimer.cancel();
                receiveTimer = null;
            }
            receiveTimer = new CountDownTimer(count * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Whole seconds are truncated. For example, 59999 ms left gives 59 passed to
                    // formatCountdown.
                    tv_order_state.setText("剩余 " + ActivityRouter.formatCountdown((int) (millisUntilFinished / 1000)) + " 自动确收");
                }

                @Override
                public void onFinish() {
                    // When time runs out the server's new state replaces the countdown, because a
                    // reload redraws the screen and restarts any timer that still applies.
                    mPresenter.loadDetails(orderId);
                }

            };
            receiveTimer.start();
        } else {
            if (payTimer != null) {
                payTimer.cancel();
                payTimer = null;
            }
            payTimer = new CountDownTimer(count * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    bt_pay_yellow.setText("支付 " + ActivityRouter.formatCountdown((int) (millisUntilFinished / 1000)));
                }

                @Override
                public void onFinish() {
                    mPresenter.loadDetails(orderId);
                }

            };
            payTimer.start();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the activity's DI component from the app component and an ActivityModule bound to
        // this activity, then injects this activity's fields.
        ActivityComponentFactory.Builder builder = ActivityComponentFactory.builder();
        builder.appComponent(appComponent);
        builder.activityModule(new ActivityModule(this));
        builder.build().inject(this);
    }


    @Override
    public void showMessage(String message) {
        ToastUtils.show(this, message);
    }


    @Override
    public void onGoodsCheckResult(BaseResult baseResult) {
        // Answers the sale checks from the re-buy paths. Code 0 opens the goods page for this
        // order's goodsno, and any other code shows a "cannot buy" toast.
        if (baseResult.getCode() == 0) {
            //跳转到商品详情页
            Intent intent = new Intent(this, GoodsDetailActivity.class);
            intent.putExtra("goodsNo", propDetails.getData().getGoodsno());
            startActivity(intent);

        } else {
            ToastUtils.show(this, "该商品暂时不能购买，请联系客服处理");
        }
    }

    @Override
    public void onConfirmReceiptResult(BaseResult result) {
        // The result is not inspected: the order is reloaded either way. Two EventBus events with
        // the tags fresh_red_prop and fresh_prop_wait_rece let subscribed screens refresh their
        // lists.
        mPresenter.loadDetails(orderId);
        EventBus.getDefault().post("confirmPropGoodsOrder", "fresh_red_prop");
        EventBus.getDefault().post("PropTradeDetailsActivity confirmPropGoodsOrder", "fresh_prop_wait_rece");
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        navigator = new ActivityRouter(this, this);
        // This instance is used only for WeChat payment, and each payment registers it again with
        // the app id from the pay response before calling sendReq.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // A missing extra leaves orderId null, and every later reload passes that value to the
        // presenter.
        orderId = getIntent().getStringExtra("orderId");
        mTitleLayout.setTitleText("道具交易详情");
        mTitleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickRight1() {

            }

            @Override
            public void onClickRight2() {

            }
        });
        KeyboardUtils.hideSoftKeyboard(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_prop_trade_details;
    }

    /**
     * The right button dismisses the popup and opens the recharge screen through startIntent. The
     * left button only dismisses it. The window is dimmed like the password popup.
     */
    public void showBalanceNotEnoughPopup() {
        if (balanceView == null) {
            balanceView = LayoutInflater.from(this).inflate(2131493428, null);
        }

        TextView tv_title = balanceView.findViewById(2131298471);
        TextView tv_left = balanceView.findViewById(2131297948);
        TextView tv_right = balanceView.findViewById(2131297985);

        tv_title.setText("账户平台币不足");
        tv_right.setText("充值平台币");
        tv_left.setText("确定");

        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                balancePopup.dismiss();
                startIntent(new Intent(PropTradeDetailsActivity.this, RechargeBalanceActivity.class));
            }
        });

        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                balancePopup.dismiss();
            }
        });

        WindowAlphaUtils.setBackgroundAlpha(this, 0.5f);
        if (balancePopup != null) {
            balancePopup.showAtLocation(mTitleLayout, Gravity.CENTER, 0, ScreenTools.dip2px(this, -40));
        } else {
            balancePopup = new PopupWindow(balanceView, (int) (ScreenTools.getWindowsWidth(this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);

            balancePopup.setAnimationStyle(R.style.take_photo_anim);// 设置动画
            balancePopup.setTouchable(true); // 设置popupwindow可点击
            balancePopup.setOutsideTouchable(false); // 设置popupwindow外部不可点击
            // 设置popupwindow的背景
            balancePopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            balancePopup.showAtLocation(mTitleLayout, Gravity.CENTER, 0, ScreenTools.dip2px(this, -40));
        }

        balancePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setBackgroundAlpha(PropTradeDetailsActivity.this, 1f);// 恢复背景透明度
            }
        });
    }


    /**
     * Used by the recharge and login-expired paths to start the given intent.
     */
    public void startIntent(@NonNull Intent intent) {
        Preconditions.a(intent);
        ArmsUtils.a(intent);
    }

    @Override
    public void onLoginInvalid() {
        // Posts the login_out event, clears the local login, tells the user and returns to
        // MainActivity.
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        ToastUtils.show(this, "您的登录信息已失效，请重新登录!");
        startIntent(new Intent(this, MainActivity.class));
    }

    @Override
    public void showDetails(PropDetailsResult result) {
        // Timers are stopped before each redraw, so a state that has no countdown does not keep a
        // stale one, and a state that has one restarts with the server's fresh remaining time. A
        // null result leaves the previous content on screen.
        cancelCountDowns();
        if (result != null) {
            propDetails = result;
            //处理状态
            if (result.getData().getStatus() == 0) {//待付款
                tv_good_state.setText("待付款");
                ll_top_tip.setVisibility(View.GONE);
                ll_margin.setVisibility(View.VISIBLE);
                rl_hand.setVisibility(View.GONE);
                rl_opera_method.setVisibility(View.GONE);
                tv_pay_type_text.setText("需付");
                tv_bottom_tip.setText("");
                bt_pay_gray.setVisibility(View.VISIBLE);
                bt_pay_blue.setVisibility(View.GONE);
                bt_pay_yellow.setVisibility(View.VISIBLE);
                bt_pay_gray.setText("取消订单");
                // Starts the pay countdown with the seconds the server says remain to pay.
                startCountDown(result.getData().getCountPayTime(), 2);
                tv_pay_type.setVisibility(View.GONE);
            } else if (result.getData().getStatus() == 1) {//已取消
                tv_good_state.setText("已取消");
                ll_top_tip.setVisibility(View.GONE);
                ll_margin.setVisibility(View.VISIBLE);
                rl_hand.setVisibility(View.GONE);
                rl_opera_method.setVisibility(View.GONE);
                tv_pay_type_text.setText("需付");
                tv_bottom_tip.setText("");
                bt_pay_blue.setVisibility(View.GONE);
                bt_pay_yellow.setVisibility(View.VISIBLE);

                // A nonzero arbitrate value shows the gray button as "查看退款单", and zero hides it.
                if (result.getData().getArbitrate() == 0) {
                    bt_pay_gray.setVisibility(View.GONE);
                } else {
                    bt_pay_gray.setVisibility(View.VISIBLE);
                    bt_pay_gray.setText("查看退款单");
                }

                bt_pay_yellow.setText("再次购买");
                bt_pay_yellow.setVisibility(View.GONE);

                tv_pay_type.setVisibility(View.GONE);

            } else if (result.getData().getStatus() == 2) {//待发货
                tv_good_state.setText("待发货");
                // A non-empty explain text replaces the margin with the top tip and fills the tip
                // with that text.
                if (StringUtil.isEmpty(result.getData().getExplain())) {
                    ll_top_tip.setVisibility(View.GONE);
                    ll_margin.setVisibility(View.VISIBLE);
                } else {
                    ll_top_tip.setVisibility(View.VISIBLE);
                    ll_margin.setVisibility(View.GONE);
                    tv_tip_content.setText(result.getData().getExplain());
                }

                rl_hand.setVisibility(View.GONE);
                rl_opera_method.setVisibility(View.GONE);
                tv_pay_type_text.setText("实付");
                tv_bottom_tip.setText("若出现长时间未发货/拍错等情况，请联系客服/申请退款");
                bt_pay_gray.setVisibility(View.VISIBLE);
                bt_pay_blue.setVisibility(View.VISIBLE);
                bt_pay_yellow.setVisibility(View.GONE);
                // With no refund order the gray button offers a refund. With one it offers to view
                // the refund, and the bottom hint is cleared.
                if (result.getData().getArbitrate() == 0) {
                    bt_pay_gray.setText("申请退款");
                } else {
                    tv_bottom_tip.setText("");
                    bt_pay_gray.setText("查看退款单");
                }

                tv_pay_type.setVisibility(View.VISIBLE);

                // The guide dialog shows the explain text once. The flag is cleared right after,
                // so later reloads in this state do not show it again.
                if (firstVisit) {
                    GuideDialogUtils.showGuideDialog(this, R.layout.dialog_guide_style, mTitleLayout, "请按此操作方式完成交易", true, result.getData().getExplain(), "我知道了", new GuideCallback() {
                        @Override
                        public void onDismiss() {

                        }
                    });
                    firstVisit = false;
                }
            } else if (result.getData().getStatus() == 3) { //待确收
                tv_good_state.setText("待确收");
                ll_top_tip.setVisibility(View.GONE);
                ll_margin.setVisibility(View.VISIBLE);
                rl_hand.setVisibility(View.VISIBLE);
                // Starts the receipt countdown from the server's remaining seconds.
                startCountDown(result.getData().getCountTakeTime(), 1);
                rl_opera_method.setVisibility(View.VISIBLE);
                tv_opera_method.setText(result.getData().getExplain());
                tv_pay_type_text.setText("实付");
                tv_bottom_tip.setText("若未收到道具，请联系客服/申请退款");
                bt_pay_gray.setVisibility(View.VISIBLE);
                bt_pay_blue.setVisibility(View.VISIBLE);
                bt_pay_yellow.setVisibility(View.GONE);

                if (result.getData().getArbitrate() == 0) {
                    bt_pay_gray.setText("申请退款");
                } else {
                    tv_bottom_tip.setText("");
                    bt_pay_gray.setText("查看退款单");
                }

                tv_pay_type.setVisibility(View.VISIBLE);
            } else if (result.getData().getStatus() == 4) { // 已完成
                tv_good_state.setText("已完成");
                ll_top_tip.setVisibility(View.GONE);
                ll_margin.setVisibility(View.VISIBLE);
                rl_hand.setVisibility(View.GONE);
                rl_opera_method.setVisibility(View.VISIBLE);
                tv_opera_method.setText(result.getData().getExplain());
                tv_pay_type_text.setText("实付");
                tv_bottom_tip.setText("");
                bt_pay_yellow.setVisibility(View.VISIBLE);

                // A completed order shows either contact service or view refund, never both:
                // arbitrate 0 gives contact service, and any other value gives view refund.
                if (result.getData().getArbitrate() == 0) {
                    bt_pay_gray.setVisibility(View.GONE);
                    bt_pay_blue.setVisibility(View.VISIBLE);
                } else {
                    bt_pay_gray.setVisibility(View.VISIBLE);
                    bt_pay_blue.setVisibility(View.GONE);
                    bt_pay_gray.setText("查看退款单");
                }

                bt_pay_yellow.setText("再次购买");
                bt_pay_yellow.setVisibility(View.GONE);

                tv_pay_type.setVisibility(View.VISIBLE);
            } else { // 已关闭
                tv_good_state.setText("交易关闭");
                ll_top_tip.setVisibility(View.GONE);
                ll_margin.setVisibility(View.VISIBLE);
                rl_hand.setVisibility(View.GONE);
                rl_opera_method.setVisibility(View.VISIBLE);
                tv_opera_method.setText(result.getData().getExplain());
                tv_pay_type_text.setText("实付");

                tv_bottom_tip.setText("");
                bt_pay_yellow.setVisibility(View.VISIBLE);
                bt_pay_gray.setVisibility(View.VISIBLE);
                bt_pay_blue.setVisibility(View.GONE);

                bt_pay_gray.setText("查看退款单");
                bt_pay_yellow.setText("再次购买");
                bt_pay_yellow.setVisibility(View.GONE);

                tv_pay_type.setVisibility(View.VISIBLE);
            }

            // The fields from here on are filled the same way for every status.
            tv_order_id.setText(result.getData().getOrderId());
            tv_order_time.setText(result.getData().getCreatTime());
            tv_game_server.setText(result.getData().getInputServer());
            tv_role_name.setText(result.getData().getInputRolename());

            // The icon is loaded only when its URL is non-empty. Otherwise the image view keeps
            // whatever it showed before.
            if (!StringUtil.isEmpty(result.getData().getGameicon())) {
                ImageLoader imageLoader = ((App) getApplicationContext()).a().d();
                ImageConfigImpl.Builder imageConfigBuilder = ImageConfigImpl.o();
                imageConfigBuilder.a(result.getData().getGameicon());
                imageConfigBuilder.c(2131231274);
                imageConfigBuilder.b(2131231138);
                imageConfigBuilder.a(0);
                imageConfigBuilder.a(iv_icon);
                imageLoader.a(PropTradeDetailsActivity.this, imageConfigBuilder.a());
            }
            tv_goods_name.setText(result.getData().getGoodsName());
            tv_money_final.setText(result.getData().getSalesPrice() + "");

            // The original price is shown struck through only when the sale price is lower. For
            // example, sale 8 and cost 10 shows "¥10" crossed out. The flag is ORed in so the
            // paint's other flags are kept.
            if (result.getData().getSalesPrice() < result.getData().getCostPrice()) {
                tv_money_begin.setVisibility(View.VISIBLE);
                tv_money_begin.setText("¥" + result.getData().getCostPrice());
                tv_money_begin.getPaint().setFlags(tv_money_begin.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                tv_money_begin.setVisibility(View.GONE);
            }
            tv_good_num.setText("x" + result.getData().getNumber());

            // Trade types 3 and 4 show the same text. Any type other than 1 to 4 hides the row.
            if (result.getData().getTranType() == 1) {
                rl_trade_method.setVisibility(View.VISIBLE);
                tv_trade_method.setText("摆摊交易(支付后将告知您摆摊地点)");
            } else if (result.getData().getTranType() == 2) {
                rl_trade_method.setVisibility(View.VISIBLE);
                tv_trade_method.setText("游戏内转赠(支付后将告知您转赠地点)");
            } else if (result.getData().getTranType() == 3) {
                rl_trade_method.setVisibility(View.VISIBLE);
                tv_trade_method.setText("支付后将购买您的寄售物品");
            } else if (result.getData().getTranType() == 4) {
                rl_trade_method.setVisibility(View.VISIBLE);
                tv_trade_method.setText("支付后将购买您的寄售物品");
            } else {
                rl_trade_method.setVisibility(View.GONE);
            }

            if (StringUtil.isEmpty(result.getData().getDeliveryTime())) {
                rl_delivery_time.setVisibility(View.GONE);
            } else {
                tv_delivery_time.setText(result.getData().getDeliveryTime());
                rl_delivery_time.setVisibility(View.VISIBLE);
            }
            tv_game_name.setGameName(result.getData().getRealGamename(), result.getData().getSuffixGamename());

            String sysType = "";
            // Device 1 is shown as Android, 2 as Apple and 3 as H5. Any other value, including 0,
            // is shown as "通用" (general).
            if (result.getData().getGoodsDevice() == 1) {
                sysType = "安卓";
            } else if (result.getData().getGoodsDevice() == 2) {
                sysType = "苹果";
            } else if (result.getData().getGoodsDevice() == 3) {
                sysType = "H5";
            } else {
                sysType = "通用";
            }

            tv_system.setText(sysType);

            List<String> serverList = result.getData().getServerList();

            String serverStr = "";

            // Joins the servers with "、" and then drops the trailing separator. For example,
            // ["A","B"] becomes "A、B、" and then "A、B". An empty list leaves the string empty, so
            // the view is cleared.
            for (int i = 0; i < serverList.size(); i++) {
                serverStr = serverStr + serverList.get(i) + "、";
            }

            if (!StringUtil.isEmpty(serverStr)) {
                tv_server.setText(serverStr.substring(0, serverStr.length() - 1));
            } else {
                tv_server.setText("");
            }

            tv_pay_money.setText("¥" + result.getData().getMoney());

            // Uses the payment code stored on the order, not the remapped payType field. 1 and 2
            // name Alipay and WeChat, and any other value is shown as platform currency.
            if (result.getData().getPayType() == 1) {
                tv_pay_type.setText("(支付宝支付)");
            } else if (result.getData().getPayType() == 2) {
                tv_pay_type.setText("(微信支付)");
            } else {
                tv_pay_type.setText("(平台币支付)");
            }

            // The optional input rows for goods, password and remark are each hidden when their
            // text is empty.
            if (StringUtil.isEmpty(result.getData().getInputGoods())) {
                rl_goods.setVisibility(View.GONE);
            } else {
                rl_goods.setVisibility(View.VISIBLE);
                tv_goods.setText(result.getData().getInputGoods());
            }

            if (StringUtil.isEmpty(result.getData().getInputPassword())) {
                rl_pwd.setVisibility(View.GONE);
            } else {
                rl_pwd.setVisibility(View.VISIBLE);
                tv_pwd.setText(result.getData().getInputPassword());
            }

            if (StringUtil.isEmpty(result.getData().getInputRemark())) {
                rl_remark.setVisibility(View.GONE);
            } else {
                rl_remark.setVisibility(View.VISIBLE);
                tv_remark.setText(result.getData().getInputRemark());
            }
        }
    }

    @Override
    public void onCancelOrderResult(BaseResult baseResult) {
        // Reloads the order, then posts fresh_red_prop and fresh_prop_wait_pay so subscribed lists
        // drop the cancelled order.
        mPresenter.loadDetails(orderId);
        EventBus.getDefault().post("cancelPropGoodsOrder", "fresh_red_prop");
        EventBus.getDefault().post("PropTradeDetailsActivity cancelPropGoodsOrder", "fresh_prop_wait_pay");
    }

    @Override
    public void onPayOrderResult(OrderPayResult orderPayResult) {
        // Stops the loading dialog started before payOrder. A nonzero code shows the server
        // message, and none of the branches below run.
        DialogLoader.stopLoading();
        if (orderPayResult.getCode() == 0) {//成功

            // The branch is chosen by the payType field set in popupClickListener, not by anything
            // in the response. A value not tested below, such as 3, does nothing beyond stopping
            // the loader.
            if (payType == 1) {//支付宝H5支付
                Intent intent = new Intent(PropTradeDetailsActivity.this, WebFullActivity.class);
                intent.putExtra("url", orderPayResult.getData().getParam());
                intent.putExtra("order_id", orderPayResult.getData().getOrderId());
                // Request code 2 makes onActivityResult reload the order when the web page
                // returns.
                startActivityForResult(intent, 2);

            } else if (payType == 2) {//支付宝
                // PayTask.payV2 blocks until the user finishes, so it runs on a new thread. Its
                // result map is handed to payHandler with what 1.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        PayTask aliPay = new PayTask(PropTradeDetailsActivity.this);
                        Map<String, String> result = aliPay.payV2(orderPayResult.getData().getParam(), true);
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = result;
                        payHandler.sendMessage(msg);
                    }
                }).start();
            } else if (payType == 4) {//微信
                // Fills a PayReq from the server's response, with the timestamp turned into a
                // string, and sends it to WeChat only when WeChat is installed. Otherwise the user
                // gets a toast.
                if (ActivityRouter.isWeChatInstalled(this)) {
                    // 将该app注册到微信
                    WXTextObject textObject = new WXTextObject();
                    PayReq payReq = new PayReq();
                    wxApi.registerApp(orderPayResult.getData().getAppId());
                    payReq.appId = orderPayResult.getData().getAppId();
                    payReq.sign = orderPayResult.getData().getSign();
                    payReq.partnerId = orderPayResult.getData().getMchId();
                    payReq.prepayId = orderPayResult.getData().getPrepayId();
                    payReq.packageValue = orderPayResult.getData().getPackageValue();
                    payReq.nonceStr = orderPayResult.getData().getNonceStr();
                    payReq.timeStamp = "" + orderPayResult.getData().getTimestamp();
                    wxApi.sendReq(payReq);
                } else {
                    ToastUtils.show(this, "未安装微信！");
                }
            } else if (payType == 5) {
                // Status 3 opens the wrong-password popup, which can reopen password entry. Status
                // 1 hides the keyboard and reloads. Status 2 shows the response's own message. Any
                // other status shows the top-level message.
                if (orderPayResult.getData().getStatus() == 3) {//密码错误
                    showPsdErrorPopup();
                } else if (orderPayResult.getData().getStatus() == 1) {//支付成功
                    KeyboardUtils.hideSoftKeyboard(this);
                    //刷新当前页面
                    mPresenter.loadDetails(orderId);
                } else if (orderPayResult.getData().getStatus() == 2) {//支付失败
                    ToastUtils.show(this, orderPayResult.getData().getMsg());
                } else {
                    ToastUtils.show(this, orderPayResult.getMessage());
                }
            } else if (payType == 9) {
                // payModel 1 pays through the WeChat SDK. payModel 3 hands off to launchPay with
                // the dialog's raw type, not the remapped payType. Any other model opens the pay
                // URL with request code 2.
                if (orderPayResult.getData().getPayModel() == 1) {
                    if (ActivityRouter.isWeChatInstalled(this)) {
                        // 将该app注册到微信
                        PayReq payReq = new PayReq();
                        wxApi.registerApp(orderPayResult.getData().getAppId());
                        payReq.appId = orderPayResult.getData().getAppId();
                        payReq.sign = orderPayResult.getData().getSign();
                        payReq.partnerId = orderPayResult.getData().getMchId();
                        payReq.prepayId = orderPayResult.getData().getPrepayId();
                        payReq.packageValue = orderPayResult.getData().getPackageValue();
                        payReq.nonceStr = orderPayResult.getData().getNonceStr();
                        payReq.timeStamp = "" + orderPayResult.getData().getTimestamp();
                        wxApi.sendReq(payReq);
                    } else {
                        ToastUtils.show(this, "未安装微信！");
                    }
                } else if (orderPayResult.getData().getPayModel() == 3) {
                    ActivityRouter.launchPay(this, orderPayResult.getData(), payModePopup.getPayType(), "", ActivityRouter.PAY_SOURCE, -1, "com.dalsalor.buff");
                } else {
                    ActivityRouter.openPayUrl(orderPayResult.getData().getParam(), this, 2);
                }
            } else if (payType == 10) {//支付宝支付
                // payModel 1 uses the Alipay SDK on a worker thread, the same way as type 2. Any
                // other model opens the pay URL only when Alipay is installed.
                if (orderPayResult.getData().getPayModel() == 1) {
                    new Thread(() -> {
                        PayTask aliPay = new PayTask(PropTradeDetailsActivity.this);
                        Map<String, String> result = aliPay.payV2(orderPayResult.getData().getParam(), true);
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = result;
                        payHandler.sendMessage(msg);
                    }).start();
                } else {
                    if (ActivityRouter.isAlipayInstalled(this)) {
                        ActivityRouter.openPayUrl(orderPayResult.getData().getParam(), this, 2);
                    } else {
                        ToastUtils.show(this, "未安装支付宝！");
                    }
                }
            }
        } else {
            ToastUtils.show(this, orderPayResult.getMessage());
        }
    }

    @Override
    public void showPayModePopup(BaseIntResult result) {
        // A new dialog is built for every channel result. It depends on createOrderResult, so it
        // must follow the pay click that filled that object, and its confirm button is handled by
        // popupClickListener.
        payModePopup = new PayTypeDialog(this, createOrderResult, popupClickListener, result.getData());
        payModePopup.showAtLocation(mTitleLayout, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onJudgerResult(PropJudgerOrderResult result) {

        // A null result or a nonzero code does nothing, so the manual-confirm button then gives no
        // feedback. Otherwise the choice is posted to messageHandler, which shows the matching
        // dialog from the main looper.
        if (result != null) {
            if (result.getCode() == 0) {
                if (result.getDataState() == 1) {//有未完成的退款单时提示确收会取消退款单，否则直接询问是否确认收货
                    messageHandler.sendEmptyMessage(1);
                } else {
                    messageHandler.sendEmptyMessage(0);
                }
            }
        }
    }
}
