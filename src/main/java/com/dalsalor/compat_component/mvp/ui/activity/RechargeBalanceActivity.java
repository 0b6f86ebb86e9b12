/*
 * Runs the balance recharge screen. The user picks a preset amount tile or types an amount, then
 * picks a pay type from the list passed to showBankList, and confirming sends a create-order
 * request. showPayResult takes an order reply and branches on the pay type and the reply's
 * payModel. The branches lead into the WeChat SDK, a background task, a recharge-info dialog with
 * 3-second order polling, a QR code dialog, the UNION_PAY payment activity, or an external URL.
 * amount, payTypes and the dialog fields are shared between the click handler and these result
 * methods. setupActivityComponent must store the presenter before initViewData and the confirm
 * click use it, and the success paths shown here end in onRechargeCompleted, which posts an event
 * and finishes the activity.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.download.DispatchInvoker;
import com.dalsalor.common.listener.ClickDispatcher;
import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common_component.utils.ContainerAppChecker;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.AppUtils;
import com.dalsalor.compat_component.app.utils.HelperUtils;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.MarketModelFactory;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.compat_component.mvp.model.entity.PayResult;
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceBankResult;
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalancePayTypeBean;
import com.dalsalor.compat_component.mvp.model.entity.PlatformQrCodeRechargeResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.compat_component.mvp.model.eumu.RechargeBalancePayType;
import com.dalsalor.compat_component.mvp.model.eumu.RechargeBalanceQrCodeType;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.OrderPayErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.RechargeBalancePayTypeErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.PresenterFactory2;
import com.dalsalor.compat_component.mvp.presenter.RechargeBalanceMapper;
import com.dalsalor.compat_component.mvp.presenter.RechargeBalanceObserver;
import com.dalsalor.compat_component.mvp.presenter.RechargeBalancePayConsumer;
import app.listener.DispatchListener;
import com.dalsalor.compat_component.mvp.presenter.RechargeBalancePresenter;
import com.dalsalor.compat_component.mvp.presenter.RechargeBalanceUserInfoConsumer;
import com.dalsalor.compat_component.mvp.presenter.UserInfoErrorConsumer;
import com.dalsalor.compat_component.mvp.ui.adapter.RechargeBalancePayTypeAdapter;
import com.dalsalor.compat_component.mvp.ui.dialog.DialogPlatformBalanceSelectBank;
import com.dalsalor.compat_component.mvp.ui.dialog.DialogPlatformBalanceShowQRCode;
import com.dalsalor.compat_component.mvp.ui.dialog.LoadingDialogHelper;
import com.dalsalor.compat_component.mvp.ui.dialog.DialogPlatformBalanceRechargeInfo;
import com.chinapay.mobilepayment.global.ResultInfo;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.utils.Log;

import com.jess.arms.di.component.AppComponent;
import app.mvp.contract.RechargeBalanceContract;
import app.mvp.contract.RechargeBalanceView;
import dagger.internal.DoubleCheck;
import app.inject.factory.ModelProviderFactory;
import javax.inject.Provider;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.jess.arms.utils.ArmsUtils;
import app.sdk.SdkHelper;
import app.work.payment.DispatchRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import app.inject.factory.RechargeBalanceModule;
import app.inject.factory.ProvisionSwitchQ;

/**
 * Extends BuffBaseActivity with RechargeBalancePresenter as its type argument. The presenter
 * instance is built in setupActivityComponent, and the requests made in this class read its
 * mModel.
 */
public class RechargeBalanceActivity extends BuffBaseActivity<RechargeBalancePresenter> implements RechargeBalanceView {

    public static final int DEFAULT_FLAG = 0;

    @BindView(6194)
    TextView btnConfirm;
    @BindView(6459)
    EditText et_num;
    /**
     * Each ivN is a marker on the matching rlN tile, and updateAmountSelection makes at most one
     * of them visible.
     */
    @BindView(6627)
    ImageView iv100;
    @BindView(6628)
    ImageView iv1000;
    @BindView(6629)
    ImageView iv10000;
    @BindView(6631)
    ImageView iv30;
    @BindView(6632)
    ImageView iv300;
    @BindView(6633)
    ImageView iv50;
    @BindView(6634)
    ImageView iv500;
    @BindView(6635)
    ImageView iv5000;
    /**
     * The rlN tiles are the preset amounts. updateAmountSelection switches their background
     * between the select and unselect drawables.
     */
    @BindView(7508)
    RelativeLayout rl100;
    @BindView(7509)
    RelativeLayout rl1000;
    @BindView(7510)
    RelativeLayout rl10000;
    @BindView(7511)
    RelativeLayout rl30;
    @BindView(7512)
    RelativeLayout rl300;
    @BindView(7513)
    RelativeLayout rl50;
    @BindView(7514)
    RelativeLayout rl500;
    @BindView(7515)
    RelativeLayout rl5000;
    /**
     * Shows payTypes through payTypeAdapter with a vertical LinearLayoutManager, both attached at
     * the end of initViewData.
     */
    @BindView(7652)
    RecyclerView rvPayType;
    @BindView(7875)
    TitleLayout titleLayout;
    @BindView(7946)
    TextView tvAccount;
    @BindView(7986)
    TextView tvBalance;
    @BindView(7941)
    TextView tv_10000;
    @BindView(7944)
    TextView tv_5000;

