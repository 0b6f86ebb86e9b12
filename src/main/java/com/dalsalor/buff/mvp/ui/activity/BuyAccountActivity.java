/*
 * Shows one account listing that is for sale and runs its purchase from the buy button to payment.
 * initData reads the listing id from the intent extras and asks the presenter for the details and
 * the seller notice. onDetailLoaded fills the page and stores detailResult, which the buy, share
 * and tracking code read later. A buy tap passes the login, real-name, adult and notice checks,
 * then createTradeOrder leads to onCreateOrderResult, showPayDialog, payOrder and
 * onOrderPayResult, which branches on payType. Most exits from payment end in goToBuyRecord, which
 * opens the purchase record once and closes this page.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.ActivityComponent13;
import com.dalsalor.buff.di.module.ActivityModule2;
import com.dalsalor.buff.app.BuffApplication;
import com.dalsalor.buff.app.utils.ActivityRouter;
import com.dalsalor.buff.app.utils.ImageTransformation;
import com.dalsalor.buff.app.utils.ShareHelper;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.TrackUtils2;
import com.dalsalor.buff.app.utils.WindowAlphaUtils;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.compat_component.mvp.model.entity.PayResult;
import com.dalsalor.buff.mvp.contract.BuyAccountView;
import com.dalsalor.buff.mvp.model.entity.RoleTradeExplainResult;
import com.dalsalor.buff.mvp.model.entity.TradeExplainBean;
import com.dalsalor.buff.mvp.model.entity.TransactionDetailsResult;
import com.dalsalor.buff.mvp.presenter.BasePresenter;
import com.dalsalor.buff.mvp.presenter.BuyAccountPresenter;
import com.dalsalor.buff.mvp.ui.adapter.AccountImageAdapter;
import com.dalsalor.buff.mvp.ui.dialog.ConfirmDialog;
import com.dalsalor.buff.mvp.ui.dialog.MessageDialog;
import com.dalsalor.buff.mvp.ui.view.ConfirmOrderPopup;
import com.dalsalor.compat_component.mvp.ui.view.EllipsizingTextView;
import com.dalsalor.compat_component.mvp.ui.view.PayPsdInputView;
import com.dalsalor.buff.mvp.ui.view.PayTypeDialog;
import com.dalsalor.common.db.entity.UserDataBean;
import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.common.utils.ActivityUtil;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.KeyboardUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.utils.TimeUtils;
import com.dalsalor.buff.manager.UserManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.jess.arms.di.component.AppComponent;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;

/**
 * 功能:  购买账号
 */
