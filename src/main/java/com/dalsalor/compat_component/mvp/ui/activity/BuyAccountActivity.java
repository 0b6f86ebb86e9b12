/*
 * Shows one account listing for sale and runs its purchase from loading the details, through order
 * creation, choosing a payment method and paying, to the purchase record page. initData asks the
 * injected presenter's model for the listing details and the trade-explanation text. Their results
 * come back into showTransactionDetails and showTradeExplain. The buy button checks login,
 * real-name and adult status before it submits the sale trade or shows the buyer-notice popup.
 * showCreateOrder keeps the created order and requests recharge data. showIntResult then opens the
 * payment-method popup, and popClickListener maps the chosen channel to payType and starts
 * payment. showPayResult dispatches to the web, Alipay, WeChat, platform-coin or external-page
 * paths. Many callbacks end in openBuyRecord, which the isFinishing flag lets run only once.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipay.sdk.app.PayTask;
import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.common.utils.ActivityUtil;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.KeyboardUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.utils.TimeUtils;
import com.dalsalor.common_component.manager.UserInfoManager;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.common_component.utils.BuffFlavorChecker;
import com.dalsalor.common_component.utils.ContainerAppChecker;
import com.dalsalor.common_component.utils.FileUtils;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.utils.AppUtils;
import com.dalsalor.compat_component.app.utils.HelperUtils;
import com.dalsalor.compat_component.app.utils.MultiPurposeHandler;
import com.dalsalor.compat_component.app.utils.RoundedCornersTransformation;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.ArbitrationDetailModelFactory;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.compat_component.mvp.model.entity.PayResult;
import com.dalsalor.buff.mvp.model.entity.RoleTradeExplainResult;
import com.dalsalor.buff.mvp.model.entity.TradeExplainBean;
import com.dalsalor.buff.mvp.model.entity.TransactionDetailsResult;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.BuyAccountDetailsConsumer;
import com.dalsalor.compat_component.mvp.presenter.BuyAccountDetailsErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.BuyAccountPresenter;
import com.dalsalor.compat_component.mvp.presenter.BuyAccountResultConsumer;
import com.dalsalor.compat_component.mvp.presenter.PresenterProviderFactory2;
import com.dalsalor.compat_component.mvp.presenter.RechargeMsgErrorConsumer;
import com.dalsalor.compat_component.mvp.ui.adapter.ScreenAdapter;
import com.dalsalor.compat_component.mvp.ui.dialog.ConfirmDialog;
import com.dalsalor.compat_component.mvp.ui.dialog.TipsDialog;
import com.dalsalor.compat_component.mvp.ui.view.EllipsizingTextView;
import com.dalsalor.compat_component.mvp.ui.view.PayPsdInputView;
import com.dalsalor.data_component.data.UserInfoBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.inject.factory.AccountModelFactory;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;
import app.listener.DispatchListener;
import app.mvp.contract.BuyAccountContract;
import app.mvp.contract.BuyAccountView;
import app.popup2.GiveUpPayPopup;
import app.popup2.PayMethodPopup;
import app.work.payment.DispatchRunnable;
import app.sdk.SdkHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import app.inject.factory.AccountSellRecordCacheFactory;
import app.inject.factory.ProviderHolderN;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 账号交易详情
 */
@Route(path = "/game_compat/buy_account")
public class BuyAccountActivity extends BuffBaseActivity<BuyAccountPresenter> implements BuyAccountView {
    @BindView(R2.id.title_layout)
    TitleLayout title_layout;
    /**
     * Set first by the router's injector from the "id" extra, then overwritten in initData from
     * the same extras bundle.
     */
    @Autowired(name = "id")
    public int dataId;
    /**
     * Listing trade number read from the "tradeno" extra. It is used only as the goods number in
     * click tracking when the order-page branch is not taken.
     */
    public int tradeNo;
    @BindView(R2.id.buy_account_iv_top)
    ImageView buy_account_iv_top;
    @BindView(R2.id.buy_account_tv_recommend)
    EllipsizingTextView buy_account_tv_recommend;
    @BindView(R2.id.buy_account_tv_title)
    TextView buy_account_tv_title;
    @BindView(R2.id.buy_account_tv_up_time)
    TextView buy_account_tv_up_time;
    @BindView(R2.id.buy_account_tv_state)
    TextView buy_account_tv_state;
    @BindView(R2.id.buy_account_tv_state_suc)
    TextView buy_account_tv_state_suc;
    @BindView(R2.id.buy_account_tv_price)
    TextView buy_account_tv_price;
    @BindView(R2.id.buy_account_tv_actual_cost_money)
    TextView buy_account_tv_actual_cost_money;
    @BindView(R2.id.buy_account_tv_server_zone)
    TextView buy_account_tv_server_zone;
    @BindView(R2.id.buy_account_tv_role)
    TextView buy_account_tv_role;
    @BindView(R2.id.buy_account_rv_game_pics)
    RecyclerView buy_account_rv_game_pics;
    @BindView(R2.id.btn_drawings_commit)
    TextView btn_drawings_commit;
    @BindView(R2.id.ll_btn_drawings_commit)
    LinearLayout ll_btn_drawings_commit;

    /**
     * Null until a details response with code 0 arrives, so the click handler guards every read of
     * it.
     */
    public TransactionDetailsResult transactionDetails;
    public ScreenAdapter gameRectPicAdapter;
    public RequestOptions requestOptions;
    public ActivityUtil activityUtil;
    /**
     * Backend payment type after popClickListener has remapped the popup's channel. showPayResult
     * branches on it, so it must be set before a payment result arrives.
     */
    public int payType;
    /**
     * Created lazily by showHoldPopup and reused; the tv_cancel branch of popClickListener only
     * acts when it exists.
     */
    public GiveUpPayPopup holdPopup;
    public static final int NO_ID = 0;

    /**
     * Each view and popup pair below is inflated or built on first use and then reused. Later
     * shows only rebind texts and listeners.
     */
    public View passwordInputView;
    public PopupWindow passwordPopup;
    public View passwordErrorView;
    public PopupWindow passwordErrorPopup;
    public HelperUtils payUtils;
    public IWXAPI wxApi;
    public View balanceLackView;
    public PopupWindow balanceLackPopup;
    public PopupWindow setPasswordPopup;
    public View setPasswordView;