    /**
     * Overwritten by a tile click, and on confirm by the parsed et_num text when that text is not
     * empty. showPayResult reads this field again, at reply time rather than using the value that
     * was sent, for the mini-program, recharge-info and QR dialogs.
     */
    public int amount = 30;    // 默认充值金额为30
    /**
     * Each dialog field keeps only the latest instance, and the old one is dismissed before a new
     * one is built. showPayPage dismisses the recharge-info and QR dialogs.
     */
    public DialogPlatformBalanceSelectBank bankDialog; // 银行列表弹窗
    public DialogPlatformBalanceShowQRCode qrCodeDialog;    // 二维码弹窗
    public DialogPlatformBalanceRechargeInfo payDialog;    // 网银充值弹窗

    /**
     * Created in initViewData. registerApp is called with the order reply's appId only right
     * before each PayReq is sent.
     */
    public IWXAPI wxApi;

    /**
     * Final and refilled in place by setPayTypes. onViewClicked takes the first bean here whose
     * getSelected() is true.
     */
    public final ArrayList<PlatformBalancePayTypeBean> payTypes = new ArrayList<>();

    /**
     * Built during field initialization, before onCreate, so the adapter already exists when
     * initViewData attaches it to rvPayType.
     */
    public final RechargeBalancePayTypeAdapter payTypeAdapter = new RechargeBalancePayTypeAdapter(new BuffBaseFunction1(this, 0));

    @Override
    public final int initView(Bundle savedInstanceState) {
        return R.layout.activity_recharge_balance;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void showLoading() {
        LoadingDialogHelper.showLoading(this, "Loading...");
    }

    /**
     * popupWindow and popupView are created on the first dismissDialog call and reused on every
     * later call.
     */
    public PopupWindow popupWindow;
    public View popupView;
    public Drawable arrowUpDrawable, arrowDownDrawable;
    /**
     * Despite its name, after stopping DialogLoader this opens the name-and-card popup. Views and
     * drawables are built once, while listeners are attached on every call. The activity window is
     * then dimmed and the popup is shown centered over titleLayout, and showResult is what
     * dismisses it.
     */
    @Override
    public final void dismissDialog() {
        DialogLoader.stopLoading();
        // Inflated with a null parent, so the root's own layout params are not applied; the
        // PopupWindow constructor below supplies width and height instead.
        if (popupView == null) {
            popupView = LayoutInflater.from(this).inflate(R.layout.pop_verified_name, null);
        }

        // Bounds are set to the minimum size because a Drawable draws nothing until it has bounds.
        // Both arrows are loaded only on the first call.
        if (arrowUpDrawable == null) {
            arrowUpDrawable = getResources().getDrawable(R.drawable.arrow_up_blue);
            arrowUpDrawable.setBounds(0, 0,
                    arrowUpDrawable.getMinimumWidth(),
                    arrowUpDrawable.getMinimumHeight());
        }

        if (arrowDownDrawable == null) {
            arrowDownDrawable = getResources().getDrawable(R.drawable.arrow_down_blue);
            arrowDownDrawable.setBounds(0, 0,
                    arrowDownDrawable.getMinimumWidth(),
                    arrowDownDrawable.getMinimumHeight());
        }
        // The views are looked up on every call, but because popupView is reused they are the same
        // view objects each time.
        EditText et_name = popupView.findViewById(R.id.et_name);
        EditText et_card = popupView.findViewById(R.id.et_card);
        Button btn_cancel = popupView.findViewById(R.id.btn_cancel);
        Button btn_confirm = popupView.findViewById(R.id.btn_confirm);
        LinearLayout ll_tip = popupView.findViewById(R.id.ll_tip);
        TextView tv_tip_close = popupView.findViewById(R.id.tv_tip_close);
        // setOnClickListener replaces any listener from an earlier call, so reopening the popup
        // does not stack handlers. The confirm listener is handed the card and name fields to
        // read.
        tv_tip_close.setOnClickListener(new DetailToggleClickListener(this, ll_tip, tv_tip_close));
        btn_cancel.setOnClickListener(new ClickDispatcher(19,this));
        btn_confirm.setOnClickListener(new MultiActionClickListener(this,et_card,et_name,1));
        // Dims the activity window to half alpha while the popup is up.
        AppUtils.setWindowAlpha(this,0.5f);
        // The first call builds the window, and later calls only show it again. Example: on a
        // 1080-pixel-wide window the popup is (int)(1080 × 0.88) = 950 pixels wide, with its
        // height wrapping the content.
        if (popupWindow != null){
            popupWindow.showAtLocation(titleLayout,Gravity.CENTER,0,0);
            VdsAgent.showAtLocation(popupWindow, titleLayout, Gravity.CENTER, 0, 0);
        } else {
            // The last argument makes the popup focusable, which the name and card EditTexts need
            // in order to take keyboard input.
            popupWindow = new PopupWindow(popupView,(int)(ScreenTools.getWindowsWidth(this) * 0.88),ViewGroup.LayoutParams.WRAP_CONTENT,true);
            popupWindow.setAnimationStyle(R.style.Animation);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(false);
            // The background is a BitmapDrawable over a null bitmap, so nothing is painted behind
            // popupView.
            popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(),(Bitmap) null));
            popupWindow.showAtLocation(titleLayout,Gravity.CENTER,0,0);
            VdsAgent.showAtLocation(popupWindow, titleLayout, Gravity.CENTER, 0, 0);
        }

