/*
 * Shows one purchase record, loaded through the presenter by the id passed in the intent, and
 * drives paying, cancelling, copying and downloading for it. Each load ends in
 * showBuyRecordDetail. It switches the layout by pay status, restarts the payment countdown, and
 * asks for the game's download object, which initReceiver then wires to the download button.
 * Paying runs btn_1 → loadPayChannel → showPayChannel → popupClickListener, which maps the choice
 * into payType and then either calls payOrder or goes through the balance password popups.
 * onPayOrderResult then hands the server reply to the matching SDK or page. Most endings (pay
 * result, cancel, timeout, return from a pay page, pay_finish event) reload the detail, so the
 * screen follows the server state through the shared fields detailResult, createOrderResult and
 * payType.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

import com.alipay.sdk.app.PayTask;
import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.ActivityComponent14;
import com.dalsalor.buff.di.module.ViewModule;
import com.dalsalor.buff.app.utils.ActivityRouter;
import com.dalsalor.buff.app.utils.ImageTransformation;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.WindowAlphaUtils;
import com.dalsalor.compat_component.app.view.ObservableScrollView;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.app.view.download.DownloadProgressButton;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.contract.BuyRecordDetailView;
import com.dalsalor.buff.mvp.model.entity.BuyRecordDetailResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.buff.mvp.model.entity.DownLoadObject;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.compat_component.mvp.model.entity.PayResult;
import com.dalsalor.buff.mvp.presenter.BuyRecordDetailPresenter;
import com.dalsalor.buff.mvp.ui.dialog.GameLoadingDialog;
import com.dalsalor.buff.mvp.ui.dialog.LoadingDialog;
import com.dalsalor.buff.mvp.ui.view.ConfirmOrderPopup;
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;
import com.dalsalor.compat_component.mvp.ui.view.PayPsdInputView;
import com.dalsalor.buff.mvp.ui.view.PayTypeDialog;
import com.dalsalor.common.db.entity.DownloadTask;
import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.common.utils.ActivityUtil;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.KeyboardUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 向后台请求交易详情
 */
public class BuyRecordDetailActivity extends ADownloadActivity<BuyRecordDetailPresenter> implements BuyRecordDetailView {

    @BindView(R.id.iv_img)
    ImageView ivImg;

    @BindView(R.id.ll_success)
    LinearLayout ll_success;
    @BindView(R.id.ll_success2)
    LinearLayout ll_success2;
    @BindView(R.id.btn_1)
    TextView btn1;
    @BindView(R.id.btn_2)
    TextView btn2;
    @BindView(R.id.sv)
    ObservableScrollView sv;