public class BuyAccountActivity extends BuffBaseActivity<BuyAccountPresenter> implements BuyAccountView {
    /**
     * The bound views hold the listing's icon, title, listing time, prices, zone, role, status
     * labels and screenshots; onDetailLoaded fills all of them from one successful details result.
     */
    @BindView(R.id.buy_account_iv_top)
    ImageView buy_account_iv_top;
    @BindView(R.id.buy_account_tv_up_time)
    TextView buy_account_tv_up_time;
    @BindView(R.id.buy_account_tv_price)
    TextView buy_account_tv_price;
    @BindView(R.id.title_layout)
    TitleLayout title_layout;
    @BindView(R.id.btn_drawings_commit)
    TextView btn_drawings_commit;
    @BindView(R.id.buy_account_rv_game_pics)
    RecyclerView buy_account_rv_game_pics;
    @BindView(R.id.buy_account_tv_recommend)
    EllipsizingTextView buy_account_tv_recommend;
    @BindView(R.id.buy_account_tv_title)
    TextView buy_account_tv_title;
    @BindView(R.id.buy_account_tv_state)
    TextView buy_account_tv_state;
    @BindView(R.id.buy_account_tv_state_suc)
    TextView buy_account_tv_state_suc;
    @BindView(R.id.buy_account_tv_actual_cost_money)
    TextView buy_account_tv_actual_cost_money;
    @BindView(R.id.buy_account_tv_server_zone)
    TextView buy_account_tv_server_zone;
    @BindView(R.id.buy_account_tv_role)
    TextView buy_account_tv_role;
    /**
     * Container of the buy button; onDetailLoaded hides it when the listing status is 5 and shows
     * the success label in place of the normal one.
     */
    @BindView(R.id.ll_btn_drawings_commit)
    LinearLayout ll_btn_drawings_commit;
    private ActivityUtil activityUtil;
    /**
     * Read from the "tradeno" extra; it is only sent as the goods number in tracking when the
     * seller notice has not been agreed yet.
     */
    int tradeNo;
    /**
     * Null until onDetailLoaded receives a result with code 0; the buy, share and tracking paths
     * check it before reading getActivityTradeSaleVo().
     */
    private TransactionDetailsResult detailResult;
    /**
     * Seller notice lines; while null, showExplainPopup requests them again instead of showing
     * anything.
     */
    private RoleTradeExplainResult explainResult;
    /**
     * Latch for goToBuyRecord; nothing clears it, so the record page is started at most once even
     * when several payment callbacks fire.
     */
    private boolean isJumped = false;//是否已跳转页面
    /**
     * Last share remark passed to shareOrder, with null turned into an empty string.
     */
    private String remark = "";
    PopupWindow pwdErrorPopup;
    /**
     * Listing id from the "id" extra; used to load the details and in share requests.
     */
    private int goodsId;
    /**
     * Set by a successful onCreateOrderResult; the pay dialog, the password and balance checks and
     * every payOrder call read its data, so none of them may run before an order exists.
     */
    CreateOrderResult createOrderResult;
    /**
     * Channel code sent to payOrder, converted from the dialog's selection in popupClickListener;
     * onOrderPayResult branches on the same value.
     */
    int payType;
    /**
     * Pay channel dialog, created anew by each showPayDialog call.
     */
    PayTypeDialog payl;
    private ActivityRouter navigator;
    ConfirmOrderPopup payedPopup;
    PopupWindow psdPopup;
    PopupWindow balancePopup;
    PopupWindow payPwdSetPopup;
    PopupWindow realNameInfoPopup;
    PopupWindow explainPopup;
    private RequestOptions glideOptions;
    private AccountImageAdapter picsAdapter;
    View explainView;
    final ShareHelper shareHelper = new ShareHelper();
    /**
     * Set when the user acts inside the pay dialog; while it is true, dismissing that dialog does
     * not jump to the purchase record.
     */
    private boolean backFromPay = false;
    private IWXAPI wxApi;
    /**
     * Set when the password popup is cancelled or a password is entered, so that the popup's
     * dismiss listener does not also jump to the record.
     */
    private boolean isPaySubmitted = false;
    /**
     * Receives the Alipay result map posted from a background pay thread with what == 1; it is
     * created during activity construction, so messages are handled on the main thread.
     */
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultStatus = payResult.getResultStatus();
                // A resultStatus of "9000" goes straight to the record; any other status shows a
                // payment failure toast first, and both paths end on the record page.
                if (TextUtils.equals(resultStatus, "9000")) {
                    goToBuyRecord();
                } else {
                    ToastUtils.show(BuyAccountActivity.this, "支付失败！");
                    goToBuyRecord();
                }
            }
        }
    };

    /**
     * Shows the seller notice popup, whose confirm button is the step that creates the order.
     * Without loaded notice data it only requests it and returns, so the user must tap buy again
     * after onExplainLoaded. The content view and its notice rows are built only on the first
     * call; the popup is 89% of the window width, e.g. (int)(1080 * 0.89) = 961 px on a 1080 px
     * wide window.
     */
    private void showExplainPopup() {
        if (explainResult == null) {
            presenter.loadRoleTradeExplain();
            return;
        }
        if (explainView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            explainView = layoutInflater.inflate(R.layout.popup_intercept, null);
            LinearLayout contentLayout = explainView.findViewById(R.id.root_content);
            for (TradeExplainBean bean : explainResult.getDataList()) {
                View view = layoutInflater.inflate(R.layout.item_explain_tip, contentLayout, false);
                TextView text = view.findViewById(R.id.explain_tip_name);
                text.setText(bean.getContent());
                if (StringUtil.isNotEmpty(bean.getColor())) {
                    // A colour string that Color.parseColor rejects throws, which is caught so
                    // that row keeps its default text colour and the loop goes on with the next
                    // tip.
                    try {
                        text.setTextColor(Color.parseColor(bean.getColor()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                contentLayout.addView(view);
            }
        }
        if (explainPopup == null) {
            explainPopup = new PopupWindow(explainView, (int) (ScreenTools.getWindowsWidth(this) * 0.89), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        // Listeners are set again on every call; setOnClickListener replaces the earlier handler
        // on the reused views, so handlers do not pile up.
        TextView btn_cancel = explainView.findViewById(R.id.btn_cancel);
        TextView btn_sure = explainView.findViewById(R.id.btn_sure);
        CheckBox cb_agree = explainView.findViewById(R.id.cb_agree);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                explainPopup.dismiss();
            }
        });

        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order creation needs the agree box ticked; once it is, agreedToNotice makes
                // later buy taps skip this popup for the life of the activity.
                if (cb_agree.isChecked()) {
                    agreedToNotice = true;
                    // Without loaded listing details nothing is created, but the agreement is
                    // already recorded and the popup stays open.
                    if (presenter == null || detailResult == null || detailResult.getActivityTradeSaleVo() == null) {
                        return;
                    }
                    presenter.createTradeOrder(AppParamsUtils.getAppUserId(), AppParamsUtils.getUserid(),
                            detailResult.getActivityTradeSaleVo().getSaletradeno(), detailResult.getActivityTradeSaleVo().getSalemoney());
                    explainPopup.dismiss();
                } else {
                    ToastUtils.show(BuyAccountActivity.this, "请先阅读卖家须知!");
                }
            }
        });
        // The background drawable together with outside touch lets a tap outside close the popup,
        // which runs the dismiss listener that restores window alpha.
        explainPopup.setBackgroundDrawable(new BitmapDrawable());
        explainPopup.setTouchable(true);
        explainPopup.setOutsideTouchable(true);
        explainPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                try {
                    WindowAlphaUtils.setBackgroundAlpha(BuyAccountActivity.this, 1f);
                } catch (Exception e) {
                    LogUtils.e("", "e:" + e.getMessage());
                }
            }
        });
        // Dims the window behind the popup; the dismiss listener sets it back to full alpha.
        WindowAlphaUtils.setBackgroundAlpha(this, 0.5f);
        // Centred on the window and lifted by 40 dp, converted to pixels for the current screen.
        explainPopup.showAtLocation(btn_drawings_commit, Gravity.CENTER, 0, ScreenTools.dip2px(this, -40));
    }

    /**
     * Stays false until the notice confirm button is pressed with the box ticked; it lives only as
     * long as this activity.
     */
    private boolean agreedToNotice = false; //是否同意卖家须知

    /**
     * 展示实名认证弹窗
     */
    private void showRealNameDialog() {
        // The confirm button leads to openVerifiedPage; after showing, the dialog is also passed
        // to VdsAgent.showDialog.
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder();
        builder.setTitle("实名认证");
        builder.setMessage("请先实名认证后购买小号");
        builder.setConfirmText("前往认证");
        builder.setOnConfirmListener(view -> openVerifiedPage());
        Dialog dialog = builder.create(this);
        dialog.show();
        VdsAgent.showDialog(dialog);
    }

    /**
     * 展示未成年人禁止交易弹窗
     */
    private void showMinorPopup() {
        // Shown when the cached user data marks the buyer as not adult; it only informs and offers
        // no way on to buying.
        MessageDialog.Builder builder = new MessageDialog.Builder();
        builder.setTitle("提示");
        builder.setMessage("未成年人禁止进行账号交易");
        builder.setConfirmText("确定");
        Dialog dialog = builder.create(this);
        dialog.show();
        VdsAgent.showDialog(dialog);
    }

    /**
     * 跳转到购买记录详情
     */
    private void goToBuyRecord() {
        // Opens BuyRecordDetailActivity with buyRecordId as the "id" extra and finishes this page.
        // The pay handler, dismiss listeners, the pay_finish event, onResume and onActivityResult
        // can all call it, and the isJumped check lets only the first call through. If no order
        // was created, buyRecordId is still 0.
        if (isJumped) {
            return;
        }
        isJumped = true;
        Intent intent = new Intent(BuyAccountActivity.this, BuyRecordDetailActivity.class);
        intent.putExtra("id", buyRecordId);
        startActivity(intent);
        finish();
    }

    /**
     * 打开实名认证页面
     */
    public void openVerifiedPage() {
        // Starts VerifiedActivity with type 0 without finishing, so the user comes back to this
        // page afterwards.
        Intent intent = new Intent(this, VerifiedActivity.class);
        intent.putExtra("type", 0);
        startActivity(intent);
    }


    View balanceView;
    View payPsdView;
    View setPwdView;
    View realNameView;
    Drawable arrowUpDrawable;
    Drawable arrowDownDrawable;

    /**
     * 平台币余额不足
     */
    public void showBalanceInsufficientPopup() {
        // Tells the user the platform coin balance is below the order amount. The view and the
        // PopupWindow are built on the first call and reused; each call resets the texts and
        // listeners on the reused view.
        if (balanceView == null) {
            balanceView = LayoutInflater.from(this).inflate(R.layout.popup_draw_cash_dialog, null);
        }
        TextView tv_content = balanceView.findViewById(R.id.tv_content);
        TextView tv_cancel = balanceView.findViewById(R.id.tv_cancel);
        TextView tv_enter = balanceView.findViewById(R.id.tv_enter);
        tv_content.setText("账户平台币不足");
        tv_enter.setText("充值平台币");
        tv_cancel.setText("确定");
        tv_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The recharge page is started through startIntent and this page stays open.
                balancePopup.dismiss();
                startIntent(new Intent(BuyAccountActivity.this, RechargeBalanceActivity.class));
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                balancePopup.dismiss();
            }
        });
        WindowAlphaUtils.setBackgroundAlpha(this, 0.5f);
        if (balancePopup != null) {
            balancePopup.showAtLocation(btn_drawings_commit, Gravity.CENTER, 0, ScreenTools.dip2px(this, -40));
        } else {
            // First call only: 80% of the window width, focusable, no dismissal by outside touch
            // and a null-bitmap background; later calls just show the existing popup.
            balancePopup = new PopupWindow(balanceView, (int) (ScreenTools.getWindowsWidth(this) * 0.80),
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            balancePopup.setAnimationStyle(R.style.MyPopupWindow);
            balancePopup.setTouchable(true);
            balancePopup.setOutsideTouchable(false);
            balancePopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            balancePopup.showAtLocation(btn_drawings_commit, Gravity.CENTER, 0, ScreenTools.dip2px(this, -40));
        }

        // The dismiss listener is set on every call and restores full window alpha.
        balancePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setBackgroundAlpha(BuyAccountActivity.this, 1.0f);
            }
        });
    }

    /**
     * 输入支付密码界面
     */
    public void showPayPasswordPopup() {
        // Asks for the payment password for a balance payment; createOrderResult must already be
        // set because its money fills the amount text. The input view is cleared each time, so a
        // retry after a wrong password starts empty. Finishing the input submits payOrder with the
        // typed password and closes both this popup and the pay dialog.
        if (payPsdView == null) {
            payPsdView = LayoutInflater.from(this).inflate(R.layout.popup_pay_password_input_dialog, null);
        }

        ImageView btn_cancel = payPsdView.findViewById(R.id.iv_close);
        PayPsdInputView payPsdInputView = payPsdView.findViewById(R.id.publish_pay);

        TextView tv_account_balance = payPsdView.findViewById(R.id.tv_account_balance);
        KeyboardUtils.toggleSoftInput(this);
        tv_account_balance.setText(createOrderResult.getData().getMoney() + "");

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marking the payment as submitted stops the dismiss listener from jumping a
                // second time, since this path jumps to the record itself.
                isPaySubmitted = true;
                KeyboardUtils.hideSoftInput(BuyAccountActivity.this);
                goToBuyRecord();
                psdPopup.dismiss();
            }
        });
        payPsdInputView.clearResult();
        // With an empty compare password, inputFinished carries the typed password to payOrder;
        // onDifference and onEqual only log.
        payPsdInputView.setComparePassword("", new PayPsdInputView.PayPsdInputListener() {
            @Override
            public void inputFinished(String payPsd) {
                isPaySubmitted = true;
                LogUtils.e(tag, "密碼输入完毕");
                ((BuyAccountPresenter) presenter).payOrder(createOrderResult.getData().getOrderId(),
                        payType, payPsd);
                // The loader stays up until onOrderPayResult stops it; dismissing payl here does
                // not open the record because backFromPay was set when the balance channel was
                // chosen.
                DialogLoader.showLoading(BuyAccountActivity.this);
                payl.dismiss();
                psdPopup.dismiss();
            }

            @Override
            public void onDifference(String oriPaypsd, String newPsd) {
                LogUtils.e(tag, "兩次密碼輸入不同");
            }

            @Override
            public void onEqual(String psd) {
                LogUtils.e(tag, "密碼想同");
            }
        });

        WindowAlphaUtils.setBackgroundAlpha(this, 0.5f);
        if (psdPopup != null) {
            psdPopup.showAtLocation(btn_drawings_commit, Gravity.CENTER, 0, ScreenTools.dip2px(this, -40));
        } else {
            psdPopup = new PopupWindow(payPsdView, (int) (ScreenTools.getWindowsWidth(this) * 0.80),
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            psdPopup.setAnimationStyle(R.style.MyPopupWindow);
            psdPopup.setTouchable(true);
            psdPopup.setOutsideTouchable(false);
            psdPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            psdPopup.showAtLocation(btn_drawings_commit, Gravity.CENTER, 0, ScreenTools.dip2px(this, -40));
        }

        psdPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setBackgroundAlpha(BuyAccountActivity.this, 1.0f);
                // Reached only when the popup closed without cancel or a finished input and an
                // order id exists; the user is then sent to the order's record.
                if (!isPaySubmitted && !TextUtils.isEmpty(createOrderResult.getData().getOrderId())) {
                    isPaySubmitted = false;
                    goToBuyRecord();
                }
            }
        });
    }


    /**
     * 订单保留提示弹窗
     */
    public void showOrderTipPopup() {
        // Built once with popupClickListener and anchored at the title bar; its cancel click
        // dismisses it and finishes the page.
        if (payedPopup == null) {
            payedPopup = new ConfirmOrderPopup(this, popupClickListener, "订单会保留一段时间，请尽快支付", null);

        }
        payedPopup.showAtLocation(title_layout, Gravity.CENTER, 0, 0);
    }

    /**
     * 支付密码错误弹窗
     */
    public void showPayPwdErrorPopup() {
        // Shown when a balance payment reports status 3. Retry dismisses this popup and reopens
        // the password popup; the other button opens VerifyPayPswCodeActivity through the router
        // with the user's phone and id.
        if (pwdErrorView == null) {
            pwdErrorView = LayoutInflater.from(this).inflate(R.layout.popup_draw_cash_dialog, null);
        }
        TextView tv_content = pwdErrorView.findViewById(R.id.tv_content);
        TextView btnCancel = pwdErrorView.findViewById(R.id.tv_cancel);
        TextView btnConfirm = pwdErrorView.findViewById(R.id.tv_enter);
        tv_content.setText("支付密码错误");
        btnConfirm.setText("重新输入");
        btnCancel.setText("忘记密码");
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pwdErrorPopup.dismiss();
                showPayPasswordPopup();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pwdErrorPopup.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("phone", AppParamsUtils.getUserData().getPhone());
                bundle.putInt("userId", AppParamsUtils.getUserData().getUserid());
                navigator.launch(VerifyPayPswCodeActivity.class, bundle);
            }
        });

        WindowAlphaUtils.setBackgroundAlpha(this, 0.5f);
        if (pwdErrorPopup != null) {
            pwdErrorPopup.showAtLocation(btn_drawings_commit, Gravity.CENTER, 0, ScreenTools.dip2px(this, -40));
        } else {
            pwdErrorPopup = new PopupWindow(pwdErrorView, (int) (ScreenTools.getWindowsWidth(this) * 0.80), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            pwdErrorPopup.setAnimationStyle(R.style.MyPopupWindow);
            pwdErrorPopup.setTouchable(true);
            pwdErrorPopup.setOutsideTouchable(false);
            pwdErrorPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            pwdErrorPopup.showAtLocation(btn_drawings_commit, Gravity.CENTER, 0, ScreenTools.dip2px(this, -40));
        }

        pwdErrorPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setBackgroundAlpha(BuyAccountActivity.this, 1.0f);
            }
        });
    }


    /**
     * 设置支付密码
     */
    public void showSetPayPwdPopup() {
        // Shown when the balance channel is picked and the user data's paypwd flag is 0; the
        // confirm button opens the same VerifyPayPswCodeActivity with phone and user id. It sits
        // 100 dp above centre instead of 40.
        if (setPwdView == null) {
            setPwdView = LayoutInflater.from(this).inflate(R.layout.popup_draw_cash_dialog, null);
        }
        TextView tv_content = setPwdView.findViewById(R.id.tv_content);
        TextView btnCancel = setPwdView.findViewById(R.id.tv_cancel);
        TextView btnConfirm = setPwdView.findViewById(R.id.tv_enter);
        tv_content.setText("请先设置安全密码");
        btnConfirm.setText("设置密码");
        btnCancel.setText("取消");
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payPwdSetPopup.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("phone", AppParamsUtils.getUserData().getPhone());
                bundle.putInt("userId", AppParamsUtils.getUserData().getUserid());
                navigator.launch(VerifyPayPswCodeActivity.class, bundle);
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payPwdSetPopup.dismiss();
            }
        });

        WindowAlphaUtils.setBackgroundAlpha(this, 0.5f);
        if (payPwdSetPopup != null) {
            payPwdSetPopup.showAtLocation(btn_drawings_commit, Gravity.CENTER, 0, ScreenTools.dip2px(this, -100));
        } else {
            payPwdSetPopup = new PopupWindow(setPwdView, (int) (ScreenTools.getWindowsWidth(this) * 0.80), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            payPwdSetPopup.setAnimationStyle(R.style.MyPopupWindow);
            payPwdSetPopup.setTouchable(true);
            payPwdSetPopup.setOutsideTouchable(false);
            payPwdSetPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            payPwdSetPopup.showAtLocation(btn_drawings_commit, Gravity.CENTER, 0, ScreenTools.dip2px(this, -100));
        }

        payPwdSetPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setBackgroundAlpha(BuyAccountActivity.this, 1.0f);
            }
        });
    }

    /**
     * Buy button handler. A tap within 1000 ms of the previous one is dropped. The checks run in
     * order: login, cached user data, real-name status, adult flag, then the seller notice; only
     * the last step with the notice agreed creates the order. Each tracked branch sends the same
     * GrowingIO event, with Buff_is_enter_into_order_page "true" only when an order is about to be
     * created.
     */
    @OnClick(R.id.btn_drawings_commit)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_drawings_commit:
                if (TimeUtils.isFastDoubleClick(1000)) {
                    return;
                }
                // A guest is sent to login; the click is still tracked when details are loaded,
                // with the order-page flag set to false.
                if (!AppParamsUtils.isLogin()) {
                    AbstractGrowingIO abstractGrowingIO = AbstractGrowingIO.getInstance();
                    JSONObject properties = new JSONObject();
                    TrackUtils2.addCommonProperties(BuyAccountActivity.this, properties);
                    try {
                        if (detailResult != null) {
                            properties.put("Buff_trade_goods_number", detailResult.getActivityTradeSaleVo().getSaletradeno());
                            properties.put("Buff_is_enter_into_order_page", "false");
                            properties.put("Buff_classified_id", detailResult.getActivityTradeSaleVo().getClassifygameid());
                            properties.put("Buff_classifed_name", detailResult.getActivityTradeSaleVo().getGamename());
                            abstractGrowingIO.track("account_detail_pge_buy_now_btn_clicks", properties);
                            LogUtils.d("GrowIO", "账号详情页-立即购买按钮-点击数");
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                UserDataBean userData = UserManager.getInstance().getUserData();
                // Logged in but without cached user data, the tap does nothing.
                if (userData == null) {
                    return;
                }
                // Real-name status 0 is checked before the adult flag, so an unverified minor sees
                // the verification dialog first.
                if (userData.getRealnameStatus() == 0) {
                    //若未实名认证，展示提示
                    showRealNameDialog();
                } else if (userData.getIsAdult() == 0) {  //若未成年人
                    showMinorPopup();
                } else {
                    if (agreedToNotice) {
                        //已同意卖家须知，直接创建订单
                        if (detailResult == null || detailResult.getActivityTradeSaleVo() == null) {
                            return;
                        }
                        AbstractGrowingIO abstractGrowingIO = AbstractGrowingIO.getInstance();
                        JSONObject properties = new JSONObject();
                        TrackUtils2.addCommonProperties(BuyAccountActivity.this, properties);
                        try {
                            properties.put("Buff_trade_goods_number", detailResult.getActivityTradeSaleVo().getSaletradeno());
                            properties.put("Buff_is_enter_into_order_page", "true");
                            properties.put("Buff_classified_id", detailResult.getActivityTradeSaleVo().getClassifygameid());
                            properties.put("Buff_classifed_name", detailResult.getActivityTradeSaleVo().getGamename());
                            abstractGrowingIO.track("account_detail_pge_buy_now_btn_clicks", properties);
                            LogUtils.d("GrowIO", "账号详情页-立即购买按钮-点击数");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        presenter.createTradeOrder(AppParamsUtils.getAppUserId(), AppParamsUtils.getUserid(),
                                detailResult.getActivityTradeSaleVo().getSaletradeno(), detailResult.getActivityTradeSaleVo().getSalemoney());
                    } else {
                        //若用户真实认证，但还未同意卖家须知，则展示卖家须知
                        AbstractGrowingIO abstractGrowingIO = AbstractGrowingIO.getInstance();
                        JSONObject properties = new JSONObject();
                        TrackUtils2.addCommonProperties(BuyAccountActivity.this, properties);
                        try {
                            // tradeNo from the intent is used here because detailResult may still
                            // be null; game id and name then fall back to 0 and an empty string.
                            properties.put("Buff_trade_goods_number", tradeNo);
                            properties.put("Buff_is_enter_into_order_page", "false");
                            if (detailResult != null && detailResult.getActivityTradeSaleVo() != null) {
                                properties.put("Buff_classified_id", detailResult.getActivityTradeSaleVo().getClassifygameid());
                                properties.put("Buff_classifed_name", detailResult.getActivityTradeSaleVo().getGamename());
                            } else {
                                properties.put("Buff_classified_id", 0);
                                properties.put("Buff_classifed_name", "");
                            }
                            abstractGrowingIO.track("account_detail_pge_buy_now_btn_clicks", properties);
                            LogUtils.d("GrowIO", "账号详情页-立即购买按钮-点击数");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        showExplainPopup();
                    }
                }


                break;
        }
    }

    View pwdErrorView;
    /**
     * Record id from the create-order result, replaced by the pay result's id on success;
     * goToBuyRecord passes it on as the "id" extra.
     */
    int buyRecordId;

    /**
     * Given to both the pay dialog and the order tip popup; clicks from either arrive here and are
     * told apart by view id.
     */
    View.OnClickListener popupClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Keeping the order sets backFromPay so the pay dialog's dismiss does not jump to
                // the record, then shows the order tip.
                case R.id.btn_to_hold:
                    backFromPay = true;
                    showOrderTipPopup();
                    break;
                case R.id.method:
                    backFromPay = true;
                    payType = payl.getSelectedPayType();
                    // The dialog's selection is converted before use: 2 becomes 1, 1 becomes 2, 5
                    // becomes 4, 6 becomes 5, and any other value passes through. The conditions
                    // are else-if, so a converted value is not converted again: selecting 6 gives
                    // 5, not 4.
                    if (payType == 2) {
                        payType = 1;
                    } else if (payType == 1) {
                        payType = 2;
                    } else if (payType == 5) {
                        payType = 4;
                    } else if (payType == 6) {
                        payType = 5;
                    }
                    // Balance payment (5) needs a payment password and enough balance; e.g.
                    // balance 50 against money 68 shows the insufficient popup, while 68 against
                    // 68 opens the password entry because the check is >=.
                    if (payType == 5) {
                        if (AppParamsUtils.getUserData().getPaypwd() == 0)
                            showSetPayPwdPopup();
                        else {
                            if (createOrderResult.getData().getAppUserBalance() >= createOrderResult.getData().getMoney())
                                showPayPasswordPopup();
                            else
                                showBalanceInsufficientPopup();
                        }
                        payl.dismiss();
                    } else {
                        ((BuyAccountPresenter) presenter).payOrder(createOrderResult.getData().getOrderId(), payType, "");
                        // The loader shown after submitting without a password stays until
                        // onOrderPayResult calls stopLoading.
                        DialogLoader.showLoading(BuyAccountActivity.this);
                        payl.dismiss();
                    }
                    break;
                case R.id.tv_cancel:
                    // Cancel in the order tip finishes this page, leaving the order as it is.
                    if (payedPopup != null) {
                        payedPopup.dismiss();
                        finish();
                    }
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is used for the web pay page and for the router's startPay and
        // payWithDomain, so returning from any of them opens the record whatever the result code.
        if (requestCode == 2) {
            goToBuyRecord();
        }
    }

    @Override
    public void shareOrder(String remark) {
        this.remark = TextUtils.isEmpty(remark) ? "" : remark;
        shareHelper.share(this, title_layout, (BasePresenter) presenter, detailResult.getActivityTradeSaleVo().getPfgamename(),
                "出售-" + detailResult.getActivityTradeSaleVo().getSaletradetitle(), detailResult.getActivityTradeSaleVo().getGameicon(),this.remark,
                "5", PreferencesUtils.getString(BuffApplication.getAppContext(), "invite_code"),
                goodsId,detailResult.getActivityTradeSaleVo().getClassifygameid()
                );
    }

    @Override
    public void onRealNameRequired() {
        DialogLoader.stopLoading();
        showRealNameInputPopup();
    }

    /**
     * 实名信息输入弹窗
     */
    public void showRealNameInputPopup() {
        // Collects name and ID number for presenter.submitRealName; the view, the two arrow
        // drawables and the PopupWindow are each created once and reused.
        if (realNameView == null)
            realNameView = LayoutInflater.from(this).inflate(R.layout.popup_input_id, null);
        // setCompoundDrawables draws with each drawable's existing bounds, so the bounds are set
        // to the minimum size once, right after loading.
        if (arrowUpDrawable == null) {
            arrowUpDrawable = getResources().getDrawable(R.drawable.tb_ic_zk_up);
            arrowUpDrawable.setBounds(0, 0, arrowUpDrawable.getMinimumWidth(), arrowUpDrawable.getMinimumHeight());
        }
        if (arrowDownDrawable == null) {
            arrowDownDrawable = getResources().getDrawable(R.drawable.tb_ic_zk_down);
            arrowDownDrawable.setBounds(0, 0, arrowDownDrawable.getMinimumWidth(), arrowDownDrawable.getMinimumHeight());
        }
        final EditText et_name = realNameView.findViewById(R.id.et_name);
        final EditText et_idNo = realNameView.findViewById(R.id.et_idNo);
        Button btn_sure = realNameView.findViewById(R.id.btn_confirm);
        Button btn_cancel = realNameView.findViewById(R.id.btn_cancel);
        LinearLayout ll_detail = realNameView.findViewById(R.id.ll_detail);
        TextView tv_toggle = realNameView.findViewById(R.id.tv_toggle);

        tv_toggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the detail section and swaps the label and the arrow to match the new
                // state.
                if (ll_detail.getVisibility() == View.VISIBLE) {
                    ll_detail.setVisibility(View.GONE);
                    tv_toggle.setText("查看详情");
                    tv_toggle.setCompoundDrawables(null, null, arrowDownDrawable, null);

                } else if (ll_detail.getVisibility() == View.GONE) {
                    ll_detail.setVisibility(View.VISIBLE);
                    tv_toggle.setText("点击收起");
                    tv_toggle.setCompoundDrawables(null, null, arrowUpDrawable, null);
                }
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                realNameInfoPopup.dismiss();
            }
        });

        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks stop at the first failure: an empty field, a name under 2 characters,
                // then an ID under 18 characters; e.g. a 2-character name with a 15-character ID
                // gets the correct-ID toast.
                if (StringUtil.isEmpty(et_idNo.getText().toString()) || StringUtil.isEmpty(et_name.getText().toString())) {
                    ToastUtils.show(BuyAccountActivity.this, "请输入姓名和身份证号");
                } else if (et_name.getText().toString().length() < 2) {
                    ToastUtils.show(BuyAccountActivity.this, "请输入您的真实姓名");
                } else if (et_idNo.getText().toString().length() < 18) {
                    ToastUtils.show(BuyAccountActivity.this, "请输入正确的身份证号");
                } else
                    presenter.submitRealName(et_name.getText().toString(), et_idNo.getText().toString());
            }
        });

        // The popup is not dismissed on submit; onRequestError closes it when a request fails.
        WindowAlphaUtils.setBackgroundAlpha(this, 0.5f);
        if (realNameInfoPopup != null) {
            realNameInfoPopup.showAtLocation(title_layout, Gravity.CENTER, 0, 0);
        } else {
            realNameInfoPopup = new PopupWindow(realNameView, (int) (ScreenTools.getWindowsWidth(this) * 0.88), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            realNameInfoPopup.setAnimationStyle(R.style.MyPopupWindow);
            realNameInfoPopup.setTouchable(true);
            realNameInfoPopup.setOutsideTouchable(false);
            realNameInfoPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            realNameInfoPopup.showAtLocation(title_layout, Gravity.CENTER, 0, 0);
        }
        WindowAlphaUtils.setBackgroundAlpha(this, 0.5f);

        realNameInfoPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setBackgroundAlpha(BuyAccountActivity.this, 1.0f);
            }
        });
    }

    /**
     * Finishes this page when the "login_finish" event is posted on the bus, delivered on the main
     * thread.
     */
    @Subscriber(tag = "login_finish", mode = ThreadMode.MAIN)
    public void noLogin(String event) {
        finish();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back while the pay dialog is showing opens the order tip instead of leaving, and the key
        // event is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (payl != null && payl.isShowing()) {
                showOrderTipPopup();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the device model matched here, an appState of 1 on resume sends the user to the
        // record; appState is reset to 0 on every resume.
        if (Build.MODEL.contains("OPPO R9")) {
            if (BuffApplication.appState == 1) {
                goToBuyRecord();
            }
        }
        BuffApplication.appState = 0;
    }

    @Subscriber(tag = "pay_finish", mode = ThreadMode.MAIN)
    public void payFinish(int suc) {
        if (Build.MODEL.contains("OPPO R9")) {
            if (BuffApplication.appState == 1) {

            } else {
                goToBuyRecord();
            }
        } else {
            goToBuyRecord();
        }
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Sets up the page: screen density, light status bar, the router, the WeChat API object,
        // the title bar actions and the Glide options for the top icon.
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);

        navigator = new ActivityRouter(this, this);
        wxApi = WXAPIFactory.createWXAPI(BuyAccountActivity.this, "YOUR_WECHAT_APP_ID");

        title_layout.setTitleText("交易详情");
        title_layout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                finishPage();
            }

            @Override
            public void onClickRight1() {
                if (presenter == null) {
                    return;
                }
                if (!AppParamsUtils.isLogin()) {
                    Intent intent = new Intent(BuyAccountActivity.this, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                if (detailResult == null) return;
                if (detailResult.getActivityTradeSaleVo() == null) return;
                presenter.requestShareRemark("0",
                        "5", goodsId, detailResult.getActivityTradeSaleVo().getClassifygameid());
            }

            @Override
            public void onClickRight2() {

            }
        });

        // Placeholder shows while the icon loads and the error drawable if loading fails, both
        // after ImageTransformation is applied.
        glideOptions = new RequestOptions();
        glideOptions.transform(new ImageTransformation(this))
                .placeholder(R.drawable.ic_default_square)
                .error(R.drawable.ic_load_error);


        // ActivityUtil is a shared instance initialised on first use; it is later handed to
        // AccountImageAdapter.
        activityUtil = ActivityUtil.getActivityUtil();
        if (!activityUtil.getInitState()) {
            activityUtil.initConstants(this);
        }
        Bundle bundle = getIntent().getExtras();
        // Without extras no details are loaded and goodsId and tradeNo stay 0; the seller notice
        // is requested either way so the notice popup can open on the first tap once it has
        // arrived.
        if (bundle != null) {
            goodsId = bundle.getInt("id");
            tradeNo = bundle.getInt("tradeno");
            presenter.loadTransactionDetails(goodsId);

        }
        presenter.loadRoleTradeExplain();
    }

    @Override
    public void onCreateOrderResult(CreateOrderResult result) {
        DialogLoader.stopLoading();
        if (result.getCode() == 0) {
            buyRecordId = result.getData().getId();
            createOrderResult = result;
            presenter.loadPayChannel();
        } else {
            ToastUtils.show(this, result.getMessage());
        }
    }

    public void finishPage() {
        finish();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_buy_account;
    }

    @Override
    public void showPayDialog(BaseIntResult result) {

        payl = new PayTypeDialog(BuyAccountActivity.this, createOrderResult, popupClickListener, result.getData(), false);
        payl.setFocusable(false);
        payl.showAtLocation(btn_drawings_commit, Gravity.BOTTOM, 0, 0);
        payl.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!backFromPay && !TextUtils.isEmpty(createOrderResult.getData().getOrderId())) {
                    backFromPay = false;
                    goToBuyRecord();
                }
            }
        });
    }

    @Override
    public void onOrderPayResult(OrderPayResult result) {
        DialogLoader.stopLoading();
        if (result.getCode() == 0) {
            buyRecordId = result.getData().getId();
            if (payType == 1) {
                Intent intent = new Intent(BuyAccountActivity.this, WebFullActivity.class);
                intent.putExtra("url", result.getData().getParam());
                intent.putExtra("order_id", result.getData().getOrderId());
                startActivityForResult(intent, 2);
            } else if (payType == 2) {
                //支付宝 sdk充值
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        // payV2 blocks until the user leaves the Alipay flow, so it runs on a new
                        // thread and its result map goes back through payHandler with what 1.
                        PayTask alipay = new PayTask(BuyAccountActivity.this);
                        Map<String, String> result1 = alipay.payV2(result.getData().getParam(), true);
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = result1;
                        payHandler.sendMessage(msg);
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else if (payType == 4) {
                //微信 sdk充值
                if (hasWeChatInstalled(this)) {
                    // The PayReq is filled from the server's app id, sign, merchant id, prepay id,
                    // package, nonce and timestamp, and the app is registered with that app id
                    // before sending.
                    new WXTextObject();
                    PayReq request = new PayReq();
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
                    ToastUtils.show(this, "未安装微信！");
                }
            } else if (payType == 5) {
                // Status 3 lets the user retry the password; 1 goes to the record; 2 shows the
                // data message and then the record; any other status shows the outer message and
                // then the record.
                if (result.getData().getStatus() == 3) {
                    showPayPwdErrorPopup();
                } else if (result.getData().getStatus() == 1) {
                    goToBuyRecord();
                } else if (result.getData().getStatus() == 2) {
                    ToastUtils.show(this, result.getData().getMsg());
                    goToBuyRecord();
                } else {
                    ToastUtils.show(this, result.getMessage());
                    goToBuyRecord();
                }
            } else if (payType == 9) {
                // payModel 1 pays with the WeChat SDK as type 4 does, 3 hands the data to
                // ActivityRouter.directPay with the dialog's unconverted selection, 4 opens the
                // param with a pay domain, and any other value uses startPay; 4 and the default
                // use request code 2 so onActivityResult picks them up.
                switch (result.getData().getPayModel()) {
                    case 1:
                        if (hasWeChatInstalled(this)) {
                            PayReq request = new PayReq();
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
                            ToastUtils.show(this, "未安装微信！");
                        }
                        break;
                    case 3:
                        ActivityRouter.directPay(
                                BuyAccountActivity.this, result.getData(), payl.getSelectedPayType(),
                                "", ActivityRouter.directPayKey, -1, "com.dalsalor.buff");
                        break;
                    case 4:
                        ActivityRouter.payWithDomain(this, result.getData().getParam(), result.getData()
                                .getPayDomain(), 2);
                        break;
                    default:
                        ActivityRouter.startPay(result.getData().getParam(), BuyAccountActivity.this, 2);
                        break;
                }

            } else if (payType == 10) {
                // payModel 1 runs the Alipay SDK on a new thread as type 2 does; any other value
                // uses startPay only when the Alipay app is installed, otherwise a toast is shown.
                switch (result.getData().getPayModel()) {
                    case 1:
                        Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(BuyAccountActivity.this);
                                Map<String, String> result1 = alipay.payV2(result.getData().getParam(), true);
                                Message msg = new Message();
                                msg.what = 1;
                                msg.obj = result1;
                                payHandler.sendMessage(msg);
                            }
                        };
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                        break;
                    default:
                        if (ActivityRouter.isAlipayInstalled(this)) {
                            ActivityRouter.startPay(result.getData().getParam(),
                                    this, 2);
                        } else {
                            ToastUtils.show(this, "未安装支付宝！");
                        }
                        break;
                }
            }

        } else {
            ToastUtils.show(this, result.getMessage());
        }

    }

    @Override
    public void onRequestError(BaseResult baseResult) {
        // Closes the real-name popup if it was ever built, then shows the server message.
        if (realNameInfoPopup != null) {
            realNameInfoPopup.dismiss();
        }
        ToastUtils.show(this, baseResult.getMessage());
    }

    @Override
    public void showErrorMessage(String message) {
        LogUtils.i(tag, "showErrorMessage : " + message);
        ToastUtils.show(BuyAccountActivity.this, message);
    }

    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        ActivityComponent13.ActivityComponentBuilder activityComponentBuilder = ActivityComponent13.builder();
        activityComponentBuilder.appComponent(appComponent);
        activityComponentBuilder.activityModule2(new ActivityModule2(this));
        activityComponentBuilder.build().inject(this);
    }

    @Override
    public void onExplainLoaded(RoleTradeExplainResult explain) {
        // Only stores the notice; it is shown when the next buy tap reaches showExplainPopup.
        explainResult = explain;
    }

    @Override
    public void onLoginInvalid() {
        // Posts "login_out" on the bus, clears the login data and opens MainActivity through
        // startIntent.
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        ToastUtils.show(BuyAccountActivity.this, "您的登录信息已失效，请重新登录!");
        startIntent(new Intent(BuyAccountActivity.this, MainActivity.class));
    }

    @Override
    public void onDetailLoaded(TransactionDetailsResult result) {
        if (result.getCode() == 0) {
            this.detailResult = result;
            title_layout.setRight1Style(R.drawable.tb_ic_share, "");
            AbstractGrowingIO abstractGrowingIO = AbstractGrowingIO.getInstance();
            JSONObject properties = new JSONObject();
            TrackUtils2.addCommonProperties(BuyAccountActivity.this, properties);
            try {
                properties.put("Buff_trade_goods_number", detailResult.getActivityTradeSaleVo().getSaletradeno());
                properties.put("Buff_classified_id", detailResult.getActivityTradeSaleVo().getClassifygameid());
                properties.put("Buff_classifed_name", detailResult.getActivityTradeSaleVo().getGamename());
                abstractGrowingIO.track("account_page_views", properties);
                LogUtils.d("GrowIO", "账号详情页-浏览量");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Glide.with(this)
                    .load(result.getActivityTradeSaleVo().getGameicon())
                    .apply(glideOptions)
                    .into(buy_account_iv_top);
            // The recommendation text is capped at two lines.
            int maxLines = 2;
            buy_account_tv_recommend.setMaxLines(maxLines);
            buy_account_tv_recommend.setText(result.getActivityTradeSaleVo().getRecommendedreasons());

            buy_account_tv_title.setText(result.getActivityTradeSaleVo().getSaletradetitle());
            buy_account_tv_up_time.setText(TimeUtils.second4String(result.getActivityTradeSaleVo().getChecktime()) + " 上架");
            // Status 5 shows the success label and hides the buy button container; every other
            // status shows the normal label and the button.
            if (result.getActivityTradeSaleVo().getStatus() == 5) {
                buy_account_tv_state.setVisibility(View.INVISIBLE);
                buy_account_tv_state_suc.setVisibility(View.VISIBLE);
                ll_btn_drawings_commit.setVisibility(View.INVISIBLE);
            } else {
                buy_account_tv_state.setVisibility(View.VISIBLE);
                buy_account_tv_state_suc.setVisibility(View.INVISIBLE);
                ll_btn_drawings_commit.setVisibility(View.VISIBLE);
            }

            // Both amounts are shown as received, prefixed with ¥ and with no further formatting.
            buy_account_tv_price.setText("¥" + result.getActivityTradeSaleVo().getSalemoney());
            buy_account_tv_actual_cost_money.setText("¥" + result.getActivityTradeSaleVo().getAccountamount());
            buy_account_tv_server_zone.setText(result.getActivityTradeSaleVo().getAccountzone());
            buy_account_tv_role.setText(result.getActivityTradeSaleVo().getAccountrole());

            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(BuyAccountActivity.this);
            linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
            buy_account_rv_game_pics.setLayoutManager(linearLayoutManager1);
            // The adapter and click handler are set only when there is at least one image; a click
            // opens ViewBigImageActivity at that position with the whole image list.
            if (result.getActivityTradeSaleVo().getAccountimg().size() > 0) {
                picsAdapter = new AccountImageAdapter(BuyAccountActivity.this, R.layout.item_game_pic, result.getActivityTradeSaleVo().getAccountimg(), activityUtil);
                buy_account_rv_game_pics.setAdapter(picsAdapter);

                picsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("selet", 2);
                        bundle.putInt("code", position);
                        bundle.putStringArrayList("imageuri", (ArrayList) result.getActivityTradeSaleVo().getAccountimg());
                        Intent intent = new Intent(BuyAccountActivity.this, ViewBigImageActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            }
        } else {
            LogUtils.i(tag, "showErrorMessage : " + result.getMessage());
            ToastUtils.show(this, result.getMessage());
        }


    }

    /**
     * Scans every installed package for com.tencent.mm, the WeChat package name, and returns false
     * when the list is null or has no match.
     */
    public static boolean hasWeChatInstalled(Context context) {
        List<PackageInfo> pkgList = context.getPackageManager().getInstalledPackages(0);
        if (null != pkgList) {
            for (int i = 0; i < pkgList.size(); i++) {
                PackageInfo pI = pkgList.get(i);
                if (pI.packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 启动页面
     */
    public void startIntent(@NonNull Intent intent) {
        // Used for the recharge page and for MainActivity after the login expires; it logs and
        // passes the intent on without calling startActivity itself.
        LogUtils.i(tag, "killMyself");
        Preconditions.a(intent);
        ArmsUtils.a(intent);
    }
}