    /**
     * Order id passed to the purchase record page. It is set when the order is created and
     * replaced by the id in a successful pay result.
     */
    public int payOrderId;

    public View roleTipView;

    public PopupWindow realNamePopup;

    public View realNameView;
    public Drawable arrowUpDrawable;
    public Drawable arrowDownDrawable;
    public PopupWindow tipPopup;
    public PayMethodPopup orderDialog;
    /**
     * Kept by showCreateOrder. The payment popup, the password popup and the balance check all
     * read it, so they assume an order has been created first.
     */
    public CreateOrderResult createOrderResult;
    /**
     * Null until showTradeExplain runs. A buy click made before then only re-requests it and shows
     * no notice popup.
     */
    public RoleTradeExplainResult roleTradeExplain;

    /**
     * One-shot guard for openBuyRecord, so the several callbacks that lead to the record page
     * start it and finish this screen only once.
     */
    public boolean isFinishing = false;


    /**
     * Set when the user presses pay or cancel in the payment popup. It stops that popup's dismiss
     * listener from jumping to the record page.
     */
    public boolean payClicked = false;
    /**
     * Set when the password popup is closed or completed on purpose. It stops the password popup's
     * dismiss listener from opening the record page a second time.
     */
    public boolean passwordInputed = false;
    /**
     * Chooses between the two paths of the buy click. While false, a click shows the buyer notice
     * instead of submitting the trade directly.
     */
    public boolean isEnterOrderPage = false;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_buy_account;
    }

    /**
     * Runs the router injection, screen setup, then the two initial requests. It uses
     * presenter.model, so the presenter must already be injected.
     */
    @Override
    public void initData() {
        ARouter.getInstance();
        // Fills dataId from the "id" extra through the generated injector.
        ARouter.getInstance().inject(this);
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        payUtils = new HelperUtils(this, this);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        /*
           标题
         */
        title_layout.setTitleText("交易详情");
        title_layout.setOnTitleListener(new BuyAccountTitleListener(this));
        requestOptions = new RequestOptions();
        requestOptions.transform(new RoundedCornersTransformation()).placeholder(R.drawable.ic_game_loading).error(R.drawable.classify_list_default);
        activityUtil = ActivityUtil.getActivityUtil();
        // Initialises the shared ActivityUtil constants only once per process, on whichever screen
        // reaches it first.
        if (!activityUtil.getInitState()){
            activityUtil.initConstants(this);
        }
        // Details are requested only when the Intent carries extras. Without them dataId and
        // tradeNo stay at their current values and no detail request is made.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Bundle.getInt returns 0 when the key is absent, so a bundle without "id" sends id 0
            // to the server.
            dataId = extras.getInt("id");
            tradeNo = extras.getInt("tradeno");
            // 请求交易详情
            HashMap<String, Object> map = new HashMap<>();
            map.put("id", dataId);
            BuyAccountContract model = presenter.model;
            BasePresenter.addCommonParams(map);
            // The request runs on the io scheduler and is observed on the main thread, because the
            // consumers built over the presenter end in UI updates.
            android.support.v4.media.a_2.o(2, 0, model.getTransactionDetails(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(new BuyAccountDetailsConsumer(presenter), new BuyAccountDetailsErrorConsumer(presenter));
        }
        // The explanation is loaded up front, whether or not extras were present, so the notice
        // popup can usually open on the first buy click.
        presenter.loadTradeExplain();
    }

    /**
     * Renders the listing only for response code 0; any other code just logs and toasts the server
     * message and leaves the screen empty.
     */
    @Override
    public void showTransactionDetails(TransactionDetailsResult transactionDetails) {
        // Storing the result here is what later enables the order-page branch of the buy click and
        // the tracking fields that read it.
        if (transactionDetails.getCode() == 0) {
            this.transactionDetails = transactionDetails;
            title_layout.setRight1Style(R.drawable.ic_share_black, "");
            // The share icon is always set, but it is enabled only when the flavor check passes.
            title_layout.setRight1Enable(BuffFlavorChecker.isBuffFamily());
            /*
               账号详情页-浏览量
             */
            AbstractGrowingIO mAbstractGrowingIO = AbstractGrowingIO.getInstance();
            // The tracking payload gets the common parameters first, then the goods number,
            // category id and name. A JSONException skips only the track call, not the rendering
            // below.
            JSONObject loginObject = new JSONObject();
            TrackingParamsFiller.fillCommonParams(this, loginObject);
            try {
                loginObject.put("Buff_trade_goods_number", this.transactionDetails.getActivityTradeSaleVo().getSaletradeno());
                loginObject.put("Buff_classified_id", this.transactionDetails.getActivityTradeSaleVo().getClassifygameid());
                loginObject.put("Buff_classifed_name", this.transactionDetails.getActivityTradeSaleVo().getGamename());
                mAbstractGrowingIO.track("account_page_views", loginObject);
                LogUtils.d("GrowIO", "账号详情页-浏览量");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            /*
              游戏图标
             */
            Glide.with(this).load(transactionDetails.getActivityTradeSaleVo().getGameicon()).apply(requestOptions).into(buy_account_iv_top);
            /*
               推荐理由
             */
            buy_account_tv_recommend.setMaxLines(2);
            buy_account_tv_recommend.setText(transactionDetails.getActivityTradeSaleVo().getRecommendedreasons());
            /*
               推荐标题
             */
            buy_account_tv_title.setText(transactionDetails.getActivityTradeSaleVo().getSaletradetitle());
            /*
               上架时间
             */
            buy_account_tv_up_time.setText(TimeUtils.second4String(transactionDetails.getActivityTradeSaleVo().getChecktime()) + " " + "上架");
            /*
              交易状态
             */
            if (transactionDetails.getActivityTradeSaleVo().getStatus() == 5) {
                // Status 5 swaps the two state labels and hides the buy button container. Every
                // other status shows the buy button.
                buy_account_tv_state.setVisibility(View.INVISIBLE);
                buy_account_tv_state_suc.setVisibility(View.VISIBLE);
                ll_btn_drawings_commit.setVisibility(View.INVISIBLE);
            } else {
                buy_account_tv_state.setVisibility(View.VISIBLE);
                buy_account_tv_state_suc.setVisibility(View.INVISIBLE);
                ll_btn_drawings_commit.setVisibility(View.VISIBLE);
            }
            /*
               出售价格
             */
            buy_account_tv_price.setText("¥" + transactionDetails.getActivityTradeSaleVo().getSalemoney());
            /*
               总计
             */
            buy_account_tv_actual_cost_money.setText("¥" + transactionDetails.getActivityTradeSaleVo().getAccountamount());
            /*
               区服
             */
            buy_account_tv_server_zone.setText(transactionDetails.getActivityTradeSaleVo().getAccountzone());
            /*
               角色
             */
            buy_account_tv_role.setText(transactionDetails.getActivityTradeSaleVo().getAccountrole());

            /*
              游戏截图
             */
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            buy_account_rv_game_pics.setLayoutManager(layoutManager);
            // The screenshot adapter and its click handler are attached only when the image list
            // is non-empty. For an empty list the horizontal RecyclerView keeps no adapter.
            if (transactionDetails.getActivityTradeSaleVo().getAccountimg().size() > 0) {
                gameRectPicAdapter = new ScreenAdapter(this, R.layout.rcv_game_rect_screen_item,
                        transactionDetails.getActivityTradeSaleVo().getAccountimg(),activityUtil);
                buy_account_rv_game_pics.setAdapter(gameRectPicAdapter);
                // Item clicks go to a MultiPurposeHandler built with mode 2 and the full details
                // object.
                gameRectPicAdapter.setOnItemClickListener(new MultiPurposeHandler(this, 2, transactionDetails));
            }
        } else {
            // For example, a response with code 1 shows its message as a short toast and changes
            // no views.
            LogUtils.i(logTag, "showErrorMessage : " + transactionDetails.getMessage());
            SdkHelper.showToast(Toast.LENGTH_SHORT, transactionDetails.getMessage(), this);
        }
    }

    @Override
    public void showTradeExplain(RoleTradeExplainResult tradeExplain) {
        roleTradeExplain = tradeExplain;
    }

    @Override
    public void showToast(String msg) {
        LogUtils.i(logTag, "showErrorMessage : " + msg);
        SdkHelper.showToast(Toast.LENGTH_SHORT, msg, this);
    }

    @Override
    public void hideProgress() {
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        SdkHelper.showToast(Toast.LENGTH_SHORT, "您的登录信息已失效，请重新登录!", this);
        Intent intent = new Intent(this, MainActivity.class);
        LogUtils.i(logTag, "killMyself");
        ArmsUtils.b(intent);

    }

    /**
     * Opens the payment-method popup. The response data is read and discarded; the popup is built
     * from the createOrderResult kept earlier by showCreateOrder.
     */
    @Override
    public void showIntResult(BaseIntResult baseIntResult) {
        baseIntResult.getData();
        orderDialog = new PayMethodPopup(this, createOrderResult, popClickListener, false);
        // A non-focusable popup leaves key events to the activity, which lets onKeyDown see BACK
        // while the popup is showing and offer the hold popup.
        orderDialog.setFocusable(false);
        orderDialog.showAtLocation(btn_drawings_commit, Gravity.BOTTOM, 0, 0);
        orderDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissing the popup without pressing pay or cancel sends the user to the record
                // page, but only when the created order has a non-empty order id.
                if (!payClicked && !TextUtils.isEmpty(createOrderResult.getData().getOrderId())) {
                    payClicked = false;
                    openBuyRecord();
                }

            }
        });
    }

    /**
     * Stops the loading dialog in both outcomes. A non-zero code only toasts the message.
     */
    @Override
    public void showCreateOrder(CreateOrderResult createOrderResult) {
        DialogLoader.stopLoading();
        if (createOrderResult.getCode() != 0) {
            SdkHelper.showToast(Toast.LENGTH_SHORT, createOrderResult.getMessage(), this);
        } else {
            // Both the id and the whole result are kept, because later steps read the amount, the
            // balance and the order id from it.
            payOrderId = createOrderResult.getData().getId();
            this.createOrderResult = createOrderResult;
            // 请求充值信息
            HashMap<String, Object> map = new HashMap<>();
            // Asks for recharge information of type 3 through the same io/main-thread pattern as
            // the detail request; its consumer wraps the presenter.
            map.put("type", 3);
            BuyAccountContract model = presenter.model;
            BasePresenter.addCommonParams(map);
            android.support.v4.media.a_2.o(2, 0, model.getRechargeMsg(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(new BuyAccountResultConsumer(presenter), new RechargeMsgErrorConsumer());
        }
    }

    /**
     * Shows the platform-coin password popup for the current order. The view and popup are reused,
     * so the amount, listeners and input are reset on every call.
     */
    public void showPasswordInput() {
        if (passwordInputView == null) {
            passwordInputView = LayoutInflater.from(this).inflate(R.layout.pop_input_pay_psw, null);
        }
        ImageView iv_close = passwordInputView.findViewById(R.id.iv_input_pay_psw_close);
        PayPsdInputView payView = passwordInputView.findViewById(R.id.payview);
        TextView tv_money = passwordInputView.findViewById(R.id.tv_input_pay_psw_money);
        // Toggles the soft keyboard so the digit input can be typed right away.
        KeyboardUtils.toggleSoftInput(this);
        tv_money.setText(createOrderResult.getData().getMoney() + "");
        // Closing with the X marks the password as handled before dismissing, so the dismiss
        // listener does not also call openBuyRecord.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passwordInputed = true;
                KeyboardUtils.hideSoftInput(BuyAccountActivity.this);
                openBuyRecord();
                passwordPopup.dismiss();
            }
        });
        payView.clearInput();
        // Only inputFinished acts. The difference and equality callbacks just log.
        PayPsdInputView.PasswordInputListener listener = new PayPsdInputView.PasswordInputListener() {
            @Override
            public void onDifference(String oldPsd, String newPsd) {
                LogUtils.e(logTag, "兩次密碼輸入不同");
            }

            @Override
            public void onEqual(String psd) {
                LogUtils.e(logTag, "密碼想同");
            }

            @Override
            public void inputFinished(String oldPwd) {
                // Setting the flag before dismissing keeps the dismiss listener from navigating
                // while the payment request is still pending.
                passwordInputed = true;
                LogUtils.e(logTag, "密碼输入完毕");
                // The entered password is sent with the current payType (5 on this path) and the
                // order id; showPayResult handles the reply.
                presenter.payOrder(payType, createOrderResult.getData().getOrderId(), oldPwd);
                DialogLoader.showLoading(BuyAccountActivity.this);
                orderDialog.dismiss();
                passwordPopup.dismiss();
            }
        };

        payView.presetPassword = "";
        payView.passwordListener = listener;
        // Dims the window behind the popup. The dismiss listener restores alpha to 1.
        AppUtils.setWindowAlpha(BuyAccountActivity.this, 0.5f);
        // The popup is created once at 80% of the window width, focusable, and ignoring outside
        // touches. Later calls only show it again, 40dp above centre.
        if (passwordPopup == null) {
            passwordPopup = new PopupWindow(passwordInputView, (int) (ScreenTools.getWindowsWidth(this) * 0.8), WindowManager.LayoutParams.WRAP_CONTENT, true);
            passwordPopup.setAnimationStyle(R.style.Animation);
            passwordPopup.setTouchable(true);
            passwordPopup.setOutsideTouchable(false);
            passwordPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            passwordPopup.showAtLocation(btn_drawings_commit, Gravity.CENTER, 0, ScreenTools.dip2px(this, -40));
        } else {
            passwordPopup.showAtLocation(btn_drawings_commit, Gravity.CENTER, 0, ScreenTools.dip2px(this, -40));
        }
        // The listener is set again on each show because it reads the current order result.
        passwordPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AppUtils.setWindowAlpha(BuyAccountActivity.this, 1f);
                // A dismiss that is neither a completed entry nor the X button, for example by the
                // back key, still leads to the record page when an order id exists.
                if ((!passwordInputed) && !TextUtils.isEmpty(createOrderResult.getData().getOrderId())) {
                    passwordInputed = false;
                    openBuyRecord();
                }
            }
        });
    }


    /**
     * Buy-button handler. It stops at the first failing check: double click, login, user info,
     * real name, adult, then it picks the order-page or notice path.
     */
    @OnClick(R2.id.btn_drawings_commit)
    public void onClick(View v) {
        // Clicks less than 1000 ms after the previous one are ignored.
        if (TimeUtils.isFastDoubleClick(1000)) {
            return;
        }
        // Logged-out users are tracked with the order-page flag "false", only when details have
        // loaded, and are then sent to LoginActivity.
        if (!AppParamsUtils.isLogin()) {
            AbstractGrowingIO mAbstractGrowingIO = AbstractGrowingIO.getInstance();
            JSONObject loginObject = new JSONObject();
            TrackingParamsFiller.fillCommonParams(this, loginObject);
            try {
                if (transactionDetails != null) {
                    loginObject.put("Buff_trade_goods_number", transactionDetails.getActivityTradeSaleVo().getSaletradeno());
                    loginObject.put("Buff_is_enter_into_order_page", "false");
                    loginObject.put("Buff_classified_id", transactionDetails.getActivityTradeSaleVo().getClassifygameid());
                    loginObject.put("Buff_classifed_name", transactionDetails.getActivityTradeSaleVo().getGamename());
                    mAbstractGrowingIO.track("account_detail_pge_buy_now_btn_clicks", loginObject);
                    LogUtils.d("GrowIO", "账号详情页-立即购买按钮-点击数");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Intent intent = new Intent(BuyAccountActivity.this, LoginActivity.class);
            startActivity(intent);
            return;
        }
        // With no cached user info the click does nothing.
        UserInfoBean userInfo = UserInfoManager.Holder.INSTANCE.getUserInfo();
        if (userInfo == null) {
            return;
        }
        // A real-name status of 0 blocks buying with a confirm dialog. Its button goes to a
        // DispatchListener created with code 12 and this activity.
        if (userInfo.getRealnameStatus() == 0) {
            ConfirmDialog.ConfirmConfig config = new ConfirmDialog.ConfirmConfig();
            config.title = "实名认证";
            config.content = "请先实名认证后购买小号";
            config.confirmText = "前往认证";
            config.listener = new DispatchListener(12, this);
            Dialog dialog = new ConfirmDialog(this, config);
            dialog.show();
            return;
        }
        // An adult flag of 0 blocks buying with an information-only dialog.
        if (userInfo.isAdult() == 0) {
            TipsDialog.TipsConfig config = new TipsDialog.TipsConfig();
            config.title = "提示";
            config.content = "未成年人禁止进行账号交易";
            config.buttonText = "确定";
            Dialog dialog = new TipsDialog(this, config);
            dialog.show();
            return;
        }
        // This branch reads transactionDetails, so it does nothing until the details have loaded.
        if (isEnterOrderPage) {
            // Tracking here sends "true" for the order-page flag, then the trade is submitted with
            // the app user id, the listing's trade number, the user id and the sale price from the
            // loaded details.
            if (transactionDetails == null || transactionDetails.getActivityTradeSaleVo() == null) {
                return;
            }
            AbstractGrowingIO mAbstractGrowingIO = AbstractGrowingIO.getInstance();
            JSONObject loginObject = new JSONObject();
            TrackingParamsFiller.fillCommonParams(this, loginObject);
            try {
                loginObject.put("Buff_trade_goods_number", transactionDetails.getActivityTradeSaleVo().getSaletradeno());
                loginObject.put("Buff_is_enter_into_order_page", "true");
                loginObject.put("Buff_classified_id", transactionDetails.getActivityTradeSaleVo().getClassifygameid());
                loginObject.put("Buff_classifed_name", transactionDetails.getActivityTradeSaleVo().getGamename());
                mAbstractGrowingIO.track("account_detail_pge_buy_now_btn_clicks", loginObject);
                LogUtils.d("GrowIO", "账号详情页-立即购买按钮-点击数");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            //请求服务器
            presenter.submitSaleTrade(AppParamsUtils.getAppUserId(), transactionDetails.getActivityTradeSaleVo().getSaletradeno(), AppParamsUtils.getUserid(), transactionDetails.getActivityTradeSaleVo().getSalemoney());
        } else {
            // Tracking in this path uses tradeNo from the Intent. When details have not loaded,
            // the category id 0 and an empty name are sent so the event is still recorded.
            AbstractGrowingIO mAbstractGrowingIO = AbstractGrowingIO.getInstance();
            JSONObject loginObject = new JSONObject();
            TrackingParamsFiller.fillCommonParams(this, loginObject);
            try {
                loginObject.put("Buff_trade_goods_number", tradeNo);
                loginObject.put("Buff_is_enter_into_order_page", "false");
                if (transactionDetails != null && transactionDetails.getActivityTradeSaleVo() != null) {
                    loginObject.put("Buff_classified_id", transactionDetails.getActivityTradeSaleVo().getClassifygameid());
                    loginObject.put("Buff_classifed_name", transactionDetails.getActivityTradeSaleVo().getGamename());
                } else {
                    loginObject.put("Buff_classified_id", 0);
                    loginObject.put("Buff_classifed_name", "");
                }
                mAbstractGrowingIO.track("account_detail_pge_buy_now_btn_clicks", loginObject);
                LogUtils.d("GrowIO", "账号详情页-立即购买按钮-点击数");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Without the explanation the click only starts another load; the user has to click
            // again once it arrives.
            if (roleTradeExplain == null) {
                presenter.loadTradeExplain();
            } else {
                // The notice content is built only once, so an explanation that changes later does
                // not update a popup already built.
                if (roleTipView == null) {
                    LayoutInflater inflater = LayoutInflater.from(this);
                    roleTipView = inflater.inflate(R.layout.pop_buyer_tips, null);

                    LinearLayout linearLayout = roleTipView.findViewById(R.id.lly_content);

                    // One row is inflated per notice into lly_content, in list order.
                    for (TradeExplainBean notice : roleTradeExplain.getDataList()) {
                        View textView = inflater.inflate(R.layout.view_role, linearLayout, false);
                        TextView tvContent = textView.findViewById(R.id.tv_content);
                        tvContent.setText(notice.getContent());
                        // A colour string that Color.parseColor rejects is caught, and that row
                        // keeps the layout's default text colour.
                        if (StringUtil.isNotEmpty(notice.getColor())) {
                            try {
                                tvContent.setTextColor(Color.parseColor(notice.getColor()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        linearLayout.addView(textView);
                    }

                }

                // The popup is 89% of the window width and focusable. Unlike the payment popups it
                // closes on outside touches.
                if (tipPopup == null) {
                    tipPopup = new PopupWindow(roleTipView, (int) (ScreenTools.getWindowsWidth(this) * 0.89), WindowManager.LayoutParams.WRAP_CONTENT, true);
                }

                // The buttons are looked up and rebound on each show. The agree listener gets the
                // checkbox so it can read its state when pressed.
                TextView tv_cancel = roleTipView.findViewById(R.id.btn_cancel);
                TextView tv_agree = roleTipView.findViewById(R.id.btn_agree);

                CheckBox checkBox = roleTipView.findViewById(R.id.cb_tip);

                tv_cancel.setOnClickListener(new BuyerTipsCancelClickListener(this));

                tv_agree.setOnClickListener(new BuyAccountAgreementClickListener(this, checkBox));

                android.support.v4.media.c_2.t(tipPopup);
                tipPopup.setTouchable(true);
                tipPopup.setOutsideTouchable(true);
                // The dismiss listener is set before dimming the window to 0.5, so closing the
                // notice by any means runs it.
                tipPopup.setOnDismissListener(new BuyAccountDismissListener(this));
                AppUtils.setWindowAlpha(BuyAccountActivity.this, 0.5f);
                tipPopup.showAtLocation(btn_drawings_commit, Gravity.CENTER, 0, ScreenTools.dip2px(this, -40));
            }
        }
    }

    /**
     * An EventBus subscriber on the main thread: a "login_finish" post closes this screen.
     */
    @Subscriber(tag = "login_finish", mode = ThreadMode.MAIN)
    public void noLogin(String str) {
        finish();
    }

    /**
     * Request code 2 is used by every external payment page started here. Returning from any of
     * them leads to the record page whatever the result code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            openBuyRecord();
        }
    }

    /**
     * Builds the presenter from providers over the app component. DoubleCheck.provider makes each
     * wrapped factory return a single cached instance.
     */
    @Override
    public void injectComponent(AppComponent appComponent) {
        // The module object holds this activity and is shared by the model and view factories
        // below.
        ProviderHolderN module = new ProviderHolderN(this);
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        Provider modelProvider = DoubleCheck.provider(new ArbitrationDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider, 7));
        Provider contractModelProvider = DoubleCheck.provider(new AccountModelFactory(module, modelProvider, 4));
        Provider viewProvider = DoubleCheck.provider(new AccountSellRecordCacheFactory(4, module));
        RxErrorHandlerProvider errorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        // Only the presenter itself is kept; the provider chain is not stored after get().
        presenter = (BuyAccountPresenter) DoubleCheck.provider(new PresenterProviderFactory2(contractModelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider, 7)).get();
    }

    /**
     * Opens the purchase record for payOrderId and finishes this activity. Later calls return at
     * once because the flag is set before navigating.
     */
    public void openBuyRecord() {
        if (isFinishing) {
            return;
        }
        isFinishing = true;
        Intent intent = new Intent(BuyAccountActivity.this, BuyRecordDetailActivity.class);
        intent.putExtra("id", payOrderId);
        startActivity(intent);
        finish();
    }

    /**
     * Shared click handler for the payment-method popup and the hold popup; it branches on the
     * clicked view's id.
     */
    public final View.OnClickListener popClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.btn_pay) {
                // Marks the popup as handled so its dismiss listener will not jump to the record
                // page.
                payClicked = true;
                // 将弹窗选中的渠道转换为支付类型
                payType = orderDialog.selectedChannel;
                // Channel ids are remapped to payment types in one else-if chain, so each value is
                // changed at most once. For example 2 becomes 1, 1 becomes 2, 5 becomes 4 and 6
                // becomes 5, while 9 and 10 pass through unchanged.
                if (payType == 2) {
                    payType = 1;
                } else if (payType == 1) {
                    payType = 2;
                } else if (payType == 5) {
                    payType = 4;
                } else if (payType == 6) {
                    payType = 5;
                }
                // Platform-coin payment needs a payment password and enough balance before any
                // request is sent.
                if (payType == 5) {
                    //判断用户是否有支付密码
                    if (AppParamsUtils.getUserData().getPaypwd() == 0) {
                        //用户未设置支付密码
                        if (setPasswordView == null) {
                            // A pay-password flag of 0 shows a prompt whose confirm goes to set
                            // the password and whose cancel only dismisses it.
                            setPasswordView = LayoutInflater.from(BuyAccountActivity.this).inflate(R.layout.pop_only_display_title, null);
                        }
                        TextView tip = (TextView) setPasswordView.findViewById(R.id.tv_title);
                        TextView tv_cancel = (TextView) setPasswordView.findViewById(R.id.tv_cancel);
                        TextView tv_agree = (TextView) setPasswordView.findViewById(R.id.tv_confirm);
                        tip.setText("请先设置安全密码");
                        tv_agree.setText("设置密码");
                        tv_cancel.setText("取消");
                        tv_agree.setOnClickListener(new BuyAccountVerifyClickListener(BuyAccountActivity.this));
                        tv_cancel.setOnClickListener(new BuyAccountSetPasswordDismissClickListener(BuyAccountActivity.this));
                        AppUtils.setWindowAlpha(BuyAccountActivity.this, 0.5f);
                        // Built once at 80% width and shown 100dp above centre, higher than the
                        // other prompts.
                        if (setPasswordPopup == null) {
                            setPasswordPopup = new PopupWindow(setPasswordView, (int) (ScreenTools.getWindowsWidth(BuyAccountActivity.this) * 0.8), WindowManager.LayoutParams.WRAP_CONTENT, true);
                            setPasswordPopup.setAnimationStyle(R.style.Animation);
                            setPasswordPopup.setTouchable(true);
                            setPasswordPopup.setOutsideTouchable(false);
                            setPasswordPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
                            setPasswordPopup.showAtLocation(btn_drawings_commit, Gravity.CENTER, 0, ScreenTools.dip2px(BuyAccountActivity.this, -100));
                        } else {
                            setPasswordPopup.showAtLocation(btn_drawings_commit, Gravity.CENTER, 0, ScreenTools.dip2px(BuyAccountActivity.this, -100));
                        }
                        // The balance check compares the order's balance with its amount. For
                        // example, a balance of 50 for an amount of 50 opens password entry, but a
                        // balance of 30 opens the top-up prompt.
                        setPasswordPopup.setOnDismissListener(new BuyAccountSetPasswordDismissListener(BuyAccountActivity.this));
                    } else if (createOrderResult.getData().getAppUserBalance() >= createOrderResult.getData().getMoney()) {
                        //用户平台币足够支付
                        showPasswordInput();
                    } else {
                        //平台币不足
                        if (balanceLackView == null) {
                            // The low-balance prompt reuses the same title layout as the
                            // set-password prompt, but in its own view instance.
                            balanceLackView = LayoutInflater.from(BuyAccountActivity.this).inflate(R.layout.pop_only_display_title, null);
                        }
                        TextView tip = (TextView) balanceLackView.findViewById(R.id.tv_title);
                        TextView tv_cancel = (TextView) balanceLackView.findViewById(R.id.tv_cancel);
                        TextView tv_agree = (TextView) balanceLackView.findViewById(R.id.tv_confirm);
                        tip.setText("账户平台币不足");
                        tv_agree.setText("充值平台币");
                        tv_cancel.setText("确定");
                        tv_agree.setOnClickListener(new BuyAccountClickListener(BuyAccountActivity.this));
                        tv_cancel.setOnClickListener(new BuyAccountDismissClickListener(BuyAccountActivity.this));
                        AppUtils.setWindowAlpha(BuyAccountActivity.this, 0.5f);

                        if (balanceLackPopup == null) {
                            balanceLackPopup = new PopupWindow(balanceLackView, (int) (ScreenTools.getWindowsWidth(BuyAccountActivity.this) * 0.8), WindowManager.LayoutParams.WRAP_CONTENT, true);
                            balanceLackPopup.setAnimationStyle(R.style.Animation);
                            balanceLackPopup.setTouchable(true);
                            balanceLackPopup.setOutsideTouchable(false);
                            balanceLackPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
                            balanceLackPopup.showAtLocation(btn_drawings_commit, Gravity.CENTER, 0, ScreenTools.dip2px(BuyAccountActivity.this, -40));
                        } else {
                            balanceLackPopup.showAtLocation(btn_drawings_commit, Gravity.CENTER, 0, ScreenTools.dip2px(BuyAccountActivity.this, -40));
                        }
                        // Each of these prompts gets its own dismiss listener object, which
                        // receives this activity.
                        balanceLackPopup.setOnDismissListener(new BuyAccountBalanceLackDismissListener(BuyAccountActivity.this));
                    }
                    // The payment popup is closed on every platform-coin path. payClicked is
                    // already true, so its dismiss does not navigate.
                    orderDialog.dismiss();
                } else {
                    //不需要额外的数据
                    presenter.payOrder(payType, createOrderResult.getData().getOrderId(), "");
                    // All other payment types are requested at once with an empty password, and a
                    // loading dialog covers the wait for showPayResult.
                    DialogLoader.showLoading(BuyAccountActivity.this);
                    orderDialog.dismiss();
                }


            } else if (v.getId() == R.id.pop_cancel) {
                // Cancelling in the payment popup only asks for confirmation. The popup stays open
                // under the hold popup.
                payClicked = true;
                showHoldPopup();
            } else if (v.getId() == R.id.tv_cancel) {
                // Confirming the give-up closes the hold popup and this screen. It does nothing if
                // the hold popup was never created.
                if (holdPopup != null) {
                    holdPopup.dismiss();
                    finish();
                }
            }
        }
    };

    /**
     * The hold popup is created once with the shared click listener and is centred on the title
     * bar.
     */
    public void showHoldPopup() {
        if (holdPopup == null) {
            holdPopup = new GiveUpPayPopup(this, popClickListener, "订单会保留一段时间，请尽快支付", null);
        }
        holdPopup.showAtLocation(title_layout, Gravity.CENTER, 0, 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // BACK while the payment popup shows is consumed and opens the hold popup. Any other key,
        // or BACK with no popup, gets default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (orderDialog != null && orderDialog.isShowing()) {
                showHoldPopup();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On a device model containing "OPPO R9" with FileUtils.copyCount equal to 1, the record
        // page opens on return. The counter is cleared afterwards in every case, so that check
        // fires at most once per increment.
        if (Build.MODEL.contains("OPPO R9") && FileUtils.copyCount == 1) {
            openBuyRecord();
        }
        FileUtils.copyCount = 0;
    }

    @Subscriber(tag = "pay_finish", mode = ThreadMode.MAIN)
    public void payFinish(int str) {

        // On that same model with copyCount 1 the "pay_finish" event is ignored and onResume opens
        // the record page instead. Everywhere else the event opens it directly.
        if (Build.MODEL.contains("OPPO R9") && FileUtils.copyCount == 1) {
        } else {
            openBuyRecord();
        }
    }

    /**
     * 平台修改实名信息返回结果
     */
    @Override
    public void showResult(BaseResult result) {
        // Closes the real-name popup if it was ever shown, then toasts the server message whatever
        // the result code.
        if (realNamePopup != null) {
            realNamePopup.dismiss();
        }

        SdkHelper.showToast(Toast.LENGTH_SHORT, result.getMessage(), this);
    }

    /**
     * Stops the loader and shows the real-name popup. The view, drawables and popup are built
     * once, while listeners are rebound on each call.
     */
    @Override
    public void onOrderCreated() {
        DialogLoader.stopLoading();
        if (realNameView == null) {
            realNameView = LayoutInflater.from(this).inflate(R.layout.pop_verified_name, null);
        }

        // Bounds are set to the drawables' minimum size once, since they are kept and reused
        // across shows.
        if (arrowUpDrawable == null) {
            arrowUpDrawable = getResources().getDrawable(R.drawable.arrow_up_blue);
            arrowUpDrawable.setBounds(0, 0, arrowUpDrawable.getMinimumWidth(), arrowUpDrawable.getMinimumHeight());
        }
        if (arrowDownDrawable == null) {
            arrowDownDrawable = getResources().getDrawable(R.drawable.arrow_down_blue);
            arrowDownDrawable.setBounds(0, 0, arrowDownDrawable.getMinimumWidth(), arrowDownDrawable.getMinimumHeight());
        }

        EditText etName = realNameView.findViewById(R.id.et_name);
        EditText etCard = realNameView.findViewById(R.id.et_card);
        Button btn_cancel = realNameView.findViewById(R.id.btn_cancel);
        Button btn_confirm = realNameView.findViewById(R.id.btn_confirm);
        LinearLayout ll_tip = realNameView.findViewById(R.id.ll_tip);
        TextView tv_tip_close = realNameView.findViewById(R.id.tv_tip_close);

        // The toggle listener gets the tip container and its close text so it can show or hide the
        // tip.
        tv_tip_close.setOnClickListener(new BuyAccountDetailToggleListener(BuyAccountActivity.this, ll_tip, tv_tip_close));

        btn_cancel.setOnClickListener(new BuyAccountRealNameDismissClickListener(this));

        // The submit listener gets both inputs so it can read the card number and name when
        // pressed.
        btn_confirm.setOnClickListener(new BuyAccountSubmitClickListener(BuyAccountActivity.this, etCard, etName));

        AppUtils.setWindowAlpha(BuyAccountActivity.this, 0.5f);

        // Created once at 88% of the window width, centred on the title bar, and not closed by
        // outside touches.
        if (realNamePopup == null) {
            realNamePopup = new PopupWindow(realNameView, (int) (ScreenTools.getWindowsWidth(BuyAccountActivity.this) * 0.88), WindowManager.LayoutParams.WRAP_CONTENT, true);
            realNamePopup.setAnimationStyle(R.style.Animation);
            realNamePopup.setTouchable(true);
            realNamePopup.setOutsideTouchable(false);
            realNamePopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            realNamePopup.showAtLocation(title_layout, Gravity.CENTER, 0, 0);
        } else {
            realNamePopup.showAtLocation(title_layout, Gravity.CENTER, 0, 0);
        }

        AppUtils.setWindowAlpha(BuyAccountActivity.this, 0.5f);

        // The dismiss listener receives this activity, like the other popup dismiss listeners
        // here.
        realNamePopup.setOnDismissListener(new BuyAccountPopupDismissListener(BuyAccountActivity.this));
    }

    /**
     * Stops the loader, then for code 0 dispatches on payType; any other code only toasts the
     * message.
     */
    @Override
    public void showPayResult(OrderPayResult orderPayResult) {
        DialogLoader.stopLoading();
        if (orderPayResult.getCode() == 0) {
            // The pay result's id replaces the one from order creation, so the record page opens
            // for the paid order.
            payOrderId = orderPayResult.getData().getId();
            // Type 1 opens the pay URL in WebFullActivity with request code 2, so returning goes
            // through onActivityResult to the record page.
            if (payType == 1) {
                Intent intent = new Intent(BuyAccountActivity.this, WebFullActivity.class);
                intent.putExtra("url", orderPayResult.getData().getParam());
                intent.putExtra("order_id", orderPayResult.getData().getOrderId());
                startActivityForResult(intent, 2);
            } else if (payType == 2) {
                //支付宝
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        // Alipay's payV2 blocks until the user finishes, so it runs on a new
                        // thread and hands its result map to payHandler on the main thread with
                        // what = 1.
                        PayTask alipay = new PayTask(BuyAccountActivity.this);
                        Map<String, String> result = alipay.payV2(orderPayResult.getData().getParam(), true);
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = result;
                        payHandler.sendMessage(msg);
                    }
                };
                Thread thread = new Thread(payRunnable);
                thread.start();
            } else if (payType == 4) {
                //微信客户端支付
                if (ContainerAppChecker.isWeChatInstalled(this)) {
                    // WeChat payment needs the WeChat app. The app id from the response is
                    // registered first, then the request is filled from the response and sent.
                    new WXTextObject();
                    PayReq reqs = new PayReq();
                    wxApi.registerApp(orderPayResult.getData().getAppId());
                    reqs.appId = orderPayResult.getData().getAppId();
                    reqs.sign = orderPayResult.getData().getSign();
                    reqs.partnerId = orderPayResult.getData().getMchId();
                    reqs.prepayId = orderPayResult.getData().getPrepayId();
                    reqs.packageValue = orderPayResult.getData().getPackageValue();
                    reqs.nonceStr = orderPayResult.getData().getNonceStr();
                    // The timestamp is turned into a string because the request field is a String.
                    reqs.timeStamp = "" + orderPayResult.getData().getTimestamp();
                    wxApi.sendReq(reqs);
                } else {
                    SdkHelper.showToast(Toast.LENGTH_SHORT, "未安装微信！", this);
                }
            } else if (payType == 5) {
                //平台币支付
                if (orderPayResult.getData().getStatus() == 3) {
                    // Status 3 shows the wrong-password prompt. Retry reopens input through its
                    // listener, and the other button leads to password recovery.
                    if (passwordErrorView == null) {
                        passwordErrorView = LayoutInflater.from(BuyAccountActivity.this).inflate(R.layout.pop_only_display_title, null);
                    }
                    TextView tip = (TextView) passwordErrorView.findViewById(R.id.tv_title);
                    TextView tv_cancel = (TextView) passwordErrorView.findViewById(R.id.tv_cancel);
                    TextView tv_agree = (TextView) passwordErrorView.findViewById(R.id.tv_confirm);
                    tip.setText("支付密码错误");
                    tv_agree.setText("重新输入");
                    tv_cancel.setText("忘记密码");
                    //点击确定，重新输入密码
                    tv_agree.setOnClickListener(new BuyAccountCloseClickListener(BuyAccountActivity.this));
                    //点击取消，忘记密码
                    tv_cancel.setOnClickListener(new BuyAccountPasswordErrorVerifyClickListener(BuyAccountActivity.this));
                    // Same 80% width, non-outside-dismissable prompt style as the other
                    // platform-coin popups, shown 40dp above centre.
                    AppUtils.setWindowAlpha(BuyAccountActivity.this, 0.5f);
                    if (passwordErrorPopup == null) {
                        passwordErrorPopup = new PopupWindow(passwordErrorView, (int) (ScreenTools.getWindowsWidth(BuyAccountActivity.this) * 0.8), WindowManager.LayoutParams.WRAP_CONTENT, true);
                        passwordErrorPopup.setAnimationStyle(R.style.Animation);
                        passwordErrorPopup.setTouchable(true);
                        passwordErrorPopup.setOutsideTouchable(false);
                        passwordErrorPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
                        passwordErrorPopup.showAtLocation(btn_drawings_commit, Gravity.CENTER, 0, ScreenTools.dip2px(BuyAccountActivity.this, -40));
                    } else {
                        passwordErrorPopup.showAtLocation(btn_drawings_commit, Gravity.CENTER, 0, ScreenTools.dip2px(BuyAccountActivity.this, -40));
                    }
                    passwordErrorPopup.setOnDismissListener(new BuyAccountPasswordErrorDismissListener(BuyAccountActivity.this));
                } else if (orderPayResult.getData().getStatus() == 1) {
                    //跳转订单
                    openBuyRecord();
                } else if (orderPayResult.getData().getStatus() == 2) {
                    // Status 2 toasts the data message, any other status toasts the top-level
                    // message, and both then open the record page.
                    SdkHelper.showToast(Toast.LENGTH_SHORT, orderPayResult.getData().getMsg(), this);
                    openBuyRecord();
                } else {
                    SdkHelper.showToast(Toast.LENGTH_SHORT, orderPayResult.getMessage(), this);
                    openBuyRecord();
                }
            } else if (payType == 9) {
                // Type 9 branches on the response's pay model: 1 uses the WeChat app, 3 a mini
                // program with the popup's raw channel, 4 a web page on the given domain, and any
                // other value an external page.
                if (orderPayResult.getData().getPayModel() == 1) {
                    //微信客户端支付
                    if (ContainerAppChecker.isWeChatInstalled(this)) {
                        PayReq reqs = new PayReq();
                        wxApi.registerApp(orderPayResult.getData().getAppId());
                        reqs.appId = orderPayResult.getData().getAppId();
                        reqs.sign = orderPayResult.getData().getSign();
                        reqs.partnerId = orderPayResult.getData().getMchId();
                        reqs.prepayId = orderPayResult.getData().getPrepayId();
                        reqs.packageValue = orderPayResult.getData().getPackageValue();
                        reqs.nonceStr = orderPayResult.getData().getNonceStr();
                        reqs.timeStamp = "" + orderPayResult.getData().getTimestamp();
                        wxApi.sendReq(reqs);
                    } else {
                        SdkHelper.showToast(Toast.LENGTH_SHORT, "未安装微信！", this);
                    }
                } else if (orderPayResult.getData().getPayModel() == 3) {
                    HelperUtils.launchMiniProgramPay(this, orderPayResult.getData(), orderDialog.selectedChannel, "", 3, -1);
                } else if (orderPayResult.getData().getPayModel() == 4) {
                    HelperUtils.openWebPay(this, orderPayResult.getData().getParam(), orderPayResult.getData().getPayDomain(), 2);
                } else {
                    // The external page uses request code 2, so coming back also ends at the
                    // record page.
                    HelperUtils.openUrlForResult(this, orderPayResult.getData().getParam(), 2);
                }
            } else if (payType == 10) {
                // Type 10 runs pay model 1 through a DispatchRunnable on its own thread. Other
                // models open the URL only when Alipay is installed and otherwise just toast.
                if (orderPayResult.getData().getPayModel() == 1) {
                    new Thread(new DispatchRunnable(this, 2, orderPayResult)).start();
                } else {
                    //支付宝 先判断支付宝是否安装
                    if (HelperUtils.isAlipayInstalled(this)) {
                        HelperUtils.openUrlForResult(this, orderPayResult.getData().getParam(), 2);
                    } else {
                        SdkHelper.showToast(Toast.LENGTH_SHORT, "未安装支付宝！", this);
                    }
                }
            }

        } else {
            // With a non-zero code nothing is opened, so the user stays on this screen.
            SdkHelper.showToast(Toast.LENGTH_SHORT, orderPayResult.getMessage(), this);
        }
    }

    /**
     * Created in a field initializer without a Looper, so it is bound to the thread that builds
     * the activity and handles the Alipay thread's message there.
     */
    public final Handler payHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: {
                    // Only what = 1 is handled. The result map is wrapped so its status string can
                    // be read.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResultStatus();

                    // Status "9000" goes straight to the record page.
                    if (TextUtils.equals(resultInfo, "9000")) {
                        openBuyRecord();
                    } else {
                        SdkHelper.showToast(Toast.LENGTH_SHORT, "支付失败！", BuyAccountActivity.this);
                        // Any other status toasts a failure first, then still opens the record
                        // page.
                        openBuyRecord();
                    }
                    break;
                }
            }
        }
    };

}