    @BindView(R.id.btn_download)
    DownloadProgressButton btnDownload;

    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_role)
    TextView tvRole;
    @BindView(R.id.tv_name)
    GameNameTextView tv_name;
    @BindView(R.id.tv_server)
    TextView tvServer;

    @BindView(R.id.tv_fan_account)
    TextView tvFanAccount;
    @BindView(R.id.tv_fan_psw)
    TextView tvFanPsw;
    @BindView(R.id.tv_two_psw)
    TextView tv_two_psw;
    @BindView(R.id.two_root)
    View two_root;
    @BindView(R.id.pay_status)
    TextView pay_status;
    @BindView(R.id.tv_price)
    TextView tvPayPrice;
    @BindView(R.id.tv_game_status)
    TextView tv_game_status;

    @BindView(R.id.tv_status)
    TextView tvStatus;

    /**
     * The id comes from another module's R class. This bottom bar is the anchor for most popups,
     * and showBuyRecordDetail shows it only for pay status 0 and 1.
     */
    @BindView(com.luck.picture.lib.R.id.rl_bottom)
    RelativeLayout rlBottom;

    /**
     * Besides showing the title and back action, this is the anchor for the cancel-order popup, so
     * that popup still has a visible anchor when rlBottom is gone.
     */
    @BindView(R.id.title_layout)
    TitleLayout titleLayout;

    private ActivityUtil activityUtil;
    private IWXAPI wxApi;
    private ActivityRouter navigator;

    /**
     * Read from the intent extra "id" in initData, with a default of 0. Every detail reload and
     * the cancel request pass this same value.
     */
    int buyRecordId;
    /**
     * paystatus = 0 才有此对象
     */
    CreateOrderResult createOrderResult;

    /**
     * A new dialog is built on each showPayChannel, and the field stays null until then. onKeyDown
     * checks for null, but popupClickListener and the payType 9 branch of onPayOrderResult
     * dereference it directly, so they rely on the dialog having been shown first.
     */
    PayTypeDialog payOptionPopup;

    DownLoadObject downloadObject;

    /**
     * The most recently loaded detail, null until the first load returns. Only the tv_copy click
     * checks it for null; the other clicks read it directly.
     */
    BuyRecordDetailResult detailResult;

    /**
     * Only one countdown may run at a time: showBuyRecordDetail cancels the old timer before
     * creating a new one, and onDestroy cancels it.
     */
    CountDownTimer countDownTimer;

    @BindView(R.id.tv_fan_copy)
    TextView tv_fan_copy;

    /**
     * Holds the pay method after the dialog choice has been mapped. onPayOrderResult reads it
     * later to choose a branch, so it must still hold the value sent with the matching payOrder
     * call.
     */
    int payType;

    RequestOptions glideOptions;
    /**
     * Toggled by onResume/onPause so closeGameLoading only toasts while this screen is in the
     * foreground.
     */
    private boolean isResumed = false;

    /**
     * Created as a field during activity construction, so it is bound to the main thread's looper
     * and the reload runs on the UI thread. Only paystatus 4 posts to it (what=1, delayed 4000
     * ms), and onDestroy removes anything pending.
     */
    Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    mPresenter.loadBuyRecordDetail(buyRecordId);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void notifyProgress(int platformId, int pfgameId, long downloaded, long total, int stateCode) {
        // Download events for other games are ignored: both the pfgame id and the platform id must
        // match the loaded download object, and the object and its data must exist.
        if (downloadObject != null && downloadObject.getData() != null
                && pfgameId == downloadObject.getData().getPfgameId()
                && platformId == downloadObject.getData().getPlatformId()) {
            //刷新进度条
            refreshProgress(btnDownload, platformId, pfgameId, downloaded, total, stateCode);
        }
    }

    /**
     * Binds the download button to the inherited download task for this game. It runs from
     * setDownloadObject, which follows the detail load, and returns early if no download object
     * has arrived.
     */
    void initReceiver() {
        if (downloadObject == null) {
            return;
        }
        // Unlike notifyProgress, this assumes getData() is non-null once the object itself is
        // non-null.
        int pfgameId = downloadObject.getData().getPfgameId();
        // getOrCreateTask is inherited and keyed by platform id and pfgame id, the same pair
        // notifyProgress filters on, so progress updates reach this button.
        DownloadTask task = getOrCreateTask(downloadObject.getData().getPlatformId(), pfgameId);
        task.setUrl(downloadObject.getData().getGameDownUrl());
        // The name and icon are copied only when the detail is already loaded. In the normal order
        // they are, because loadDownloadObject is requested from showBuyRecordDetail.
        if (detailResult != null) {
            task.setGamename(detailResult.getData().getGameName());
            task.setIcon(detailResult.getData().getGameicon());
        }

        // setOnClickListener replaces the listener on btnDownload, so from here on the task's
        // listener handles clicks instead of the btn_download case in onViewClicked.
        View.OnClickListener downloadClickListener = createClickListener(task);
        btnDownload.setOnClickListener(downloadClickListener);
        // Sets the button's initial look from the task state, so the button shows the task's
        // current state before any progress event arrives.
        updateTaskStatus(btnDownload, task);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is used when starting WebFullActivity for payType 1, and it is also
        // passed to the router's pay page and pay URL calls in the payType 9 and 10 branches.
        if (requestCode == 2) {//从支付页面返回后刷新详情
            mPresenter.loadBuyRecordDetail(buyRecordId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from calling the presenter after the screen is gone, and
        // removing the handler messages drops a pending paystatus 4 poll.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        refreshHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the pay type dialog is open, Back is consumed and shows the keep-order prompt
        // instead of closing the page. This only works because showPayChannel makes that dialog
        // non-focusable, so key events still reach the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
            if (payOptionPopup != null && payOptionPopup.isShowing()) {
                showOrderHoldPopup();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;
    }


    /**
     * Each popup window and its content view below is created on first show and reused on later
     * shows. Only the texts and listeners are reapplied on each call.
     */
    PopupWindow passwordInputPopup;
    PopupWindow insufficientBalancePopup;
    PopupWindow setPasswordPopup;
    PopupWindow passwordErrorPopup;
    private PopupWindow cancelOrderPopup;

    View payPasswordView;
    View insufficientBalanceView;
    View setPasswordView;
    View passwordErrorView;
    private View cancelOrderView;

    /**
     * Prompt shown when the balance is lower than the order money. One button dismisses and opens
     * RechargeBalanceActivity; the other only dismisses.
     */
    public void showInsufficientBalancePopup() {
        if (insufficientBalanceView == null)
            insufficientBalanceView = LayoutInflater.from(this).inflate(R.layout.popup_prompt_two_button, null);
        // The views are looked up again on each call, but from the cached view. The listeners
        // below capture the popup field, which is non-null by the time a click can happen because
        // the window is created before it is shown.
        TextView messageTv = insufficientBalanceView.findViewById(2131298471);
        TextView confirmTv = insufficientBalanceView.findViewById(R.id.tv_confirm);
        TextView rechargeTv = insufficientBalanceView.findViewById(2131297985);
        messageTv.setText("账户平台币不足");
        rechargeTv.setText("充值平台币");
        confirmTv.setText("确定");

        rechargeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                insufficientBalancePopup.dismiss();
                launchActivity(new Intent(BuyRecordDetailActivity.this, RechargeBalanceActivity.class));
            }
        });
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                insufficientBalancePopup.dismiss();
            }
        });

        // The window is dimmed before the popup appears. The dismiss listener set below restores
        // alpha 1, however the popup is closed.
        WindowAlphaUtils.setBackgroundAlpha(BuyRecordDetailActivity.this, 0.5f);

        if (insufficientBalancePopup != null) {
            // A negative y offset with CENTER gravity lifts the popup above centre by 40 dp,
            // converted to pixels for the current density.
            int offsetY = ScreenTools.dip2px(this, -40);
            insufficientBalancePopup.showAtLocation(rlBottom, Gravity.CENTER, 0, offsetY);
            // Repeats the same show call to the VdsAgent instrumentation, as every popup show in
            // this class does.
            VdsAgent.showAtLocation(insufficientBalancePopup, rlBottom, Gravity.CENTER, 0, offsetY);
        } else {
            // The popup is 80% of the window width, for example 864 px on a 1080 px wide window.
            // The last argument makes it focusable.
            insufficientBalancePopup = new PopupWindow(insufficientBalanceView, (int) (ScreenTools.getWindowsWidth(this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            insufficientBalancePopup.setAnimationStyle(2131886085);
            insufficientBalancePopup.setTouchable(true);
            insufficientBalancePopup.setOutsideTouchable(false);
            insufficientBalancePopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            // 设置好参数之后再show
            int offsetY = ScreenTools.dip2px(this, -40);
            insufficientBalancePopup.showAtLocation(rlBottom, Gravity.CENTER, 0, offsetY);//出现位置
            VdsAgent.showAtLocation(insufficientBalancePopup, rlBottom, Gravity.CENTER, 0, offsetY);
        }
        // Set after each show and replaces the previous listener, so only one alpha reset runs per
        // dismiss.
        insufficientBalancePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setBackgroundAlpha(BuyRecordDetailActivity.this, 1f);
            }
        });
    }

    /**
     * Confirmation before cancelling. It reuses the two-button layout: the view that says recharge
     * in the balance prompt says "yes" here and triggers the cancel, and the other button only
     * closes.
     */
    public void showCancelOrderPopup() {
        if (cancelOrderView == null)
            cancelOrderView = LayoutInflater.from(this).inflate(R.layout.popup_prompt_two_button, null);
        TextView messageTv = cancelOrderView.findViewById(2131298471);
        TextView confirmTv = cancelOrderView.findViewById(R.id.tv_confirm);
        TextView rechargeTv = cancelOrderView.findViewById(2131297985);
        messageTv.setText("确认取消订单？");
        rechargeTv.setText("是");
        confirmTv.setText("否");

        rechargeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                cancelOrderPopup.dismiss();
                // The result arrives in onCancelOrderResult, which reloads the detail on code 0 or
                // toasts the server message otherwise.
                mPresenter.cancelTradeOrder2(buyRecordId);
            }
        });
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                cancelOrderPopup.dismiss();
            }
        });

        WindowAlphaUtils.setBackgroundAlpha(BuyRecordDetailActivity.this, 0.5f);

        // Unlike the other prompts, this one is anchored at the centre of titleLayout with no
        // offset.
        if (cancelOrderPopup != null) {
            cancelOrderPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
            VdsAgent.showAtLocation(cancelOrderPopup, titleLayout, Gravity.CENTER, 0, 0);
        } else {
            cancelOrderPopup = new PopupWindow(cancelOrderView, (int) (ScreenTools.getWindowsWidth(this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            cancelOrderPopup.setAnimationStyle(2131886085);
            cancelOrderPopup.setTouchable(true);
            cancelOrderPopup.setOutsideTouchable(false);
            cancelOrderPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            // 设置好参数之后再show
            cancelOrderPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);//出现位置
            VdsAgent.showAtLocation(cancelOrderPopup, titleLayout, Gravity.CENTER, 0, 0);
        }
        cancelOrderPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setBackgroundAlpha(BuyRecordDetailActivity.this, 1f);
            }
        });
    }

    /**
     * Password entry for platform-coin payment. It needs createOrderResult to be non-null, which
     * holds only after a pay status 0 load, and it is reached only from the balance check in
     * popupClickListener or the retry in showPasswordErrorPopup.
     */
    public void showPasswordInputPopup() {
        if (payPasswordView == null)
            payPasswordView = LayoutInflater.from(this).inflate(R.layout.popup_pay_password, null);
        ImageView closeIv = payPasswordView.findViewById(2131296881);
        PayPsdInputView payPsdInputView = payPasswordView.findViewById(R.id.ppiv);
        TextView priceTv = payPasswordView.findViewById(2131298141);
        // Toggles the soft keyboard on every call, so the keyboard state follows the number of
        // calls rather than whether the popup is visible.
        KeyboardUtils.toggleSoftInput(this);
        // The money is turned into text by string concatenation.
        priceTv.setText(createOrderResult.getData().getMoney() + "");
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                passwordInputPopup.dismiss();
            }
        });

        payPsdInputView.setComparePassword("", new PayPsdInputView.PayPsdInputListener() {
            @Override
            public void inputFinished(String pwd) {
                LogUtils.e(TAG, "密碼输入完毕");
                // payType is 5 here, because this popup is only opened on the platform-coin path.
                // The order id is the trade number copied into createOrderResult in
                // showBuyRecordDetail.
                mPresenter.payOrder(createOrderResult.getData().getOrderId(),payType, pwd);
                // The loading dialog stays up until showMessage, closeGameLoading or a detail load
                // stops it.
                DialogLoader.showLoading(BuyRecordDetailActivity.this);
                payOptionPopup.dismiss();
                passwordInputPopup.dismiss();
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

        WindowAlphaUtils.setBackgroundAlpha(BuyRecordDetailActivity.this, 0.5f);

        // Same -40 dp lift as the insufficient-balance prompt, anchored on rlBottom.
        if (passwordInputPopup != null) {
            int offsetY = ScreenTools.dip2px(this, -40);
            passwordInputPopup.showAtLocation(rlBottom, Gravity.CENTER, 0, offsetY);
            VdsAgent.showAtLocation(passwordInputPopup, rlBottom, Gravity.CENTER, 0, offsetY);
        } else {
            passwordInputPopup = new PopupWindow(payPasswordView, (int) (ScreenTools.getWindowsWidth(this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            passwordInputPopup.setAnimationStyle(2131886085);
            passwordInputPopup.setTouchable(true);
            passwordInputPopup.setOutsideTouchable(false);
            passwordInputPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            // 设置好参数之后再show
            int offsetY = ScreenTools.dip2px(this, -40);
            passwordInputPopup.showAtLocation(rlBottom, Gravity.CENTER, 0, offsetY);//出现位置
            VdsAgent.showAtLocation(passwordInputPopup, rlBottom, Gravity.CENTER, 0, offsetY);
        }
        passwordInputPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setBackgroundAlpha(BuyRecordDetailActivity.this, 1f);
            }
        });
    }

    ConfirmOrderPopup orderHoldPopup;

    /**
     * The prompt is built once with popupClickListener. Its confirm button lands in the tv_confirm
     * case, which dismisses it and closes the page.
     */
    public void showOrderHoldPopup() {
        if (orderHoldPopup == null)
            orderHoldPopup = new ConfirmOrderPopup(this, popupClickListener, "订单会保留一段时间，请尽快支付", null);
        orderHoldPopup.showAtLocation(rlBottom, Gravity.CENTER, 0, 0);
        VdsAgent.showAtLocation(orderHoldPopup, rlBottom, Gravity.CENTER, 0, 0);
    }

    /**
     * Shown when a platform-coin payment returns status 3. One button reopens password entry; the
     * other starts the verify-code screen.
     */
    public void showPasswordErrorPopup() {
        if (passwordErrorView == null)
            passwordErrorView = LayoutInflater.from(this).inflate(R.layout.popup_prompt_two_button, null);
        TextView messageTv = passwordErrorView.findViewById(2131298471);
        TextView confirmTv = passwordErrorView.findViewById(R.id.tv_confirm);
        TextView rechargeTv = passwordErrorView.findViewById(2131297985);
        messageTv.setText("支付密码错误");
        rechargeTv.setText("重新输入");
        confirmTv.setText("忘记密码");

        rechargeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                passwordErrorPopup.dismiss();
                // The retry reopens the password popup, which reuses the same createOrderResult
                // and payType.
                showPasswordInputPopup();
            }
        });
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                passwordErrorPopup.dismiss();
                Bundle bundle = new Bundle();
                // The phone and user id of the logged-in user are passed to
                // VerifyPayPswCodeActivity, the same bundle showSetPasswordPopup sends.
                bundle.putString("phone", AppParamsUtils.getUserData().getPhone());
                bundle.putInt("userId", AppParamsUtils.getUserData().getUserid());
                navigator.startActivity(VerifyPayPswCodeActivity.class, bundle);
            }
        });

        WindowAlphaUtils.setBackgroundAlpha(BuyRecordDetailActivity.this, 0.5f);

        if (passwordErrorPopup != null) {
            int offsetY = ScreenTools.dip2px(this, -40);
            passwordErrorPopup.showAtLocation(rlBottom, Gravity.CENTER, 0, offsetY);
            VdsAgent.showAtLocation(passwordErrorPopup, rlBottom, Gravity.CENTER, 0, offsetY);
        } else {
            passwordErrorPopup = new PopupWindow(passwordErrorView, (int) (ScreenTools.getWindowsWidth(this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            passwordErrorPopup.setAnimationStyle(2131886085);
            passwordErrorPopup.setTouchable(true);
            passwordErrorPopup.setOutsideTouchable(false);
            passwordErrorPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            // 设置好参数之后再show
            int offsetY = ScreenTools.dip2px(this, -40);
            passwordErrorPopup.showAtLocation(rlBottom, Gravity.CENTER, 0, offsetY);//出现位置
            VdsAgent.showAtLocation(passwordErrorPopup, rlBottom, Gravity.CENTER, 0, offsetY);
        }
        passwordErrorPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setBackgroundAlpha(BuyRecordDetailActivity.this, 1f);
            }
        });
    }

    /**
     * Shown when the user has no pay password set (getPaypwd() is 0) and chose platform coin. One
     * button opens the verify-code screen; the other closes.
     */
    public void showSetPasswordPopup() {
        if (setPasswordView == null)
            setPasswordView = LayoutInflater.from(this).inflate(R.layout.popup_prompt_two_button, null);
        TextView messageTv = setPasswordView.findViewById(2131298471);
        TextView confirmTv = setPasswordView.findViewById(R.id.tv_confirm);
        TextView rechargeTv = setPasswordView.findViewById(2131297985);
        messageTv.setText("请先设置安全密码");
        rechargeTv.setText("设置密码");
        confirmTv.setText("取消");

        rechargeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                setPasswordPopup.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("phone", AppParamsUtils.getUserData().getPhone());
                bundle.putInt("userId", AppParamsUtils.getUserData().getUserid());
                navigator.startActivity(VerifyPayPswCodeActivity.class, bundle);
            }
        });
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                setPasswordPopup.dismiss();
            }
        });

        WindowAlphaUtils.setBackgroundAlpha(BuyRecordDetailActivity.this, 0.5f);

        if (setPasswordPopup != null) {
            // This prompt is lifted 100 dp, higher than the other prompts, which use 40 dp.
            int offsetY = ScreenTools.dip2px(this, -100);
            setPasswordPopup.showAtLocation(rlBottom, Gravity.CENTER, 0, offsetY);
            VdsAgent.showAtLocation(setPasswordPopup, rlBottom, Gravity.CENTER, 0, offsetY);
        } else {
            setPasswordPopup = new PopupWindow(setPasswordView, (int) (ScreenTools.getWindowsWidth(this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            setPasswordPopup.setAnimationStyle(2131886085);
            setPasswordPopup.setTouchable(true);
            setPasswordPopup.setOutsideTouchable(false);
            setPasswordPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            // 设置好参数之后再show
            int offsetY = ScreenTools.dip2px(this, -100);
            setPasswordPopup.showAtLocation(rlBottom, Gravity.CENTER, 0, offsetY);//出现位置
            VdsAgent.showAtLocation(setPasswordPopup, rlBottom, Gravity.CENTER, 0, offsetY);
        }
        setPasswordPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setBackgroundAlpha(BuyRecordDetailActivity.this, 1f);
            }
        });
    }

    /**
     * Shared by the pay type dialog and the keep-order prompt, so both popups' buttons are told
     * apart by view id here.
     */
    View.OnClickListener popupClickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            switch (v.getId()) {

                case 2131296444:
                    // The dialog's choice numbers differ from the pay types sent to the server:
                    // 1→2, 2→1, 5→4, 6→5, and any other value passes through. For example, a
                    // dialog choice of 6 becomes payType 5, which takes the platform-coin path
                    // below.
                    payType = payOptionPopup.getPayType();
                    // 把弹窗的选项换算成下单用的支付方式
                    if (payType == 1) {
                        payType = 2;
                    } else if (payType == 2) {
                        payType = 1;
                    }else if(payType==5){
                        payType=4;
                    }else if (payType == 6) {
                        payType = 5;
                    }
                    // Platform coin needs a password and a balance check first. For example, money
                    // 30 with balance 50 opens password entry; money 30 with balance 20 opens the
                    // recharge prompt. Equal amounts count as enough.
                    if (payType == 5) {//当时平台币支付时，需要验证密码
                        if (AppParamsUtils.getUserData().getPaypwd() == 0) {//未设置密码
                            showSetPasswordPopup();
                        } else if (createOrderResult.getData().getAppUserBalance() >= createOrderResult.getData().getMoney()) {//余额充足
                            showPasswordInputPopup();
                        } else {//需要充值
                            showInsufficientBalancePopup();
                        }
                        // The pay dialog closes in all three sub-cases; payOrder is sent later
                        // from the password popup.
                        payOptionPopup.dismiss();
                    } else {
                        // All other pay types are sent right away with an empty password.
                        // onPayOrderResult then picks the follow-up by payType.
                        mPresenter.payOrder(createOrderResult.getData().getOrderId(),payType, "");
                        DialogLoader.showLoading(BuyRecordDetailActivity.this);
                        payOptionPopup.dismiss();
                    }
                    break;
                // Closes the page only when the keep-order prompt exists, so this id does nothing
                // if it is clicked before that prompt has been created.
                case R.id.tv_confirm:
                    if (orderHoldPopup != null) {
                        orderHoldPopup.dismiss();
                        finish();
                    }
                    break;
                // This id reopens the keep-order prompt, the same one Back opens while the pay
                // dialog is up.
                case 2131297434:
                    showOrderHoldPopup();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 关闭加载弹窗，页面可见时提示消息
     *
     * @param msg
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "network_close_dialog")
    public void closeGameLoading(String msg) {
        // Closes both loading dialogs if they are showing. Any exception is caught and printed, so
        // a close event never crashes the screen.
        LogUtils.d(TAG, "closeGameLoading--------------");
        try {
            if (LoadingDialog.isShowing()) {
                LoadingDialog.dismissDialog();
            }
            if (GameLoadingDialog.isShowing()) {
                GameLoadingDialog.dismissDialog();
            }
            // Even when the page is in the background the dialogs are closed, but the message is
            // only toasted while the page is resumed and the message is non-empty.
            if (isResumed && !StringUtil.isEmpty(msg)) {
                ToastUtils.show(getApplicationContext(), msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "login_finish")
    public void noLogin(String msg) {
        // Finishes on any login_finish event; the message is not read.
        finish();
    }

    /**
     * 支付完成后刷新
     *
     * @param msg
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "pay_finish")
    public void payFinish(int msg) {
        // Reloads the detail on pay_finish, whatever int is posted.
        mPresenter.loadBuyRecordDetail(buyRecordId);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent mAppComponent) {
        // Builds the injector with this activity as the view and injects this activity's fields.
        ActivityComponent14.builder().appComponent(mAppComponent).viewModule(new ViewModule(this)).build().inject(this);
    }

    @Override
    public boolean canDrawProgress() {
        return true;
    }


    @Override
    public void showMessage(String msg) {
        // Also serves as the error path, so it stops any loading dialog first and toasts only
        // non-empty messages.
        DialogLoader.stopLoading();
        LogUtils.i(TAG, "showErrorMessage : " + msg);
        if (!StringUtil.isEmpty(msg)) {
            ToastUtils.show(this, msg);
        }
    }

    @OnClick({R.id.tv_copy, R.id.btn_1, R.id.btn_2, 2131298478, R.id.tv_fan_copy, R.id.btn_download})
    public void onViewClicked(View view) {
        // Dispatches the ButterKnife-bound clicks. Once initReceiver has run, btn_download no
        // longer reaches this method.
        switch (view.getId()) {

            case R.id.tv_copy:
                if (detailResult == null) {
                    return;
                }
                // The API-level check picks the clipboard API: the text.ClipboardManager setText
                // branch when SDK_INT is HONEYCOMB or higher, and the content.ClipboardManager
                // ClipData branch otherwise. Both copy the trade number.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(detailResult.getData().getBuytradeno());
                } else {
                    android.content.ClipboardManager clip = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    clip.setPrimaryClip(ClipData.newPlainText(null, detailResult.getData().getBuytradeno()));
                }
                ToastUtils.show(getApplicationContext(), "已复制");
                break;

            case R.id.btn_1:
                // Keyed on buystatus from the detail: 0 starts payment by loading the pay
                // channels, which come back in showPayChannel, and 1 opens customer service. Other
                // values do nothing.
                if (detailResult.getData().getBuystatus() == 0) {//去支付
                    mPresenter.loadPayChannel();
                } else if (detailResult.getData().getBuystatus() == 1) {
                    ActivityRouter.openCustomerService(BuyRecordDetailActivity.this, "交易记录页", 0);
                }
                break;

            // Opens a fixed help page in WebQueActivity, passed a title and id 350.
            case 2131298478:
                Intent tem = new Intent(BuyRecordDetailActivity.this, WebQueActivity.class);
                tem.putExtra("title", "详细说明");
                tem.putExtra("id", 350);
                startActivity(tem);
                break;
            case R.id.tv_fan_copy:
                // Copies the account from the detail, using the same API-level choice as tv_copy.
                // This case does not check detailResult for null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(detailResult.getData().getBuyaccount());
                } else {
                    android.content.ClipboardManager clip = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    clip.setPrimaryClip(ClipData.newPlainText(null, detailResult.getData().getBuyaccount()));
                }
                ToastUtils.show(getApplicationContext(), "已复制");
                break;
            case R.id.btn_2:
                showCancelOrderPopup();
                break;

            case R.id.btn_download:
                // Ignores a second tap within 500 ms.
                if (TimeUtils.isFastDoubleClick(500)) {
                    return;
                }
            default:
                break;
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_buy_record_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Sets up density and status bar, then the router, WeChat API and Glide options, and only
        // then requests the first load. The later callbacks depend on these fields existing.
        ScreenTools.setCustomDensity(this, this.getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        activityUtil = ActivityUtil.getActivityUtil();
        // The shared ActivityUtil instance is initialised once and skipped if it is already set
        // up.
        if (!activityUtil.getInitState()) {
            activityUtil.initConstants(this);
        }
        navigator = new ActivityRouter(BuyRecordDetailActivity.this, BuyRecordDetailActivity.this);
        // Created with a fixed id. Each WeChat pay path later calls registerApp with the app id
        // from the server before sending a request.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // Used for every game icon load in showBuyRecordDetail, so it must be built before the
        // first detail arrives.
        glideOptions = new RequestOptions().transform(new ImageTransformation(this)).placeholder(2131231274).error(2131231138);

        titleLayout.setTitleText("交易记录");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                exitPage();
            }

            @Override
            public void onClickRight1() {
            }

            @Override
            public void onClickRight2() {

            }
        });

        // Without the extra the id is 0, and that id is still sent to the presenter.
        buyRecordId = getIntent().getIntExtra("id", 0);
        mPresenter.loadBuyRecordDetail(buyRecordId);
    }

    public void exitPage() {
        finish();
    }

    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before anything is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 是否安装微信
     */
    public static boolean isWeChatInstalled(Context context) {

        // Scans all installed packages for the WeChat package name. It returns false if the list
        // is null or contains no match.
        List<PackageInfo> packageInfoList = context.getPackageManager().getInstalledPackages(0);
        if (packageInfoList != null) {
            for (int i = 0; i < packageInfoList.size(); i++) {
                if (packageInfoList.get(i).packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public void showBuyRecordDetail(BuyRecordDetailResult buyRecordDetailResult) {
        // Caches the detail, stops loading, and requests the download object, which comes back
        // through setDownloadObject and initReceiver.
        detailResult = buyRecordDetailResult;
        DialogLoader.stopLoading();
        mPresenter.loadDownloadObject(buyRecordDetailResult.getData().getPfgameid(), buyRecordDetailResult.getData().getPlatformid());

        // A reload can arrive while a countdown runs, for example from onFinish, a pay result or a
        // poll. The old timer is stopped first so two timers never write btn1.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The paystatus branches below show or hide the account fields, bottom bar and success
        // sections. Statuses 0, 1, 2, 3 and 5 also set the status text; status 4 does not. Values
        // outside 0–5 change none of these views.
        if (buyRecordDetailResult.getData().getPaystatus() == 0) {
            // Pending payment builds createOrderResult from the detail's money, balance and trade
            // number, so the pay dialog, the balance check and payOrder all read it.
            createOrderResult = new CreateOrderResult();
            CreateOrderResult.DataBean dataBean = new CreateOrderResult.DataBean();
            dataBean.setMoney(buyRecordDetailResult.getData().getBuymoney());
            dataBean.setAppUserBalance(buyRecordDetailResult.getData().getBalance());
            dataBean.setOrderId(buyRecordDetailResult.getData().getBuytradeno());
            createOrderResult.setData(dataBean);

            tvFanAccount.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvFanAccount, View.GONE);
            tvFanPsw.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvFanPsw, View.GONE);
            tvStatus.setText("待付款");

            rlBottom.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rlBottom, View.VISIBLE);
            btn1.setBackgroundResource(2131231000);
            btn1.setTextColor(getResources().getColor(R.color.white));
            btn1.setText("支付");

            btn2.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(btn2, View.VISIBLE);
            // The server time is in seconds. For example, 90 becomes a 90000 ms countdown that
            // ticks every 1000 ms and writes the remaining mm:ss after "支付" on btn1.
            countDownTimer = new CountDownTimer(buyRecordDetailResult.getData().getTime() * 1000, 1000) {

                      @Override
                      public void onTick(long millisUntilFinished) {
                          // Only updates when the formatted time is non-empty; otherwise the label
                          // keeps its last text.
                          if (btn1 != null && !TextUtils.isEmpty(TimeUtils.getMmSs(millisUntilFinished)))
                              btn1.setText("支付" + TimeUtils.getMmSs(millisUntilFinished));
                      }

                      @Override
                      public void onFinish() {
                          // When the countdown ends the detail is reloaded, so the server decides
                          // the new status, for example after the order expires.
                          mPresenter.loadBuyRecordDetail(buyRecordId);
                      }
                  }.

                          start();

            pay_status.setText("需付");
            tvPayPrice.setText("¥" + buyRecordDetailResult.getData().getBuymoney());
            ll_success.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(ll_success, View.GONE);
            ll_success2.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(ll_success2, View.GONE);

        } else if (buyRecordDetailResult.getData().getPaystatus() == 1) {
            // Completed orders show the bought account and password, hide cancel, and turn btn1
            // into the customer service button.
            tvFanAccount.setText(buyRecordDetailResult.getData().getBuyaccount());
            tvFanPsw.setText(buyRecordDetailResult.getData().getBuyaccountpwd());
            tvFanAccount.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvFanAccount, View.VISIBLE);
            tvFanPsw.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvFanPsw, View.VISIBLE);
            tvStatus.setText("已完成");

            rlBottom.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rlBottom, View.VISIBLE);
            btn2.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(btn2, View.GONE);
            btn1.setText("联系客服");
            btn1.setBackgroundResource(2131231088);
            btn1.setTextColor(getResources().getColor(R.color.gray));

            pay_status.setText("实付");
            tvPayPrice.setText("¥" + buyRecordDetailResult.getData().getBuymoney());

            ll_success.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(ll_success, View.VISIBLE);
            ll_success2.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(ll_success2, View.VISIBLE);
            String twoPassword = buyRecordDetailResult.getData().getTwoPassword();
            // The second password row is hidden when the detail has no second password, and shown
            // with its text otherwise.
            if (TextUtils.isEmpty(twoPassword)) {
                two_root.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(two_root, View.GONE);
            } else {
                two_root.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(two_root, View.VISIBLE);
                tv_two_psw.setText(twoPassword);
            }

        } else if (buyRecordDetailResult.getData().getPaystatus() == 2) {

            // Cancelled hides the account fields, the bottom bar and both success sections.
            tvFanAccount.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvFanAccount, View.GONE);
            tvFanPsw.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvFanPsw, View.GONE);
            tvStatus.setText("已取消");
            rlBottom.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rlBottom, View.GONE);
            ll_success.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(ll_success, View.GONE);
            ll_success2.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(ll_success2, View.GONE);
        } else if (buyRecordDetailResult.getData().getPaystatus() == 3) {
            // Failed hides the same views as cancelled, with only the status text differing.
            tvFanAccount.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvFanAccount, View.GONE);
            tvFanPsw.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvFanPsw, View.GONE);
            tvStatus.setText("交易失败");
            rlBottom.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rlBottom, View.GONE);
            ll_success.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(ll_success, View.GONE);
            ll_success2.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(ll_success2, View.GONE);
        } else if (buyRecordDetailResult.getData().getPaystatus() == 4) {
            // This status keeps a loading dialog up and polls again after 4000 ms through
            // refreshHandler, repeating while the server still returns 4. The account fields,
            // status text and bottom bar stay as the previous load left them.
            ll_success.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(ll_success, View.GONE);
            ll_success2.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(ll_success2, View.GONE);
            DialogLoader.showLoading(this);
            refreshHandler.sendEmptyMessageDelayed(1, 4000);
        } else if (buyRecordDetailResult.getData().getPaystatus() == 5) {
            // Refunded hides the same views as cancelled and failed.
            tvFanAccount.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvFanAccount, View.GONE);
            tvFanPsw.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvFanPsw, View.GONE);
            tvStatus.setText("已退款");
            rlBottom.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rlBottom, View.GONE);
            ll_success.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(ll_success, View.GONE);
            ll_success2.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(ll_success2, View.GONE);
        }
        // These fields are filled for every status; the create time is formatted by
        // TimeUtils.second5String.
        tvOrder.setText(buyRecordDetailResult.getData().getBuytradeno());

        tvTime.setText(TimeUtils.second5String(buyRecordDetailResult.getData().getCreatetime()));
        Glide.with(this)
                .load(buyRecordDetailResult.getData().getGameicon())
                .apply(glideOptions)
                .into(ivImg);
        tvRole.setText(buyRecordDetailResult.getData().getAccountrole());
        tv_name.setNameAndSuffix(buyRecordDetailResult.getData().getRealGamename(), buyRecordDetailResult.getData().getSuffixGamename());
        tvServer.setText(buyRecordDetailResult.getData().getAccountzone());

        // Posted so the scroll runs after layout has absorbed the visibility changes above,
        // leaving the page at its top.
        sv.post(new Runnable() {
            @Override
            public void run() {
                sv.scrollTo(0, 0);
            }
        });
    }

    @Override
    public void onLoginInvalid() {
        // Logs out locally, stops loading, tells the user, and opens MainActivity. This screen is
        // not finished here.
        AppParamsUtils.loginOut(this);
        DialogLoader.stopLoading();
        ToastUtils.show(this, "您的登录信息已失效，请重新登录!");
        launchActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void setDownloadObject(DownLoadObject downLoadObject) {
        // Stores the download object and binds the download button right away.
        downloadObject = downLoadObject;
        initReceiver();
    }

    @Override
    public void onCancelOrderResult(BaseResult baseResult) {
        // Code 0 means the cancel went through, so the detail reloads to show the new status; any
        // other code toasts the server message.
        if (baseResult.getCode() != 0) {
            ToastUtils.show(this, baseResult.getMessage());
        } else {
            mPresenter.loadBuyRecordDetail(buyRecordId);
        }
    }

    @Override
    public void showPayChannel(BaseIntResult baseIntResult) {
        // Builds a new dialog from the pending order and the returned channel data, with
        // popupClickListener handling its buttons.
        payOptionPopup = new PayTypeDialog(this, createOrderResult, popupClickListener, baseIntResult.getData(), false);
        // Non-focusable, so Back still reaches onKeyDown and shows the keep-order prompt.
        payOptionPopup.setFocusable(false);
        payOptionPopup.showAtLocation(rlBottom, Gravity.BOTTOM, 0, 0);//出现位置
        VdsAgent.showAtLocation(payOptionPopup, rlBottom, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onPayOrderResult(OrderPayResult result) {

        // The branch is chosen by the payType mapped in popupClickListener. Values with no branch,
        // such as 3, do nothing on success.
        if (result.getCode() == 0) {
            if (payType == 1) {

                // Opens the returned pay URL in WebFullActivity for result code 2, so
                // onActivityResult reloads the detail when it returns.
                Intent tem = new Intent(BuyRecordDetailActivity.this, WebFullActivity.class);
                tem.putExtra("url", result.getData().getParam());
                tem.putExtra("order_id", result.getData().getOrderId());
                startActivityForResult(tem, 2);

            } else if (payType == 2) {
                // PayTask.payV2 blocks until the pay flow ends, so it runs on a new thread. Its
                // result map goes to payResultHandler with what=1 to be handled on the main
                // thread.
                final Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask task = new PayTask(BuyRecordDetailActivity.this);
                        Map<String, String> result1 = task.payV2(result.getData().getParam(), true);
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = result1;
                        payResultHandler.sendMessage(msg);
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else if (payType == 4) {
                // Only sends the request when WeChat is installed; otherwise it toasts. The
                // request fields are copied one to one from the server reply.
                if (isWeChatInstalled(BuyRecordDetailActivity.this)) {
                    WXTextObject textObj = new WXTextObject();
                    PayReq req = new PayReq();

                    wxApi.registerApp(result.getData().getAppId());
                    req.appId = result.getData().getAppId();
                    req.sign = result.getData().getSign();
                    req.partnerId = result.getData().getMchId();
                    req.prepayId = result.getData().getPrepayId();
                    req.packageValue = result.getData().getPackageValue();
                    req.nonceStr = result.getData().getNonceStr();
                    // The timestamp is sent as a string, made by concatenation.
                    req.timeStamp = result.getData().getTimestamp() + "";
                    wxApi.sendReq(req);
                } else {
                    ToastUtils.show(BuyRecordDetailActivity.this, "未安装微信！");
                }
            } else if (payType == 5) {
                // Platform-coin replies use their own status: 3 reopens the password flow through
                // the error prompt, 1 reloads the detail, 2 toasts the reply's own message, and
                // any other status toasts the top-level message.
                if (result.getData().getStatus() == 3) {
                    showPasswordErrorPopup();
                } else if (result.getData().getStatus() == 1) {
                    mPresenter.loadBuyRecordDetail(buyRecordId);
                } else if (result.getData().getStatus() == 2) {
                    ToastUtils.show(BuyRecordDetailActivity.this, result.getData().getMsg());
                } else {
                    ToastUtils.show(BuyRecordDetailActivity.this, result.getMessage());
                }
            } else if (payType == 9) {

                // The server's payModel picks how this pay type is carried out: 1 uses the WeChat
                // SDK as above, 3 launches the Alipay app via the router, 4 opens a pay page, and
                // anything else opens the pay URL.
                if (result.getData().getPayModel() == 1) {//微信
                    if (isWeChatInstalled(BuyRecordDetailActivity.this)) {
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
                    } else {
                        ToastUtils.show(BuyRecordDetailActivity.this, "未安装微信！");
                    }
                } else if (result.getData().getPayModel() == 3) {
                    // Passes the dialog's raw choice from payOptionPopup, not the mapped payType.
                    ActivityRouter.launchAlipayApp(
                            BuyRecordDetailActivity.this,
                            result.getData(),
                            payOptionPopup.getPayType(),
                            "",
                            ActivityRouter.PAY_SOURCE,
                            -1,
                            "com.dalsalor.buff");
                } else if (result.getData().getPayModel() == 4) {
                    // Both page-based routes pass request code 2, the same code onActivityResult
                    // refreshes on.
                    ActivityRouter.openPayPage(BuyRecordDetailActivity.this, result.getData().getParam(), result.getData().getPayDomain(), 2);
                } else {
                    ActivityRouter.openPayUrl(result.getData().getParam(), BuyRecordDetailActivity.this, 2);
                }
            } else if (payType == 10) {
                // payModel 1 uses the same background PayTask flow as payType 2. Otherwise the URL
                // opens only if Alipay is installed, and a toast is shown if it is not.
                if (result.getData().getPayModel() == 1) {
                    final Runnable payRunnable = () -> {
                        PayTask task = new PayTask(BuyRecordDetailActivity.this);
                        Map<String, String> result1 = task.payV2(result.getData().getParam(), true);
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = result1;
                        payResultHandler.sendMessage(msg);
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else {
                    if (ActivityRouter.isAlipayInstalled(BuyRecordDetailActivity.this)) {
                        ActivityRouter.openPayUrl(result.getData().getParam(), BuyRecordDetailActivity.this, 2);
                    } else {
                        ToastUtils.show(BuyRecordDetailActivity.this, "未安装支付宝！");
                    }
                }
            }
        } else {
            // A non-zero reply code only shows the server message; the page is not reloaded.
            ToastUtils.show(this, result.getMessage());
        }
    }

    /**
     * Receives the PayTask result maps posted from the background pay threads. Being a field built
     * with the activity, it runs on the main thread.
     */
    private Handler payResultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // The message object is the raw result map from payV2, wrapped in PayResult to
                    // read its status.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success the server state is reloaded rather than assumed.
                        mPresenter.loadBuyRecordDetail(buyRecordId);
                    } else {
                        // Failure also reloads after the toast, because the order may have changed
                        // on the server anyway.
                        ToastUtils.show(BuyRecordDetailActivity.this, "支付失败！");
                        mPresenter.loadBuyRecordDetail(buyRecordId);
                    }
                    break;
                default:
                    break;
            }
        }
    };

}