        AppUtils.setWindowAlpha(this,0.5f);
        // Set after showing and on every call, replacing the previous dismiss listener; it is
        // given this activity.
        popupWindow.setOnDismissListener(new RechargeBalanceDismissListener(this));

    }

    /**
     * Despite its name this replaces the pay-type list rather than showing banks; it only
     * delegates to setPayTypes.
     */
    @Override
    public final void showBankList(ArrayList<PlatformBalancePayTypeBean> list) {
        setPayTypes(list);
    }

    /**
     * Sets up the screen in order: density and status bar, title, the WeChat API handle, two
     * requests (user info and pay types), the amount text watcher, and finally the pay-type list.
     * The presenter is cast without a null check, so setupActivityComponent must have run first.
     */
    @Override
    public final void initViewData() {
        ScreenTools.setCustomDensity(this, this.getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        this.titleLayout.setTitleText("充值");
        this.titleLayout.setOnTitleListener(new RechargeBalanceTitleListener(this));
        this.wxApi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        // 获取用户信息
        RechargeBalancePresenter presenter = (RechargeBalancePresenter) e;
        // Each request gets its own fresh map, and the request-specific keys are put before
        // addCommonParams runs.
        HashMap<String, Object> userInfoParams = new HashMap<>();
        android.support.v4.media.b_2.A(userInfoParams, "appUserId");
        RechargeBalanceContract model = presenter.mModel;
        // Adds the shared request fields into the same map, so getUserInfo receives them merged
        // with appUserId.
        BasePresenter.addCommonParams(userInfoParams);
        // Subscribes on the IO scheduler and observes on the main thread.
        // RechargeBalanceUserInfoConsumer receives the reply and UserInfoErrorConsumer receives
        // any error.
        android.support.v4.media.a_2.o(2, 0, model.getUserInfo(userInfoParams)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new RechargeBalanceUserInfoConsumer(presenter), new UserInfoErrorConsumer());
        // 获取支付方式
        HashMap<String, Object> payTypeParams = new HashMap<>();
        // This request is sent without waiting for the user-info reply, so the two replies may
        // arrive in either order. The pay-type reply goes to DispatchListener(7, presenter), and
        // its errors go to RechargeBalancePayTypeErrorConsumer.
        payTypeParams.put("type", 2);
        RechargeBalanceContract payTypeModel = presenter.mModel;
        BasePresenter.addCommonParams(payTypeParams);
        android.support.v4.media.a_2.o(2, 0, payTypeModel.getPayTypeList(payTypeParams)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new DispatchListener(7, presenter), new RechargeBalancePayTypeErrorConsumer());
        // Attached after both requests start. Tile clicks call et_num.setText(""), which also
        // fires this watcher.
        et_num.addTextChangedListener(new RechargeBalanceTextWatcher(this));
        // 设置支付方式列表
        rvPayType.setLayoutManager(new LinearLayoutManager(this));
        // Attaching the adapter after subscribing works because observeOn(mainThread) posts
        // results to the main looper. Neither reply can therefore run before this method returns.
        rvPayType.setAdapter(payTypeAdapter);
    }

    /**
     * 充值支付点击事件
     */
    @OnClick({6194, 7511, 7513, 7508, 7512, 7514, 7509, 7515, 7510})
    public void onViewClicked(View view) {
        // For the confirm button the steps are: resolve the amount, find the selected pay type,
        // check the bank or QR sub-selection, map the type to a channel code, then send the order
        // with the button disabled. For a tile, it stores the amount, highlights the tile and
        // clears the typed text.
        if (view.getId() == R.id.btn_confirm) {
            // Typed text wins over the tile. With tile 100 chosen and "250" typed, amount becomes
            // 250; with an empty field, amount keeps the tile value, or 30 if no tile was clicked.
            String money = et_num.getText().toString();
            if (!StringUtil.isEmpty(money)) {
                amount = Integer.parseInt(money);
            }
            // amount has already been updated when this early return is taken.
            if (e == null) {
                return;
            }
            RechargeBalancePresenter presenter = (RechargeBalancePresenter) e;
            PlatformBalancePayTypeBean selectedPayType = null;
            // Only the first bean with its selected flag set is used. An empty payTypes leaves
            // selectedPayType null, which ends in the toast below.
            for (PlatformBalancePayTypeBean payType : payTypes) {
                if (payType.getSelected()) {
                    selectedPayType = payType;
                    break;
                }
            }

            // This local copy of amount is the value put into the request.
            int rechargeAmount = amount;
            // Returns without any message when the presenter's view or model is absent.
            if (presenter.mRootView == null || presenter.mModel == null) {
                return;
            }
            if (selectedPayType == null) {
                presenter.mRootView.showToastMessage("请选择支付方式");
                return;
            }
            String bankId = null;
            // BANK_ONLINE needs a bank picked on the bean. Its code becomes bankId, which is added
            // to the request only for this type.
            if (selectedPayType.getType() == RechargeBalancePayType.BANK_ONLINE) {
                PlatformBalanceBankResult selectedBank = selectedPayType.getSelectedBank();
                if (selectedBank == null) {
                    presenter.mRootView.showToastMessage("请选择银行");
                    return;
                }
                bankId = selectedBank.getCode();
            }
            // QR_CODE needs a sub-type picked on the bean, and this is checked before any mapping.
            if (selectedPayType.getType() == RechargeBalancePayType.QR_CODE && selectedPayType.getSelectedType() == null) {
                presenter.mRootView.showToastMessage("请选择支付方式");
                return;
            }
            // 支付渠道编码
            int payTypeCode;
            // Maps the pay type to the channel code sent as payType: WECHAT_PAY 9, ALI_PAY 10,
            // BANK_ONLINE 12, UNION_PAY 13, QR_CODE 9 or 10 by sub-type, anything else -1.
            // Example: a QR_CODE bean whose sub-type code resolves to WECHAT_PAY gives 9 with
            // payWay 3, while ALI_PAY gives 10 with payWay 1.
            switch (selectedPayType.getType()) {
                case WECHAT_PAY:
                    payTypeCode = 9;
                    break;
                case ALI_PAY:
                    payTypeCode = 10;
                    break;
                case BANK_ONLINE:
                    payTypeCode = 12;
                    break;
                case QR_CODE: {
                    PlatformBalanceBankResult selectedType = selectedPayType.getSelectedType();
                    if (selectedType == null) {
                        payTypeCode = -1;
                    } else if (RechargeBalanceQrCodeType.fromTypeCode(selectedType.getCode()) == RechargeBalanceQrCodeType.WECHAT_PAY) {
                        payTypeCode = 9;
                    } else {
                        // Any sub-type that fromTypeCode does not map to WECHAT_PAY lands here and
                        // gets 10.
                        payTypeCode = 10;
                    }
                    break;
                }
                case UNION_PAY:
                    payTypeCode = 13;
                    break;
                default:
                    payTypeCode = -1;
                    break;
            }
            // payWay tells QR_CODE (3) apart from all other types (1). The channel code alone
            // cannot do this, since QR orders reuse 9 or 10 like the direct types.
            int payWay = selectedPayType.getType() == RechargeBalancePayType.QR_CODE ? 3 : 1;
            HashMap<String, Object> params = new HashMap<>();
            params.put("payType", payTypeCode);
            params.put("amount", rechargeAmount);
            // The package name is a fixed string, not read from the running app.
            params.put("packageName", "com.dalsalor.buff");
            params.put("payWay", payWay);
            if (bankId != null) {
                params.put("bankId", bankId);
            }
            RechargeBalanceContract model = presenter.mModel;
            // The common fields are merged only after all order keys are in the map.
            BasePresenter.addCommonParams(params);
            // The button is disabled only once an order is sent; it is made clickable again when
            // the request ends, whether the order succeeded or failed.
            btnConfirm.setClickable(false);
            // The reply goes to RechargeBalancePayConsumer together with the chosen bean and
            // channel code, and errors go to OrderPayErrorConsumer. doOnTerminate runs on
            // completion or error but not when the subscription is disposed.
            android.support.v4.media.a_2.o(2, 0, model.createRechargeOrder(params)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                    .doOnTerminate(() -> btnConfirm.setClickable(true))
                    .subscribe(new RechargeBalancePayConsumer(presenter, selectedPayType, payTypeCode),
                            new OrderPayErrorConsumer());
        } else if (view.getId() == R.id.rl_30) {
            // Each tile stores its amount and highlights itself, then clears et_num so that
            // confirm falls back to this amount. The setText call also fires et_num's text
            // watcher.
            amount = 30;
            updateAmountSelection(30);
            et_num.setText("");
        } else if (view.getId() == R.id.rl_50) {
            amount = 50;
            updateAmountSelection(50);
            et_num.setText("");
        } else if (view.getId() == R.id.rl_100) {
            amount = 100;
            updateAmountSelection(100);
            et_num.setText("");
        } else if (view.getId() == R.id.rl_300) {
            amount = 300;
            updateAmountSelection(300);
            et_num.setText("");
        } else if (view.getId() == R.id.rl_500) {
            amount = 500;
            updateAmountSelection(500);
            et_num.setText("");
        } else if (view.getId() == R.id.rl_1000) {
            amount = 1000;
            updateAmountSelection(1000);
            et_num.setText("");
        } else if (view.getId() == R.id.rl_5000) {
            amount = 5000;
            updateAmountSelection(5000);
            et_num.setText("");
        } else if (view.getId() == R.id.rl_10000) {
            amount = 10000;
            updateAmountSelection(10000);
            et_num.setText("");
        }
    }

    /**
     * Redraws the eight tiles for an amount. For 0 it clears every tile and shows the cursor for
     * typing; for each preset value it selects only that tile and hides the cursor. A value with
     * no case, such as 250, only hides the cursor and leaves the tiles as they were.
     */
    public final void updateAmountSelection(int amount){
        if (amount == 0){
            et_num.setCursorVisible(true);
        } else {
            et_num.setCursorVisible(false);
        }

        // Every case writes all eight backgrounds and all eight markers, so the result does not
        // depend on the previous selection.
        switch (amount) {
            case 0:
                rl30.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl50.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl100.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl300.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl500.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl1000.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl5000.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl10000.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                iv30.setVisibility(View.GONE);
                iv50.setVisibility(View.GONE);
                iv100.setVisibility(View.GONE);
                iv300.setVisibility(View.GONE);
                iv500.setVisibility(View.GONE);
                iv1000.setVisibility(View.GONE);
                iv5000.setVisibility(View.GONE);
                iv10000.setVisibility(View.GONE);
                break;
            case 30:
                rl30.setBackgroundResource(R.drawable.bg_recharge_balance_select);
                rl50.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl100.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl300.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl500.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl1000.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl5000.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl10000.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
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
                rl30.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl50.setBackgroundResource(R.drawable.bg_recharge_balance_select);
                rl100.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl300.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl500.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl1000.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl5000.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl10000.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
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
                rl30.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl50.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl100.setBackgroundResource(R.drawable.bg_recharge_balance_select);
                rl300.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl500.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl1000.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl5000.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl10000.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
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
                rl30.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl50.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl100.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl300.setBackgroundResource(R.drawable.bg_recharge_balance_select);
                rl500.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl1000.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl5000.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl10000.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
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
                rl30.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl50.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl100.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl300.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl500.setBackgroundResource(R.drawable.bg_recharge_balance_select);
                rl1000.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl5000.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl10000.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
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
                rl30.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl50.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl100.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl300.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl500.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl1000.setBackgroundResource(R.drawable.bg_recharge_balance_select);
                rl5000.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl10000.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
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
                rl30.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl50.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl100.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl300.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl500.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl1000.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl5000.setBackgroundResource(R.drawable.bg_recharge_balance_select);
                rl10000.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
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
                rl30.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl50.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl100.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl300.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl500.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl1000.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl5000.setBackgroundResource(R.drawable.bg_recharge_balance_unselect);
                rl10000.setBackgroundResource(R.drawable.bg_recharge_balance_select);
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

    /**
     * Created during field initialization on the thread constructing the activity, so
     * handleMessage runs on that thread's looper, the main thread for an Activity. Only what == 1
     * is handled, and msg.obj is read as a Map<String, String> of result fields.
     */
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // Only status 9000 closes the page. 6001 and 4000 show a toast, and every
                    // other status is only logged and leaves the page open, including 8000 and
                    // 6004, whose outcome is unknown.
                    SdkHelper.showToast(0, "充值成功", RechargeBalanceActivity.this);
                    RechargeBalanceActivity.this.onRechargeCompleted();
                } else {
                    // 判断resultStatus 为非9000则代表可能支付失败
                    if (TextUtils.equals(resultStatus, "8000")) {
                        LogUtils.e(TAG, "正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态");
                    } else if (TextUtils.equals(resultStatus, "5000")) {
                        LogUtils.e(TAG, "重复请求");
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        SdkHelper.showToast(0, "取消支付", RechargeBalanceActivity.this);
                    } else if (TextUtils.equals(resultStatus, "6002")) {
                        LogUtils.e(TAG, "网络连接出错");
                    } else if (TextUtils.equals(resultStatus, "6004")) {
                        LogUtils.e(TAG, "支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态");
                    } else if (TextUtils.equals(resultStatus, "4000")) {
                        SdkHelper.showToast(0, "支付失败", RechargeBalanceActivity.this);
                    } else {
                        LogUtils.e(TAG, "其它支付错误");
                    }
                }
            }
        }
    };

    /**
     * 充值
     */
    @Override
    public final void showPayResult(int payWay, OrderPayResult payResult, PlatformBalancePayTypeBean payType) {
        // A non-zero code shows the server's message and stops. Otherwise the branch is chosen
        // first by the bean's pay type and then by data.payModel.
        if (payResult.getCode() != 0) {
            SdkHelper.showToast(0, payResult.getMessage(), this);
            return;
        }

        // 微信充值
        if (payType.getType() == RechargeBalancePayType.WECHAT_PAY) {
            // payModel 1 pays through the WeChat SDK, 3 through a mini program, and 4 through a
            // web page using the pay domain. Any other value opens param through openUrlForResult
            // with 3 as the last argument, the same request code that onActivityResult treats as
            // completion.
            if (payResult.getData().getPayModel() == 1) {
                //调起APP支付
                if (ContainerAppChecker.isWeChatInstalled(this)) {
                    // The request fields are copied one for one from the reply's data, after the
                    // reply's appId is registered with wxApi.
                    PayReq payReq = new PayReq();
                    wxApi.registerApp(payResult.getData().getAppId());
                    payReq.appId = payResult.getData().getAppId();
                    payReq.sign = payResult.getData().getSign();
                    payReq.partnerId = payResult.getData().getMchId();
                    payReq.prepayId = payResult.getData().getPrepayId();
                    payReq.packageValue = payResult.getData().getPackageValue();
                    payReq.nonceStr = payResult.getData().getNonceStr();
                    // timeStamp is a String field, so the reply's timestamp is turned into text
                    // with + "".
                    payReq.timeStamp = payResult.getData().getTimestamp() + "";
                    wxApi.sendReq(payReq);
                } else {
                    SdkHelper.showToast(0, "未安装微信！", this);
                }
            } else if (payResult.getData().getPayModel() == 3) {
                // Passes amount as it reads now, together with the caller's payWay.
                HelperUtils.launchMiniProgramPay(this, payResult.getData(), payWay, "", 1, amount);
            } else if (payResult.getData().getPayModel() == 4) {
                HelperUtils.openWebPay(this, payResult.getData().getParam(), payResult.getData().getPayDomain(), 3);
            } else {
                HelperUtils.openUrlForResult(this, payResult.getData().getParam(), 3);
            }
        } else if (payType.getType() == RechargeBalancePayType.ALI_PAY) {
            if (payResult.getData().getPayModel() == 1) {
                // payModel 1 runs DispatchRunnable on a new thread with the whole reply. Any other
                // payModel opens param as a URL, but only when HelperUtils.isAlipayInstalled
                // returns true.
                new Thread(new DispatchRunnable(this, 4, payResult)).start();
            } else {
                if (HelperUtils.isAlipayInstalled(this)) {
                    openPayUrl(payResult.getData().getParam());
                } else {
                    SdkHelper.showToast(0, "未安装支付宝！", this);
                }
            }
        } else if (payType.getType() == RechargeBalancePayType.BANK_ONLINE) {   // 网银充值
            // payModel 5 shows DialogPlatformBalanceRechargeInfo with the reply data and amount,
            // then polls the order. Any other payModel opens param as a URL.
            if (payResult.getData().getPayModel() == 5) {
                OrderPayResult.DataBean dataBean = payResult.getData();
                if (payDialog != null) {
                    payDialog.dismiss();
                }
                payDialog = new DialogPlatformBalanceRechargeInfo(this, dataBean, amount, new BuffBaseFunction0(this, 1));
                payDialog.show();
                VdsAgent.showDialog(payDialog);
                // Polling needs the presenter. Without it the dialog is still shown, but nothing
                // polls.
                if (e != null) {
                    // 轮询订单状态
                    RechargeBalancePresenter presenter = (RechargeBalancePresenter) e;
                    String orderId = dataBean.getOrderId();
                    // A previous poll is disposed first, so an earlier order is not still being
                    // queried once a new one starts.
                    if (presenter.bankDisposable != null) {
                        presenter.bankDisposable.dispose();
                    }
                    if (presenter.mModel != null) {
                        HashMap orderParams = android.support.v4.media.b_2.s("orderid", orderId);
                        // Polling starts 3 seconds after this call and repeats every 3 seconds, at
                        // 3 s, 6 s, 9 s and so on. Each tick goes through RechargeBalanceMapper
                        // with the orderid map, and interval itself never completes. The observer
                        // gets the page lifecycle, or null when no view is attached.
                        Observable.interval(3L, 3L, TimeUnit.SECONDS)
                                .flatMap(new RechargeBalanceMapper(presenter, orderParams))
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new RechargeBalanceObserver(presenter,
                                        presenter.mRootView == null ? null : presenter.mRootView.getPageLifecycle()));
                    }
                }
            } else {
                openPayUrl(payResult.getData().getParam());
            }
        } else if (payType.getType() == RechargeBalancePayType.QR_CODE) {   // 二维码充值
            OrderPayResult.DataBean dataBean = payResult.getData();
            // The confirm button is made clickable here as well as by the doOnTerminate on the
            // order request.
            btnConfirm.setClickable(true);
            if (qrCodeDialog != null) {
                qrCodeDialog.dismiss();
            }

            // The dialog's WeChat flag follows the sub-type and is true only for a code that
            // fromTypeCode maps to WECHAT_PAY. This is the same test onViewClicked uses to choose
            // channel 9.
            boolean isWeChatPay = false;
            PlatformBalanceBankResult selectedType = payType.getSelectedType();
            if (selectedType != null
                    && RechargeBalanceQrCodeType.fromTypeCode(selectedType.getCode()) == RechargeBalanceQrCodeType.WECHAT_PAY) {
                isWeChatPay = true;
            }

            // The dialog starts from the reply's order id, param and expire time, and shows amount
            // as text.
            PlatformQrCodeRechargeResult rechargeResult = new PlatformQrCodeRechargeResult(dataBean.getOrderId(), 0, dataBean.getParam(), dataBean.getExpireTime());
            qrCodeDialog = new DialogPlatformBalanceShowQRCode(this, String.valueOf(amount), isWeChatPay, rechargeResult);
            // The callbacks are attached before show, so they are in place for the dialog's first
            // events.
            qrCodeDialog.setOnDismissCallback(new DispatchInvoker(1, this));
            qrCodeDialog.setOnOrderIdUpdated(new BuffBaseFunction1(this, 1));
            qrCodeDialog.setOnError(new QrCodeDialogCallback(this));
            qrCodeDialog.show();
            VdsAgent.showDialog(qrCodeDialog);

        } else if (payType.getType() == RechargeBalancePayType.UNION_PAY) { //银联充值
            // param holds Base64 text that decodes to the order info string handed to the payment
            // activity. A null param ends the branch without any message.
            String base64info = payResult.getData().getParam();
            if (base64info == null) return;
            byte[] decode = Base64.decode(base64info, Base64.DEFAULT);
            if (decode == null) return;
            // new String(byte[]) uses the platform default charset, which is UTF-8 on Android.
            String orderInfo = new String(decode);
            com.chinapay.mobilepayment.utils.c_2.a = "com.chinapay.mobilepayment.R";
            Intent intent = new Intent(this, com.chinapay.mobilepayment.activity.MainActivity.class);
            intent.putExtra("orderInfo", orderInfo);
            intent.putExtra("mode", "00");
            // onActivityResult matches request code 1002 to read this flow's result.
            startActivityForResult(intent, 1002);
        }
    }

    /**
     * Passes a QR result to the open QR dialog; when no dialog exists the result is dropped.
     */
    @Override
    public final void showQrCode(PlatformQrCodeRechargeResult result) {
        if (qrCodeDialog != null) {
            qrCodeDialog.handleRechargeResult(result);
        }
    }

    @Override
    public final void showError(String message) {
        SdkHelper.showToast(0, message, this);
    }

    /**
     * Closes the name-and-card popup, if it was ever created, before showing the reply's message.
     */
    @Override
    public final void showResult(BaseResult baseResult) {
        if (popupWindow != null){
            popupWindow.dismiss();
        }
        SdkHelper.showToast(0, baseResult.getMessage(), this);
    }

    @Override
    public final void showIntResult(BaseIntResult baseIntResult) {

    }

    /**
     * 获取用户信息
     *
     * @param result 用户信息
     */
    @Override
    public final void showUserInfo(UserInfoResult result) {
        tvBalance.setText("账户平台币：" + result.getData().getBalance() + "  (充值后不可提现)");
        tvAccount.setText("充值账号：" + result.getData().getPhone());
    }

    /**
     * A failed lookup returns silently, and a null or empty list shows a toast. Otherwise any open
     * bank dialog is replaced by a new one, with BuffBaseCallback(this, 2) as its callback.
     */
    @Override
    public final void getBankAccounts(List<PlatformBalanceBankResult> list, boolean isSuccess) {
        if (!isSuccess) {

            return;
        }

        if (list == null || list.size() == 0) {
            SdkHelper.showToast(0, "暂无可用银行卡", this);
            return;
        }

        if (bankDialog != null) {
            bankDialog.dismiss();
        }

        bankDialog = new DialogPlatformBalanceSelectBank(this, "请选择银行", list, new BuffBaseCallback(this, 2));
        bankDialog.show();
        VdsAgent.showDialog(bankDialog);
    }

    @Override
    public final void showToastMessage(String message) {
        // A null message throws NullPointerException here, before any toast is shown.
        Objects.requireNonNull(message);
        SdkHelper.showToast(0, message, RechargeBalanceActivity.this);
    }

    /**
     * Despite its name this closes the recharge-info and QR dialogs and then completes the
     * recharge, which finishes the activity.
     */
    @Override
    public final void showPayPage() {
        if (payDialog != null) {
            payDialog.dismiss();
        }
        if (qrCodeDialog != null) {
            qrCodeDialog.dismiss();
        }
        onRechargeCompleted();
    }

    /**
     * Handles three request codes. 1002 is the UNION_PAY activity; 2 counts as success with a
     * toast; 3, which openPayUrl uses, completes without a toast. Other codes are ignored.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 银联回调
        if (requestCode == 1002) {
            if (data == null) {
                return;
            }
            ResultInfo extra = null;
            // On API 33 and later the typed getSerializableExtra is used; earlier releases use the
            // untyped overload with a cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extra = data.getSerializableExtra("resultInfo", ResultInfo.class);
            } else {
                extra = (ResultInfo) data.getSerializableExtra("resultInfo");
            }
            if (extra == null) {
                return;
            }
            String resultCode2 = extra.getRespCode();
            // "0000" counts as success. "1018" and "9802" only log that payment was exited and
            // keep the page open. Any other code shows a toast with its message and code, and
            // still completes and finishes.
            if ("0000".equals(resultCode2)) {
                SdkHelper.showShortToast(this, "充值成功");
                onRechargeCompleted();
            } else if ("1018".equals(resultCode2) || "9802".equals(resultCode2)) {
                Log.i("RechargeBalanceActivity", "退出支付");
            } else { // 支付失败
                String msg = extra.getRespMsg();
                SdkHelper.showShortToast(this, "唤起支付失败：" + msg + "，" + resultCode2);
                onRechargeCompleted();
            }
        } else if (requestCode == 2) {
            SdkHelper.showShortToast(this, "充值成功");
            onRechargeCompleted();
        } else if (requestCode == 3) {
            onRechargeCompleted();
        }
    }

    /**
     * 跳转到支付链接
     *
     * @param deeplink 支付链接
     */
    public final void openPayUrl(String deeplink) {
        // A null or empty link returns without starting anything. Otherwise the link is opened
        // with ACTION_VIEW for a result under request code 3, so coming back completes the
        // recharge in onActivityResult.
        if (deeplink == null || TextUtils.isEmpty(deeplink)) return;
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri url = Uri.parse(deeplink);
        intent.setData(url);
        startActivityForResult(intent, 3);
    }

    /**
     * 完成了充值
     */
    public final void onRechargeCompleted() {
        // Posts an empty string under the recharge_completed_task tag before finishing, so
        // subscribers to that tag are told of the recharge as this page closes.
        EventBus.getDefault().post("", "recharge_completed_task");
        finish();
    }

    /**
     * @description 支付完成，关闭当前页面
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "pay_finish")
    public void payFinish(int code) {
        // The int payload is ignored. Any pay_finish event delivered here, on the main thread,
        // closes the page the same way.
        onRechargeCompleted();
    }

    /**
     * showPayResult reads this through presenter.mRootView when it builds the polling observer.
     */
    @Override
    public final Lifecycle getPageLifecycle() {
        return getLifecycle();
    }

    @Override
    public final void dismissLoading() {
        LoadingDialogHelper.dismissLoading();
    }

    @Override
    public final void onLoginExpired() {
        // Posts login_out, clears login state through AppParamsUtils, shows a toast and starts
        // MainActivity.
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        SdkHelper.showToast(0, "您的登录信息已失效，请重新登录!", this);
        ArmsUtils.startActivity(new Intent(this, MainActivity.class));
    }

    public final void setPayTypes(ArrayList<PlatformBalancePayTypeBean> list) {
        // payTypes is final, so it is refilled in place. The adapter gets the caller's list, whose
        // beans are the same objects as in payTypes, so a selected flag changed on a bean is seen
        // by onViewClicked.
        payTypes.clear();
        payTypes.addAll(list);
        this.payTypeAdapter.submitList(list);
    }

    @Override
    public final void setupActivityComponent(AppComponent appComponent) {
        // Wires the presenter by hand. Providers read from appComponent, a model provider and a
        // view provider are built on RechargeBalanceModule, and the presenter comes from
        // PresenterFactory2. DoubleCheck.provider caches the first instance, so each wrapped
        // factory yields one shared object.
        Objects.requireNonNull(appComponent);
        RechargeBalanceModule module = new RechargeBalanceModule(this);
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        Provider marketModelProvider = DoubleCheck.provider(new MarketModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider, 15));
        Provider modelProvider = DoubleCheck.provider(new ModelProviderFactory(module, marketModelProvider, 18));
        Provider viewProvider = DoubleCheck.provider(new ProvisionSwitchQ(18, module));
        RxErrorHandlerProvider rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        // get() creates the presenter now and stores it in the field that initViewData casts and
        // that onViewClicked and showPayResult check for null.
        e = (RechargeBalancePresenter) DoubleCheck.provider(new PresenterFactory2(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, 17)).get();
    }

}
